/*
 * Membership purchase screen: it asks the presenter for price plans, shows them in a horizontal
 * list, and keeps exactly one plan selected, along with its rule text and contract templates.
 * initData injects the routed extras, builds both lists and requests the plans. loadEnterVipList
 * preselects the first plan, and selectTab copies the chosen plan's id and price into fields that
 * every purchase path reads later. A positive price goes to toCustomPay, which hands the server's
 * payment data to PayUtil.wx_pay; the purchase is only recorded when the "pay_wx_pay_success" bus
 * event triggers buyMember. A zero price, or a code typed into the code dialog, calls buyMember
 * directly, and buyMemberSuccess broadcasts "enter_success" and closes the screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerEnterMerchantComponent;
import com.gallavio.td_mine.mvp.contract.EnterMerchantContract;
import com.gallavio.td_mine.mvp.model.entity.EnterVipEntity;
import com.gallavio.td_mine.mvp.presenter.EnterMerchantPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.ContractListAdapter;
import com.gallavio.td_mine.mvp.ui.adapter.EnterVipListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.InputCDKDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 入驻商户
 */
@Route(path = "/mine/EnterMerchantActivity")
public class EnterMerchantActivity extends MyBaseActivity<EnterMerchantPresenter> implements EnterMerchantContract.View {

    @BindView(R2.id.public_toolbar_right)
    TextView tvRight;
    @BindView(R2.id.sb_pay)
    SuperButton sbPay;
    private EnterVipListAdapter mAdapter;
    /**
     * Set only by selectTab. Null until a plan has been loaded and selected.
     */
    private String selectId;
    /**
     * The price string after MathUtil.keepMost2Decimal. The pay button shows this same string, and
     * both toCustomPay and buyMember send it.
     */
    private String selectPrice;
    private String selectMemberIdentity;
    private EnterVipEntity mMemberPriceEntity;
    private ProgresDialog progresDialog;
    /**
     * Filled from the intent extra. A value of 1 shows the toolbar skip action; in
     * buyMemberSuccess, 2 picks result mode 2 and any other value picks mode 1.
     */
    @Autowired(name = "type")
    int type;
    /**
     * Only when this equals 1 does a successful purchase open the apply-result screen before
     * finishing.
     */
    @Autowired(name = "in")
    int in;
    @BindView(R2.id.iv_code)
    ImageView ivCode;
    @BindView(R2.id.tv_title3)
    TextView tvTitle3;
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.ll_contract)
    View llContract;
    @BindView(R2.id.recyclerView_contract)
    RecyclerView recyclerViewContract;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private ContractListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEnterMerchantComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_enter_merchant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the type check below; otherwise type is still 0 and the skip action
        // never appears.
        ARouter.getInstance().inject(this);
        setTitle("开通会员");
        if (type == 1) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("跳过");
        }
        // Created here, so showLoading and hideLoading do nothing if called before this point
        // because of their null checks.
        progresDialog = new ProgresDialog(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivityF());
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ContractListAdapter(R.layout.mine_item_contract_list);
        recyclerViewContract.setLayoutManager(manager);
        recyclerViewContract.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityF());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mAdapter = new EnterVipListAdapter(R.layout.mine_item_enter_expert);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the flag on every other plan and sets it on the tapped one, so at most
                // one plan is marked selected.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (i != position) {
                        mAdapter.getData().get(i).setSelect(false);
                    } else {
                        mAdapter.getData().get(i).setSelect(true);
                    }
                }
                // A full refresh is used because any row's flag may have changed, not just the
                // tapped row.
                mAdapter.notifyDataSetChanged();
                selectTab(mAdapter.getData().get(position));
            }
        });
        loadData();
    }

    public void loadData() {
        // The plans arrive asynchronously through loadEnterVipList.
        mPresenter.getEnterVipList("3");
    }

    @Override
    public void showLoading() {
        if (progresDialog != null)
            progresDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progresDialog != null)
            progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Runs when the bus delivers "pay_wx_pay_success". It waits 2000 ms and then records the
     * purchase with an empty code, using whatever selectId and selectPrice hold when the delay
     * ends.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        showLoading();
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        mPresenter.buyMember("", selectId, selectPrice);
                    }
                }, 2000);
    }

    @Override
    public void buyMemberSuccess() {
        // Broadcast before finishing so other screens hear of the purchase even when no result
        // screen is opened.
        EventBus.getDefault().post(Message.obtain(), "enter_success");
        // Example: in=1 and type=2 opens result mode 2; in=1 and type=0 opens mode 1; in=0 just
        // finishes.
        if (in == 1) {
            if (type == 2) {
                Utils.sA2ApplyResult(getActivityF(), 2);
            } else {
                Utils.sA2ApplyResult(getActivityF(), 1);
            }
        }
        finish();
    }

    @Override
    public void loadEnterVipList(EnterVipEntity enterVipEntity) {
        // A null response leaves the screen and the previous selection untouched.
        if (enterVipEntity == null) {
            return;
        }
        mMemberPriceEntity = enterVipEntity;
        ImageUtil.loadImage(ivCode, enterVipEntity.getqRCode());
        List<EnterVipEntity> memberPriceList = enterVipEntity.getMemberPriceList();
        // An empty or null plan list changes nothing, so selectPrice can stay null and the pay
        // button will do nothing.
        if (memberPriceList != null && memberPriceList.size() > 0) {
            EnterVipEntity expertMemberEntity = memberPriceList.get(0);
            expertMemberEntity.setSelect(true);
            mAdapter.setNewData(memberPriceList);
            selectTab(expertMemberEntity);
        }
    }

    private void selectTab(EnterVipEntity expertMemberEntity) {
        selectMemberIdentity = expertMemberEntity.getMemberIdentity();
        selectId = expertMemberEntity.getId();
        selectPrice = MathUtil.keepMost2Decimal(expertMemberEntity.getSellingPrice());
        sbPay.setText("支付¥" + selectPrice);
        tvHint.setText(expertMemberEntity.getRule());
        // The rule title and the hint are hidden or shown together. TextUtils.isEmpty treats both
        // null and "" as empty.
        if (TextUtils.isEmpty(expertMemberEntity.getRule())) {
            tvHint.setVisibility(View.GONE);
            tvTitle3.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvTitle3.setVisibility(View.VISIBLE);
        }
        // The contract section appears only when the selected plan has at least one template;
        // otherwise the old template list stays in the adapter but is hidden.
        if (expertMemberEntity.getContractTemplateList() != null && expertMemberEntity.getContractTemplateList().size() > 0) {
            llContract.setVisibility(View.VISIBLE);
            adapter.setNewData(expertMemberEntity.getContractTemplateList());
        } else {
            llContract.setVisibility(View.GONE);
        }
    }

    /**
     * A field reused by every toCustomPay call, which clears it first so keys from an earlier call
     * cannot leak into the request.
     */
    Map<String, Object> requestParams = new HashMap<>();

    /**
     * 自定义在线支付
     */
    public void toCustomPay(String total) {
        // The request is sent on the io scheduler. RetryWithDelay(3, 2) resubscribes after
        // failures up to three times, and results are observed on the main thread. No loading
        // dialog is shown for this call.
        requestParams.clear();
        requestParams.put("clientType", "0");
        requestParams.put("total", total);
        requestParams.put("paymentType", "0");

        //支付接口调用
        ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager()
                .obtainRetrofitService(ApiService.class).toCustomPay(requestParams)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    // Reached only after the retries are used up, and reports a generic network
                    // error.
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> result) {
                        // Only the code string "200" counts as success. Even then, the purchase is
                        // not recorded here but when the payment success event arrives.
                        if ("200".equals(result.getCode())) {
                            new PayUtil(getActivityF()).wx_pay(result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @OnClick({R2.id.sb_pay, R2.id.tv_cdk, R2.id.public_toolbar_right})
    public void onViewClicked(View view) {
        // The click handler compares against R ids, while the binding annotation uses R2 ids for
        // the same views.
        int i = view.getId();
        if (i == R.id.sb_pay) {
            // A second tap in quick succession is ignored, so a second order is not started.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            try {
                // Example: a price of "0.00" parses to 0 and buys directly without payment, while
                // "9.90" goes through toCustomPay. If no plan was ever selected, selectPrice is
                // null, parseDouble throws, and the catch leaves the tap with no effect.
                double price = Double.parseDouble(selectPrice);
                if (price > 0) {
                    toCustomPay(selectPrice);
                } else {
                    showLoading();
                    mPresenter.buyMember("", selectId, selectPrice);
                }
            } catch (Exception e) {
            }
        } else if (i == R.id.tv_cdk) {
            // The entered code is sent with the currently selected plan's id and price. The dialog
            // decides when ensure is called.
            InputCDKDialog inputCDKDialog = new InputCDKDialog(getActivityF());
            inputCDKDialog.setOnClickListener(new InputCDKDialog.OnClickListener() {
                @Override
                public void ensure(String cdk) {
                    showLoading();
                    mPresenter.buyMember(cdk, selectId, selectPrice);
                }
            });
            inputCDKDialog.show();
        } else if (i == R.id.public_toolbar_right) {
            // The skip action leaves without buying: it opens the task-publish screen with these
            // arguments and closes this one.
            Utils.sA2TaskPublishOne(getActivityF(), "", 0, 1);
            finish();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
