/*
 * Shows the user's expert name cards in a list, with its title, buttons, query and main action
 * chosen by the "type" extra. The mode decides what the bottom button does: apply a selected card
 * to the task in taskId, send a selected card back to the caller, or open the add-card screen.
 * Applying goes select card, fetch fans levels, ApplyDialog, presenter apply, applySuccess.
 * Presenter results arrive through the View callbacks, and most of them end by calling loadData.
 * EventBus subscribers reload the list or close the screen when other screens post the tags they
 * listen for.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerExpertNameCardComponent;
import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;
import com.gallavio.td_mine.mvp.presenter.ExpertNameCardPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.ExpertNameCardListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ApplyDialog;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.CustomHintDialog;
import me.jessyan.armscomponent.commonres.dialog.CustomToastDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.TaskCodePopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ValidityPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ApplySuccessEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.ValidityListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The add/manage buttons use this same path to open a second copy of this screen with type 0 and
 * request code 88.
 */
@Route(path = "/mine/ExpertNameCardActivity")
public class ExpertNameCardActivity extends MyBaseActivity<ExpertNameCardPresenter> implements ExpertNameCardContract.View {

    /**
     * Picks the screen mode. A missing extra leaves 0, which matches no numbered branch, so every
     * type check falls through to the default add-card mode.
     */
    @Autowired(name = "type")
    int type;

    /**
     * Null when the caller sends no "taskId" extra; it is passed unchanged to the list queries,
     * apply and cancelApply.
     */
    @Autowired(name = "taskId")
    String taskId;


    @BindView(R.id.rl_bottom)
    View rlBottom;
    @BindView(R.id.tv_hint)
    View tvHint;

    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.tv_btn3)
    TextView tvBtn3;
    @BindView(R.id.tv_btn4)
    TextView tvBtn4;
    @BindView(R.id.public_toolbar_right)
    TextView publicToolbarRight;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Holds both the list data and the user's selection; every action reads only the first entry
     * of getSelectItems.
     */
    @Inject
    ExpertNameCardListAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    private View noDataView;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    private View noNetView;
    @BindView(R.id.iv)
    ImageView iv;

    private ProgresDialog progresDialog;
    /**
     * The card most recently chosen for applying. applySuccess also reuses it when the result code
     * leads to the card purchase lookup.
     */
    private int cardId;
    /**
     * Apply parameters kept from the ApplyDialog so loadCompulsorySuccess can send the same apply
     * request again; detailId is the selected card's detail id used by cancelApply.
     */
    private String mTaskGeekFansId, cardName, mOfferPrice, mArrivalTime, detailId;
    /**
     * Kept in a field so applySuccess can dismiss the dialog once the apply succeeds.
     */
    private ApplyDialog mApplyPopup;
    //平台类型
    private int platformType = -1;
    /**
     * Built on the first cancel request and then reused for later ones.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscriber(tag = "refresh_name_card")
    public void refreshNameCardList(Message message){
        // Refreshes the available-bind count shown by the adapter before the list itself is
        // reloaded.
        mPresenter.getGeekPayCardMallOrderMaterial();//更新绑定时长
        loadData(true);
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscriber(tag = "enter_success")
    public void enterSuccess(Message message){
        // The reload happens later, when the presenter reports back through loadUserBasicSuccess.
        mPresenter.getUserBasic();
    }

    //取消报名成功
    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscriber(tag = "refresh_task_detail")
    public void cancelApplySuccess(Message message){
        loadData(true);
        // Puts tv_btn2 back to the "confirm apply" label, which is the label the tv_btn2 click
        // handler checks to choose the apply path over the cancel path.
        tvBtn2.setText("确定报名");

    }


    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscriber(tag = "appREFRESH_ST_TASK_APPLY")
    public void refreshTab(Message message){
        finish();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter, adapter and layout manager here; initData uses all of
        // them.
        DaggerExpertNameCardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_expert_name_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before initView and loadData, because both branch on type and taskId, which
        // this call fills in from the Intent extras.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(this);
        initView();
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
        // Fetches the count of remaining bind orders, which comes back in
        // loadGeekPayCardMallOrderMaterialSuccess.
        mPresenter.getGeekPayCardMallOrderMaterial();//更新绑定时长
    }

    private void initView() {
        // Hides all optional buttons first so that each mode below only has to show the ones it
        // uses.
        publicToolbarRight.setVisibility(View.GONE);
        tvBtn.setVisibility(View.GONE);
        tvBtn2.setVisibility(View.GONE);
        tvBtn3.setVisibility(View.GONE);

        // Types 1 and 5 set up the same apply layout, types 3 and 6 set up the same select layout
        // with a manage entry, and type 4 selects without a manage entry and turns on the
        // adapter's task model. Any other value, including 2, gets the add-card button.
        if(type==1){
            setTitle("我的名片");
            mAdapter.setType(1);
            tvHint.setVisibility(View.GONE);
            tvBtn.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.VISIBLE);
            tvBtn3.setVisibility(View.VISIBLE);
        }else if(type==3){
            setTitle("我的名片");
            mAdapter.setType(3);
            tvBtn.setText("确定");
            tvHint.setVisibility(View.GONE);
            tvBtn.setVisibility(View.VISIBLE);
            publicToolbarRight.setVisibility(View.VISIBLE);
            publicToolbarRight.setText("管理名片");
        }else if(type==4){
            setTitle("我的名片");
            mAdapter.setType(3);
            mAdapter.setTaskModel(1);
            tvBtn.setText("确定");
            tvBtn.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }else if(type==5){
            setTitle("我的名片");
            mAdapter.setType(1);
            tvHint.setVisibility(View.GONE);
            tvBtn.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.VISIBLE);
            tvBtn3.setVisibility(View.VISIBLE);
        }else if(type==6){
            setTitle("我的名片");
            mAdapter.setType(3);
            tvBtn.setText("确定");
            tvHint.setVisibility(View.GONE);
            tvBtn.setVisibility(View.VISIBLE);
            publicToolbarRight.setVisibility(View.VISIBLE);
            publicToolbarRight.setText("管理名片");
        }else{
            setTitle("我的名片");
            tvBtn.setText("添加名片");
            tvBtn.setVisibility(View.VISIBLE);
        }


        // A ViewStub can be inflated only once, so this works only because initView runs a single
        // time, from initData.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries the current mode's query.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        // Only types 1 and 2 replace the empty-state text; other modes keep the layout's default.
        if(type==1)((TextView) noDataView.findViewById(R.id.tv_no_data)).setText("暂无可报名名片，可能原因：\n1、未申请达人入驻\n2、申请达人入驻官方审核中\n3、平台类型（抖音、小红书...）不一致");
        else if(type==2)((TextView) noDataView.findViewById(R.id.tv_no_data)).setText("暂无可取消名片");

        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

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
        // With both gestures turned off, the list reloads only through direct loadData calls from
        // events, dialogs, button handlers and results.
        smartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        mAdapter.setOnClickListener(new ExpertNameCardListAdapter.OnClickListener() {
            @Override
            public void unBind(String id) {
                // A new dialog is built for each unbind; confirming calls the presenter, and
                // unBindSuccess then reloads the list.
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                confirmAlertDialog.setContent("确定解绑？若有未结算的任务，系统将不能结算");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("确定");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        mPresenter.unBind(id);
                    }
                });
                confirmAlertDialog.show();
            }

            @Override
            public void refresh() {
                // Called when the selection changes. The label written here decides whether a
                // tv_btn2 tap applies or cancels: a card that already has an applyId offers
                // cancel.
                List<NameCardListEntity> list = mAdapter.getSelectItems();
                if (list.size() > 0) {
                    if (!TextUtils.isEmpty(list.get(0).getApplyId()))tvBtn2.setText("取消报名");
                    else tvBtn2.setText("确定报名");
                }
            }

            @Override
            public void validity(String str) {
                // Choosing an item in the popup refreshes both the bind count and the list. Cancel
                // does nothing.
                ValidityPopup validityPopup =new  ValidityPopup(getActivityF(), str);
                validityPopup.setOnClickCallBack(new ValidityPopup.OnClickCallBack() {
                    @Override
                    public void onItemClick() {
                        mPresenter.getGeekPayCardMallOrderMaterial();//更新绑定时长
                        loadData(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                validityPopup.showPopupWindow();
            }

            @Override
            public void toProductDetail(String cardId1, String cardName1) {
                // The result returns in loadGeekPayCardGoodsIdSuccess, which opens the product
                // page for this card.
                mPresenter.getGeekPayCardGoodsId(cardId1, cardName1);
            }
        });

    }

    /**
     * Maps type to one presenter query, for example type 2 sends "2", types 1 and 5 send "0" and
     * type 3 sends "1". isRefresh does not change which request is made.
     */
    public void loadData(boolean isRefresh) {
        if (type == 1){
            mPresenter.getApplyExpertCardList("0", taskId);
        }else if(type==2){
            mPresenter.getApplyExpertCardList(type + "", taskId);
        }else if(type==3){
            mPresenter.getApplyExpertCardList("1", taskId);
        }else  if(type==4){//传选中的名片进行回显
            mPresenter.getExpertCardList2();
        }else  if(type==5){//操作
            mPresenter.getApplyExpertCardList("0", taskId);
        }else if(type==6){
            mPresenter.getApplyExpertCardList2("1", taskId);
        }else{
            mPresenter.getExpertCardList();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        // Shared by every presenter request, so overlapping requests all use this one dialog.
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed before the null check, so it closes even when the refresh layout
        // is not bound.
        progresDialog.dismiss();
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Counts non-empty list loads, so the type 5 automatic selection happens only on the first
     * one.
     */
    private int index = 0;
    @Override
    public void loadExpertCardList(List<NameCardListEntity> data) {
        // An empty or null result clears the list and shows the empty view. The tv_btn4 shortcut
        // to the add/manage screen appears only in type 1.
        if (data == null || data.size() == 0) {
            if(type==1||type==2)tvBtn.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(new ArrayList<>());
            if (type == 1) tvBtn4.setVisibility(View.VISIBLE);
            else tvBtn4.setVisibility(View.GONE);
        }else{
            noDataView.setVisibility(View.GONE);
            // Type 5 on its first load selects the first card, shows only the selected items, and
            // requests fans levels straight away, starting the apply flow without a tap. For
            // example, data [A, B] with no earlier selection shows only [A] and asks for A's fans
            // levels.
            if(type==5&&index==0){//操作
                List<NameCardListEntity> selectItems = mAdapter.getSelectItems();
                NameCardListEntity nameCardListEntity = data.get(0);
                nameCardListEntity.setSelect(true);
                selectItems.add(nameCardListEntity);

                mAdapter.setNewData(selectItems);

                if (selectItems.size() > 0) {
                    // The button style follows applyStatus: a card whose status is not "1" gets
                    // the gray filled style, and one with status "1" gets the outlined style.
                    if (!"1".equals(selectItems.get(0).getApplyStatus())) {
                        tvBtn.setTextColor(getResources().getColor(R.color.public_color_CCCCCC));
                        tvBtn.setBackgroundResource(R.drawable.public_shape_gray_6dp_bg);
                    }else {
                        tvBtn.setTextColor(getResources().getColor(R.color.public_color_999999));
                        tvBtn.setBackgroundResource(R.drawable.public_shape_stroke_gray_6dp);
                    }

                    cardId = selectItems.get(0).getCardId();
                    cardName = selectItems.get(0).getCardName();
                    mPresenter.getGeekApplyFansLevel(cardId, taskId);
                }else {
                    tvBtn.setTextColor(getResources().getColor(R.color.public_color_999999));
                    tvBtn.setBackgroundResource(R.drawable.public_shape_stroke_gray_6dp);
                    ToastUtil.showToast("请选择名片");
                }

            }else{
                // Every other case, and type 5 after its first load, shows the full result.
                mAdapter.setNewData(data);
            }
            // Only non-empty loads advance the counter; empty results leave it unchanged.
            index++;
        }
    }

    @Override
    public void applySuccess(TdResult<ApplySuccessEntity, Object> result) {
        // On "200" the dialog closes, other screens are told through "apply_task_success", the
        // list reloads, and a group QR popup appears only when the response carries a non-empty
        // URL.
        if ("200".equals(result.getCode())){
            if (mApplyPopup != null)mApplyPopup.dismiss();
            EventBus.getDefault().post(Message.obtain(), "apply_task_success");
            loadData(true);

            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getGroupQrCodeUrl())) {
                TaskCodePopup taskCodePopup = new TaskCodePopup(getActivityF(), result.getData().getGroupQrCodeUrl());
                taskCodePopup.showPopupWindow();
            }

        } else if ("60057023".equals(result.getCode())) {
            // Confirming this dialog looks up the purchase product for the card stored in cardId
            // and cardName.
            CustomToastDialog customToastDialog = new CustomToastDialog(getActivityF());
            customToastDialog.setOnClickListener(new CustomToastDialog.OnClickListener() {
                @Override
                public void ensure(int type) {
                    mPresenter.getGeekPayCardGoodsId(cardId+"", cardName);
                }
            });
            customToastDialog.showCustomToastDg(result.getMsg(), 2);
        } else if ("60057038".equals(result.getCode())) {
            CustomToastDialog ctd = new CustomToastDialog(getActivityF());
            ctd.showCustomToastDg(result.getMsg(),1);
        }else {
            // Any other code has its message shown through the shared validation dialog.
            YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), result.getMsg());
        }
    }

    @Override
    public void unBindSuccess() {
        loadData(true);
    }

    @Override
    public void loadGeekApplyFansLevelSuccess(List<GeekApplyFansLevelEntity> geekApplyFansLevelEntityList) {
        // A non-empty level list opens the ApplyDialog. A null or empty list shows a notice whose
        // confirm button does nothing, so the apply flow stops there.
        if (geekApplyFansLevelEntityList != null && geekApplyFansLevelEntityList.size() > 0) {
            mApplyPopup = new ApplyDialog(getActivityF(), geekApplyFansLevelEntityList);
            mApplyPopup.setOnClickCallBack(new ApplyDialog.OnClickCallBack() {
                @Override
                public void onEnsure(String taskGeekFansId, String offerPrice, String arrivalTime) {
                    // Stored before the call so that loadCompulsorySuccess can repeat the apply
                    // with the same values.
                    mTaskGeekFansId = taskGeekFansId;
                    mOfferPrice = offerPrice;
                    mArrivalTime = arrivalTime;
                    mPresenter.apply(mTaskGeekFansId, cardId, taskId, mOfferPrice, mArrivalTime);
                }
            });
            mApplyPopup.show();
        }else {
            ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
            confirmAlertDialog.setContent("你当前不符合报名条件");
            confirmAlertDialog.setCancel("取消");
            confirmAlertDialog.setEnsure("确定");
            confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                @Override
                public void ensure() {
                }
            });
            confirmAlertDialog.show();
        }
    }

    @Override
    public void loadUserBasicSuccess() {
        loadData(true);
    }

    @Override
    public void loadCompulsorySuccess(CompulsoryBuyEntity compulsoryBuyEntity) {
        // A null entity ends the flow silently.
        if (compulsoryBuyEntity == null)return;
        // A non-empty member identity lets the stored apply go through again. Otherwise the hint
        // dialog's choice 1 requests the lowest price with fire type 3, which
        // loadLowestPriceSuccess receives.
        if (!TextUtils.isEmpty(compulsoryBuyEntity.getMemberIdentity())) {
            mPresenter.apply(mTaskGeekFansId, cardId, taskId, mOfferPrice, mArrivalTime);
        } else {
            CustomHintDialog customHintDialog = new CustomHintDialog(getActivityF());
            customHintDialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                @Override
                public void ensure(int type) {
                    if (type == 1) mPresenter.getLowestPrice(3);
                }
            });
            String str = "达人会员才能参与，加入达人会员享受更多会员权益";
            SpannableString ss = new SpannableString(str);
            customHintDialog.showCustomHintDg(ss, 1);
        }

    }

    @Override
    public void loadLowestPriceSuccess(GoodsLowestPriceEntity goodsLowestPriceEntity, int fireType) {
        if (goodsLowestPriceEntity == null) return;
        // Without a goods id nothing opens. A goodsDetailStyle of "2" opens the lite product
        // detail; any other value opens the full one, and both receive the fire type.
        if (!TextUtils.isEmpty(goodsLowestPriceEntity.getGoodsId())) {
            if ("2".equals(goodsLowestPriceEntity.getGoodsDetailStyle()))
                Utils.sA2ProductDetailLite(getActivityF(), goodsLowestPriceEntity.getGoodsId(), fireType);
            else
                Utils.sA2ProductDetail(getActivityF(), goodsLowestPriceEntity.getGoodsId(), fireType);
        }

    }

    //剩余绑定名片时间
    @Override
    public void loadGeekPayCardMallOrderMaterialSuccess(List<ValidityListEntity> validityListEntityList) {
        // The adapter receives the number of validity entries, and 0 when the list is null.
        if (validityListEntityList != null){
            mAdapter.setAvailableBindOrderNum(validityListEntityList.size());
        }else {
            mAdapter.setAvailableBindOrderNum(0);
        }
    }

    @Override
    public void loadGeekPayCardGoodsIdSuccess(GoodsListEntity goodsListEntity, String cardNo, String cardName_) {
        if (goodsListEntity != null) {
            // Opens the store product page with the card's id and name and type 0. A null goods
            // entity opens nothing.
            ARouter.getInstance().build("/store/ProductDetailActivity")
                    .withString("id", goodsListEntity.getId())
                    .withString("cardId", cardNo)
                    .withString("cardName", cardName_)
                    .withInt("type", 0)
                    .navigation(getActivityF());
        }
    }

    @OnClick({R.id.tv_btn, R.id.tv_btn2, R.id.tv_btn3, R.id.tv_btn4, R.id.public_toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn://add
                // Only the first selected card is checked. It must have no applyId and a
                // cardStatus of "2", and only then are fans levels requested, starting the apply
                // dialog flow.
                if (type==1||type==5) {
                    List<NameCardListEntity> list = mAdapter.getSelectItems();
                    if (list.size() > 0) {
                        cardId = list.get(0).getCardId();
                        cardName = list.get(0).getCardName();
                        if (!TextUtils.isEmpty(list.get(0).getApplyId())) {
                            ToastUtil.showToast("该名片已报名，请勿重复操作");
                            return;
                        }
                        if (!"2".equals(list.get(0).getCardStatus())) {
                            ToastUtil.showToast("报名失败！名片已入驻时，才能报名");
                            return;
                        }

                        mPresenter.getGeekApplyFansLevel(cardId, taskId);
                    } else {
                        ToastUtil.showToast("请选择名片");
                    }
                }else if(type==3||type==6){
                    // Selection modes send the chosen card to whoever subscribes to
                    // "select_expert_name_card" and close, without calling the server.
                    List<NameCardListEntity> list = mAdapter.getSelectItems();
                    if (list.size() > 0) {
                        NameCardListEntity data  = list.get(0);
                        EventBus.getDefault().post(data, "select_expert_name_card");
                        finish();
                    } else {
                        ToastUtil.showToast("请选择名片");
                    }
                }else if(type==4){//回显名片
                    List<NameCardListEntity> list = mAdapter.getSelectItems();
                    if (list.size() > 0) {
                        NameCardListEntity data  = list.get(0);
                        EventBus.getDefault().post(data, "select_expert_name_card");
                        finish();
                    } else {
                        ToastUtil.showToast("请选择名片");
                    }
                }else{
                    // In add-card mode, platformType is read from the first listed card's detail
                    // when there is one, and the add-card screen then opens either way.
                    List<NameCardListEntity> data = mAdapter.getData();
                    if (data != null && data.size() > 0 && data.get(0).getDetail() != null) {
                        platformType = data.get(0).getDetail().getPlatformType();

                    }
                    Utils.sA2AddExpertNameCard(getActivityF(), 0, -3);
                }
                break;
            case R.id.tv_btn2:
                // The branch follows the label that the adapter's refresh callback and the
                // refresh_task_detail subscriber write.
                if ("确定报名".equals(tvBtn2.getText().toString())) {
                    List<NameCardListEntity> list = mAdapter.getSelectItems();
                    if (list.size() > 0) {
                        cardId = list.get(0).getCardId();
                        cardName = list.get(0).getCardName();
                        if (!TextUtils.isEmpty(list.get(0).getApplyId())) {
                            ToastUtil.showToast("该名片已报名，请勿重复操作");
                            return;
                        }
                        if (!"2".equals(list.get(0).getCardStatus())) {
                            ToastUtil.showToast("报名失败！名片已入驻时，才能报名");
                            return;
                        }
                        mPresenter.getGeekApplyFansLevel(cardId, taskId);

                    } else {
                        ToastUtil.showToast("请选择名片");

                    }
                } else {
                    // Cancelling needs a card that is already applied (non-empty applyId) and not
                    // yet tied to an order (empty orderId).
                    List<NameCardListEntity> list = mAdapter.getSelectItems();
                    if (list.size() > 0) {
                        // detailId is updated on every tap before the cached dialog is shown, so
                        // its confirm handler sends the id of the card selected at that moment.
                        detailId =list.get(0).getDetailId();
                        if (TextUtils.isEmpty(list.get(0).getApplyId())) {
                            ToastUtil.showToast("取消失败！已报名名片才能取消");
                            return;
                        }

                        if (!TextUtils.isEmpty(list.get(0).getOrderId())) {
                            ToastUtil.showToast("取消失败！请在【提交链接页】取消报名");
                            return;
                        }

                        // The listener is created only once, so on later confirms it still clears
                        // the selection list it captured when the dialog was first built.
                        if (mConfirmAlertDialog == null) {
                            mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                            mConfirmAlertDialog.setContent("确定取消报名？");
                            mConfirmAlertDialog.setCancel("取消");
                            mConfirmAlertDialog.setEnsure("确定");
                            mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                @Override
                                public void ensure() {
                                    mPresenter.cancelApply(taskId, detailId);
                                    list.clear();
                                }
                            });
                        }
                        mConfirmAlertDialog.show();
                    } else {
                        ToastUtil.showToast("请选择名片");
                    }
                }
                break;
            case R.id.tv_btn3:
            case R.id.tv_btn4:
            case R.id.public_toolbar_right:
                // Types 0 and empty taskId open the default add-card mode. Request code 88 makes
                // onActivityResult reload this list when that screen returns.
                ARouter.getInstance().build("/mine/ExpertNameCardActivity")
                        .withInt("type", 0)
                        .withString("taskId", "")
                        .navigation(getActivityF(), 88);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request code 88 whatever the result code, so returning with back also
        // refreshes the list.
        if (requestCode == 88) {
            loadData(true);
        }
    }
}
