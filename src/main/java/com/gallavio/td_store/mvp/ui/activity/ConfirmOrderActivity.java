/*
 * Shows the order confirmation screen and takes the buyer from an order preview through order
 * submission to payment. The preview comes either as a router extra, which confirmOrder draws at
 * once, or from the presenter, whose reply loadConfirmOrderSuccess draws the same way. Submitting
 * checks the address and pay type, then asks the presenter to create the order.
 * loadSubmitOrderSuccess keeps the created order and calls toCustomPay, which fetches payment data
 * and starts the WeChat or Alipay flow. Results come back through the EventBus subscribers or the
 * Alipay listener, which open the order detail and finish; addressEntity, payType, totalMoney,
 * cardId and mOrderDetailEntity carry state between these steps.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_store.R;
import com.gallavio.td_store.R2;
import com.gallavio.td_store.di.component.DaggerConfirmOrderComponent;
import com.gallavio.td_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.td_store.mvp.model.entity.CartListEntity;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;
import com.gallavio.td_store.mvp.presenter.ConfirmOrderPresenter;
import com.gallavio.td_store.mvp.ui.adapter.ConfirmOrderAdapter;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.HintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.order.ContractTemplateList;
import me.jessyan.armscomponent.commonsdk.entity.recharge.RechargeAttachArgument;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.entity.store.GeekPayCardList;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 订单确认页面
 */
@Route(path = "/store/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(2131428049)
    SuperButton sbtTag;
    @BindView(2131428363)
    TextView tvName;
    @BindView(2131428366)
    TextView tvPhone;
    @BindView(2131428356)
    TextView tvDetailAddress;
    @BindView(2131428371)
    TextView tvTotalMoney;
    @BindView(2131428357)
    TextView tvFreight;
    @BindView(2131428359)
    TextView tvHeadPrice;
    @BindView(2131428360)
    TextView tvHeadPrice2;
    @BindView(2131428203)
    TextView tvAddress2;
    @BindView(2131428316)
    TextView tvShopMoney;
    @BindView(2131428246)
    TextView tvFreightMoney;
    @BindView(R2.id.txt_add_address)
    TextView tvAddAddress;
    @BindView(R2.id.rl_address)
    View rlAddress;
    @BindView(2131427975)
    RecyclerView recycler;
    @BindView(2131427986)
    RadioGroup rgPayType;
    @BindView(2131428393)
    View viewLine;
    @BindView(2131428397)
    View viewLine12;
    @BindView(2131428056)
    NestedScrollView scrollView;
    @BindView(2131427791)
    View llContract;
    @BindView(2131428224)
    TextView tvContract;
    @BindView(2131428313)
    TextView tvSelectNameCard;
    @BindView(R2.id.iv_select_name_card_delete)
    View ivSelectNameCardDelete;
    @BindView(R2.id.ll_select_name_card)
    View llSelectNameCard;
    @BindView(2131427792)
    View llCostType;

    /**
     * Router extras, set only when initData calls ARouter inject. ids, num, isCart and payByTimes
     * are used only to request a preview when none was passed in. cardId and cardName prefill the
     * name card row, and cardId is also sent with the order.
     */
    @Autowired(name = "ids")
    String ids;
    @Autowired(name = "num")
    String num;
    @Autowired(name = "payByTimes")
    String payByTimes;
    @Autowired(name = "cardId")
    String cardId;
    @Autowired(name = "cardName")
    String cardName;
    @Autowired(name = "isCart")
    boolean isCart;
    /**
     * When the router passes this preview, the page is drawn from it and no preview request is
     * made.
     */
    @Autowired(name = "mConfirmOrderEntity")
    ConfirmOrderEntity mConfirmOrderEntity;

    private ConfirmOrderAdapter adapter;
    private String orderNumber;
    /**
     * Amount sent to payment. It is the full amount, or only the first payment when the preview
     * has payByTimes "1". It is trimmed to at most two decimals before it reaches toCustomPay.
     */
    private String totalMoney;
    private ProgresDialog progresDialog;
    /**
     * Null until an address comes from the preview or from selectAddress; submit is refused while
     * it is null, unless skuType is "2".
     */
    private AddressBean addressEntity;
    /**
     * Starts empty, so the first preview request goes out with an empty address id.
     */
    private String addressId = "";
    /**
     * Holds only the last remark edited in the adapter; the remark's id is dropped.
     */
    private String mRemark;
    /**
     * Null until a pay radio button is checked. WeChat maps to 0 and Alipay to 2, and submit is
     * refused while it is null.
     */
    private Integer payType;//支付方式
    /**
     * Shared by every toCustomPay call, which clears it before refilling it.
     */
    Map<String, Object> requestParams = new HashMap<>();
    /**
     * Set once the server creates the order. After that, a submit tap skips order creation and
     * only repeats the payment request.
     */
    private OrderDetailEntity mOrderDetailEntity;
    /**
     * Type of the first goods item in the first seller group. The value "2" hides the address
     * section and lifts the address requirement.
     */
    private String skuType;

    /**
     * Receives an address chosen on another screen under this EventBus tag. It updates the id sent
     * with the order, both address texts and the tag. A null address is ignored.
     */
    @Subscriber(tag = "address_select_event")
    public void selectAddress(AddressBean addressEntity) {
        if (addressEntity != null) {
            this.addressEntity = addressEntity;
            addressId = addressEntity.getId() + "";
            rlAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
            tvName.setText(addressEntity.getName());
            tvPhone.setText(addressEntity.getPhone());
            // Region and street are joined with no separator, in both the main address text and
            // the copy that shows while scrolling.
            tvDetailAddress.setText(addressEntity.getRegion() + addressEntity.getAddress());
            tvAddress2.setText(addressEntity.getRegion() + addressEntity.getAddress());
            // Labels 1, 2 and 3 each give the tag its own text; any other value hides the tag.
            if (addressEntity.getLabel() == 1) {
                sbtTag.setText("家");
                sbtTag.setVisibility(View.VISIBLE);
            } else if (addressEntity.getLabel() == 2) {
                sbtTag.setText("公司");
                sbtTag.setVisibility(View.VISIBLE);
            } else if (addressEntity.getLabel() == 3) {
                sbtTag.setText("学校");
                sbtTag.setVisibility(View.VISIBLE);
            } else {
                sbtTag.setVisibility(View.GONE);
            }
        }
    }

    //微信支付成功
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        // The loading dialog stays up for 2000 ms before the member-info refresh event is posted
        // and the order detail opens. The name card refresh is posted only when a card was chosen.
        showLoading();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                EventBus.getDefault().post(Message.obtain(), "update_member_info_success");
                if (!TextUtils.isEmpty(cardId)) {
                    EventBus.getDefault().post(Message.obtain(), "refresh_name_card");
                }
                Utils.sA2OrderDetail(getActivity(), mOrderDetailEntity.getId(), false);
                finish();
            }
        }, 2000);
    }

    //微信支付取消
    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message message) {
        // Returns without doing anything when no order has been submitted. Otherwise it opens the
        // submitted order's detail and closes this page, the same as the failure handler below.
        if (mOrderDetailEntity == null) {
            return;
        }
        Utils.sA2OrderDetail(getActivity(), mOrderDetailEntity.getId(), false);
        finish();
    }

    //微信支付失败
    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message message) {
        if (mOrderDetailEntity == null) {
            return;
        }
        Utils.sA2OrderDetail(getActivity(), mOrderDetailEntity.getId(), false);
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConfirmOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上版本
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//取消导航栏透明
            //设置状态栏颜色
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            //设置导航栏颜色
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            // The light-bar flags are ORed into the current visibility, so flags already set on
            // the decor view are kept.
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            int ui = getWindow().getDecorView().getSystemUiVisibility();
            //设置为浅色模式，字体会变成黑色
            getWindow().getDecorView().setSystemUiVisibility(ui | option);
        }
        return R.layout.store_activity_confirm_order;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because every later step reads the router extras.
        ARouter.getInstance().inject(this);
        setTitle("订单确认");
        // MVPArms' BaseActivity (unlike MyBaseActivity) shows no title: the shared toolbar's is set here.
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(getTitle());
        // Creates the adapter and the progress dialog. It must come before confirmOrder, which
        // fills the adapter.
        initView();
        initListener();
        // The card name and its delete icon show only when both the card id and the card name were
        // passed in.
        if (!TextUtils.isEmpty(cardId) && !TextUtils.isEmpty(cardName)) {
            tvSelectNameCard.setText(cardName);
            ivSelectNameCardDelete.setVisibility(View.VISIBLE);
        } else {
            ivSelectNameCardDelete.setVisibility(View.GONE);
        }
        confirmOrder();
    }

    /**
     * Draws the passed-in preview. Without one, it asks the presenter for a preview using the
     * current addressId, and the reply is handled by loadConfirmOrderSuccess with the same drawing
     * steps.
     */
    private void confirmOrder() {
        if (mConfirmOrderEntity != null) {
            adapter.setNewData(mConfirmOrderEntity.getSellerGoodsList());
            adapter.setOtherAmount(mConfirmOrderEntity.getOtherAmount());
            orderNumber = mConfirmOrderEntity.getOrderNo();
            totalMoney = mConfirmOrderEntity.getAmount();

            // Only "1" shows the name card row.
            if ("1".equals(mConfirmOrderEntity.getGeekCardOrder())) {
                llSelectNameCard.setVisibility(View.VISIBLE);
            } else {
                llSelectNameCard.setVisibility(View.GONE);
            }
            if (mConfirmOrderEntity.getShippingAddress() != null) {
                addressEntity = mConfirmOrderEntity.getShippingAddress();
                addressId = mConfirmOrderEntity.getShippingAddress().getId() + "";
                rlAddress.setVisibility(View.VISIBLE);
                tvAddAddress.setVisibility(View.GONE);
                tvName.setText(mConfirmOrderEntity.getShippingAddress().getName());
                tvPhone.setText(mConfirmOrderEntity.getShippingAddress().getPhone());
                tvDetailAddress.setText(mConfirmOrderEntity.getShippingAddress().getRegion() + mConfirmOrderEntity.getShippingAddress().getAddress());
                tvAddress2.setText(mConfirmOrderEntity.getShippingAddress().getRegion() + mConfirmOrderEntity.getShippingAddress().getAddress());
                if (mConfirmOrderEntity.getShippingAddress().getLabel() == 1) {
                    sbtTag.setText("家");
                    sbtTag.setVisibility(View.VISIBLE);
                } else if (mConfirmOrderEntity.getShippingAddress().getLabel() == 2) {
                    sbtTag.setText("公司");
                    sbtTag.setVisibility(View.VISIBLE);
                } else if (mConfirmOrderEntity.getShippingAddress().getLabel() == 3) {
                    sbtTag.setText("学校");
                    sbtTag.setVisibility(View.VISIBLE);
                } else {
                    sbtTag.setVisibility(View.GONE);
                }
            } else {
                rlAddress.setVisibility(View.GONE);
                tvAddAddress.setVisibility(View.VISIBLE);
            }
            // Extra charges are shown only when they parse to more than zero.
            if (MathUtil.stringToDouble(mConfirmOrderEntity.getOtherAmount()) > 0) {
                tvFreight.setText("含其他费用¥" + MathUtil.keepMost2Decimal(mConfirmOrderEntity.getOtherAmount()));
                tvFreight.setVisibility(View.VISIBLE);
            } else {
                tvFreight.setVisibility(View.GONE);
            }

            String amount = "¥" + MathUtil.keepMost2Decimal(mConfirmOrderEntity.getAmount());
            SpannableStringBuilder ssb = new SpannableStringBuilder(amount);
            ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The currency sign is drawn at 16dp, and everything up to the first dot is drawn at
            // 24dp. For "¥128.50", indexes 0–1 get 16dp, 1–4 ("128") get 24dp and ".50" keeps the
            // view's size. With no dot, indexOf returns -1, so the large span runs to the end.
            ssb.setSpan(new AbsoluteSizeSpan(24, true), 1, amount.indexOf(".") > 0 ? amount.indexOf(".") : amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTotalMoney.setText(ssb);

            // For "1", the total is hidden, the first and last payments are shown, and totalMoney
            // becomes the first payment, so only that part is charged.
            if ("1".equals(mConfirmOrderEntity.getPayByTimes())) {
                tvTotalMoney.setVisibility(View.GONE);
                tvFreight.setVisibility(View.GONE);
                tvHeadPrice.setVisibility(View.VISIBLE);
                tvHeadPrice2.setVisibility(View.VISIBLE);
                totalMoney = mConfirmOrderEntity.getFirstPayAmount();
                String price = "¥" + MathUtil.keepMost2Decimal(mConfirmOrderEntity.getFirstPayAmount());
                SpannableStringBuilder ssbPrice = new SpannableStringBuilder(price);
                ssbPrice.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvHeadPrice.setText(ssbPrice);
                tvHeadPrice2.setText("首款金额¥" + MathUtil.keepMost2Decimal(mConfirmOrderEntity.getFirstPayAmount()) + "，尾款 ¥" + MathUtil.keepMost2Decimal(mConfirmOrderEntity.getLastPayAmount()));
            } else {
                tvTotalMoney.setVisibility(View.VISIBLE);
                tvFreight.setVisibility(View.VISIBLE);
                tvHeadPrice.setVisibility(View.GONE);
                tvHeadPrice2.setVisibility(View.GONE);
            }
            // The names are joined, each followed by one space. The spans then walk the same
            // order. With names "A" and "BC", the text is "A BC "; start becomes 2 and then 5,
            // giving spans 0–2 and 2–5, and each span includes its trailing space.
            if (mConfirmOrderEntity.getContractTemplateList() != null && mConfirmOrderEntity.getContractTemplateList().size() > 0) {
                String name = "";
                for (int i = 0; i < mConfirmOrderEntity.getContractTemplateList().size(); i++) {
                    name += mConfirmOrderEntity.getContractTemplateList().get(i).getTemplateName() + " ";
                }
                SpannableStringBuilder ssb2 = new SpannableStringBuilder(name);
                int start = 0;
                for (int i = 0; i < mConfirmOrderEntity.getContractTemplateList().size(); i++) {
                    ContractTemplateList contractTemplateList = mConfirmOrderEntity.getContractTemplateList().get(i);
                    start += contractTemplateList.getTemplateName().length() + 1;

                    // Each span keeps its own template entry and opens that entry's file link in
                    // the image preview.
                    ssb2.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Drops a tap that follows the previous one too quickly.
                            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                return;
                            }
                            Utils.sA2ImagePreview(getActivity(), contractTemplateList.getFileLink());
                        }

                        // The empty override leaves the paint unchanged, so the clickable names
                        // are drawn without the default link color or underline.
                        @Override
                        public void updateDrawState(TextPaint ds) {
                        }
                    }, start - contractTemplateList.getTemplateName().length() - 1, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                tvContract.setText(ssb2);
                // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
                tvContract.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // With no templates, the whole contract row is hidden.
                llContract.setVisibility(View.GONE);
            }

            // Only the first goods item of the first group sets skuType. If the preview has no
            // goods, skuType stays null and the address check still applies.
            if (mConfirmOrderEntity.getSellerGoodsList() != null && mConfirmOrderEntity.getSellerGoodsList().size() > 0) {
                ConfirmOrderEntity.SellerGoodsList sellerGoodsList = mConfirmOrderEntity.getSellerGoodsList().get(0);
                if (sellerGoodsList != null && sellerGoodsList.getGoodsList() != null && sellerGoodsList.getGoodsList().size() > 0) {
                    Sku sku = sellerGoodsList.getGoodsList().get(0);
                    skuType = sku.getType();
                    if ("2".equals(sku.getType())) {
                        tvAddAddress.setVisibility(View.GONE);
                        rlAddress.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        viewLine12.setVisibility(View.GONE);
                    }
                }
            }

            // Returns to the top after the content changes.
            scrollView.scrollTo(0, 0);
        } else {
            mPresenter.confirmOrder(addressId, ids, num, isCart, payByTimes);
        }
    }

    private void initView() {
        // The dialog is created here, so showLoading and hideLoading do nothing before initData
        // reaches this call.
        progresDialog = new ProgresDialog(getActivity());

        adapter = new ConfirmOrderAdapter(R.layout.store_item_confirm_order);
        // The list lives inside the NestedScrollView and is laid out vertically with the
        // full-height manager.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(FullyLinearLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        adapter.setOnListener(new ConfirmOrderAdapter.OnListener() {
            @Override
            public void itemClick(CartListEntity listBean) {

            }

            @Override
            public void editRemark(String id, String remark) {
                // When several groups have remarks, only the most recently edited one is sent with
                // the order.
                mRemark = remark;
            }
        });
        recycler.setAdapter(adapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initListener() {
        // Only the two pay buttons change payType; any other checked id leaves it as it was.
        rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wx_pay) {
                    payType = 0;
                } else if (checkedId == R.id.rb_zfb_pay) {
                    payType = 2;
                }
            }
        });

        // While viewLine is still partly on screen, the compact address text is hidden. Once
        // viewLine has scrolled fully out of view, getLocalVisibleRect returns false and the
        // compact address appears.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect bounds = new Rect();
                scrollView.getHitRect(bounds);
                if (viewLine.getLocalVisibleRect(bounds)) {
                    tvAddress2.setVisibility(View.GONE);
                } else {//已经划过不可见
                    tvAddress2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Null checks cover calls made before initView creates the dialog.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loadError() {

    }

    @Override
    public void loadConfirmOrderSuccess(TdResult<ConfirmOrderEntity, Object> entityObjectTdResult) {
        if ("200".equals(entityObjectTdResult.getCode())) {
            ConfirmOrderEntity entity = entityObjectTdResult.getData();
            adapter.setNewData(entity.getSellerGoodsList());
            adapter.setOtherAmount(entity.getOtherAmount());
            orderNumber = entity.getOrderNo();
            totalMoney = entity.getAmount();
            if ("1".equals(entity.getGeekCardOrder())) {
                llSelectNameCard.setVisibility(View.VISIBLE);
            } else {
                llSelectNameCard.setVisibility(View.GONE);
            }
            if (entity.getShippingAddress() != null) {
                addressEntity = entity.getShippingAddress();
                addressId = entity.getShippingAddress().getId() + "";
                rlAddress.setVisibility(View.VISIBLE);
                tvAddAddress.setVisibility(View.GONE);
                tvName.setText(entity.getShippingAddress().getName());
                tvPhone.setText(entity.getShippingAddress().getPhone());
                tvDetailAddress.setText(entity.getShippingAddress().getRegion() + entity.getShippingAddress().getAddress());
                tvAddress2.setText(entity.getShippingAddress().getRegion() + entity.getShippingAddress().getAddress());
                if (entity.getShippingAddress().getLabel() == 1) {
                    sbtTag.setText("家");
                    sbtTag.setVisibility(View.VISIBLE);
                } else if (entity.getShippingAddress().getLabel() == 2) {
                    sbtTag.setText("公司");
                    sbtTag.setVisibility(View.VISIBLE);
                } else if (entity.getShippingAddress().getLabel() == 3) {
                    sbtTag.setText("学校");
                    sbtTag.setVisibility(View.VISIBLE);
                } else {
                    sbtTag.setVisibility(View.GONE);
                }
            } else {
                rlAddress.setVisibility(View.GONE);
                tvAddAddress.setVisibility(View.VISIBLE);
            }
            if (MathUtil.stringToDouble(entity.getOtherAmount()) > 0) {
                tvFreight.setText("含其他费用¥" + MathUtil.keepMost2Decimal(entity.getOtherAmount()));
                tvFreight.setVisibility(View.VISIBLE);
            } else {
                tvFreight.setVisibility(View.GONE);
            }

            String amount = "¥" + MathUtil.keepMost2Decimal(entity.getAmount());
            SpannableStringBuilder ssb = new SpannableStringBuilder(amount);
            ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(24, true), 1, amount.indexOf(".") > 0 ? amount.indexOf(".") : amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTotalMoney.setText(ssb);
            if ("1".equals(entity.getPayByTimes())) {
                tvTotalMoney.setVisibility(View.GONE);
                tvFreight.setVisibility(View.GONE);
                tvHeadPrice.setVisibility(View.VISIBLE);
                tvHeadPrice2.setVisibility(View.VISIBLE);
                totalMoney = entity.getFirstPayAmount();
                String price = "¥" + MathUtil.keepMost2Decimal(entity.getFirstPayAmount());
                SpannableStringBuilder ssbPrice = new SpannableStringBuilder(price);
                ssbPrice.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvHeadPrice.setText(ssbPrice);
                tvHeadPrice2.setText("首款金额¥" + MathUtil.keepMost2Decimal(entity.getFirstPayAmount()) + "，尾款 ¥" + MathUtil.keepMost2Decimal(entity.getLastPayAmount()));
            } else {
                tvTotalMoney.setVisibility(View.VISIBLE);
                tvFreight.setVisibility(View.VISIBLE);
                tvHeadPrice.setVisibility(View.GONE);
                tvHeadPrice2.setVisibility(View.GONE);
            }

            if (entity.getContractTemplateList() != null && entity.getContractTemplateList().size() > 0) {
                String name = "";
                for (int i = 0; i < entity.getContractTemplateList().size(); i++) {
                    name += entity.getContractTemplateList().get(i).getTemplateName() + " ";
                }
                SpannableStringBuilder ssb2 = new SpannableStringBuilder(name);

                int start = 0;
                for (int i = 0; i < entity.getContractTemplateList().size(); i++) {
                    ContractTemplateList contractTemplateList = entity.getContractTemplateList().get(i);
                    start += contractTemplateList.getTemplateName().length() + 1;

                    ssb2.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                return;
                            }
                            Utils.sA2ImagePreview(getActivity(), contractTemplateList.getFileLink());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                        }
                    }, start - contractTemplateList.getTemplateName().length() - 1, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                tvContract.setText(ssb2);
                tvContract.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                llContract.setVisibility(View.GONE);
            }
            if (entity.getSellerGoodsList() != null && entity.getSellerGoodsList().size() > 0) {
                ConfirmOrderEntity.SellerGoodsList sellerGoodsList = entity.getSellerGoodsList().get(0);
                if (sellerGoodsList != null && sellerGoodsList.getGoodsList() != null && sellerGoodsList.getGoodsList().size() > 0) {
                    Sku sku = sellerGoodsList.getGoodsList().get(0);
                    skuType = sku.getType();
                    if ("2".equals(sku.getType())) {
                        tvAddAddress.setVisibility(View.GONE);
                        rlAddress.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        viewLine12.setVisibility(View.GONE);
                    }
                }
            }

            scrollView.scrollTo(0, 0);
        } else if ("6005707".equals(entityObjectTdResult.getCode())) {
            HintDialog hintDialog = new HintDialog(getActivity(), entityObjectTdResult.getMsg());
            hintDialog.setHintTextColor(getResources().getColor(R.color.public_color_333333));
            hintDialog.setEnsure("取消");
            hintDialog.show();
        } else {
            SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), entityObjectTdResult.getMsg());
        }
    }

    @Override
    public void loadTemplatePageUrlSuccess(String url) {

    }

    @Override
    public void loadSubmitOrderSuccess(OrderDetailEntity orderDetailEntity) {
        if (orderDetailEntity == null) {
            return;
        }
        mOrderDetailEntity = orderDetailEntity;
        if (payType == 0) {//微信支付
            toCustomPay(MathUtil.keepMost2Decimal(totalMoney), "0");
        } else if (payType == 2) {//支付宝支付
            toCustomPay(MathUtil.keepMost2Decimal(totalMoney), "1");
        }
    }

    @Override
    public void loadPayOrderSuccess(String tradeOrderId) {
        Utils.sA2OrderDetail(getActivity(), tradeOrderId, false);
        finish();
    }

    @Override
    public void loadListGeekPayCardSuccess(List<GeekPayCardList> geekPayCardLists) {
        if (geekPayCardLists == null || geekPayCardLists.size() == 0) {
            ToastUtil.showToast("暂无满足条件的名片，请到我的/名片添加名片");
            return;
        }
        showOptionsPicker(geekPayCardLists);
    }

    /**
     * Sends the total, the payment type and an attach object holding the created order's id. It
     * must only be called after mOrderDetailEntity is set, because that id is read here.
     */
    public void toCustomPay(String total, String paymentType) {
        requestParams.clear();
        requestParams.put("clientType", "0");
        requestParams.put("total", total);

        requestParams.put("paymentType", paymentType);
        RechargeAttachArgument rechargeAttachArgument = new RechargeAttachArgument();
        rechargeAttachArgument.setDataId(mOrderDetailEntity.getId());
        rechargeAttachArgument.setType("1");
        requestParams.put("attach", rechargeAttachArgument);
        // RetryWithDelay repeats a failed request up to 3 times, 2 seconds apart. The main-thread
        // subscribeOn placed after doOnSubscribe makes showLoading run on the UI thread. doFinally
        // hides the dialog on completion, error or disposal.
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .toCustomPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> baseResponse) {
                        if ("200".equals(baseResponse.getCode())) {
                            // WeChat receives the whole response data, and its outcome returns
                            // through the EventBus subscribers above. Alipay receives only the
                            // sign, and its outcome arrives in the listener.
                            if ("0".equals(paymentType)) {
                                new PayUtil(getActivity()).wx_pay(baseResponse.getData());
                            } else if ("1".equals(paymentType)) {
                                new PayUtil(getActivity()).aliPay(baseResponse.getData().getSign(), new PayUtil.OnPayResultListener() {
                                    @Override
                                    public void onPaySucc() {
                                        // Same as wxPaySuccess: it waits 2000 ms, posts the
                                        // refresh events and opens the order detail.
                                        showLoading();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                EventBus.getDefault().post(Message.obtain(), "update_member_info_success");
                                                if (!TextUtils.isEmpty(cardId)) {
                                                    EventBus.getDefault().post(Message.obtain(), "refresh_name_card");
                                                }
                                                Utils.sA2OrderDetail(getActivity(), mOrderDetailEntity.getId(), false);
                                                finish();
                                            }
                                        }, 2000);
                                    }

                                    @Override
                                    public void onPayFail() {
                                        // When Alipay fails, the buyer is sent to the detail of
                                        // the order already created.
                                        if (mOrderDetailEntity == null) {
                                            return;
                                        }
                                        Utils.sA2OrderDetail(getActivity(), mOrderDetailEntity.getId(), false);
                                        finish();
                                    }
                                });
                            }
                        } else {
                            // The order stays stored, so the next submit tap repeats only this
                            // payment request.
                            ToastUtil.showToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the request still fails after the retries.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        KeyboardUtil.closeInputKeyboard2(this, tvName);
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivity());
        confirmAlertDialog.setContent("放弃购买？\n低价不等人，尽快下单哦");
        confirmAlertDialog.setCancel("放弃");
        confirmAlertDialog.setEnsure("我再想想");
        confirmAlertDialog.setRightTextColor(getResources().getColor(R.color.public_color_4A98FF));
        confirmAlertDialog.setOnClickCancelListener(new ConfirmAlertDialog.OnClickCancelListener() {
            @Override
            public void cancel() {
                finish();
            }
        });
        confirmAlertDialog.show();
    }

    //选项选择器
    private ArrayList<String> options1Items = new ArrayList<>();

    /**
     * The picker items are rebuilt from the names on each call, in list order, so the picked index
     * points back to the same entry for its id.
     */
    private void showOptionsPicker(List<GeekPayCardList> list) {
        options1Items.clear();
        for (int i = 0; i < list.size(); i++) {
            GeekPayCardList geekPayCardList = list.get(i);
            options1Items.add(geekPayCardList.getName());
        }

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = list.get(options1).getName();
                GeekPayCardList geekPayCardList = list.get(options1);
                tvSelectNameCard.setText(tx);
                // The chosen card's id replaces any earlier cardId and is sent with the next
                // submitOrder.
                cardId = geekPayCardList.getId();
                ivSelectNameCardDelete.setVisibility(View.VISIBLE);
            }
        })

                .setTitleText("请选择达人名片")
                .setTitleColor(getResources().getColor(R.color.public_color_141318))
                .setTitleSize(15)
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.public_color_FD6E02))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.public_color_6A6A6A))
                .setSubCalSize(15)
                .setOutSideCancelable(false)
                .build();

        pvNoLinkOptions.setPicker(options1Items);
        pvNoLinkOptions.show();
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.txt_submit_order, R2.id.txt_add_address, R2.id.rl_address, R2.id.ll_select_name_card, R2.id.iv_select_name_card_delete})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.public_toolbar_back) {
            KeyboardUtil.closeInputKeyboard2(this, tvName);
            ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivity());
            confirmAlertDialog.setContent("放弃购买？\n低价不等人，尽快下单哦");
            confirmAlertDialog.setCancel("放弃");
            confirmAlertDialog.setEnsure("我再想想");
            confirmAlertDialog.setRightTextColor(getResources().getColor(R.color.public_color_4A98FF));
            confirmAlertDialog.setOnClickCancelListener(new ConfirmAlertDialog.OnClickCancelListener() {
                @Override
                public void cancel() {
                    finish();
                }
            });
            confirmAlertDialog.show();
        } else if (viewId == R.id.txt_add_address) {
            Utils.sA2EditOrAddAddress(this, null);
        } else if (viewId == R.id.rl_address) {
            Utils.sA2AddressList(getActivity(), true, addressEntity);
        } else if (viewId == R.id.ll_select_name_card) {
            mPresenter.getListGeekPayCard();//获取达人名片
        } else if (viewId == R.id.iv_select_name_card_delete) {
            //删除达人名片
            tvSelectNameCard.setText("");
            // An empty cardId makes the success handlers skip the name card refresh, and it is
            // what gets sent with a later order.
            cardId = "";
            ivSelectNameCardDelete.setVisibility(View.GONE);
        } else if (viewId == R.id.txt_submit_order) {
            // An address is required unless the first goods item has type "2".
            if (!"2".equals(skuType)) {
                if (addressEntity == null) {
                    ToastUtil.showToast("请选择服务地址");
                    return;
                }
            }
            if (payType == null) {
                ToastUtil.showToast("请选择支付方式");
                return;
            }
            // The first tap creates the order, and payment starts in loadSubmitOrderSuccess. Later
            // taps reuse the stored order and totalMoney and only request payment again, with
            // whatever pay type is checked now.
            if (mOrderDetailEntity == null) {
                mPresenter.submitOrder(addressId, orderNumber, mRemark, cardId);
            } else {
                if (payType == 0) {//微信支付
                    toCustomPay(MathUtil.keepMost2Decimal(totalMoney), "0");
                } else if (payType == 2) {//支付宝支付
                    toCustomPay(MathUtil.keepMost2Decimal(totalMoney), "1");
                }
            }
        }
    }
}
