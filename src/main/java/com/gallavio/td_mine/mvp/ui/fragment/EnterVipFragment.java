/*
 * Shows a membership purchase screen. initData reads the "id" and "in" arguments, sets the hint
 * texts and a horizontal price list, then asks the presenter for price type "1" (id 0) or "2" (id
 * 1). loadEnterVipList fills the list, QR code and task texts, and selectTab stores the chosen
 * option's id and price for onViewClicked. A positive price starts a WeChat payment through
 * toCustomPay, and the later "pay_wx_pay_success" event calls buyMember after 2 seconds; a zero
 * price or an entered CDK calls buyMember at once. buyMemberSuccess saves the identity, posts
 * "enter_success" and closes the activity.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerEnterVipComponent;
import com.gallavio.td_mine.mvp.contract.EnterVipContract;
import com.gallavio.td_mine.mvp.model.entity.EnterVipEntity;
import com.gallavio.td_mine.mvp.presenter.EnterVipPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.EnterVipListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

public class EnterVipFragment extends BaseFragment<EnterVipPresenter> implements EnterVipContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private EnterVipListAdapter adapter;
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
    private Unbinder unbinder;
    private EnterVipEntity mMemberPriceEntity;
    private View noDataView;
    private View noNetView;
    private String selectMemberIdentity;
    private String selectId, selectPrice;
    private int in;

    /**
     * "id" selects the membership type: 0 and 1 drive the texts and the request in loadData. "in"
     * is only read back in buyMemberSuccess, where 1 or 2 also call Utils.sA2ApplyResult.
     */
    public static EnterVipFragment newInstance(int id, int in) {
        EnterVipFragment fragment = new EnterVipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("in", in);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Injects mPresenter with this fragment as its view; initData calls mPresenter through
     * loadData, so this must already have run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEnterVipComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_enter_vip, container, false);
    }

    @BindView(R2.id.tv_vip_hint)
    TextView tvVipHint;
    @BindView(R2.id.tv_vip_hint2)
    TextView tvVipHint2;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        Bundle fragmentArguments = getArguments();
        // Without arguments, id and in keep their default 0, so the screen behaves as type 0.
        if (fragmentArguments != null) {
            id = fragmentArguments.getInt("id");
            in = fragmentArguments.getInt("in");
        }
        // Any id other than 0 or 1 keeps the layout's hint texts, and loadData then sends no
        // request.
        if (id == 1) {
            tvVipHint.setText("方法一、通过完成任务，变成临时团长");
            tvVipHint2.setText("方法二、通过付费购买，变成长期团长");
        } else if (id == 0) {
            tvVipHint.setText("方法一、通过完成任务，变成临时达人会员");
            tvVipHint2.setText("方法二、通过付费购买，变成长期达人会员");
        }

        // Until this runs, showLoading and hideLoading do nothing because of their null checks.
        progresDialog = new ProgresDialog(getActivityF());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityF());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new EnterVipListAdapter(R.layout.mine_item_enter_expert);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Single selection: each click clears the flag on every other entry and sets it on the
        // clicked one, redraws the whole list, and then passes the entry to selectTab so the pay
        // button and stored id and price follow it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i != position) {
                        ((EnterVipEntity) (adapter.getData().get(i))).setSelect(false);
                    } else {
                        ((EnterVipEntity) (adapter.getData().get(i))).setSelect(true);
                    }
                }
                adapter.notifyDataSetChanged();
                selectTab(((EnterVipEntity) adapter.getData().get(position)));
            }
        });
        loadData();
    }

    /**
     * Maps the screen type to the request value: id 0 sends "1", id 1 sends "2".
     */
    public void loadData() {
        if (id == 0) {
            mPresenter.getEnterVipList("1");
        } else if (id == 1) {
            mPresenter.getEnterVipList("2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to the view created by super;
        // unbinder is kept for ButterKnife's unbind.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    private ProgresDialog progresDialog;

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
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void buyMemberSuccess() {
        // Stores "1" under "member_identity" whichever type was bought, before the "enter_success"
        // event goes to other subscribers.
        DataHelper.setStringSF(getActivityF(), "member_identity", "1");
        EventBus.getDefault().post(Message.obtain(), "enter_success");
        if (in == 1 || in == 2) {
            Utils.sA2ApplyResult(getActivityF(), 1);
        }
        getActivityF().finish();
    }

    @Override
    public void loadEnterVipList(EnterVipEntity memberPriceEntity) {
        if (memberPriceEntity == null) return;
        mMemberPriceEntity = memberPriceEntity;
        ImageUtil.loadImage(ivCode, memberPriceEntity.getqRCode());
        List<EnterVipEntity> list = memberPriceEntity.getMemberPriceList();
        if (list != null && list.size() > 0) {
            list.get(0).setSelect(true);
            adapter.setNewData(list);
            selectTab(list.get(0));
        }
        // Runs after selectTab, so these texts replace the title and explanation chosen from the
        // first entry's identity. The visibility that selectTab set stays as it was.
        if (id == 1) {
            tvTitle3.setText("开通探店团长尊享特权：");
            tvTaskExplain.setText("· 以达人会员身份，邀请" + mMemberPriceEntity.getSellerMgtGeekMentorNeedInvitedNum() + "个达人成功入驻，身份自动升级为团长，赚更多超高佣金");
            tvTaskPosition.setText("邀请好友位置：我的/邀请好友");
        } else if (id == 0) {
            tvTitle3.setText("开通探店达人会员尊享特权：");
            tvTaskExplain.setText("· 近" + mMemberPriceEntity.getSellerMgtTaskFinishPeriod() + "天完成" + mMemberPriceEntity.getSellerMgtTaskFinishNumInPeriod() + "次联盟任务，身份自动升级为达人会员，可免费解锁佣金商城功能，赚更多高佣金");
            tvTaskPosition.setText("联盟任务位置：首页/联盟任务");
        }
    }

    /**
     * Stores the entry's identity, id and price. The price is formatted with
     * MathUtil.keepMost2Decimal, and that same string is shown on the button, parsed on click and
     * sent to the server. Identity "1" or "2" chooses the texts; an empty rule hides both the hint
     * and the title.
     */
    private void selectTab(EnterVipEntity bean) {
        selectMemberIdentity = bean.getMemberIdentity();
        selectId = bean.getId();
        selectPrice = MathUtil.keepMost2Decimal(bean.getSellingPrice());
        sbPay.setText("支付¥" + selectPrice);

        if ("1".equals(bean.getMemberIdentity())) {
            tvTitle3.setText("开通探店达人会员尊享特权：");
            tvTaskExplain.setText("· 近" + mMemberPriceEntity.getSellerMgtTaskFinishPeriod() + "天完成" + mMemberPriceEntity.getSellerMgtTaskFinishNumInPeriod() + "次联盟任务，身份自动升级为达人会员，可免费解锁佣金商城功能，赚更多高佣金");
            tvTaskPosition.setText("联盟任务位置：首页/联盟任务");
        } else if ("2".equals(bean.getMemberIdentity())) {
            tvTitle3.setText("开通探店团长尊享特权：");
            tvTaskExplain.setText("· 以达人会员身份，邀请" + mMemberPriceEntity.getSellerMgtGeekMentorNeedInvitedNum() + "个达人成功入驻，身份自动升级为团长，赚更多超高佣金");
            tvTaskPosition.setText("邀请好友位置：我的/邀请好友");
        }
        tvHint.setText(bean.getRule());
        if (TextUtils.isEmpty(bean.getRule())) {
            tvHint.setVisibility(View.GONE);
            tvTitle3.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvTitle3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One map reused by every payment request and cleared before it is refilled.
     */
    Map<String, Object> requestParams = new HashMap<>();

    /**
     * Creates a payment order with clientType "0", paymentType "0" and the given total.
     * RetryWithDelay(3, 2) retries failed requests before onError shows a snackbar. Results arrive
     * on the main thread.
     */
    public void toCustomPay(String price) {
        requestParams.clear();
        requestParams.put("clientType", "0");
        requestParams.put("total", price);
        requestParams.put("paymentType", "0");

        ArmsUtils.obtainAppComponentFromContext(getActivityF())
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .toCustomPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> response) {
                        // On code "200", isPay marks that this screen started the payment, so only
                        // its own WeChat success event triggers buyMember. Other codes show the
                        // server message.
                        if ("200".equals(response.getCode())) {
                            isPay = true;
                            PayUtil payUtil = new PayUtil(getActivityF());
                            payUtil.wx_pay(response.getData());
                        } else {
                            ToastUtil.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R2.id.sb_pay, R2.id.tv_cdk})
    public void onViewClicked(View view) {
        // This local id is the clicked view's id; it hides the type field of the same name.
        int id = view.getId();
        if (id == R.id.sb_pay) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            try {
                // For example, "0.01" starts a WeChat payment, while "0" buys straight away with
                // an empty code. If selectPrice was never set, parsing throws and the exception is
                // caught, so the click has no effect.
                if (Double.parseDouble(selectPrice) > 0) {
                    toCustomPay(selectPrice);
                } else {
                    showLoading();
                    mPresenter.buyMember("", selectId, selectPrice);
                }
            } catch (Exception e) {
            }
        } else if (id == R.id.tv_cdk) {
            // The CDK entered in the dialog is sent with the currently selected id and price.
            InputCDKDialog inputCDKDialog = new InputCDKDialog(getActivityF());
            inputCDKDialog.setOnClickListener(new InputCDKDialog.OnClickListener() {
                @Override
                public void ensure(String code) {
                    showLoading();
                    mPresenter.buyMember(code, selectId, selectPrice);
                }
            });
            inputCDKDialog.show();
        }
    }

    private int id;
    /**
     * Set only after a payment order succeeds and cleared by wxPaySuccess.
     */
    private boolean isPay;

    /**
     * Acts only if isPay is set. After a 2000 ms delay it calls buyMember with an empty code for
     * the current selection. isPay is cleared either way, so a repeated event does not buy again.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        if (isPay) {
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.buyMember("", selectId, selectPrice);
                }
            }, 2000);
        }
        isPay = false;
    }
}
