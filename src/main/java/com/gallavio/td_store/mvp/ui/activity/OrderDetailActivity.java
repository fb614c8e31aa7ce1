/*
 * Shows a single store order and lets the user act on it. The presenter fetches the order by id,
 * and loadOrderDetail rebuilds the screen from each result; the numeric status decides which of
 * the bottom buttons sb1–sb6 appear and what text they carry. onViewClicked then chooses an action
 * from that same button text rather than from the status, so the labels set during rendering are
 * what tie the two methods together. Payment runs through toCustomPay, which requests pay
 * parameters from the API and passes them to the WeChat or Alipay helper. Event-bus messages, the
 * countdown end and successful payments each trigger a fresh fetch, and the header fades with the
 * scroll offset.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_store.R;
import com.gallavio.td_store.di.component.DaggerOrderDetailComponent;
import com.gallavio.td_store.mvp.contract.OrderDetailContract;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;
import com.gallavio.td_store.mvp.presenter.OrderDetailPresenter;
import com.gallavio.td_store.mvp.ui.adapter.StoreShopListAdapter;
import com.gallavio.td_store.mvp.ui.view.popup.CancelOrderPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PayPopup;
import me.jessyan.armscomponent.commonres.layoutManager.ExStaggeredGridLayoutManager;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.file.DownloadPictureUtil;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.recharge.RechargeAttachArgument;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/store/OrderDetailActivity")
public class OrderDetailActivity extends MyBaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * Shared request body for payment calls; toCustomPay clears it before filling it, so keys from
     * an earlier attempt never leak into the next request.
     */
    Map<String, Object> requestParams = new HashMap<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_logistics_type)
    TextView tvLogisticsType;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rl_logistics_type)
    View rlLogisticsType;
    @BindView(R.id.header_parent)
    View headerParent;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_detail_address)
    TextView txtDetailAddress;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_shop_child)
    LinearLayout llShopChild;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_freight_money)
    TextView tvFreightMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_type2)
    TextView tvOrderType2;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sb1)
    SuperButton sb1;
    @BindView(R.id.sb2)
    SuperButton sb2;
    @BindView(R.id.sb3)
    SuperButton sb3;
    @BindView(R.id.sb4)
    SuperButton sb4;
    @BindView(R.id.sb5)
    SuperButton sb5;
    @BindView(R.id.sb6)
    SuperButton sb6;
    @BindView(R.id.ll_time_bottom)
    View llTimeBottom;
    @BindView(R.id.ll_bottom)
    View llBottom;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_lose_efficacy)
    View llLoseEfficacy;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.cv_address)
    View cvAddress;
    @BindView(R.id.view_shade)
    View viewShade;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.ll_over_time)
    View llOverTime;
    @BindView(R.id.ll_contact)
    View llContact;
    @BindView(R.id.iv_contact_code)
    ImageView ivContactCode;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.countdownViewBottom)
    CountdownView countdownViewBottom;
    @BindView(R.id.tv_head_price)
    TextView tvHeadPrice;
    @BindView(R.id.rl_head_price)
    View rlHeadPrice;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_logistics_right)
    ImageView ivLogisticsRight;
    @BindView(R.id.iv_logistics_type)
    ImageView ivLogisticsType;
    @BindView(R.id.iv_order_type)
    ImageView ivOrderType;
    /**
     * Filled by ARouter from the route extra "id" when initData runs; every getOrderDetail call
     * and the payment attach dataId use it.
     */
    @Autowired(name = "id")
    String id;
    /**
     * One-shot flag that marks a payment started from this screen. It comes from the route extra,
     * is set true by the pay buttons, and is cleared by the first success callback, so only one
     * delayed reload follows each payment.
     */
    @Autowired(name = "isPay")
    boolean isPay;
    StoreShopListAdapter adapter;
    ExStaggeredGridLayoutManager gridLayoutManager;
    /**
     * Created in initView, so showLoading and hideLoading null-check it in case they are called
     * earlier.
     */
    private ProgresDialog progresDialog;
    private int status;
    /**
     * Content that createCodeImg encodes into the QR bitmap shown in ivCode.
     */
    private String shareUrl;
    /**
     * Last order passed to loadOrderDetail; it stays null until the first non-null result, which
     * is why each button case returns early on null.
     */
    private OrderDetailEntity orderDetailEntity;
    /**
     * Image address of the customer-service QR code. It is set from loadCustomerServiceInfoSuccess
     * or from the order's own service info, shown in ivContactCode, and downloaded on long press.
     */
    private String weixinAccountCode;
    @BindView(R.id.rl_code)
    View rlCode;
    @BindView(R.id.tv_name_card)
    TextView tvNameCard;
    @BindView(R.id.rl_name_card)
    View rlNameCard;

    @Subscriber(tag = "store_refresh_order_list")
    public void refreshOrderList(Message msg) {
        // Re-fetch so the status, buttons and amounts match an order that changed elsewhere; the
        // countdown end handler posts this same tag.
        mPresenter.getOrderDetail(id);
    }

    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message msg) {
        // Reload only when this screen started the payment. The loading dialog stays up for 2000
        // ms before the re-fetch, and isPay is cleared whatever the outcome, so a later success
        // broadcast does not reload again.
        if (isPay) {
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    mPresenter.getOrderDetail(id);
                }
            }, 2000);
        }
        isPay = false;
    }

    /**
     * Failure leaves isPay set, so a later successful payment still triggers the delayed reload.
     */
    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message msg) {
    }

    /**
     * Cancel behaves like failure: no action, and isPay stays as it was.
     */
    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message msg) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, so the injected mPresenter
        // can call back into loadOrderDetail, loadShopList and the other view methods.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that the base activity inflates before initData runs.
        return R.layout.store_activity_order_detail;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, headerParent);
        // Must run before initView on the next lines, because initView immediately calls
        // getOrderDetail(id); in the other order the request would go out with a null id.
        ARouter.getInstance().inject(this);
        txtTitle.setText("订单详情");
        initView();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int i, int i1, int i2, int i3) {
                // Fades the header over the first 160 dp of scroll, using i1 as the vertical
                // offset. At density 3, needAlphaHeight is 480: a scroll of 120 gives h 360 and
                // alpha 0.75, so the title and icon are white at 75% and the header background is
                // white at 25%. At 480 or more, h clamps to 0 and alpha to 0, giving a fully
                // opaque black title on a fully white header.
                int defHeight = 160;
                int needAlphaHeight = DeviceUtils.dp2px(getActivityF(), defHeight);
                int h = needAlphaHeight - Math.abs(i1);
                if (h < 0) h = 0;
                float alpha = (float) h / needAlphaHeight;
                // Above one half the header is still mostly transparent, so the white title and
                // white back icon are used. At exactly 0.5 the else branch runs and switches to
                // the black versions at half opacity.
                if (alpha > 0.5) {
                    txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_white), alpha));
                    ivBack.setImageAlpha((int) (255 * alpha));
                    ivBack.setImageResource(R.drawable.public_icon_back_white);
                } else {
                    txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - alpha));
                    ivBack.setImageAlpha((int) (255 * (1 - alpha)));
                    ivBack.setImageResource(R.drawable.ic_citypicker_bar_back);
                }
                // The background opacity is the inverse of alpha, so the bar turns solid as the
                // content scrolls under it.
                headerParent.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), 1 - alpha));
            }
        });

        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // When the countdown ends the order has probably changed state, so the order is
                // re-fetched here and the refresh tag is broadcast for any listening order list.
                mPresenter.getOrderDetail(id);
                EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
            }
        });

        ivContactCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Downloading needs a known image address; without one only a toast is shown.
                // Returning true consumes the long press, so no ordinary click follows it.
                if (!TextUtils.isEmpty(weixinAccountCode)) {
                    // Storage permission is asked through RxPermissions; the picture is downloaded
                    // only when the request succeeds.
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                                                       @Override
                                                       public void onRequestPermissionSuccess() {
                                                           DownloadPictureUtil.downloadPicture(getActivityF(), weixinAccountCode);
                                                       }

                                                       @Override
                                                       public void onRequestPermissionFailure(List<String> permissions) {
                                                           ToastUtil.showToast("请打开权限");
                                                       }

                                                       @Override
                                                       public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                           // Once the user has chosen never to be asked again,
                                                           // the system prompt cannot appear, so this dialog
                                                           // offers the app's details page in system settings,
                                                           // opened with a package: URI, where the permission
                                                           // can be granted by hand.
                                                           ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                                                           dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                                                           dialog.setCancel("取消");
                                                           dialog.setEnsure("设置");
                                                           dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                                               @Override
                                                               public void ensure() {
                                                                   Uri packageURI = Uri.parse("package:" + getActivityF().getPackageName());
                                                                   Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                                   getActivityF().startActivity(intent);
                                                               }
                                                           });
                                                           dialog.show();
                                                       }
                                                   },
                            new RxPermissions(((FragmentActivity) getActivityF())), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
                } else {
                    ToastUtil.showToast("二维码信息异常");
                }
                return true;
            }
        });
    }

    /**
     * Keeps the red, green and blue channels and scales only the alpha by fraction, truncating the
     * result. Example: opaque white with fraction 0.25 gives alpha 255 × 0.25 = 63.75, truncated
     * to 63. The scroll listener always passes values from 0 to 1.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (Color.alpha(color) * fraction), red, green, blue);
    }


    protected void initView() {
        // Sets up the dialog and the shop list grid, then starts the first order fetch. The grid
        // has two staggered columns with 11 dp spacing, and its nested scrolling is off so it
        // scrolls with the outer NestedScrollView.
        progresDialog = new ProgresDialog(getActivityF());
        adapter = new StoreShopListAdapter(R.layout.store_item_store_shop_list);
        gridLayoutManager = new ExStaggeredGridLayoutManager(2, ExStaggeredGridLayoutManager.VERTICAL);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(), 11), false);
        itemDecoration.setStartFrom(0);
        itemDecoration.setEndFromSize(0);
        recycler.addItemDecoration(itemDecoration);
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        // Both gestures are disabled, so the listeners below, and therefore loadData, only run if
        // something re-enables them.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // Starts the first order fetch; its result arrives in loadOrderDetail.
        mPresenter.getOrderDetail(id);
    }

    private void loadData(boolean isRefresh) {
        // true replaces the shop list and false appends a page; loadShopList receives the result
        // with the same flag.
        mPresenter.getShopList(isRefresh);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Returns early when the bound refresh layout is null, which also skips dismissing the
        // dialog.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @OnClick({R.id.iv_back, R.id.rl_logistics_type, R.id.tv_order_num, R.id.sb1, R.id.sb2, R.id.sb3, R.id.sb4, R.id.sb5, R.id.sb6, R.id.ll_to_im, R.id.ll_to_im2})
    public void onViewClicked(View view) {
        // The handling for sb1, sb2 and sb3 depends on the label that loadOrderDetail last set on
        // each button. A label changed there must also be changed in the matching comparison here,
        // or the button stops doing anything.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_to_im:
                // Opens only when the merchant info carries a non-empty service user value.
                if (orderDetailEntity != null && orderDetailEntity.getMallUserInfo() != null && !TextUtils.isEmpty(orderDetailEntity.getMallUserInfo().getServiceUser())){
                    Utils.sA2LookBigImage(getActivityF(), orderDetailEntity.getMallUserInfo().getServiceUser(),0);
                }
                break;
            case R.id.rl_logistics_type:
                // The arrow is visible only for the statuses that show logistics (3, 4 and 5 in
                // loadOrderDetail), so its visibility gates whether the logistics page can open.
                if (ivLogisticsRight.getVisibility() == View.VISIBLE) {
                    Utils.sA2LogisticsMessage(getActivityF(), orderDetailEntity.getId());
                }
                break;
            case R.id.tv_order_num:
                // Copies the order number exactly as displayed.
                ClipboardManager copy = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(tvOrderNum.getText());
                ToastUtil.showToast("复制成功");
                break;
            case R.id.sb1://继续支付
                if (orderDetailEntity == null) return;
                if ("确认已服务".equals(sb1.getText().toString())) {
                    mPresenter.confirmReceiving(orderDetailEntity.getId());
                } else if ("继续支付".equals(sb1.getText().toString())) {
                    isPay = true;
                    // Pay type "1" is the first or full payment and "2" is the balance;
                    // toCustomPay sends it as the attach type.
                    customPayType = "1";
                    // For an instalment order (payByTimes "1") whose first part is unpaid, only
                    // the first amount is charged; otherwise the full amount is charged. Example:
                    // payByTimes "1", firstPayStatus "0" and firstPayAmount 300 charge 300; with
                    // payByTimes "0" the charge is the amount.
                    if ("1".equals(orderDetailEntity.getPayByTimes()) && !"1".equals(orderDetailEntity.getFirstPayStatus())) {
                        toCustomPay(MathUtil.keepMost2Decimal(orderDetailEntity.getFirstPayAmount()));
                    } else {
                        toCustomPay(MathUtil.keepMost2Decimal(orderDetailEntity.getAmount()));
                    }
                } else if ("付尾款".equals(sb1.getText().toString())) {
                    isPay = true;
                    customPayType = "2";
                    // Status 6 labels this button for the balance, so the last amount is charged.
                    toCustomPay(MathUtil.keepMost2Decimal(orderDetailEntity.getLastPayAmount()));
                } else if ("完成".equals(sb1.getText().toString())) {
                    // The finish step cannot be undone, so it is confirmed in a dialog before
                    // finishOrder is called.
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                    dialog.setContent("确定操作？提交之后不可更改");
                    dialog.setCancel("取消");
                    dialog.setEnsure("确定提交");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            mPresenter.finishOrder(orderDetailEntity.getId());
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.sb2://取消订单
                if (orderDetailEntity == null) return;
                if ("取消订单".equals(sb2.getText().toString())) {
                    // The popup gathers a cancel reason, which is passed to cancelOrder together
                    // with the order id.
                    CancelOrderPopup popup = new CancelOrderPopup(getActivityF());
                    popup.setOnClickCallBack(new CancelOrderPopup.OnClickCallBack() {
                        @Override
                        public void onClickCallBack(String content) {
                            mPresenter.cancelOrder(orderDetailEntity.getId(), content);
                        }
                    });
                    popup.showPopupWindow();
                } else if ("评价".equals(sb2.getText().toString())) {
                    // Guards against a double tap opening two evaluation screens.
                    if (VoidRepeatClickUtil.isFastDoubleClick()) return;

                    // Joins every goods id with commas and then drops the trailing comma. Example:
                    // ids 11 and 12 build "11,12," and the cut gives "11,12".
                    String goodsId = "";
                    for (int i = 0; i < orderDetailEntity.getGoodsList().size(); i++) {
                        Sku shopListEntity = orderDetailEntity.getGoodsList().get(i);
                        goodsId = goodsId + shopListEntity.getId() + ",";
                    }
                    Utils.sA2SubmitEvaluate(getActivityF(), orderDetailEntity.getId(), (String) goodsId.subSequence(0, goodsId.length() - 1));
                } else if ("删除订单".equals(sb2.getText().toString())) {
                    mPresenter.deleteOrder(orderDetailEntity.getId());

                }
                break;
            case R.id.sb3://编辑地址
                if (orderDetailEntity == null) return;
                if ("修改地址".equals(sb3.getText().toString())) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                    // Passes the current buyer phone, name and address so the edit screen can
                    // start from them.
                    Utils.sA2EditOrderAddress(getActivityF(), orderDetailEntity.getId(), orderDetailEntity.getBuyerMobile(), orderDetailEntity.getBuyerName(), orderDetailEntity.getBuyerAddress());
                } else if ("清单".equals(sb3.getText().toString())) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                    Utils.sA2InventoryList(getActivityF(), orderDetailEntity.getId());
                }
                break;
            case R.id.sb4://查看合同
                if (orderDetailEntity == null) return;
                // The contract list is keyed by the mall order id inside the contract statistics,
                // so it cannot open without them.
                if (orderDetailEntity.getContractStatis() == null) return;
                Utils.sA2ContractList(getActivityF(), orderDetailEntity.getContractStatis().getMallOrderId(), 1);
                break;
            case R.id.sb5://再来一单
                if (orderDetailEntity == null) return;
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // Reorders by opening the product page when the order has a goods id; otherwise it
                // routes to the main activity.
                if (!TextUtils.isEmpty(orderDetailEntity.getGoodsId())) {
                    Utils.sA2ProductDetail(getActivityF(), orderDetailEntity.getGoodsId(), 0);
                } else {
                    ARouter.getInstance().build("/app/MainActivity")
                            .withTransition(R.anim.public_translate_right_to_center, 0)
                            .navigation(getActivityF());
                }
                break;
            case R.id.sb6://跟踪服务
                if (orderDetailEntity == null) return;
                // Service progress uses the mall order id of the first goods item, so an empty or
                // missing list does nothing.
                if (orderDetailEntity.getGoodsList() == null || orderDetailEntity.getGoodsList().size() == 0)
                    return;
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                Utils.sA2ServiceProgressList(getActivityF(), orderDetailEntity.getGoodsList().get(0).getMallOrderId());
                break;
        }
    }

    @Override
    public void loadLogisticsList(LogisticsListEntity data) {
        // Shows the status of the first logistics entry in the header. This callback follows the
        // request made for status 3 in loadOrderDetail.
        if (data == null) return;
        List<LogisticsListEntity.ListBean> list = data.getList();
        if (list != null && list.size() > 0) {
            tvLogisticsType.setText(list.get(0).getStatus());
        }
    }

    @Override
    public void loadCustomerServiceInfoSuccess(CustomerServiceInfoEntity data) {
        if (data == null) return;
        // Stores the QR address and then re-fetches the order, so that the contact block renders
        // with it.
        weixinAccountCode = data.getWeixinAccountCode();
        mPresenter.getOrderDetail(id);
    }

    @Override
    public void loadShopList(boolean isRefresh, List<ShopListEntity> data) {
        // A refresh clears the no-more-data mark and replaces the list. A load-more that brings
        // back nothing marks the end instead of appending.
        if (isRefresh) {
            if (smartRefreshLayout == null) return;
            smartRefreshLayout.resetNoMoreData();
            adapter.setNewData(data);
        } else {
            if (data == null || data.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(data);
        }
    }

    @Override
    public void loadOrderPay(WeChat data, int i) {
        // Only the WeChat type (0) is handled here; other values do nothing.
        if (i == 0) {//微信
            new PayUtil(getActivityF()).wx_pay(data);
        }
    }

    @Override
    public void loadPayOrderSuccess(String data) {

    }

    @Override
    public void finishOrderSuccess() {

    }

    /**
     * Pay stage set by the sb1 click just before toCustomPay, and read later when the user picks a
     * payment method.
     */
    private String customPayType;

    @Override
    public void loadOrderDetail(OrderDetailEntity data) {
        if (data != null) {
            orderDetailEntity = data;
            // The order's own service info overrides a QR address that came from
            // loadCustomerServiceInfoSuccess.
            if (data.getCustomerServiceInfo() != null) {
                weixinAccountCode = data.getCustomerServiceInfo().getWeixinAccountCode();
            }
            // Identity type from shared preferences; "3" hides sb5 and sb6 after the status
            // branches.
            String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
            int status = 0;
            // A status that is not numeric leaves 0, which matches no branch, so only the shared
            // reset and the checks after the branches apply.
            try {
                status = Integer.parseInt(data.getStatus());
            } catch (Exception e) {

            }
            // Resets the address card, sb5 and sb6 before branching, so values from a previous
            // load do not linger; each branch sets the other buttons itself.
            cvAddress.setVisibility(View.VISIBLE);
            sb5.setVisibility(View.GONE);
            sb6.setVisibility(View.GONE);
            if (status == (1)) {//待支付
                ivLogisticsRight.setVisibility(View.GONE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_pay2);
                tvLogisticsType.setText("您的订单待支付");
                ivOrderType.setImageResource(R.drawable.icon_order_pay);
                tvOrderType.setText("待支付");
                sb1.setText("继续支付");
                sb2.setText("取消订单");
                sb3.setText("修改地址");
                sb1.setVisibility(View.VISIBLE);
                sb2.setVisibility(View.VISIBLE);
                sb3.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                // Only the buyer sees the action bar of an unpaid order; the check compares the
                // order's buyer id with the "userId" stored in shared preferences.
                if (!data.getBuyerAppUserId().equals(DataHelper.getStringSF(getActivityF(), "userId"))) {
                    llBottom.setVisibility(View.GONE);
                }
            } else if (status == (2)) {//待确认
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.GONE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_delivery2);
                ivOrderType.setImageResource(R.drawable.icon_order_delivery);
                tvOrderType.setText("待确认");
                llBottom.setVisibility(View.VISIBLE);
                sb1.setVisibility(View.GONE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.VISIBLE);
                sb5.setVisibility(View.VISIBLE);
                sb5.setText("再来一单");
                sb3.setText("清单");

                // The contact QR block appears only when an image address is known; the same check
                // repeats in the branches below.
                if (!TextUtils.isEmpty(weixinAccountCode)) {
                    llContact.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(ivContactCode, weixinAccountCode);
                } else {
                    llContact.setVisibility(View.GONE);
                }

            } else if (status == (3)) {//已支付
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.VISIBLE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_receiving2);
                ivOrderType.setImageResource(R.drawable.icon_order_paid);
                // The header text for this status comes later, when loadLogisticsList receives the
                // logistics result.
                mPresenter.getLogisticsList(orderDetailEntity.getId());
                tvOrderType.setText("已支付");
                llBottom.setVisibility(View.VISIBLE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.VISIBLE);
                sb5.setVisibility(View.VISIBLE);
                sb6.setVisibility(View.VISIBLE);
                sb5.setText("再来一单");
                sb3.setText("清单");
                // The finish action appears only when the order has an agent user id.
                if (!TextUtils.isEmpty(orderDetailEntity.getAgentUserId())) {
                    sb1.setVisibility(View.VISIBLE);
                    sb1.setText("完成");
                } else {
                    sb1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(weixinAccountCode)) {
                    llContact.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(ivContactCode, weixinAccountCode);
                } else {
                    llContact.setVisibility(View.GONE);
                }
            } else if (status == (5)) {//已评价
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.VISIBLE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_complete2);
                tvLogisticsType.setText("您的订单已签收");
                ivOrderType.setImageResource(R.drawable.icon_order_evaluate);
                tvOrderType.setText("已评价");
                llBottom.setVisibility(View.VISIBLE);
                sb1.setVisibility(View.GONE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.VISIBLE);
                sb5.setVisibility(View.VISIBLE);
                sb6.setVisibility(View.VISIBLE);
                sb5.setText("再来一单");
                sb3.setText("清单");
                if (!TextUtils.isEmpty(weixinAccountCode)) {
                    llContact.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(ivContactCode, weixinAccountCode);
                } else {
                    llContact.setVisibility(View.GONE);
                }
            } else if (status == (4)) {//已完成,待评价
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.VISIBLE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_complete2);
                tvLogisticsType.setText("您的订单已签收");
                ivOrderType.setImageResource(R.drawable.icon_order_complete);
                tvOrderType.setText("已完成");
                llBottom.setVisibility(View.VISIBLE);
                sb2.setText("评价");
                sb1.setVisibility(View.GONE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.VISIBLE);
                sb5.setVisibility(View.VISIBLE);
                sb6.setVisibility(View.VISIBLE);
                sb5.setText("再来一单");
                sb3.setText("清单");
                if (!TextUtils.isEmpty(weixinAccountCode)) {
                    llContact.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(ivContactCode, weixinAccountCode);
                } else {
                    llContact.setVisibility(View.GONE);
                }
            } else if (status == (-1)) {//已取消
                llOverTime.setVisibility(View.GONE);
                ivLogisticsRight.setVisibility(View.GONE);
                ivLogisticsType.setImageResource(R.drawable.icon_order_cancel2);
                tvLogisticsType.setText("您的订单已取消");
                ivOrderType.setImageResource(R.drawable.icon_order_cancel);
                tvOrderType.setText("已取消");
                llBottom.setVisibility(View.VISIBLE);
                sb2.setText("删除订单");
                sb1.setVisibility(View.GONE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.GONE);
                sb4.setVisibility(View.GONE);
                sb5.setVisibility(View.VISIBLE);
                sb5.setText("再来一单");
            } else if (status == (6)) {
                ivOrderType.setImageResource(R.drawable.icon_order_paid);
                // Status 6 means the first instalment is paid. Only the buyer gets the balance
                // button, through the check further down.
                tvOrderType.setText("已支付-已付首款");
                llBottom.setVisibility(View.VISIBLE);
                sb1.setText("付尾款");
                sb1.setVisibility(View.VISIBLE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.VISIBLE);
                sb6.setVisibility(View.VISIBLE);
                sb3.setText("清单");
                if (!data.getBuyerAppUserId().equals(DataHelper.getStringSF(getActivityF(), "userId"))) {
                    sb1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(weixinAccountCode)) {
                    llContact.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(ivContactCode, weixinAccountCode);
                } else {
                    llContact.setVisibility(View.GONE);
                }
            }
            // The contract button is shown only to the buyer, labelled with signed over total. It
            // turns grey when the two counts are equal and orange otherwise. Example: 1 signed of
            // 3 gives "合同1/3" in orange.
            if (!data.getBuyerAppUserId().equals(DataHelper.getStringSF(getActivityF(), "userId"))) {
                sb4.setVisibility(View.GONE);
            } else {
                if (data.getContractStatis() != null) {
                    sb4.setVisibility(View.VISIBLE);
                    sb4.setText("合同" + data.getContractStatis().getContractSignNum() + "/" + data.getContractStatis().getContractTotalNum());
                    if (data.getContractStatis().getContractTotalNum().equals(data.getContractStatis().getContractSignNum())) {
                        sb4.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
                        sb4.setShapeStrokeColor(getResources().getColor(R.color.public_color_CCCCCC));
                    } else {
                        sb4.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
                        sb4.setShapeStrokeColor(getResources().getColor(R.color.public_color_FD6E02));
                    }
                    sb4.setUseShape();
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    sb4.setVisibility(View.GONE);
                }
            }
            //有清单
            if ("true".equals(data.getExistMallOrderMaterial())) {
                sb3.setVisibility(View.VISIBLE);
            } else {
                sb3.setVisibility(View.GONE);
            }
            // A cancelled order hides sb3 and sb4 again after the buyer and material checks may
            // have shown them.
            if (status == (-1)) {//已取消
                sb3.setVisibility(View.GONE);
                sb4.setVisibility(View.GONE);
            }
            // Identity "3" never gets the reorder or service-tracking buttons, whatever the
            // status.
            if ("3".equals(identityType)) {
                sb5.setVisibility(View.GONE);
                sb6.setVisibility(View.GONE);
            }
            //类型为2的商品不显示清单和地址
            if (data.getGoodsList() != null && data.getGoodsList().size() > 0) {
                if ("2".equals(data.getGoodsList().get(0).getType())) {
                    sb3.setVisibility(View.GONE);
                    cvAddress.setVisibility(View.GONE);
                }
            }
            txtName.setText(data.getBuyerName());
            txtPhone.setText(data.getBuyerMobile());
            txtDetailAddress.setText(data.getBuyerAddress());
            // The merchant info is used here without a null check, unlike the ll_to_im click case.
            ImageUtil.loadImage(ivHead, data.getMallUserInfo().getMallUserLogo(), true);
            tvShopName.setText(data.getMallUserInfo().getMallUserName());
            if (data.getGoodsList() != null) {
                // Old rows are removed first, so a repeated load does not duplicate them. Example:
                // quantities 2 and 3 show "共5件商品".
                llShopChild.removeAllViews();
                List<Sku> goodsList = data.getGoodsList();
                int num = 0;
                for (int i = 0; i < goodsList.size(); i++) {
                    addItem(llShopChild, goodsList.get(i));
                    num = num + goodsList.get(i).getNum();
                }
                tvTotalNum.setText("共" + num + "件商品");
            }
            tvTotalMoney.setText("¥" + MathUtil.keepMost2Decimal(data.getAmount()));
            // A positive other amount is shown as freight; zero, or anything stringToDouble does
            // not read as positive, shows "无".
            if (MathUtil.stringToDouble(data.getOtherAmount()) > 0) {
                tvFreightMoney.setText("¥" + MathUtil.keepMost2Decimal(data.getOtherAmount()));
            } else {
                tvFreightMoney.setText("无");
            }
            tvOrderNum.setText(data.getOrderNo());
            tvTime.setText(data.getCreateTime());
            // Statuses -1 and 1 show as unpaid; every other status, including the fallback 0,
            // shows as paid.
            if (status == (-1) || status == (1)) {
                tvOrderType2.setText("待支付");
            } else {
                tvOrderType2.setText("已支付");
            }
            // Instalment orders get a summary line. Example: first 300 paid and last 700 unpaid
            // build "首款 ¥300(已付)，尾款 ¥700(未付)", with the numbers formatted by keepMost2Decimal.
            if ("1".equals(data.getPayByTimes())) {
                rlHeadPrice.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("首款" + " ¥" + MathUtil.keepMost2Decimal(data.getFirstPayAmount()));
                if ("1".equals(data.getFirstPayStatus())) {
                    stringBuilder.append("(已付)，尾款" + " ¥" + MathUtil.keepMost2Decimal(data.getLastPayAmount()));
                } else {
                    stringBuilder.append("(未付)，尾款" + " ¥" + MathUtil.keepMost2Decimal(data.getLastPayAmount()));
                }
                if ("1".equals(data.getLastPayStatus())) {
                    stringBuilder.append("(已付)");
                } else {
                    stringBuilder.append("(未付)");
                }
                tvHeadPrice.setText(stringBuilder.toString());

                //已经付完首款
                if ("1".equals(data.getFirstPayStatus()) && !"1".equals(data.getLastPayStatus())) {
                    tvOrderType2.setText("已支付");
                    tvTotalMoney.setText("¥" + MathUtil.keepMost2Decimal(data.getFirstPayAmount()));
                }
            } else {
                rlHeadPrice.setVisibility(View.GONE);
            }
            //名片
            if ("1".equals(data.getGeekCardOrder())){
                rlNameCard.setVisibility(View.VISIBLE);
                tvNameCard.setText(data.getBindBusinessCardDetailName());
            }else {
                rlNameCard.setVisibility(View.GONE);
            }
        } else {
            // With no data only the action bar is hidden; every other view keeps what it showed
            // before.
            llBottom.setVisibility(View.GONE);
        }
    }

    public void createCodeImg() {
        // Encodes the QR code on a worker thread and posts the bitmap back through runOnUiThread,
        // because views may only be touched on the main thread. Any exception is swallowed,
        // leaving the image unchanged.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The bitmap size comes from the public_dp_120 dimension run through dp2px.
                    Bitmap codeImg = QRCodeEncoder.syncEncodeQRCode(shareUrl, DeviceUtils.dp2px(getActivityF(), getResources().getDimension(R.dimen.public_dp_120)));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivCode.setImageBitmap(codeImg);
                        }
                    });

                } catch (Exception e) {
                }

            }
        };
        thread.start();
    }

    @Override
    public void confirmReceivingSuccess() {
        ToastUtil.showToast("确认收货成功");
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.showToast("取消成功");
    }

    @Override
    public void deleteOrderSuccess() {
        // A deleted order has nothing to show, so the screen closes.
        finish();
    }

    @Override
    public void loadError() {
    }

    private void addItem(LinearLayout layout, Sku shopListEntity) {
        // Inflated without a parent so the row can be added to the layout at the end of this
        // method.
        View inflate = LayoutInflater.from(getActivityF()).inflate(R.layout.store_item_confirm_order_child, null, false);
        ImageView ivOval = inflate.findViewById(R.id.iv_oval);
        TextView txtName = inflate.findViewById(R.id.txt_name);
        TextView txtSpec = inflate.findViewById(R.id.txt_spec);
        TextView txtDeliveryTime = inflate.findViewById(R.id.txt_delivery_time);
        TextView txtPrice = inflate.findViewById(R.id.txt_price);
        TextView txtNum = inflate.findViewById(R.id.txt_num);
        SuperButton sb_btn = inflate.findViewById(R.id.sb_btn);
        ImageUtil.loadRoundImage(ivOval, shopListEntity.getPreviewImage(), DeviceUtils.dp2px(getActivityF(), 8));
        txtName.setText(shopListEntity.getGoodsName());
        // Joins attribute values with "/" and no trailing separator. Example: "Red" and "XL" give
        // "Red/XL"; a null list leaves the spec empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (shopListEntity.getAttributeArray() != null) {
            for (int i = 0; i < shopListEntity.getAttributeArray().size(); i++) {
                if (i == shopListEntity.getAttributeArray().size() - 1) {
                    stringBuilder.append(shopListEntity.getAttributeArray().get(i).getValue());
                } else {
                    stringBuilder.append(shopListEntity.getAttributeArray().get(i).getValue() + "/");
                }
            }
        }
        txtSpec.setText(stringBuilder.toString());
        String charSequence = "¥" + MathUtil.keepMost2Decimal(shopListEntity.getPrice());
        // The whole price is coloured 333333, and the currency sign and the digits each get a 14
        // sp span, so both parts render at the same size.
        SpannableStringBuilder spsb = new SpannableStringBuilder(charSequence);
        spsb.setSpan(new ForegroundColorSpan(getActivityF().getResources().getColor(R.color.public_color_333333)), 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spsb.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spsb.setSpan(new AbsoluteSizeSpan(14, true), 1, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPrice.setText(spsb);
        txtNum.setText("x" + shopListEntity.getNum());
        // Combines a purchase limit with the logistics note. Example: limit 2 and note "3 days"
        // give "每人限购2件，3 days"; with no limit only the note, or an empty text, is shown.
        if (shopListEntity.getGoodsLimit() > 0) {
            if (TextUtils.isEmpty(shopListEntity.getLogistics())) {
                txtDeliveryTime.setText("每人限购" + shopListEntity.getGoodsLimit() + "件");
            } else {
                txtDeliveryTime.setText("每人限购" + shopListEntity.getGoodsLimit() + "件，" + shopListEntity.getLogistics());
            }
        } else {
            if (TextUtils.isEmpty(shopListEntity.getLogistics())) {
                txtDeliveryTime.setText("");
            } else {
                txtDeliveryTime.setText(shopListEntity.getLogistics());
            }
        }
        // Reads the order's status, so this method needs orderDetailEntity to be set;
        // loadOrderDetail assigns it before building any rows.
        int status = 0;
        try {
            status = Integer.parseInt(orderDetailEntity.getStatus());
        } catch (Exception e) {

        }
        // For status 4 the per-item evaluate button shows only when that item's comment status is
        // "0"; for other statuses the button keeps its layout default.
        if (status == 4) {
            if ("0".equals(shopListEntity.getCommentStatus())) {
                sb_btn.setVisibility(View.VISIBLE);
            } else {
                sb_btn.setVisibility(View.GONE);
            }
        }
        // Identity "7" never sees the per-item evaluate button.
        if ("7".equals(DataHelper.getStringSF(getActivityF(), "identity_type"))) {
            sb_btn.setVisibility(View.GONE);
        }
        sb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Evaluates one goods id, whereas the sb2 action passes the comma-joined list of
                // all of them.
                Utils.sA2SubmitEvaluate(getActivityF(), orderDetailEntity.getId(), shopListEntity.getId());
            }
        });
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row opens that product's detail page.
                Utils.sA2ProductDetail(getActivityF(), shopListEntity.getGoodsId(), 0);
            }
        });
        layout.addView(inflate);
    }

    public void toCustomPay(String price) {
        PayPopup payPopup = new PayPopup(getActivityF());
        payPopup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
            @Override
            public void onClickCallBack(int type) {
                // Type is the method chosen in the popup: 0 is handled as WeChat and 1 as Alipay
                // further down.
                requestParams.clear();
                requestParams.put("clientType", "0");
                requestParams.put("total", price);
                requestParams.put("paymentType", type + "");
                RechargeAttachArgument attachArgument = new RechargeAttachArgument();
                // The attach object carries the order id and the pay stage, so the payment can be
                // matched to the order and to its first or balance part.
                attachArgument.setDataId(id);
                attachArgument.setType(customPayType);
                requestParams.put("attach", attachArgument);
                // A failed request is retried by RetryWithDelay with arguments 3 and 2. The
                // loading dialog shows on subscribe, and doFinally hides it on success or error
                // alike.
                ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager().obtainRetrofitService(ApiService.class).toCustomPay(requestParams)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(disposable -> showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> hideLoading())
                        .subscribe(new Observer<TdResult<WeChat, Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(TdResult<WeChat, Object> objectTdResult) {
                                // Only code "200" goes on to a payment SDK; any other code shows
                                // the server message as a toast.
                                if ("200".equals(objectTdResult.getCode())) {
                                    if (type == 0) {
                                        new PayUtil(getActivityF()).wx_pay(objectTdResult.getData());
                                    } else if (type == 1) {
                                        new PayUtil(getActivityF()).aliPay(objectTdResult.getData().getSign(), new PayUtil.OnPayResultListener() {
                                            @Override
                                            public void onPaySucc() {
                                                // Mirrors wxPaySuccess: when this screen started the
                                                // payment, it waits 2000 ms behind the dialog,
                                                // re-fetches, and clears isPay.
                                                if (isPay) {
                                                    showLoading();
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            hideLoading();
                                                            mPresenter.getOrderDetail(id);
                                                        }
                                                    }, 2000);
                                                }
                                                isPay = false;
                                            }

                                            @Override
                                            public void onPayFail() {

                                            }
                                        });
                                    }
                                } else {
                                    ToastUtil.showToast(objectTdResult.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A transport error, once the retries are used up, shows a generic
                                // network message; isPay stays set.
                                ArmsUtils.snackbarText("网络异常");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        payPopup.showPopupWindow();
    }
}
