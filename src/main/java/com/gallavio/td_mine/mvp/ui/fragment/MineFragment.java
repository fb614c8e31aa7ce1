package com.gallavio.td_mine.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerMineComponent;
import com.gallavio.td_mine.mvp.contract.MineContract;
import com.gallavio.td_mine.mvp.model.entity.IncomeEntity;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressStatusEntity;
import com.gallavio.td_mine.mvp.presenter.MinePresenter;
import com.gallavio.td_mine.mvp.ui.adapter.MineListAdapter;
import com.gallavio.td_mine.mvp.ui.adapter.MineListAdapter2;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.component.ExpertGuideFiveComponent;
import me.jessyan.armscomponent.commonres.component.MerchantGuideThreeComponent;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.EnterHintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.MineScoreHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.SubstHintPopup;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.UserBasicEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.PckInfosEntity;
import me.jessyan.armscomponent.commonsdk.entity.SchemeEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardBasicBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/mine/MineFragment")
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R2.id.toolbar)
    View toolbar;
    @BindView(R2.id.back)
    View back;
    @BindView(R2.id.toolBarTitle)
    TextView toolBarTitle;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.iv_status)
    ImageView ivStatus;
    @BindView(R2.id.iv_tc)
    ImageView ivTc;
    @BindView(R2.id.iv_tc2)
    ImageView ivTc2;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.iv_vip)
    ImageView ivVip;

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.iv_score)
    ImageView ivScore;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_money2)
    TextView tvMoney2;
    @BindView(R2.id.tv_money3)
    TextView tvMoney3;
    @BindView(R2.id.tv_upgrade)
    TextView tvUpgrade;
    @BindView(R2.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R2.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R2.id.tv_over_time)
    TextView tvOverTime;
    @BindView(R2.id.tv_unread)
    TextView tvUnread;
    @BindView(R2.id.tv_unread2)
    TextView tvUnread2;
    @BindView(R2.id.tvContractUnread)
    TextView tvContractUnread;
    @BindView(R2.id.tvServiceProgressUnread)
    TextView tvServiceProgressUnread;
    @BindView(R2.id.rl_task)
    View rlTask;
    @BindView(R2.id.rl_vip)
    View rlVip;
    @BindView(R2.id.ll_money)
    View llMoney;
    @BindView(R2.id.ll_tc)
    View llTc;
    @BindView(R2.id.ll_subst)
    View llSubst;
    @BindView(R2.id.ll_bottom)
    View llBottom;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R2.id.tvStatusProgress)
    TextView tvStatusProgress;
    @BindView(R2.id.ll_up_to_date_progress)
    View llUpToDateProgress;
    @BindView(R2.id.tvLeft)
    TextView tvLeft;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.rl_contract)
    View rlContract;
    @BindView(R2.id.rl_service_progress)
    View rlServiceProgress;
    @BindView(R2.id.scoreLayout)
    View scoreLayout;

    @BindView(R2.id.rl_set_meal)
    View rlSetMeal;

    private Unbinder unbinder;

    private ProgresDialog progresDialog;

    private MineListAdapter mAdapter;
    private MineListAdapter2 mAdapter2;

    private List<String> itemList = new ArrayList<>();
    private List<String> itemList2 = new ArrayList<>();

    private UserBasicEntity mUserBasicEntity;

    private boolean tc_actived = false;
    private boolean tc_actived2 = false;
    private String title;
    private String title2;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    /**
     * 商家指引1
     */
    @Subscriber(tag = "guide_merchant_one")
    public void showGuideOne(Message message) {
        scrollView.smoothScrollTo(0,0);
    }

    /**
     * 达人指引1
     */
    @Subscriber(tag = "guide_expert_one")
    public void showGuideOne2(Message message) {
        scrollView.smoothScrollTo(0,0);
    }

    /**
     * 商家指引2
     */
    @Subscriber(tag = "guide_merchant_two")
    public void showGuideTwo(Message message) {
        if(guide != null){
            guide.dismiss();
        }
    }

    /**
     * 商家指引3
     */
    @Subscriber(tag = "guide_merchant_three")
    public void showGuideThree(Message message) {
        llBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuideView3();
            }
        },500);
    }

    /**
     * 商家指引4
     */
    @Subscriber(tag = "guide_merchant_four")
    public void showGuideFour(Message message) {
        if(guide != null){
            guide.dismiss();
        }
    }

    /**
     * 达人指引5
     */
    @Subscriber(tag = "guide_expert_five")
    public void showGuideFive(Message message) {
        llBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuideView5();
            }
        },500);
    }

    /**
     * 达人指引4
     */
    @Subscriber(tag = "guide_expert_four")
    public void showGuideFour2(Message message) {
        if(guide5 != null){
            guide5.dismiss();
        }
    }

    /**
     * 达人指引结束
     */
    @Subscriber(tag = "guide_expert_over")
    public void showGuideOver(Message message) {
        if(guide5 != null){
            guide5.dismiss();
        }
        DataHelper.setStringSF(getActivity(), "expert_guide_over", "1");
    }

    /**
     * 刷新消息未读总数
     */
    @Subscriber(tag = "appunread_total_refresh2")
    public void refreshUnreadTotal(Message message) {
        String message_num = DataHelper.getStringSF(getActivity(), "message_read_num");
        String task_num = DataHelper.getStringSF(getActivity(), "task_read_num");
        String order_num = DataHelper.getStringSF(getActivity(), "order_read_num");
        String un_sign_contract_num = DataHelper.getStringSF(getActivity(), "un_sign_contract_num");
        String work_order_read_num = DataHelper.getStringSF(getActivity(), "work_order_read_num");

        if(tvUnread != null && tvUnread2 != null && tvContractUnread != null && tvServiceProgressUnread != null){
            try{
                if(Integer.parseInt(task_num) > 0){
                    tvUnread.setVisibility(View.VISIBLE);
                }else{
                    tvUnread.setVisibility(View.GONE);
                }
            }catch (Exception e){
                tvUnread.setVisibility(View.GONE);
            }
            try{
                if(Integer.parseInt(order_num) > 0){
                    tvUnread2.setVisibility(View.VISIBLE);
                }else{
                    tvUnread2.setVisibility(View.GONE);
                }
            }catch (Exception e){
                tvUnread2.setVisibility(View.GONE);
            }
            try{
                if(Integer.parseInt(un_sign_contract_num) > 0){
                    tvContractUnread.setVisibility(View.VISIBLE);
                }else{
                    tvContractUnread.setVisibility(View.GONE);
                }
            }catch (Exception e){
                tvContractUnread.setVisibility(View.GONE);
            }
            try{
                if(Integer.parseInt(work_order_read_num) > 0){
                    tvServiceProgressUnread.setVisibility(View.VISIBLE);
                }else{
                    tvServiceProgressUnread.setVisibility(View.GONE);
                }
            }catch (Exception e){
                tvServiceProgressUnread.setVisibility(View.GONE);
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 登出
     */
    @Subscriber(tag = "login/exitLoginSuccess")
    public void loginOut(Message message) {
        tvName.setText("登录/注册");
        ivHead.setImageResource(R.mipmap.icon_default_logo);
        llTc.setVisibility(View.GONE);
        ivStatus.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvUnread.setVisibility(View.GONE);
        tvUnread2.setVisibility(View.GONE);
        rlVip.setVisibility(View.GONE);
        tvUpgrade.setVisibility(View.GONE);
        scoreLayout.setVisibility(View.GONE);

        llSubst.setVisibility(View.GONE);

        tvMoney.setText("0");
        tvNum.setText("收款0笔");
        tvMoney2.setText("0");
        tvMoney3.setText("0");

        DataHelper.setStringSF(getActivity(), "message_read_num", "0");
        DataHelper.setStringSF(getActivity(), "un_sign_contract_num", "0");
        DataHelper.setStringSF(getActivity(), "work_order_read_num", "0");

        String identity_type = DataHelper.getStringSF(getActivityF(), "identity_type");
        String save_identity_type = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        String identity = "";
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identity_type) || "2".equals(identity_type) || "4".equals(identity_type)) {
                identity = "2";
            } else if ("3".equals(identity_type)) {
                identity = "3";
            } else if ("7".equals(identity_type)) {
                identity = "7";
            } else if ("0".equals(identity_type)) {
                if ("1".equals(save_identity_type)) {
                    identity = "4";
                } else if ("3".equals(save_identity_type)) {
                    identity = "3";
                } else if ("7".equals(save_identity_type)) {
                    identity = "7";
                }
            }
        } else {
            if ("1".equals(save_identity_type)) {
                identity = "4";
            } else if ("3".equals(save_identity_type)) {
                identity = "3";
            } else if ("7".equals(save_identity_type)) {
                identity = "7";
            } else {
                identity = "5";
            }
        }


        itemList.clear();
        itemList.add("消息");
        itemList.add("名片");
        if ("2".equals(identity) || "4".equals(identity)) {
            itemList.add("学院");
        }
        itemList.add("收藏");
        itemList.add("客服");
        itemList.add("设置");
        mAdapter.notifyDataSetChanged();

        if ("3".equals(save_identity_type)) {
            itemList2.clear();
            itemList2.add("佣金商城");
        } else if ("1".equals(save_identity_type)) {
            itemList2.clear();
            itemList2.add("商家管理");
            itemList2.add("探店推");
            itemList2.add("佣金商城");
        } else if ("7".equals(save_identity_type)) {
            itemList2.clear();
            itemList2.add("佣金商城");
        }
        mAdapter2.notifyDataSetChanged();

        if ("2".equals(identity)) {
            rlTask.setVisibility(View.GONE);
            llMoney.setVisibility(View.GONE);
            rlContract.setVisibility(View.VISIBLE);
            rlServiceProgress.setVisibility(View.VISIBLE);
            llUpToDateProgress.setVisibility(View.VISIBLE);
        } else {
            rlTask.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.VISIBLE);
            rlContract.setVisibility(View.GONE);
            rlServiceProgress.setVisibility(View.GONE);
            llUpToDateProgress.setVisibility(View.GONE);
        }
    }

    /**
     * 切换身份
     */
    @Subscriber(tag = "select_id")
    public void selectId(Message message) {
        String identity_type = DataHelper.getStringSF(getActivityF(), "identity_type");
        String save_identity_type = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        String identity = "";
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identity_type) || "2".equals(identity_type) || "4".equals(identity_type)) {
                identity = "2";
            } else if ("3".equals(identity_type)) {
                identity = "3";
            } else if ("7".equals(identity_type)) {
                identity = "7";
            } else if ("0".equals(identity_type)) {
                if ("1".equals(save_identity_type)) {
                    identity = "4";
                } else if ("3".equals(save_identity_type)) {
                    identity = "3";
                } else if ("7".equals(save_identity_type)) {
                    identity = "7";
                }
            }
        } else {
            if ("1".equals(save_identity_type)) {
                identity = "4";
            } else if ("3".equals(save_identity_type)) {
                identity = "3";
            } else if ("7".equals(save_identity_type)) {
                identity = "7";
            } else {
                identity = "5";
            }
        }


        itemList.clear();
        itemList.add("消息");
        itemList.add("名片");
        if ("2".equals(identity) || "4".equals(identity)) {
            itemList.add("学院");
        }
        itemList.add("收藏");
        itemList.add("客服");
        itemList.add("设置");
        mAdapter.notifyDataSetChanged();

        if ("3".equals(save_identity_type)) {
            itemList2.clear();
            itemList2.add("佣金商城");
        } else if ("1".equals(save_identity_type)) {
            itemList2.clear();
            itemList2.add("商家管理");
            itemList2.add("探店推");
            itemList2.add("佣金商城");
        } else if ("7".equals(save_identity_type)) {
            itemList2.clear();
            itemList2.add("佣金商城");
        }
        mAdapter2.notifyDataSetChanged();

        if ("2".equals(identity)) {
            rlTask.setVisibility(View.GONE);
            llMoney.setVisibility(View.GONE);
            rlContract.setVisibility(View.VISIBLE);
            rlServiceProgress.setVisibility(View.VISIBLE);
            llUpToDateProgress.setVisibility(View.VISIBLE);
        } else {
            rlTask.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.VISIBLE);
            rlContract.setVisibility(View.GONE);
            rlServiceProgress.setVisibility(View.GONE);
            llUpToDateProgress.setVisibility(View.GONE);
        }
    }

    /**
     * 编辑信息更新
     */
    @Subscriber(tag = "update_info_success")
    public void updateInfo(Message message) {
        mPresenter.getUserBasic();
    }

    /**
     * 登录成功
     */
    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        mPresenter.getUserBasic();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, toolbar);

        back.setVisibility(View.GONE);
        toolBarTitle.setText("我的");
        toolbar.setBackgroundResource(R.mipmap.icon_mine_title_bg);


        progresDialog = new ProgresDialog(getActivity());

        String message_num = DataHelper.getStringSF(getActivity(), "message_read_num");
        String task_num = DataHelper.getStringSF(getActivity(), "task_read_num");
        String order_num = DataHelper.getStringSF(getActivity(), "order_read_num");
        String un_sign_contract_num = DataHelper.getStringSF(getActivity(), "un_sign_contract_num");
        String work_order_read_num = DataHelper.getStringSF(getActivity(), "work_order_read_num");

        try {
            if (Integer.parseInt(task_num) > 0) {
                tvUnread.setVisibility(View.VISIBLE);
            } else {
                tvUnread.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvUnread.setVisibility(View.GONE);
        }
        try {
            if (Integer.parseInt(order_num) > 0) {
                tvUnread2.setVisibility(View.VISIBLE);
            } else {
                tvUnread2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvUnread2.setVisibility(View.GONE);
        }

        try {
            if (Integer.parseInt(un_sign_contract_num) > 0) {
                tvContractUnread.setVisibility(View.VISIBLE);
            } else {
                tvContractUnread.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvContractUnread.setVisibility(View.GONE);
        }
        try {
            if (Integer.parseInt(work_order_read_num) > 0) {
                tvServiceProgressUnread.setVisibility(View.VISIBLE);
            } else {
                tvServiceProgressUnread.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvServiceProgressUnread.setVisibility(View.GONE);
        }


        String identity_type = DataHelper.getStringSF(getActivityF(), "identity_type");
        String save_identity_type = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        String identity = "";
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identity_type) || "2".equals(identity_type) || "4".equals(identity_type)) {
                identity = "2";
            } else if ("3".equals(identity_type)) {
                identity = "3";
            } else if ("7".equals(identity_type)) {
                identity = "7";
            } else if ("0".equals(identity_type)) {
                if ("1".equals(save_identity_type)) {
                    identity = "4";
                } else if ("3".equals(save_identity_type)) {
                    identity = "3";
                } else if ("7".equals(save_identity_type)) {
                    identity = "7";
                }
            }
        } else {
            if ("1".equals(save_identity_type)) {
                identity = "4";
            } else if ("3".equals(save_identity_type)) {
                identity = "3";
            } else if ("7".equals(save_identity_type)) {
                identity = "7";
            } else {
                identity = "5";
            }
        }


        itemList.clear();
        itemList.add("消息");
        itemList.add("名片");
        if ("2".equals(identity) || "4".equals(identity)) {
            itemList.add("学院");
        }
        itemList.add("收藏");
        itemList.add("客服");
        itemList.add("设置");

        recyclerView.setLayoutManager(new GridLayoutManager(getActivityF(), 4, GridLayoutManager.VERTICAL, false));
        mAdapter = new MineListAdapter(R.layout.mine_item_mine_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    //未登录，跳转登录
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                    return;
                }

                String title = mAdapter.getData().get(position);
                if ("消息".equals(title)) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    Utils.sA2Message(getActivity());
                } else if ("名片".equals(title)) {
                    if (mUserBasicEntity == null) {
                        return;
                    }
                    if ("0".equals(mUserBasicEntity.getIdentityType())) {
                        String save_identity_type = DataHelper.getStringSF(mContext, "save_identity_type");
                        if ("3".equals(save_identity_type)) {
                            Utils.sA2AddExpertNameCard(getActivityF(), 0, -2);
                        } else if ("1".equals(save_identity_type)) {
                            Utils.sA2AddMerchantNameCard(getActivityF(), 1, "");
                        } else if ("7".equals(save_identity_type)) {
                            Utils.sA2AddIdcNameCard(getActivityF(), 0, -1);
                        }
                    } else if ("3".equals(mUserBasicEntity.getIdentityType())) {
                        Utils.sA2ExpertNameCard(getActivityF(), 0, "");
                    } else if ("6".equals(mUserBasicEntity.getIdentityType())) {
                        Utils.sA2IdcNameCard(getActivityF(), 0, "");
                    } else {
                        Utils.sA2MerchantNameCard(getActivityF());
                    }
                } else if ("收藏".equals(title)) {
                    Utils.sA2CollectList(getActivity());
                } else if ("足迹".equals(title)) {
                    Utils.sA2TrackList(getActivity());
                } else if ("邀请好友".equals(title)) {
                    String is_member = DataHelper.getStringSF(getActivityF(), "member_identity");
                    if (TextUtils.isEmpty(is_member)) {
                        final EnterHintDialog enterHintDialog = new EnterHintDialog(getActivityF());
                        enterHintDialog.setOnClickListener(new EnterHintDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                Utils.sA2Intro(getActivityF(), 2);
                            }
                        });
                        enterHintDialog.showEnterHintDg();
                    } else {
                        Utils.sA2Intro(getActivityF(), 2);
                    }
                } else if ("团长".equals(title)) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    Utils.sA2TuanZhang(getActivityF(), 2);
                } else if ("入驻须知".equals(title)) {
                    if (mUserBasicEntity == null) {
                        return;
                    }
                    String identity_type = mUserBasicEntity.getIdentityType();
                    if ("3".equals(identity_type)) {
                        Utils.sA2WebViewActivity(getActivityF(), "达人入驻须知", "https://h5.service.example/instructions");
                    } else {
                        Utils.sA2WebViewActivity(getActivityF(), "商家入驻须知", "https://h5.service.example/storeInstructions");
                    }
                } else if ("客服".equals(title)) {
                    Utils.sA2LookBigImage(getActivityF(), null, 2);
                } else if ("设置".equals(title)) {
                    Utils.sA2Setting(getActivity());
                } else if ("学院".equals(title)) {
                    Utils.sA2Bell(getActivity());
                }

            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(itemList);

        if ("3".equals(save_identity_type)) {
            itemList2.clear();
            itemList2.add("佣金商城");
        } else if ("1".equals(save_identity_type)) {
            itemList2.clear();
            itemList2.add("商家管理");
            itemList2.add("探店推");
            itemList2.add("佣金商城");
        } else if ("7".equals(save_identity_type)) {
            itemList2.clear();
            itemList2.add("佣金商城");
        }
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivityF(), 4, GridLayoutManager.VERTICAL, false));
        mAdapter2 = new MineListAdapter2(R.layout.mine_item_mine_list2);
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    //未登录，跳转登录
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                    return;
                }

                String title = mAdapter2.getData().get(position);
                if ("商家管理".equals(title)) {
                    mPresenter.getMerchantCardList(1);
                } else if ("佣金商城".equals(title)) {
                    if (mUserBasicEntity == null) {
                        return;
                    }
                    String identity_type = DataHelper.getStringSF(getActivityF(), "identity_type");
                    if ("1".equals(identity_type) || "3".equals(identity_type) || "7".equals(identity_type)) {
                        Utils.sA2CommissionMall(getActivity());
                    } else {
                        ToastUtil.showToast("还未入驻，请到我的/名片入驻");
                    }
                } else if ("打卡记录".equals(title)) {
                    mPresenter.getMerchantCardList(2);
                } else if ("探店推".equals(title)) {
                    Utils.sA2IntelligentTwoVideo(getActivity());
                }
            }
        });
        recyclerView2.setAdapter(mAdapter2);
        mAdapter2.setNewData(itemList2);
    }

    private Guide guide;
    /**
     * 商家指引3
     */
    public void showGuideView3(){
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llBottom)
                .setAlpha(150)
                .setAutoDismiss(false)
                .setHighTargetCorner(DeviceUtils.dp2px(getActivityF(), 16))
        ;
        builder.addComponent(new MerchantGuideThreeComponent());
        guide = builder.createGuide();
        guide.show(this.getActivity());
    }

    private Guide guide5;
    /**
     * 达人指引5
     */
    public void showGuideView5(){
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llBottom)
                .setAlpha(150)
                .setAutoDismiss(false)
                .setHighTargetCorner(DeviceUtils.dp2px(getActivityF(), 16))
        ;
        builder.addComponent(new ExpertGuideFiveComponent());
        guide5 = builder.createGuide();
        guide5.show(this.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * 获取用户信息成功
     *
     * @param userBasicEntity 用户信息
     */
    @Override
    public void getUserBasicSuccess(UserBasicEntity userBasicEntity) {
        mUserBasicEntity = userBasicEntity;
        mPresenter.getIncome();
        UserBasicEntityDao userBasicEntityDao = DaoManager.getInstance().getSession().getUserBasicEntityDao();
        userBasicEntityDao.deleteAll();
        userBasicEntityDao.insert(userBasicEntity);

        DataHelper.setStringSF(getActivity(), "member_identity", userBasicEntity.getMemberIdentity());
        DataHelper.setStringSF(getActivity(), "identity_type", userBasicEntity.getShowIdentityType());
        DataHelper.setStringSF(getActivity(), "show_identity_type", userBasicEntity.getShowIdentityType());

        if ("1".equals(userBasicEntity.getShowIdentityType())||"2".equals(userBasicEntity.getShowIdentityType())|| "6".equals(userBasicEntity.getShowIdentityType())) {
            DataHelper.setStringSF(getActivity(), "identity_type", "3");
            ivVip.setVisibility(View.VISIBLE);
            itemList.clear();
            itemList.add("消息");
            itemList.add("名片");
            itemList.add("收藏");
            itemList.add("团长");
            itemList.add("入驻须知");
            itemList.add("客服");
            itemList.add("设置");
            mAdapter.setNewData(itemList);

            itemList2.clear();
            itemList2.add("佣金商城");
            mAdapter2.setNewData(itemList2);

        } else if ("3".equals(userBasicEntity.getShowIdentityType()) || "4".equals(userBasicEntity.getShowIdentityType()) || "5".equals(userBasicEntity.getShowIdentityType())||"31".equals(userBasicEntity.getShowIdentityType())||"32".equals(userBasicEntity.getShowIdentityType())||"33".equals(userBasicEntity.getShowIdentityType())) {
            DataHelper.setStringSF(getActivity(), "identity_type", "1");
            ivVip.setVisibility(View.VISIBLE);
            itemList.clear();
            itemList.add("消息");
            itemList.add("名片");
            itemList.add("学院");
            itemList.add("收藏");
            itemList.add("邀请好友");
            itemList.add("入驻须知");
            itemList.add("客服");
            itemList.add("设置");
            mAdapter.setNewData(itemList);

            itemList2.clear();
            itemList2.add("商家管理");
            itemList2.add("佣金商城");
            mAdapter2.setNewData(itemList2);

            mPresenter.getShowStatus();
        } else if ("7".equals(userBasicEntity.getShowIdentityType())) {
            DataHelper.setStringSF(getActivity(), "identity_type", "7");
            ivVip.setVisibility(View.VISIBLE);
            itemList.clear();
            itemList.add("消息");
            itemList.add("名片");
            itemList.add("学院");
            itemList.add("收藏");
            itemList.add("邀请好友");
            itemList.add("入驻须知");
            itemList.add("客服");
            itemList.add("设置");
            mAdapter.setNewData(itemList);

            itemList2.clear();
            itemList2.add("佣金商城");
            mAdapter2.setNewData(itemList2);
        }

        DataHelper.setStringSF(getActivity(), "member_type", userBasicEntity.getMemberType());

        ImageUtil.loadImage(ivHead, userBasicEntity.getAvatarUrl(), true, me.jessyan.armscomponent.commonres.R.mipmap.icon_default_logo);
        tvName.setText(userBasicEntity.getNickName());

        ivStatus.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.VISIBLE);
        llTc.setVisibility(View.GONE);
        rlVip.setVisibility(View.GONE);
        tvUpgrade.setVisibility(View.GONE);
        scoreLayout.setVisibility(View.GONE);
        if ("1".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_expert);
            llTc.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.VISIBLE);
            tvUpgrade.setVisibility(View.GONE);
            tvVipType.setText("达人会员");
            tvUpgrade.setText("升级会员");
            tvUpgrade.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else if ("2".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_tuanzhang);
            llTc.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.VISIBLE);
            tvUpgrade.setVisibility(View.GONE);
            tvVipType.setText("团长");
        } else if ("6".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_drhy);
            llTc.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.VISIBLE);
            tvUpgrade.setVisibility(View.GONE);
            tvVipType.setText("达人会员");
            tvUpgrade.setText("升级团长");
            tvUpgrade.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else if ("7".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_idc);
        } else if ("3".equals(userBasicEntity.getShowIdentityType()) || "5".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_merchant);
            rlVip.setVisibility(View.VISIBLE);
            tvVipType.setText("商家会员");
        } else if ("4".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_agent);
            llTc.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.VISIBLE);
            tvVipType.setText("商家会员");
        }  else if ("31".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_recommend_officer);
            llTc.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.VISIBLE);
            tvVipType.setText("商家会员");
        }else if ("32".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_station_master);
            llTc.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.VISIBLE);
            tvVipType.setText("商家会员");
        }else if ("33".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_super_webmaster);
            llTc.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.VISIBLE);
            tvVipType.setText("商家会员");
        } else if ("0".equals(userBasicEntity.getShowIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_unverified);
        } else {
            ivStatus.setImageResource(R.mipmap.mine_icon_unverified);
        }

        ivRight.setVisibility(View.VISIBLE);

        if ("3".equals(DataHelper.getStringSF(getActivity(), "identity_type"))) {
            scoreLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(userBasicEntity.getStarLevel()) && !"0".equals(userBasicEntity.getStarLevel()) && !"-1".equals(userBasicEntity.getStarLevel())) {
                tvScore.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_8dp3);
                tvScore.setTextColor(getResources().getColor(R.color.public_white));
                tvScore.setText(userBasicEntity.getStarLevel() + "星达人");

                ivScore.setImageResource(R.mipmap.icon_score_red);
            } else {
                tvScore.setBackgroundResource(R.drawable.public_shape_gradient_gray_bg_8dp);
                tvScore.setTextColor(getResources().getColor(R.color.public_color_888888));
                tvScore.setText("未评星");

                ivScore.setImageResource(R.mipmap.icon_score_gray);
            }
        }

        if (userBasicEntity.getPckInfos() != null && userBasicEntity.getPckInfos().size() > 0) {
            for (int i = 0; i < userBasicEntity.getPckInfos().size(); i++) {
                PckInfosEntity pckInfosEntity = userBasicEntity.getPckInfos().get(i);
                if ("1".equals(pckInfosEntity.getPckType())) {
                    if (pckInfosEntity.getActived()) {
                        tc_actived = true;
                        ivTc.setImageResource(R.mipmap.icon_mine_tc1);
                    } else {
                        tc_actived = false;
                        ivTc.setImageResource(R.mipmap.icon_mine_tc2);
                    }
                    title = pckInfosEntity.getName();
                }
                if ("2".equals(pckInfosEntity.getPckType())) {
                    if (pckInfosEntity.getActived()) {
                        tc_actived2 = true;
                        ivTc2.setImageResource(R.mipmap.icon_mine_tc3);
                    } else {
                        tc_actived2 = false;
                        ivTc2.setImageResource(R.mipmap.icon_mine_tc4);
                    }
                    title2 = pckInfosEntity.getName();
                }
            }
        }

        if (!TextUtils.isEmpty(mUserBasicEntity.getMemberIdentity())) {
            tvOpenVip.setVisibility(View.GONE);
            tvOverTime.setVisibility(View.VISIBLE);
            tvOverTime.setText(mUserBasicEntity.getMemberTimeEnd() + "到期");

            if (TextUtils.isEmpty(mUserBasicEntity.getMemberTimeEnd())) {
                tvOverTime.setVisibility(View.GONE);
            } else {
                EventBus.getDefault().post(mUserBasicEntity.getMemberTimeEnd() + "到期", "refresh_home_member_time_end");
            }
        } else {
            tvOpenVip.setVisibility(View.VISIBLE);
            tvOverTime.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mUserBasicEntity.getAgentUserId()) || "0".equals(mUserBasicEntity.getAgentUserId())) {
            llSubst.setVisibility(View.GONE);
        } else {
            //如果是达人则隐藏
            if ("3".equals(DataHelper.getStringSF(getActivityF(), "identity_type"))) {
                llSubst.setVisibility(View.GONE);
            } else {
                llSubst.setVisibility(View.VISIBLE);
            }
        }

        if ("1".equals(DataHelper.getStringSF(getActivity(), "identity_type"))) {
            rlTask.setVisibility(View.GONE);
            llMoney.setVisibility(View.GONE);
            rlContract.setVisibility(View.VISIBLE);
            rlServiceProgress.setVisibility(View.VISIBLE);

            mPresenter.getServiceProgress();
        } else {
            rlTask.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.VISIBLE);
            rlContract.setVisibility(View.GONE);
            rlServiceProgress.setVisibility(View.GONE);
            llUpToDateProgress.setVisibility(View.GONE);
        }


    }

    @Override
    public void getShowStatusSuccess(Object data) {
        if(data != null && (Boolean) data){
            itemList2.clear();
            itemList2.add("商家管理");
            itemList2.add("探店推");
            itemList2.add("佣金商城");
            mAdapter2.setNewData(itemList2);
        }
    }

    @Override
    public void getSchemeSuccess(SchemeEntity entity) {
        try {
            if (!TextUtils.isEmpty(entity.getOpenlink())) {
                Intent launchIntentForApp = new Intent();
                Uri uri = Uri.parse(entity.getOpenlink());
                launchIntentForApp.setData(uri);
                startActivity(launchIntentForApp);
            } else {
                ToastUtil.showToast("获取客服链接失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadGeekStatus(GeekStatusEntity entity,int type) {
        if(entity == null){
            return;
        }

        if(type == 1){
            String status = entity.getStatus();
            if("2".equals(status)){
                Utils.sA2InviteFriend(getActivity());
            }else{
                final ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                confirmAlertDialog.setContent("你还未入驻成功，邀请好友不能获得对应奖励");
                confirmAlertDialog.setCancel("取消分享");
                confirmAlertDialog.setEnsure("继续分享");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        Utils.sA2InviteFriend(getActivity());
                    }
                });
                confirmAlertDialog.show();
            }
        }
    }

    @Override
    public void loadIncomeSuccess(IncomeEntity entity) {
        if(entity == null){
            return;
        }

        tvMoney.setText(MathUtil.keepMost2Decimal(entity.getTodayEarnings()));
        tvNum.setText("收款" + MathUtil.keepMost2Decimal(entity.getTodayNum()) + "笔");
        tvMoney2.setText(MathUtil.keepMost2Decimal(entity.getCountingBalance()));
        tvMoney3.setText(MathUtil.keepMost2Decimal(entity.getExpectedEarnings()));
    }

    @Override
    public void loadMerchantCardList(List<NameCardListEntity> data,int type) {
        if(data != null && data.size() > 0){
            try{
                NameCardBasicBean nameCardBasicBean = data.get(0).getBasic();

                DataHelper.setStringSF(getActivityF(), "store_name", data.get(0).getDetail().getStoreName());
                DataHelper.setStringSF(getActivityF(), "manager_mobile", data.get(0).getDetail().getManagerMobile());

                int status = nameCardBasicBean.getStatus();  //0 待审核 2 入驻成功 其他 入驻失败
                if (status == 2) {
                    // 身份7 不校验会员，直接跳转
                    if ("7".equals(DataHelper.getStringSF(getActivityF(), "identity_type"))) {
                        if (type == 1) {
                            Utils.sA2StoreManage(getActivity());
                        } else if (type == 3) { //探店推
                            Utils.sA2IntelligentTwoVideo(getActivity());
                        }
                        return;
                    }

                    // 商家管理 直接跳转
                    if (type == 1) {
                        Utils.sA2StoreManage(getActivity());
                        return;
                    }

                    if (!TextUtils.isEmpty(mUserBasicEntity.getMemberIdentity())) {
                        if (type == 1) {
                            Utils.sA2StoreManage(getActivity());
                        } else if (type == 2) {
                            Utils.sA2PunchingCardRecord(getActivity());
                        } else if (type == 3) {
                            Utils.sA2IntelligentTwoVideo(getActivity());
                        }
                    } else {
                        ToastUtil.showToast("商家会员才有该功能，请购买商家会员");
                    }
                } else if (status == 0) {
                    ToastUtil.showToast("入驻审核中");
                } else {
                    ToastUtil.showToast("入驻审核失败，请到我的/名片中添加名片");
                    Utils.sA2AddMerchantNameCard(getActivityF(),1,""+nameCardBasicBean.getId());
                }
            }catch (Exception e){

            }
        } else {
            ToastUtil.showToast("还未入驻，请到我的/名片入驻");
        }
    }


    @Override
    public void loadLowestPriceSuccess(GoodsLowestPriceEntity entity, int menuType) {
        if(entity == null){
            return;
        }

        if(!TextUtils.isEmpty(entity.getGoodsId())){
            if("2".equals(entity.getGoodsDetailStyle())){
                Utils.sA2ProductDetailLite(getActivityF(), entity.getGoodsId(),menuType);
            }else{
                Utils.sA2ProductDetail(getActivityF(), entity.getGoodsId(),menuType);
            }
        }
    }

    @Override
    public void loadServiceProgressList(boolean pullToRefresh, List<ServiceProgressListEntity> data) {
        if(data != null && data.size() > 0 && data.get(0).getStepList() != null && data.get(0).getStepList().size() > 0){
            ServiceProgressStatusEntity entity = data.get(0).getStepList().get(0);

            mallOrderId = data.get(0).getMallOrderId();
            if("0".equals(entity.getStatus())){
                tvLeft.setVisibility(View.GONE);
                tvStatusProgress.setBackgroundResource(R.mipmap.mine_icon_service_progress_normal);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
                tvState.setTextColor(mContext.getResources().getColor(R.color.public_color_565656));
                tvState.setText("状态：进行中");
            }else if("1".equals(entity.getStatus())){
                tvLeft.setVisibility(View.VISIBLE);
                tvStatusProgress.setBackgroundResource(R.mipmap.mine_icon_service_progress_check);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
                tvState.setTextColor(mContext.getResources().getColor(R.color.public_color_565656));
                tvState.setText("状态：已完成");
            }
            try{
                tvLeft.setText(entity.getFinishTime().replace("-","."));
            }catch (Exception e){

            }
            tvTitle.setText(entity.getWriting());

            llUpToDateProgress.setVisibility(View.VISIBLE);
        }else{
            llUpToDateProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            mPresenter.getUserBasic();
        }
    }

    private String mallOrderId;

    @OnClick({2131428088, R2.id.iv_head, R2.id.iv_right, 2131428097,
            R2.id.rl_task, 2131428104,
            R2.id.iv_status, R2.id.tv_status, R2.id.iv_tc, R2.id.iv_tc2, R2.id.ll_money,
            R2.id.tv_open_vip, R2.id.tv_upgrade, R2.id.ll_subst, R2.id.scoreLayout,
            R2.id.rl_set_meal, R2.id.rl_service_progress, R2.id.ll_up_to_date_progress, R2.id.rl_contract, R2.id.rl_vip})
    public void onViewClicked(View view) {
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            //未登录，跳转登录
            Utils.sA2LoginPrelusion(getActivityF(), "home");
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_head || id == R.id.iv_right) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (mUserBasicEntity == null) {
                return;
            }
            Utils.sA2EditUserInfo(getActivity(), mUserBasicEntity);
        } else if (id == R.id.rl_order) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2AllOrder(getActivity(), 2);

        } else if (id == R.id.rl_task) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (mUserBasicEntity == null) {
                return;
            }
            Utils.sA2TaskList(getActivity(), mUserBasicEntity.getId() + "", 0);
        } else if (id == R.id.rl_wallet || id == R.id.ll_money) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2Wallet(getActivity());
        } else if (id == R.id.iv_status || id == R.id.tv_status) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }

            if (mUserBasicEntity == null) {
                return;
            }
            if ("0".equals(mUserBasicEntity.getIdentityType())) {
                String save_identity_type = DataHelper.getStringSF(mContext, "save_identity_type");
                if ("3".equals(save_identity_type)) {
                    Utils.sA2AddExpertNameCard(getActivityF(), 0, -2);
                } else if ("1".equals(save_identity_type)) {
                    Utils.sA2AddMerchantNameCard(getActivityF(), 1, "");
                } else if ("5".equals(save_identity_type)) {
                    Utils.sA2AddIdcNameCard(getActivity(), 0, -1);
                }
            } else if ("3".equals(mUserBasicEntity.getIdentityType())) {
                Utils.sA2ExpertNameCard(getActivityF(), 0, "");
            } else if ("6".equals(mUserBasicEntity.getIdentityType())) {
                Utils.sA2IdcNameCard(getActivityF(), 0, "");
            } else {
                Utils.sA2MerchantNameCard(getActivityF());
            }
        } else if (id == R.id.iv_tc) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (tc_actived) {
                Utils.sA2Equities(getActivityF(), "1", title);
            } else {
                Utils.sA2Shop(getActivityF(), 2);
            }
        } else if (id == R.id.iv_tc2) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (tc_actived2) {
                Utils.sA2Equities(getActivityF(), "2", title2);
            } else {
                Utils.sA2Shop(getActivityF(), 2);
            }
        } else if (id == R.id.tv_open_vip) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            String identity_type = DataHelper.getStringSF(getActivity(), "identity_type");
            if ("1".equals(identity_type)) {
                Utils.sA2HomeSendTask(getActivityF(), 1);
            } else if ("3".equals(identity_type)) {
                Utils.sA2ShopSortList(getActivityF(), "3");
            }
        } else if (id == R.id.tv_upgrade) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2EnterVip(mContext, 0, 0, null);
        } else if (id == R.id.ll_subst) {
            new SubstHintPopup(getActivityF()).showPopupWindow();
        } else if (id == R.id.scoreLayout) {
            MineScoreHintPopup mineScoreHintPopup = new MineScoreHintPopup(getActivityF());
            mineScoreHintPopup.setBlurBackgroundEnable(false);
            mineScoreHintPopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            mineScoreHintPopup.showPopupWindow(scoreLayout);
        } else if (id == R.id.rl_set_meal) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2PackageDetails(getActivityF());
        } else if (id == R.id.rl_service_progress) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2ServiceProgressList(getActivityF(),null);
        } else if (id == R.id.ll_up_to_date_progress) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2ServiceProgressList(getActivityF(),null);
        } else if (id == R.id.rl_contract) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2ContractList(getActivityF(),null,2);
        } else if (id == R.id.rl_vip) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            String identity_type = DataHelper.getStringSF(getActivity(), "identity_type");
            if ("1".equals(identity_type)) {
                Utils.sA2HomeSendTask(getActivityF(), 1);
            } else if ("3".equals(identity_type)) {
                Utils.sA2ShopSortList(getActivityF(), "3");
            }
        }
    }


}
