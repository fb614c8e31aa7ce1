/*
 * Shows one marketing campaign: its wallet balance, non-withdrawable amount, campaign status, rule
 * list and a paged list of detail rows. setupActivityComponent injects the presenter, layout
 * manager and detail adapter, and ButterKnife binds the views. initData then reads tanDianTuiId
 * from the Intent, wires both lists and asks the presenter for the campaign info and the first
 * detail page. The presenter answers through loadInfoSuccess, which stores the campaign id that
 * status changes, rule add/edit and sharing depend on, and through loadEventDetailListSuccess,
 * which replaces or appends rows. A finished delete, a RESULT_OK from the rule editor under
 * request code 886 and the WeChat pay success event each reload data.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerEventMarketingComponent;
import com.gallavio.td_mine.mvp.contract.EventMarketingContract;
import com.gallavio.td_mine.mvp.model.entity.EventDetailListEntity;
import com.gallavio.td_mine.mvp.model.entity.EventMarketingEntity;
import com.gallavio.td_mine.mvp.model.entity.MarketingCampaignRuleEntity;
import com.gallavio.td_mine.mvp.presenter.EventMarketingPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.EventDetailListAdapter;
import com.gallavio.td_mine.mvp.ui.adapter.EventRuleListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.RechargePopup;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * @Describe 活动营销
 */
@Route(path = "/mine/EventMarketingActivity")
public class EventMarketingActivity extends MyBaseActivity<EventMarketingPresenter>
        implements EventMarketingContract.View {

    /**
     * Wraps the detail list. Pull-down refresh is turned off in initRecyclerView, so in practice
     * only load-more drives it, and hideLoading ends both of its animations.
     */
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Supplied by the Dagger component and used only for the detail list; the rule list gets its
     * own LinearLayoutManager in initData.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_balance)
    TextView tvBalance;//钱包余额
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;//不可提现
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_event_status)
    TextView tvEventStatus;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_stop)
    RadioButton rbStop;
    @BindView(R.id.rb_underway)
    RadioButton rbUnderway;
    @BindView(R.id.rb_over)
    RadioButton rbOver;
    /**
     * Detail list, fed by mAdapter, with headView as its header.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Inflated once in initRecyclerView, because a ViewStub can only be inflated a single time;
     * noDataView holds the result.
     */
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @Inject
    EventDetailListAdapter mAdapter;
    /**
     * Rule list adapter, built in initData. Its delete and edit callbacks carry the row position
     * and the rule id.
     */
    EventRuleListAdapter adapter;
    private ProgresDialog progresDialog;
    private View headView;
    /**
     * Copy of the rules from the last info load. It is cleared on every load, so it never keeps
     * rules the latest response no longer holds.
     */
    private List<MarketingCampaignRuleEntity> eventRules = new ArrayList<>();
    /**
     * marketingCampaignId stays null until loadInfoSuccess sets it from the info response. status
     * keeps the last code chosen in the radio group: "-1" paused, "0" running, "1" ended.
     */
    private String marketingCampaignId, status;
    /**
     * Counting balance from the last info load, shown as the wallet balance and passed to the
     * recharge popup.
     */
    private String availableBalance;
    private EventMarketingEntity mEventMarketingEntity;
    private ShowSharePopupUtil mShowSharePopupUtil;
    private View noDataView;
    private RechargePopup rechargePopup;//支付弹框
    /**
     * Filled by ARouter.inject at the start of initData and sent with every presenter request, so
     * it must be read before loadData runs.
     */
    @Autowired(name = "tanDianTuiId")
    String tanDianTuiId;
    private ConfirmAlertDialog mConfirmAlertDialog;

    /**
     * After a WeChat payment succeeds, only the info is reloaded so the balance updates; the
     * detail list is left as it is. rechargePopup is null if the user never opened it on this
     * screen.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message msg) {
        mPresenter.getInfo(tanDianTuiId);
        //关闭支付弹窗
        if (rechargePopup != null) {
            rechargePopup.dismiss();
        }
    }

    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message msg) {
        //取消微信支付
    }

    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message msg) {
        //微信支付失败
    }

    /**
     * Builds the Dagger component with this activity as the view and injects the presenter,
     * mLayoutManager and mAdapter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEventMarketingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_event_marketing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because loadData below sends tanDianTuiId and only this injection sets
        // it.
        ARouter.getInstance().inject(this);//ARouter注入
        setTitle("活动营销");
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        progresDialog = new ProgresDialog(this);
        adapter = new EventRuleListAdapter(R.layout.mine_item_event_rule_list);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivityF()));
        recyclerView.setAdapter(adapter);
        // Both callbacks act on the rule list. Delete asks for confirmation before calling the
        // presenter, and its success comes back through deleteSuccess, which reloads everything.
        adapter.setOnItemClick(new EventRuleListAdapter.OnItemClickListener() {
            @Override
            public void delete(int position, String id) {
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("确定删除？");
                mConfirmAlertDialog.setCancel("取消");
                mConfirmAlertDialog.setEnsure("确定");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        mPresenter.delete(id);
                    }
                });
                mConfirmAlertDialog.show();
            }

            // Opens the rule editor with the tapped rule and the current campaign id. Request code
            // 886 is what onActivityResult checks before reloading.
            @Override
            public void edit(int position, String id) {
                ARouter.getInstance().build("/mine/EventRuleActivity")
                        .withSerializable("entity", adapter.getData().get(position))
                        .withString("marketingCampaignId", marketingCampaignId)
                        .navigation(getActivityF(), 886);
            }
        });
        //初始化RecyclerView
        initRecyclerView();
        // The header and the no-data view must exist before loadData, because
        // loadEventDetailListSuccess toggles their visibility.
        headView = View.inflate(this, R.layout.mine_layout_event_detail_list_head, null);
        mAdapter.addHeaderView(headView);
        mRecyclerView.setAdapter(mAdapter);
        //初始化数据
        loadData(true);

        // Maps the chosen button to a status code and sends it to the presenter straight away. For
        // example, choosing rb_over sets status to "1" and calls editStatus(marketingCampaignId,
        // "1", tanDianTuiId). An id that matches none of the three buttons leaves status at its
        // previous value and still sends it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            //setOnCheckedChangeListener 切换RADIO
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int Id) {
                if (Id == R.id.rb_stop) {
                    status = "-1";
                    tvEventStatus.setText("活动状态（暂停）");
                } else if (Id == R.id.rb_underway) {
                    status = "0";
                    tvEventStatus.setText("活动状态（进行中）");
                } else if (Id == R.id.rb_over) {
                    status = "1";
                    tvEventStatus.setText("活动状态（结束）");
                }
                mPresenter.editStatus(marketingCampaignId, status, tanDianTuiId);
            }
        });
    }

    /**
     * 加载数据
     */
    public void loadData(boolean refresh) {
        // Reloads the campaign info every time and passes refresh on for the detail list. In
        // loadEventDetailListSuccess, true replaces the rows and false appends the next page.
        mPresenter.getInfo(tanDianTuiId);
        mPresenter.getEventDetailList(refresh, tanDianTuiId);
    }

    /**
     * Sets up the detail list and its refresh container, inflates the no-data stub and keeps it
     * hidden, and shows a loading GIF in iv.
     */
    private void initRecyclerView() {
        //暂无搜索数据
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);//配置RecyclerView
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // The refresh listener above stays registered, but with pull-down disabled the user cannot
        // trigger it. Fresh data comes only from explicit loadData(true) calls.
        smartRefreshLayout.setEnableRefresh(false);//设置是否启用下拉刷新功能
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    /**
     * Closes the progress dialog and stops both the refresh and the load-more animations. The
     * views are null once ButterKnife has unbound them, hence the early return.
     */
    @Override
    public void hideLoading() {
        progresDialog.dismiss();
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The four ids bound here share this handler and are told apart by view id.
     */
    @OnClick({R.id.sb_binding, R.id.tv_event_status, R.id.tv_add, R.id.tv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sb_binding) {//充值
            // The popup shows the balance from the last info load as at most two decimals followed
            // by "元"; type "3" is passed on to the popup.
            rechargePopup = new RechargePopup(getActivityF(), MathUtil.keepMost2Decimal(availableBalance + "") + "元", "");
            rechargePopup.setType("3");
            rechargePopup.showPopupWindow();
        } else if (id == R.id.tv_event_status) {//活动状态
            // Toggles the status picker. Hiding it puts a down arrow on the status label, and
            // showing it puts an up arrow there.
            if (radioGroup.getVisibility() == View.VISIBLE) {
                radioGroup.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_event_down_arrows);
                // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvEventStatus.setCompoundDrawables(null, null, drawable, null);
            } else {
                radioGroup.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_event_up_arrows);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvEventStatus.setCompoundDrawables(null, null, drawable, null);
            }
        } else if (id == R.id.tv_add) {//添加营销规则
            // A null entity opens the rule editor for a new rule. It shares request code 886 with
            // edit.
            ARouter.getInstance().build("/mine/EventRuleActivity")
                    .withSerializable("entity", null)
                    .withString("marketingCampaignId", marketingCampaignId)
                    .navigation(getActivityF(), 886);
        } else if (id == R.id.tv_share) {//分享
            // Without a stored token the user is sent to the login screen. Without a campaign id,
            // which only exists after the info has loaded, the tap does nothing.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (TextUtils.isEmpty(marketingCampaignId)) {
                return;
            }
            Utils.sA2Updated(EventMarketingActivity.this, marketingCampaignId, tanDianTuiId);
        }
    }

    /**
     * A null response is ignored and the previous screen state stays.
     */
    @Override
    public void loadInfoSuccess(EventMarketingEntity eventMarketingEntity) {
        if (eventMarketingEntity == null) {
            return;
        }
        mEventMarketingEntity = eventMarketingEntity;
        // Saved here and used later by status changes, the rule editor and sharing.
        marketingCampaignId = eventMarketingEntity.getId();
        // An empty or null rule list clears the rules on screen, so deleting the last rule
        // empties the list.
        if (eventMarketingEntity.getMarketingCampaignRule() != null &&
                eventMarketingEntity.getMarketingCampaignRule().size() > 0) {
            eventRules.clear();
            eventRules.addAll(eventMarketingEntity.getMarketingCampaignRule());
            adapter.setNewData(eventMarketingEntity.getMarketingCampaignRule());
        } else {
            eventRules.clear();
            adapter.setNewData(new ArrayList<>());
        }
        // Kept for the recharge popup as well as shown below.
        availableBalance = eventMarketingEntity.getCountingBalance();
        //钱包金额
        tvBalance.setText("钱包余额：¥" + availableBalance);
        //不可提现金额
        tvWithdrawal.setText("不可提现：¥" + eventMarketingEntity.getUnWithdrawAmount());
        //活动状态
        if ("-1".equals(eventMarketingEntity.getStatus())) {//暂停
            // Checking a button that differs from the current selection fires the radio group's
            // change listener, which sends editStatus with this same status. A status other than
            // "-1", "0" or "1" leaves the picker and the label unchanged.
            rbStop.setChecked(true);
            tvEventStatus.setText("活动状态（暂停）");
        } else if ("0".equals(eventMarketingEntity.getStatus())) {//进行中
            rbUnderway.setChecked(true);
            tvEventStatus.setText("活动状态（进行中）");
        } else if ("1".equals(eventMarketingEntity.getStatus())) {//结束
            rbOver.setChecked(true);
            tvEventStatus.setText("活动状态（结束）");
        }
    }

    /**
     * 加载营销活动明细列表
     *
     * @param refresh
     * @param list
     */
    @Override
    public void loadEventDetailListSuccess(boolean refresh, List<EventDetailListEntity> list) {
        if (list == null) {
            return;
        }
        if (refresh) {//清除并重新添加
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                headView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.GONE);
                headView.setVisibility(View.VISIBLE);
                if (smartRefreshLayout == null) {
                    return;
                }
                this.smartRefreshLayout.resetNoMoreData();//恢复上拉状态
            }
        } else {//加载更多
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                mAdapter.addData(list);//增加条目
            }
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Reloads the info and the first page of details so the removed rule disappears from the
     * screen.
     */
    @Override
    public void deleteSuccess() {
        loadData(true);
    }

    /**
     * Add and edit share request code 886. Any result other than RESULT_OK leaves the screen as it
     * is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 886
                && resultCode == Activity.RESULT_OK) {//添加或编辑成功
            loadData(true);
        }
    }
}
