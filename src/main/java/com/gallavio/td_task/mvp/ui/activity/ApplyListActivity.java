/*
 * Shows a task's applicant list in a paged, pull-to-refresh RecyclerView, under a header that
 * holds the task name, fan-requirement tags and one action button. ARouter fills taskId, and
 * Dagger supplies the presenter, layout manager and adapter; initData then wires the views before
 * the first loadData. Every load asks the presenter for both the apply list and the task detail,
 * which come back through loadApplyList and loadTaskDetail. The button's look and label depend on
 * login state, two stored identity values and the task detail. onViewClicked dispatches on that
 * label text, so the labels written in loadTaskDetail must match the ones compared there; several
 * event-bus tags and activity results re-enter this flow.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerApplyListComponent;
import com.gallavio.td_task.mvp.contract.ApplyListContract;
import com.gallavio.td_task.mvp.presenter.ApplyListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.CustomHintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ApplyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.FansListBean;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@Route(path = "/task/ApplyListActivity")
public class ApplyListActivity extends MyBaseActivity<ApplyListPresenter> implements ApplyListContract.View {

    @BindView(R2.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R2.id.flowLayout_look)
    TagFlowLayout flowLayoutLook;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;
    @BindView(R2.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    BaseQuickAdapter mAdapter;
    /**
     * Inflated once from the ViewStub in initRecyclerView, and shown only when a refresh returns
     * an empty list.
     */
    private View noDataView;
    /**
     * Set from the "taskId" Intent extra by ARouter.inject in initData; it is null until then and
     * is passed unchanged to every presenter call and navigation.
     */
    @Autowired(name = "taskId")
    String taskId;
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;
    @BindView(R2.id.iv)
    ImageView iv;
    private ProgresDialog progresDialog;
    /**
     * Latest detail delivered to loadTaskDetail; it stays null until the first detail arrives,
     * which is why the share and apply paths check it before use.
     */
    private TaskDetailEntity mTaskDetailEntity;
    private ShowSharePopupUtil mShowSharePopupUtil;
    /**
     * Created lazily on the first "取消报名" click and reused afterwards, so its ensure listener is
     * attached only once.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;

    /**
     * Each of the six subscribers below ignores its message and calls loadData(true), so any of
     * these events reloads the list from a refresh and fetches the task detail again.
     */
    @Subscriber(tag = "apply_task_success")
    public void applyTaskSuccess(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "publish_task_success")
    public void publishTaskSuccess(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "refresh_task_detail")
    public void cancelApplySuccess(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "submit_expert_name_card_success")
    public void submitSuccess(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "submit_merchant_name_card_success")
    public void submitSuccess2(Message message) {
        loadData(true);
    }

    /**
     * Builds the Dagger component with this activity as the view; inject then fills mPresenter,
     * mLayoutManager and mAdapter through ApplyListActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_apply_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before loadData at the end of this method, since loadData passes taskId, which
        // this call reads from the Intent.
        ARouter.getInstance().inject(this);
        setTitle("探店报名清单");
        // Share helper looked up by route path; only the tv_share click uses it.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        progresDialog = new ProgresDialog(getActivityF());
        initRecyclerView();
        // The header is added before setAdapter, so the adapter holds it from its first layout; it
        // is not kept in any field.
        View headView = View.inflate(ApplyListActivity.this, R.layout.task_layout_apply_list_head, null);
        mAdapter.addHeaderView(headView);
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
    }

    /**
     * isRefresh is passed through to the presenter and comes back to loadApplyList, where true
     * replaces the adapter data and false appends to it. The task detail is requested on both
     * paths, so a load-more also restyles the button.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getApplyList(isRefresh, taskId);
        //获得任务详情
        mPresenter.getTaskDetail(taskId);
    }

    private void initRecyclerView() {
        // ViewStub.inflate can succeed only once, so initRecyclerView must run only once; the
        // inflated view starts hidden.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        //配置recyclerView
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Pulling down reloads with isRefresh true; pulling up asks for more with isRefresh false.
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
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // Stops both the refresh and load-more spinners, whichever one started; it returns early
        // while the layout field is null.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A null list changes nothing. On refresh the list replaces the adapter data: an empty list
     * shows noDataView, and a non-empty one hides it and clears any earlier no-more-data state so
     * pull-up works again. On load-more, an empty page marks the end; for example, a 0-item page
     * after earlier results disables pull-up until the next non-empty refresh. Otherwise the items
     * are appended.
     */
    @Override
    public void loadApplyList(boolean isRefresh, List<ApplyListEntity> applyListEntityList) {
        if (applyListEntityList == null) return;
        if (isRefresh) {
            mAdapter.setNewData(applyListEntityList);
            if (applyListEntityList == null || applyListEntityList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            }
            return;
        }
        if (applyListEntityList == null || applyListEntityList.size() == 0) {
            if (smartRefreshLayout == null) return;
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        mAdapter.addData(applyListEntityList);
    }

    @Override
    public void loadTaskDetail(TaskDetailEntity mTaskDetailEntity) {
        // A null detail keeps the previous header and button state.
        if (mTaskDetailEntity == null) return;
        this.mTaskDetailEntity = mTaskDetailEntity;
        tvTaskName.setText(mTaskDetailEntity.getTaskName());
        flowLayoutLook.setAdapter(new TagAdapter<FansListBean>(mTaskDetailEntity.getFansList()) {
            @Override
            public View getView(FlowLayout parent, int position, FansListBean s) {
                TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_apply_list_fans_require,
                        flowLayoutLook, false);
                // Items titled "自定义" show a formatted fan count before the counts, and other items
                // show their own title first. Both then add the applied and needed counts; for
                // example, applyNum 3 and needNum 10 give "报3/需10".
                if ("自定义".equals(s.getTitle()))
                    tv.setText(StringUtil.getNumberString2("" + s.getFansNum()) + "粉 " + "报" + s.getApplyNum() + "/需" + s.getNeedNum());
                else
                    tv.setText(s.getTitle() + " 报" + s.getApplyNum() + "/需" + s.getNeedNum());
                return tv;
            }
        });
        String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
        String saveIdentityType = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        // status2 stays empty unless a branch below matches. When logged out (no token),
        // save_identity_type decides: "1" gives "4" and "3" gives "5". When logged in,
        // identity_type decides: "1", "2" or "4" gives "2", "3" gives "3", and "0" falls back to
        // the save_identity_type rule.
        String status2 = "";
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(),
                "token"))) {//没登录
            if ("1".equals(saveIdentityType)) {
                status2 = "4";
            } else if ("3".equals(saveIdentityType)) {
                status2 = "5";
            }
        } else {
            if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                status2 = "2";
            } else if ("3".equals(identityType)) {
                status2 = "3";
            } else if ("0".equals(identityType)) {
                if ("1".equals(saveIdentityType)) {
                    status2 = "4";
                } else if ("3".equals(saveIdentityType)) {
                    status2 = "5";
                }
            }
        }

        // Reset before each restyle: tvBtn2 is hidden and tvBtn goes back to normal weight. The
        // branch chosen below then sets the background, color and text.
        tvBtn2.setVisibility(View.GONE);
        tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Branches are tried in order: logged out, the user owns the task (user id equals
        // appUserId as text), isMatch, isApplied, no places left, then identity type. For example,
        // a logged-in non-owner with isMatch and isApplied false and applyLeftNum 0 gets "已报满".
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
            tvBtn.setTextColor(getResources().getColor(R.color.public_white));
            tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBtn.setText("马上登录");
            // When logged out, the label is "马上登录" unless status2 is "5", which switches it to
            // "做任务"; onViewClicked sends these two labels to different login flows.
            if ("4".equals(status2)) {
                tvBtn.setText("马上登录");
            } else if ("5".equals(status2)) {
                tvBtn.setText("做任务");
            }
        } else if (MyBaseApplication.getUserId_2().equals("" + mTaskDetailEntity.getAppUserId())) {
            tvBtn.setBackgroundResource(R.drawable.public_shape_gray_eee_6dp_bg);
            tvBtn.setTextColor(getResources().getColor(R.color.public_color_999999));
            tvBtn.setText("达人才能参与");
        } else if (mTaskDetailEntity.isMatch()) {
            tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
            tvBtn.setTextColor(getResources().getColor(R.color.public_white));
            tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBtn.setText("我已参与");
        } else if (mTaskDetailEntity.isApplied()) {
            tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
            tvBtn.setTextColor(getResources().getColor(R.color.public_white));
            tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBtn.setText("我已参与");
        } else if (mTaskDetailEntity.getApplyLeftNum() == 0) {
            tvBtn.setBackgroundResource(R.drawable.public_shape_gray_eee_6dp_bg);
            tvBtn.setTextColor(getResources().getColor(R.color.public_color_999999));
            tvBtn.setText("已报满");
        } else {
            // For identity type "0" the text comes from status2; if save_identity_type produced
            // neither "4" nor "5", no setText runs and the text from the layout or an earlier call
            // stays.
            if (!TextUtils.isEmpty(identityType) && "0".equals(identityType)) {//未认证
                tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                tvBtn.setTextColor(getResources().getColor(R.color.public_white));
                tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if ("4".equals(status2)) {
                    tvBtn.setText("请先认证身份");
                } else if ("5".equals(status2)) {
                    tvBtn.setText("入驻并报名");
                }
            } else if (!TextUtils.isEmpty(identityType) && "3".equals(identityType)) {
                tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                tvBtn.setTextColor(getResources().getColor(R.color.public_white));
                tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvBtn.setText("立即报名");
            } else {
                tvBtn.setBackgroundResource(R.drawable.public_shape_gray_eee_6dp_bg);
                tvBtn.setTextColor(getResources().getColor(R.color.public_color_999999));
                tvBtn.setText("达人才能参与");
            }
        }
    }

    /**
     * A non-empty member identity goes straight to the expert name card with the given type.
     * Otherwise a hint dialog opens, and confirming at level 1 asks the presenter for the
     * lowest-priced goods with type 3; that answer arrives in loadLowestPriceSuccess.
     */
    @Override
    public void loadCompulsorySuccess(int type, CompulsoryBuyEntity mCompulsoryBuyEntity) {
        if (mCompulsoryBuyEntity == null) return;
        if (!TextUtils.isEmpty(mCompulsoryBuyEntity.getMemberIdentity())) {
            Utils.sA2ExpertNameCard(this, type, taskId);
        } else {
            CustomHintDialog customHintDialog = new CustomHintDialog(getActivityF());
            customHintDialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                @Override
                public void ensure(int level) {
                    if (level == 1) {
                        mPresenter.getLowestPrice(3);//查询商品最低价
                    }
                }
            });
            customHintDialog.showCustomHintDg(new SpannableString("达人会员才能参与，加入达人会员享受更多会员权益"), 1);
        }
    }

    @Override
    public void loadLowestPriceSuccess(GoodsLowestPriceEntity mGoodsLowestPriceEntity, int type) {
        // Nothing opens when goodsId is empty; a goodsDetailStyle of "2" picks the lite product
        // page and any other value picks the full one, both carrying type.
        if (mGoodsLowestPriceEntity == null) return;
        if (!TextUtils.isEmpty(mGoodsLowestPriceEntity.getGoodsId())) {
            if ("2".equals(mGoodsLowestPriceEntity.getGoodsDetailStyle())) {
                Utils.sA2ProductDetailLite(getActivityF(),
                        mGoodsLowestPriceEntity.getGoodsId(), type);
            } else {
                Utils.sA2ProductDetail(getActivityF(),
                        mGoodsLowestPriceEntity.getGoodsId(), type);
            }
        }
    }

    /**
     * tv_btn is dispatched on its trimmed label text, so a label change in loadTaskDetail must be
     * mirrored in the comparisons here; a label with no match does nothing.
     */
    @OnClick({R2.id.tv_share, R2.id.tv_btn, R2.id.tv_btn2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_btn2) {//提交实名信息
            Utils.sA2ExpertNameCard(this, 2, taskId);
        } else if (id == R.id.tv_btn) {
            if ("马上登录".equals(tvBtn.getText().toString().trim())) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else if ("做任务".equals(tvBtn.getText().toString().trim())) {
                // Request code 668 ties this login flow to the 668 branch of onActivityResult.
                ARouter.getInstance().build("/login/LoginPrelusionActivity").withString("type", "home").navigation(getActivityF(), 668);

            } else if ("编辑".equals(tvBtn.getText().toString().trim())) {
                Utils.sA2TaskPublishOne(getActivityF(), taskId, 1, 0);
            } else if ("取消报名".equals(tvBtn.getText().toString().trim())) {
                if (mConfirmAlertDialog == null) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("确定取消报名？");
                    mConfirmAlertDialog.setCancel("取消");
                    mConfirmAlertDialog.setEnsure("确定");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            mPresenter.cancelApply(taskId);
                        }
                    });
                }
                mConfirmAlertDialog.show();
            } else if ("已参与".equals(tvBtn.getText().toString().trim()) || "已报满".equals(tvBtn.getText().toString().trim())) {

            } else if ("请先认证身份".equals(tvBtn.getText().toString().trim())) {
                Utils.sA2AddMerchantNameCard(getActivityF(), 1, "");
            } else if ("入驻并报名".equals(tvBtn.getText().toString().trim())) {
                // Request code 88 pairs with the 88 branch of onActivityResult.
                ARouter.getInstance().build("/mine/AddExpertNameCardActivity")
                        .withInt("id", 0)
                        .withInt("platformType", -3)
                        .navigation(getActivityF(), 88);
            } else if ("立即报名".equals(tvBtn.getText().toString().trim()) ||
                    "我已参与".equals(tvBtn.getText().toString().trim())) {
                // Both labels lead to the same flow. A status of -2, 5 or 6 stops it with the
                // "该任务已结束" toast; any other status opens the expert name card with type 1.
                if(mTaskDetailEntity==null)return;
                if(mTaskDetailEntity.getStatus()==-2
                        ||mTaskDetailEntity.getStatus()==5
                        ||mTaskDetailEntity.getStatus()==6){
                    ToastUtil.showToast("该任务已结束");
                    return;
                }
                //提交达人实名信息
                Utils.sA2ExpertNameCard(this, 1, taskId);
            } else if ("达人才能参与".equals(tvBtn.getText().toString().trim())) {
            }
        } else if (id == R.id.tv_share) {
            // Share needs the loaded detail, so taps before the first loadTaskDetail are ignored.
            if (mTaskDetailEntity == null) return;
            mShowSharePopupUtil.showSharePopup(getActivityF(), mTaskDetailEntity, 9);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 111 is acted on. From request 88, the same ended-status check runs
        // before the expert name card opens with type 5. From request 668, the stored identity
        // type decides: "3" takes that same path, "1" does nothing, and anything else opens the
        // add-expert-name-card page with 0 and -1.
        if (resultCode == 111 && requestCode == 88) {//提交达人信息成功
            if(mTaskDetailEntity==null)return;
            if(mTaskDetailEntity.getStatus()==-2
                    ||mTaskDetailEntity.getStatus()==5
                    ||mTaskDetailEntity.getStatus()==6){
                ToastUtil.showToast("该任务已结束");
                return;
            }
            Utils.sA2ExpertNameCard(this, 5, taskId);
        } else if (resultCode == 111 && requestCode == 668) {//任务详情未登录提示登录返回
            String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
            if ("3".equals(identityType)) {
                if(mTaskDetailEntity==null)return;
                if(mTaskDetailEntity.getStatus()==-2
                        ||mTaskDetailEntity.getStatus()==5
                        ||mTaskDetailEntity.getStatus()==6){
                    ToastUtil.showToast("该任务已结束");
                    return;
                }
                Utils.sA2ExpertNameCard(this, 5, taskId);
            } else if ("1".equals(identityType)) {
            } else {
                Utils.sA2AddExpertNameCard(getActivityF(),0,-1);
            }
        }
    }

    @Override
    public Activity getActivityF() {
        // Returns this activity, which serves as the Context for the dialogs, inflation and
        // navigation throughout.
        return this;
    }
}
