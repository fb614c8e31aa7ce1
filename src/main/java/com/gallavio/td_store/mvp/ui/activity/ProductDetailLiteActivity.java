/*
 * Shows a product's title and HTML description, and lets the user open a SKU picker to buy or dial
 * customer service. ARouter fills productId and inType in initData, which then picks the title and
 * decides whether the bottom bar shows before asking the presenter for the detail. Presenter
 * results come back through loadProductDetailSuccess, loadSkuListSuccess and
 * loadCustomerServiceInfoSuccess, which store selectSku, skus and phone as shared state for the
 * popup and the dialer. Buy and service clicks need a stored token; without one the user is sent
 * to Utils.sA2LoginPrelusion instead.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_store.R;
import com.gallavio.td_store.R2;
import com.gallavio.td_store.di.component.DaggerProductDetailLiteComponent;
import com.gallavio.td_store.mvp.contract.ProductDetailLiteContract;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.gallavio.td_store.mvp.presenter.ProductDetailLitePresenter;
import com.gallavio.td_store.mvp.ui.view.popup.ProductSkuPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Registered at this path so other screens can open it through ARouter, passing "id" and "type"
 * extras.
 */
@Route(path = "/store/ProductDetailLiteActivity")
public class ProductDetailLiteActivity extends MyBaseActivity<ProductDetailLitePresenter> implements ProductDetailLiteContract.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.webLayout)
    WebView webView;
    /**
     * Filled from the "id" extra by ARouter injection, then passed to both getProductDetail and
     * getSkuList.
     */
    @Autowired(name = "id")
    String productId;
    @BindView(R2.id.ll_bottom)
    View llBottom;
    /**
     * Filled from the "type" extra. It stays 0 when the extra is absent, which sends initData down
     * the identity-type branch, and it is also handed to the SKU popup.
     */
    @Autowired(name = "type")
    int inType;

    private ProgresDialog progresDialog;

    /**
     * Starts as the specification from the loaded detail and is replaced whenever the popup
     * reports a new choice, so a reopened popup starts from the last selection.
     */
    private Sku selectSku;

    /**
     * Latest SKU list from the presenter; showSkuDialog reads it, so it is set just before the
     * popup opens.
     */
    private List<Sku> skus;

    /**
     * Last customer-service number returned by the presenter; it is dialled right away when
     * non-empty.
     */
    private String phone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductDetailLiteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_product_detail_lite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the inType check below, because this call is what copies the Intent
        // extras into inType and productId.
        ARouter.getInstance().inject(this);
        // inType 1 and 3 each set a fixed title, and 3 also hides the bottom bar; any other value
        // leaves the bar to the stored identity type.
        if (inType == 1) {
            setTitle("商家会员");
        } else if (inType == 3) {
            setTitle("达人会员");
            llBottom.setVisibility(View.GONE);
        } else {
            String saveIdentityType = DataHelper.getStringSF(getActivityF(), "save_identity_type");
            String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
            // Identity types "1", "2" and "4" show the bar and "3" hides it. For "0", the saved
            // identity type decides, with "1" showing and "3" hiding. Any other combination leaves
            // the bar as laid out.
            if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                llBottom.setVisibility(View.VISIBLE);
            } else if ("3".equals(identityType)) {
                llBottom.setVisibility(View.GONE);
            } else if ("0".equals(identityType)) {
                if ("1".equals(saveIdentityType)) {
                    llBottom.setVisibility(View.VISIBLE);
                } else if ("3".equals(saveIdentityType)) {
                    llBottom.setVisibility(View.GONE);
                }
            }
        }
        // The progress dialog has to exist before the request starts, because showLoading and
        // hideLoading do nothing while it is null.
        initView();
        mPresenter.getProductDetail(productId);
    }

    /**
     * 初始化view
     */
    protected void initView() {
        progresDialog = new ProgresDialog(getActivityF());
    }

    @Override
    public void showLoading() {
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadProductDetailSuccess(ProductDetailEntity response) {
        // A null response is ignored, leaving the title and page empty.
        if (response == null) return;
        // Seeds the popup's initial selection with the product's own specification.
        selectSku = response.getSpecification();
        tvTitle.setText(response.getGoodsName());
        try {
            // Wraps the description in a full HTML page and loads it with a null base URL and an
            // empty encoding argument; any exception is only logged.
            webView.loadDataWithBaseURL(null, initWebView(response.getGoodsDetails()), "text/html;charset=UTF-8", "", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadCustomerServiceInfoSuccess(CustomerServiceInfoEntity response) {
        if (response == null) return;
        phone = response.getPhone();
        // Dials only when a non-empty number comes back; otherwise the tap shows nothing.
        if (!TextUtils.isEmpty(phone)) {
            callPhone(phone);
        }
    }

    @Override
    public void loadSkuListSuccess(List<Sku> response, int type) {
        // type is passed through from getSkuList, so the popup and its callback know which action
        // started it. This screen always asks with 2.
        if (response == null) return;
        skus = response;
        showSkuDialog(type);
    }

    /**
     * webView文本样式加载
     */
    public String initWebView(String content) throws Exception {
        StringBuffer body = new StringBuffer();
        body.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        body.append("<meta charset='utf-8'  content='1'><style>");
        body.append("img{width:100%;max-width: 100%; height: auto}");
        body.append("</style>");
        body.append("</head><body style='color: black'>");
        body.append(content);
        body.append("</body></html>");
        return body.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            //销毁webView
            if (webView != null) {
                // The view is blanked, stopped, detached from its clients and destroyed, then the
                // field is nulled so nothing touches the dead view; teardown errors are only
                // logged.
                webView.removeAllViews();
                webView.loadUrl("about:blank");
                webView.stopLoading();
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Builds the popup over the stored skus and selectSku. type decides what confirming does: 1
     * does nothing here, while 2 and 3 open order confirmation for the chosen SKU and amount,
     * passing "0" or "1" as the last argument.
     */
    private void showSkuDialog(int type) {
        ProductSkuPopup popup = new ProductSkuPopup(this, type);
        popup.setData(skus, selectSku, inType, new ProductSkuPopup.Callback() {
            @Override
            public void onAdded(Sku sku, int amount) {
                switch (type) {
                    case 1:
                        break;
                    case 2:
                        Utils.sA2ConfirmOrder(getActivityF(), false, sku.getId(), "" + amount, "0");
                        break;
                    case 3:
                        Utils.sA2ConfirmOrder(getActivityF(), false, sku.getId(), "" + amount, "1");
                        break;
                }
            }
        });
        // Keeps selectSku in step with the popup, so the next popup opens on the same choice.
        popup.setSelectCallback(new ProductSkuPopup.SelectCallback() {
            @Override
            public void onSkuSelected(Sku sku) {
                selectSku = sku;
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Requests the phone permission through PermissionUtil, with RxPermissions and a fresh error
     * handler. On grant it opens the dialer; on a plain denial it shows a toast; on a permanent
     * denial it offers a dialog whose confirm button opens this app's system settings page.
     */
    public void callPhone(String phone) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getActivityF());
        RxErrorHandler mErrorHandler = RxErrorHandler
                .builder()
                .with(getActivityF())
                .responseErrorListener(new ResponseErrorListenerImpl())
                .build();
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // A tel: URI with ACTION_DIAL shows the number in the dialer without placing the
                // call.
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtil.showToast("请打开权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                confirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("设置");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        Uri packageURI = Uri.parse("package:" + getActivityF().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        getActivityF().startActivity(intent);
                    }
                });
                confirmAlertDialog.show();
            }
        }, rxPermissions, mErrorHandler);
    }

    @OnClick({
            R2.id.iv_left//达人会员广场
            , R2.id.iv_right//商家会员广场
            , R2.id.tv_service
            , R2.id.tv_buy
    })
    public void onViewClicked(View view) {
        // iv_left and iv_right open the member square with 3 and 4 respectively. Service and buy
        // first check for a non-empty stored token.
        int i = view.getId();
        if (i == R.id.iv_left) {
            Utils.sA2MemberSquare(getActivityF(), 3);
        } else if (i == R.id.iv_right) {
            Utils.sA2MemberSquare(getActivityF(), 4);
        } else if (i == R.id.tv_service) {
            // Without a token the user is routed to login with "home" rather than reaching the
            // presenter.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                mPresenter.getCustomerServiceInfo();
            }
        } else if (i == R.id.tv_buy) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                // Asks for the SKU list with type 2. The result returns through
                // loadSkuListSuccess, so confirming in the popup leads to sA2ConfirmOrder with
                // "0".
                mPresenter.getSkuList(productId, 2);
            }
        }
    }
}
