/*
 * Shows membership plans and lets the user buy one. initData sets up a horizontal plan list and
 * asks the presenter for prices. loadMemberPriceSuccess fills the list, preselects the first plan
 * and renders it through selectTab, which also records selectId and selectPrice. A positive price
 * starts a WeChat order via toCustomPay, and the "pay_wx_pay_success" event later calls buyMember
 * after a delay. A zero price or an entered CDK calls buyMember directly. buyMemberSuccess records
 * the new identity, broadcasts "enter_success" and closes the screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerEnterExpertComponent;
import com.gallavio.td_mine.mvp.contract.EnterExpertContract;
import com.gallavio.td_mine.mvp.model.entity.MemberPriceEntity;
import com.gallavio.td_mine.mvp.presenter.EnterExpertPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.EnterExpertAdapter;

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

@Route(path = "/mine/EnterExpertActivity")
public class EnterExpertActivity extends MyBaseActivity<EnterExpertPresenter> implements EnterExpertContract.View {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_title3)
    TextView tvTitle3;
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.sb_pay)
    SuperButton sbPay;
    @BindView(R2.id.iv_code)
    ImageView ivCode;
    @BindView(R2.id.tv_task_explain)
    TextView tvTaskExplain;
    @BindView(R2.id.tv_task_position)
    TextView tvTaskPosition;
    /**
     * Filled from the intent extra "in" by the ARouter inject call in initData. The value 1 makes
     * buyMemberSuccess also call Utils.sA2ApplyResult.
     */
    @Autowired(name = "in")
    int in;

    private ProgresDialog progresDialog;
    private EnterExpertAdapter adapter;
    /**
     * The whole price response, kept because selectTab reads its task-period and invite-count
     * values when rendering a plan.
     */
    private MemberPriceEntity mMemberPriceEntity;
    /**
     * Id and formatted price of the currently selected plan; both stay null until a price load
     * selects a plan.
     */
    private String selectId;
    private String selectPrice;

    /**
     * Runs when the WeChat pay flow posts this tag. buyMember gets an empty CDK and whichever plan
     * is selected when the 2000 ms delay ends, not when payment started.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        showLoading();
        // 延时后再请求开通会员
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.buyMember("", selectId, selectPrice);
            }
        }, 2000);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEnterExpertComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_enter_expert;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before in is read, since it copies the intent extra into that field.
        ARouter.getInstance().inject(this);
        setTitle("开通会员");
        progresDialog = new ProgresDialog(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivityF());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new EnterExpertAdapter(R.layout.mine_item_enter_expert);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Marks only the tapped item as selected, redraws the list, then updates the summary for
        // that plan. For example, tapping position 2 of 3 leaves items 0 and 1 unselected.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < EnterExpertActivity.this.adapter.getData().size(); i++) {
                    if (i != position) {
                        EnterExpertActivity.this.adapter.getData().get(i).setSelect(false);
                    } else {
                        EnterExpertActivity.this.adapter.getData().get(i).setSelect(true);
                    }
                }
                EnterExpertActivity.this.adapter.notifyDataSetChanged();
                selectTab(EnterExpertActivity.this.adapter.getData().get(position));
            }
        });

        loadData();
    }

    public void loadData() {
        mPresenter.getMemberPrice();
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before initData creates the dialog.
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

    @Override
    public void buyMemberSuccess() {
        // Stores "1" under member_identity in shared preferences before notifying listeners and
        // finishing.
        DataHelper.setStringSF(getActivityF(),"member_identity","1");
        EventBus.getDefault().post(Message.obtain(), "enter_success");
        if (in == 1) {
            Utils.sA2ApplyResult(getActivityF(), 1);
        }
        finish();
    }

    @Override
    public void loadMemberPriceSuccess(MemberPriceEntity memberPriceEntity) {
        // A null response leaves the screen unchanged. A null or empty plan list still loads the
        // QR code but selects nothing, so on a first load selectPrice stays null.
        if (memberPriceEntity == null) {
            return;
        }
        // Assigned before selectTab runs, since selectTab dereferences it for identities "1" and
        // "2".
        mMemberPriceEntity = memberPriceEntity;
        ImageUtil.loadImage(ivCode, memberPriceEntity.getqRCode());
        List<MemberPriceEntity> memberPriceList = memberPriceEntity.getMemberPriceList();
        if (memberPriceList != null && memberPriceList.size() > 0) {
            memberPriceList.get(0).setSelect(true);
            adapter.setNewData(memberPriceList);
            //首次加载加载第0个条目
            selectTab(memberPriceList.get(0));
        }
    }

    /**
     * Puts the formatted selling price on the pay button and swaps the privilege texts by
     * memberIdentity. "1" and "2" each get their own title, task text and location. Any other
     * value keeps the previous texts and only updates the rule hint.
     */
    private void selectTab(MemberPriceEntity memberPriceEntity) {
        selectId = memberPriceEntity.getId();
        selectPrice = MathUtil.keepMost2Decimal(memberPriceEntity.getSellingPrice());
        sbPay.setText("支付¥" + selectPrice);
        if ("1".equals(memberPriceEntity.getMemberIdentity())) {
            tvTitle3.setText("开通探店达人会员尊享特权：");
            tvTaskExplain.setText("· 近" + mMemberPriceEntity.getSellerMgtTaskFinishPeriod() + "天完成" + mMemberPriceEntity.getSellerMgtTaskFinishNumInPeriod() + "次联盟任务，身份自动升级为达人会员，可免费解锁佣金商城功能，赚更多高佣金");
            tvTaskPosition.setText("联盟任务位置：首页/联盟任务");
        } else if ("2".equals(memberPriceEntity.getMemberIdentity())) {
            tvTitle3.setText("开通探店团长尊享特权：");
            tvTaskExplain.setText("· 以达人会员身份，邀请" + mMemberPriceEntity.getSellerMgtGeekMentorNeedInvitedNum() + "个达人成功入驻，身份自动升级为团长，赚更多超高佣金");
            tvTaskPosition.setText("邀请好友位置：我的/邀请好友");
        }
        tvHint.setText(memberPriceEntity.getRule());
    }

    /**
     * Shared across calls and cleared at the start of each toCustomPay, so keys from an earlier
     * request are dropped.
     */
    Map<String, Object> requestParams = new HashMap<>();

    /**
     * Asks the server for a WeChat payment order for total. A "200" code hands the returned WeChat
     * data to PayUtil.wx_pay, and any other code toasts the server message. An error still failing
     * after RetryWithDelay(3, 2) shows a network-error snackbar.
     */
    public void toCustomPay(String total) {
        requestParams.clear();
        requestParams.put("clientType", "0");//客户端类型
        requestParams.put("total", total);//价格
        requestParams.put("paymentType", "0");//支付类型0：微信支付
        ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .toCustomPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TdResult<WeChat, Object> resultTdResult) {
                        if ("200".equals(resultTdResult.getCode())) {
                            new PayUtil(getActivityF()).wx_pay(resultTdResult.getData());
                        } else {
                            ToastUtil.showToast(resultTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The pay button ignores fast double taps, then pays through WeChat when the price is above
     * zero and buys directly otherwise. For example, selectPrice "0" parses to 0.0 and calls
     * buyMember with an empty CDK. A null or non-numeric selectPrice makes parseDouble throw, and
     * the tap then does nothing.
     */
    @OnClick({R2.id.sb_pay, R2.id.tv_cdk})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sb_pay) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            try {
                if (Double.parseDouble(selectPrice) > 0) {
                    toCustomPay(selectPrice);
                } else {
                    showLoading();
                    mPresenter.buyMember("", selectId, selectPrice);
                }
            } catch (Exception e) {
            }
        } else if (id == R.id.tv_cdk) {// 输入CDK
            // The CDK path buys the selected plan with the entered code, whatever its price.
            InputCDKDialog inputCDKDialog = new InputCDKDialog(getActivityF());
            inputCDKDialog.setOnClickListener(new InputCDKDialog.OnClickListener() {
                @Override
                public void ensure(String cdk) {
                    showLoading();
                    mPresenter.buyMember(cdk, selectId, selectPrice);
                }
            });
            inputCDKDialog.show();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
