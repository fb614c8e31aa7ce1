/*
 * Shows one expert order's detail page. It asks the presenter for the order by the routed id, and
 * the presenter calls back loadExpertOrderDetail with the entity. That method fills the text
 * fields, picks the bottom-button labels and builds the progress steps for the adapter. The loaded
 * entity is kept in a field that the click handler reads, and the handler chooses actions by each
 * button's current text, so the labels set while loading and the strings compared on click must
 * match. A "refresh_order" event reloads the same id, scrolling fades the header, and a countdown
 * shows the time left until the publish end date.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerExpertOrderDetailComponent;
import com.gallavio.td_order.mvp.contract.ExpertOrderDetailContract;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderStatusEntity;
import com.gallavio.td_order.mvp.presenter.ExpertOrderDetailPresenter;
import com.gallavio.td_order.mvp.ui.adapter.ExpertOrderStatusAdapter;
import com.gallavio.td_order.mvp.ui.view.dialog.PublishWorksDialog;
import com.gallavio.td_order.mvp.ui.view.popup.CancelOrderPopup;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * ARouter opens this screen by this path; the route's "id" extra is its only input.
 */
@Route(path = "/order/ExpertOrderDetailActivity")
public class ExpertOrderDetailActivity extends MyBaseActivity<ExpertOrderDetailPresenter> implements ExpertOrderDetailContract.View {

    @BindView(R2.id.toolbar_back_img)
    ImageView imgBack;
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.countdownView)
    CountdownView countdownView;
    @BindView(R2.id.ll_overTime)
    View llOverTime;
    @BindView(R2.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R2.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R2.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R2.id.tv_cost)
    TextView tvCost;
    @BindView(R2.id.ll_trusteeshipType)
    View llTrusteeshipType;
    @BindView(R2.id.tv_trusteeshipType)
    TextView tvTrusteeshipType;
    @BindView(R2.id.tv_task)
    TextView tvTask;
    @BindView(R2.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R2.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_wx)
    TextView tvWx;
    @BindView(R2.id.tv_expertName)
    TextView tvExpertName;
    @BindView(R2.id.iv_wxCode)
    ImageView ivWxCode;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.ll_bottom)
    View llBottom;
    @BindView(R2.id.sb_btn)
    SuperButton sbBtn;
    @BindView(R2.id.sb_btn2)
    SuperButton sbBtn2;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.tv_timeout)
    TextView tvTimeout;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Copied from the launching intent's "id" extra by ARouter.getInstance().inject in initData;
     * it is null until then and is reused for every reload.
     */
    @Autowired(name = "id")
    String id;
    @BindView(R2.id.tv_countDown)
    TextView tvCountDown;
    @BindView(R2.id.tv_upload)
    TextView tvUpload;
    @BindView(R2.id.ll_work)
    View llWork;
    @BindView(R2.id.tv_publish)
    TextView tvPublish;

    private ProgresDialog progresDialog;
    private ExpertOrderStatusAdapter mAdapter;
    /**
     * A single list instance that is cleared and refilled on every load and handed to the adapter,
     * so a refresh replaces the steps instead of appending to them.
     */
    private List<ExpertOrderStatusEntity> statusList = new ArrayList<>();
    /**
     * The last order entity the presenter delivered. It stays null until the first non-null load,
     * which is why every click branch that reads it returns early on null.
     */
    private ExpertOrderListEntity mExpertOrderListEntity;

    /**
     * Runs on any EventBus post tagged "refresh_order". It ignores the message contents and
     * refetches with the same id, and loadExpertOrderDetail then redraws the page from the new
     * entity.
     */
    @Subscriber(tag = "refresh_order")
    public void refreshOrderInfo(Message message) {
        mPresenter.getExpertOrderDetail(id);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects it; this
     * supplies the mPresenter used by initData and refreshOrderInfo.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExpertOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_expert_order_detail;
    }

    /**
     * Sets up the bars, the header fade, the countdown end handling and the step list, then starts
     * the first fetch. The fetch comes last so the listeners and adapter exist before
     * loadExpertOrderDetail can run.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears earlier bar settings, uses dark status-bar icons, and pads headerParent below the
        // status bar.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, headerParent);
        // Must run before the fetch below, because this call is what sets id from the intent.
        ARouter.getInstance().inject(this);

        toolbarTitle.setText("订单详情");
        progresDialog = new ProgresDialog(this);

        // Fades the header as the page scrolls, using an 80dp band; the NestedScrollView listener
        // is available on every API level.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // headerheight is the fade band in pixels. If dp2px gives 160, a scrollY of 40
                // leaves showheaderheight at 120 and percent at 0.75, while a scrollY of 200 gives
                // -40, which is clamped to 0.
                int headerheight = DeviceUtils.dp2px(getActivityF(), 80);
                int showheaderheight = headerheight - Math.abs(scrollY);
                float percent = (float) ((showheaderheight < 0) ? 0 : showheaderheight) / headerheight;


                // While more than half the band is visible, the title and back icon are white and
                // fade as percent drops; at half or below they switch to black and grow stronger
                // as 1 - percent rises. With percent 0.75 the back icon alpha is (int)(0.75 * 255)
                // = 191.
                if (percent > 0.5) {
                    toolbarTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_white), percent));
                    imgBack.setImageAlpha((int) (percent * 255));
                    imgBack.setImageResource(R.drawable.public_icon_back_white);
                } else {
                    toolbarTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - percent));
                    imgBack.setImageAlpha((int) ((1 - percent) * 255));
                    imgBack.setImageResource(R.drawable.public_icon_back_black);
                }

                // The background moves the other way: transparent white at the top (percent 1) and
                // opaque white once the band is scrolled past (percent 0).
                headerParent.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), 1 - percent));
            }
        });

        // When the countdown reaches zero the page switches to the timeout text, the same state
        // loadExpertOrderDetail shows when the end time has already passed.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                countdownView.setVisibility(View.GONE);
                tvTimeout.setVisibility(View.VISIBLE);
                tvCountDown.setVisibility(View.GONE);
            }
        });

        mAdapter = new ExpertOrderStatusAdapter(R.layout.order_item_expert_order_status);
        // A horizontal layout whose canScrollHorizontally returns false, so the steps sit in one
        // fixed row and the list never scrolls sideways.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivityF(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(mAdapter);

        // The result arrives later through loadExpertOrderDetail; a null result leaves the page
        // unfilled.
        mPresenter.getExpertOrderDetail(id);
    }

    /**
     * Keeps the RGB of color and multiplies its existing alpha by alpha, truncating the result.
     * Opaque white with 0.75 gives alpha (int)(255 * 0.75) = 191. Expects alpha in the range 0 to
     * 1, as the scroll listener passes it.
     */
    public int changeAlpha(int color, float alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        int a = (int) (Color.alpha(color) * alpha);
        return Color.argb(a, red, green, blue);
    }


    @Override
    public void showLoading() {
        // progresDialog is created only in initData, so the presenter must not show or hide
        // loading before then.
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Returns this activity as the Context for dialogs, navigation helpers and dp conversion.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Fills the page from one order entity: countdown, status header, bottom buttons, work row,
     * text fields and finally the progress steps. Each call rewrites these, except views it only
     * ever hides or only ever shows, so some visibility carries over between refreshes.
     */
    @Override
    public void loadExpertOrderDetail(ExpertOrderListEntity mExpertOrderListEntity) {


        // A null entity leaves both the previous content and mExpertOrderListEntity untouched.
        if (mExpertOrderListEntity == null) {
            return;
        }
        this.mExpertOrderListEntity = mExpertOrderListEntity;


        // region 设置底部按钮状态
        long countDownTime = DateUtils.getTime(mExpertOrderListEntity.getPublishEndTime() + " 24:00:00", "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
        // countDownTime is the gap between now and the publish end date with " 24:00:00" appended,
        // as parsed by DateUtils.getTime. A positive gap starts the countdown; otherwise start(0)
        // is called and the timeout text is shown directly.
        if (countDownTime > 0) {
            countdownView.start(countDownTime);
            countdownView.setVisibility(View.VISIBLE);
            tvTimeout.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.VISIBLE);
        } else {
            countdownView.start(0);
            countdownView.setVisibility(View.GONE);
            tvTimeout.setVisibility(View.VISIBLE);
            tvCountDown.setVisibility(View.GONE);
        }

        //超时文案展示
        if (mExpertOrderListEntity.getDimStatus() != 1) {
            // llOverTime is only ever hidden here, never shown, so once a reload has a dimStatus
            // other than 1 the row stays hidden for the life of the page.
            llOverTime.setVisibility(View.GONE);
        }

        // Shown on every load before the status check, so the bar is hidden only while the latest
        // entity has dimStatus -1.
        llBottom.setVisibility(View.VISIBLE);
        //待完成，待评价，已完成和已取消
        if (mExpertOrderListEntity.getDimStatus() == 1) {
            // dimStatus picks the header icon and label: 1 is to-be-completed, -1 cancelled, 2
            // to-be-reviewed and 3 completed. Any other value keeps whatever icon and text the
            // views already had.
            ivOrderType.setImageResource(R.mipmap.icon_order_finish);
            tvOrderType.setText("待完成");
        } else if (mExpertOrderListEntity.getDimStatus() == -1) {
            ivOrderType.setImageResource(R.mipmap.icon_order_cancel);
            tvOrderType.setText("已取消");
            llBottom.setVisibility(View.GONE);
        } else if (mExpertOrderListEntity.getDimStatus() == 2) {
            ivOrderType.setImageResource(R.mipmap.icon_order_evaluate);
            tvOrderType.setText("待评价");
        } else if (mExpertOrderListEntity.getDimStatus() == 3) {
            ivOrderType.setImageResource(R.mipmap.icon_order_completed);
            tvOrderType.setText("已完成");
        }


        //按钮显示
        if (mExpertOrderListEntity.getStatus() == -2 || mExpertOrderListEntity.getStatus() == -1) {
            //取消的订单不改按钮
        } else if (mExpertOrderListEntity.getStatus() == 1) {
            // Statuses 1, 2, 3 and 5 all end with only "取消订单" (cancel order) visible, while -2 and
            // -1 change nothing. onViewClicked acts on these exact texts, so any label changed
            // here must also be changed there.
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn.setText("取消订单");
            sbBtn2.setVisibility(View.GONE);
        } else if (mExpertOrderListEntity.getStatus() == 2) {
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn2.setVisibility(View.VISIBLE);
            sbBtn.setText("取消订单");
            sbBtn2.setText("上传作品");
            sbBtn2.setVisibility(View.GONE);
        } else if (mExpertOrderListEntity.getStatus() == 3) {
            tvUpload.setVisibility(View.VISIBLE);
            tvUpload.setVisibility(View.GONE);
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn2.setVisibility(View.GONE);
            sbBtn.setText("取消订单");
        } else if (mExpertOrderListEntity.getStatus() == 4) {
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn2.setVisibility(View.VISIBLE);
            // For status 4 the upload review result decides the buttons. "true" shows cancel plus
            // "发布作品" (publish works); "false" and any other value, including null, leave only
            // cancel.
            if ("true".equals(mExpertOrderListEntity.getUploadAuditStatus())) {//上传通过
                sbBtn.setText("取消订单");
                sbBtn2.setText("发布作品");
            } else if ("false".equals(mExpertOrderListEntity.getUploadAuditStatus())) {//上传驳回
                sbBtn.setText("取消订单");
                sbBtn2.setText("上传作品");
                sbBtn2.setVisibility(View.GONE);
            } else {  //审核中
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn2.setVisibility(View.GONE);
                sbBtn.setText("取消订单");
            }
        } else if (mExpertOrderListEntity.getStatus() == 5) {
            tvPublish.setVisibility(View.VISIBLE);
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn2.setVisibility(View.GONE);
            sbBtn.setText("取消订单");
        } else if (mExpertOrderListEntity.getStatus() == 6) {
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn2.setVisibility(View.VISIBLE);
            sbBtn.setText("取消订单");
            sbBtn2.setText("发布作品");
            // Status 6 shows cancel plus publish works, but a null publish review status drops
            // back to cancel only.
            if (mExpertOrderListEntity.getPublishAuditStatus() == null) {
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn2.setVisibility(View.GONE);
                sbBtn.setText("取消订单");
            }
        } else if (mExpertOrderListEntity.getStatus() == 7) {

            // Status 7 hides both buttons when geekComment is "true" or the publish review is not
            // "true"; otherwise only sbBtn2 shows, labelled "评价商家" (rate merchant). sbBtn is given
            // the "查看作品" (view works) text in both cases while hidden.
            if ("true".equals(mExpertOrderListEntity.getGeekComment()) || !"true".equals(mExpertOrderListEntity.getPublishAuditStatus())) {
                sbBtn.setVisibility(View.GONE);
                sbBtn2.setVisibility(View.GONE);
                sbBtn.setText("查看作品");
            } else {
                sbBtn.setVisibility(View.GONE);
                sbBtn2.setVisibility(View.VISIBLE);
                sbBtn.setText("查看作品");
                sbBtn2.setText("评价商家");
            }
        }


        if (mExpertOrderListEntity.getUploadAuditStatus() != null) {
            tvUpload.setVisibility(View.VISIBLE);
            tvUpload.setVisibility(View.GONE);
        }
        // tvPublish is shown here or for status 5 above, and this method never hides it. llWork
        // simply mirrors it, so the work row appears exactly when tvPublish is visible.
        if (mExpertOrderListEntity.getPublishAuditStatus() != null) {
            tvPublish.setVisibility(View.VISIBLE);
        }
        if (tvPublish.getVisibility() == View.VISIBLE) {
            llWork.setVisibility(View.VISIBLE);
        } else {
            llWork.setVisibility(View.GONE);
        }
        // endregion

        tvTaskName.setText(mExpertOrderListEntity.getTaskName());
        // settleAmount is turned into a string, passed through MathUtil.keepMost2Decimal and
        // suffixed with 元 (yuan).
        tvCost.setText(MathUtil.keepMost2Decimal(mExpertOrderListEntity.getSettleAmount() + "") + "元");

        // depositStatus "1" is labelled platform settlement and "0" merchant settlement; any other
        // value, including null, blanks the field.
        if ("1".equals(mExpertOrderListEntity.getDepositStatus())) {
            tvTrusteeshipType.setText("平台结算");
        } else if ("0".equals(mExpertOrderListEntity.getDepositStatus())) {
            tvTrusteeshipType.setText("商家结算");
        } else {
            tvTrusteeshipType.setText("");
        }

        // taskType 2 is labelled a no-fee exchange and every other value a paid task. Only the
        // paid branch shows the settlement row; the exchange branch leaves that row as it was.
        if (mExpertOrderListEntity.getTaskType() == 2) {
            tvTask.setText("无费置换");
        } else {
            tvTask.setText("有费任务");
            llTrusteeshipType.setVisibility(View.VISIBLE);
        }

        tvOrderNumber.setText(mExpertOrderListEntity.getOrderNo());
        tvOrderTime.setText(mExpertOrderListEntity.getCreateTime());
        tvPhone.setText(mExpertOrderListEntity.getServiceUserMobile());
        tvWx.setText(mExpertOrderListEntity.getServiceUserWechat());
        tvExpertName.setText(mExpertOrderListEntity.getNickName());
        // Loads the service contact's WeChat image URL into ivWxCode through ImageUtil.
        ImageUtil.loadImage(ivWxCode, mExpertOrderListEntity.getServiceUserWechatUrl());

        // region 展示进度
        statusList.clear();
        // Each step gets a label (msg) and a status code of "0", "1" or "2" that
        // ExpertOrderStatusAdapter reads. The codes rise as the order advances: status 4 with an
        // upload review of "true" gives the draft step "2" and the publish review step "1".
        ExpertOrderStatusEntity entity1 = new ExpertOrderStatusEntity();
        ExpertOrderStatusEntity entity2 = new ExpertOrderStatusEntity();
        ExpertOrderStatusEntity entity3 = new ExpertOrderStatusEntity();
        ExpertOrderStatusEntity entity4 = new ExpertOrderStatusEntity();
        ExpertOrderStatusEntity entity5 = new ExpertOrderStatusEntity();

        // The order status chooses the first step's label and every code. A status not listed here
        // leaves the entities empty, but they are still added to the list below.
        if (mExpertOrderListEntity.getStatus() == -2) {
            entity1.setMsg("达人取消");  //（取消了）

            entity1.setStatus("2");
            entity2.setMsg("初稿");
            entity2.setStatus("0");

            entity3.setMsg("发布审核");
            entity3.setStatus("0");

            // Last-step label: a no-fee exchange (taskType 2) or a merchant-settled paid task
            // reads "完成" (done), while a platform-settled task or any other deposit status reads
            // "佣金" (commission). The same choice repeats in each branch below.
            if (mExpertOrderListEntity.getTaskType() == 2) {
                entity4.setMsg("完成");
            } else {
                if("0".equals(mExpertOrderListEntity.getDepositStatus())){  // 0-商家结算
                    entity4.setMsg("完成");
                } else {  // 1- 平台结算
                    entity4.setMsg("佣金");
                }
            }
            entity4.setStatus("0");


        } else if (mExpertOrderListEntity.getStatus() == -1) {

            entity1.setMsg("商家取消");  //（取消了）

            entity1.setStatus("2");
            entity2.setMsg("初稿");
            entity2.setStatus("0");

            entity3.setMsg("发布审核");
            entity3.setStatus("0");

            if (mExpertOrderListEntity.getTaskType() == 2) {
                entity4.setMsg("完成");
            } else {
                if("0".equals(mExpertOrderListEntity.getDepositStatus())){  // 0-商家结算
                    entity4.setMsg("完成");
                } else {  // 1- 平台结算
                    entity4.setMsg("佣金");
                }
            }
            entity4.setStatus("0");


        } else if (mExpertOrderListEntity.getStatus() == 1) {

            entity1.setMsg("商家选中");

            entity1.setStatus("2");
            entity2.setMsg("初稿");
            entity2.setStatus("0");

            entity3.setMsg("发布审核");
            entity3.setStatus("0");

            if (mExpertOrderListEntity.getTaskType() == 2) {
                entity4.setMsg("完成");
            } else {
                if("0".equals(mExpertOrderListEntity.getDepositStatus())){  // 0-商家结算
                    entity4.setMsg("完成");
                } else {  // 1- 平台结算
                    entity4.setMsg("佣金");
                }
            }
            entity4.setStatus("0");

        } else if (mExpertOrderListEntity.getStatus() == 2 || mExpertOrderListEntity.getStatus() == 3) {

            entity1.setMsg("商家选中");

            entity1.setStatus("2");
            entity2.setMsg("初稿");
            entity2.setStatus("1");

            entity3.setMsg("发布审核");
            entity3.setStatus("0");

            if (mExpertOrderListEntity.getTaskType() == 2) {
                entity4.setMsg("完成");
            } else {
                if("0".equals(mExpertOrderListEntity.getDepositStatus())){  // 0-商家结算
                    entity4.setMsg("完成");
                } else {  // 1- 平台结算
                    entity4.setMsg("佣金");
                }
            }
            entity4.setStatus("0");

        } else if (mExpertOrderListEntity.getStatus() == 4) {

            entity1.setMsg("商家选中");

            entity1.setStatus("2");
            if ("true".equals(mExpertOrderListEntity.getUploadAuditStatus())) {//上传通过
                entity2.setMsg("初稿");
                entity2.setStatus("2");

                entity3.setMsg("发布审核");
                entity3.setStatus("1");
            } else {
                entity2.setMsg("初稿");
                entity2.setStatus("1");

                entity3.setMsg("发布审核");
                entity3.setStatus("0");
            }

            if (mExpertOrderListEntity.getTaskType() == 2) {
                entity4.setMsg("完成");
            } else {

                if("0".equals(mExpertOrderListEntity.getDepositStatus())){  // 0-商家结算
                    entity4.setMsg("完成");
                } else {  // 1- 平台结算
                    entity4.setMsg("佣金");
                }
            }
            entity4.setStatus("0");


        } else if (mExpertOrderListEntity.getStatus() == 5) {

            entity1.setMsg("商家选中");

            entity1.setStatus("2");
            entity2.setMsg("初稿");
            entity2.setStatus("2");

            entity3.setMsg("发布审核");
            // For status 5, an empty or null publish review status adds "(审核中)" (under review) to
            // the step label.
            if (TextUtils.isEmpty(mExpertOrderListEntity.getPublishAuditStatus())) {
                entity3.setMsg("发布审核" + "(审核中)");
            }
            entity3.setStatus("1");

            if (mExpertOrderListEntity.getTaskType() == 2) {
                entity4.setMsg("完成");
            } else {
                if("0".equals(mExpertOrderListEntity.getDepositStatus())){  // 0-商家结算
                    entity4.setMsg("完成");
                } else {  // 1- 平台结算
                    entity4.setMsg("佣金");
                }
            }
            entity4.setStatus("0");


        } else if (mExpertOrderListEntity.getStatus() == 6) {

            entity1.setMsg("商家选中");

            entity1.setStatus("2");

            entity2.setMsg("初稿");
            entity2.setStatus("2");

            entity3.setMsg("发布审核");

            if (mExpertOrderListEntity.getTaskType() == 2) {
                entity4.setMsg("完成");
            } else {
                if("0".equals(mExpertOrderListEntity.getDepositStatus())){  // 0-商家结算
                    entity4.setMsg("完成");
                } else {  // 1- 平台结算
                    entity4.setMsg("佣金");
                }
            }
            entity4.setStatus("0");


            //终稿上架审核成功 填充终稿状态
            if ("true".equals(mExpertOrderListEntity.getPublishAuditStatus())) {
                // Only a publish review of exactly "true" gives the last two steps code "2". Any
                // other value, null included, labels the step "(审核失败)" (review failed) with code
                // "1".
                entity3.setStatus("2");
                entity4.setStatus("2");

            } else {
                entity3.setMsg("发布审核" + "(审核失败)");
                entity3.setStatus("1");
            }

        } else if (mExpertOrderListEntity.getStatus() == 7) {//控制佣金状态

            entity1.setMsg("商家选中");

            entity1.setStatus("2");

            entity2.setMsg("初稿");
            entity2.setStatus("2");

            entity3.setMsg("发布审核");
            entity3.setStatus("2");

            if (mExpertOrderListEntity.getTaskType() == 2) {
                entity4.setMsg("完成");
            } else {
                // settleStatus is concatenated with "" so a number and a string compare alike. A
                // value of 2 gives "佣金(可提现)" (commission, withdrawable), while null becomes "null"
                // and falls through.
                if (("" + mExpertOrderListEntity.getSettleStatus()).equals("2")) {
                    entity4.setMsg("佣金" + "(可提现)");
                } else {
                    if("0".equals(mExpertOrderListEntity.getDepositStatus())){  // 0-商家结算
                        entity4.setMsg("完成");
                    } else {  // 1- 平台结算
                        entity4.setMsg("佣金");
                    }
                }

            }
            entity4.setStatus("2");

        }

        // The steps are shown in this order: first step, publish review, last step. setNewData
        // receives the same statusList instance each time.
        statusList.add(entity1);
        statusList.add(entity3);
        statusList.add(entity4);
        mAdapter.setNewData(statusList);
        // endregion

    }

    /**
     * A single handler serves every clickable view, telling them apart by view id. sb_btn and
     * sb_btn2 act on their current label text, so a label set in loadExpertOrderDetail works only
     * if it matches a string compared here.
     */
    @OnClick({R2.id.toolbar_back_img, R2.id.tv_order_number, R2.id.tv_task_name, R2.id.sb_btn, R2.id.sb_btn2, R2.id.tv_upload, R2.id.tv_publish})
    public void onViewClicked(View view) {
        int resId = view.getId();
        if (resId == R.id.toolbar_back_img) {
            finish();
        } else if (resId == R.id.tv_order_number) {
            // Copies the trimmed order number from the text view rather than from the entity, and
            // shows "复制成功" (copied) only when there is something to copy.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(tvOrderNumber.getText().toString().trim())) {
                cmb.setText(tvOrderNumber.getText().toString().trim());
                ToastUtil.showToast("复制成功");
            }
        } else if (resId == R.id.tv_task_name) {
            // Ignored until an order has loaded; then it opens the task page with taskId converted
            // to a string.
            if (mExpertOrderListEntity == null) return;
            Utils.sA2TaskDetail(getActivityF(), mExpertOrderListEntity.getTaskId() + "");
        } else if (resId == R.id.sb_btn2) {
            if (mExpertOrderListEntity == null) return;
            // Dispatches by label. "签到打卡" (check in) goes to sign-in, upload works to the upload
            // page, and rate merchant to the evaluation page. Publish works opens
            // PublishWorksDialog with the order's publish URL and time. Each action passes the
            // order id as a string.
            if ("签到打卡".equals(sbBtn2.getText().toString())) {
                Utils.sA2SignIn(getActivityF(), mExpertOrderListEntity.getId() + "");
            } else if ("上传作品".equals(sbBtn2.getText().toString())) {
                Utils.sA2UploadWorks(getActivityF(), mExpertOrderListEntity.getId() + "");
            } else if ("发布作品".equals(sbBtn2.getText().toString())) {
                new PublishWorksDialog(getActivityF(), mExpertOrderListEntity.getId() + "", mExpertOrderListEntity.getWorksPublishUrl(), mExpertOrderListEntity.getWorksPublishTime()).show();
            } else if ("评价商家".equals(sbBtn2.getText().toString())) {
                Utils.sA2OrderEvaluate(getActivityF(), mExpertOrderListEntity.getId() + "");
            }
        } else if (resId == R.id.sb_btn) {
            if (mExpertOrderListEntity == null) return;
            if ("取消订单".equals(sbBtn.getText().toString())) {
                //弹出提示框二次确认取消
                CancelOrderPopup popup = new CancelOrderPopup(getActivityF(), 2, mExpertOrderListEntity.getId() + "");
                // Cancel asks for confirmation through CancelOrderPopup, which receives the order
                // id as a string and carries out the cancel itself.
                popup.showPopupWindow();
            } else if ("查看作品".equals(sbBtn.getText().toString())) {
                //点击没反应

            }
        } else if (resId == R.id.tv_upload) {
            if (mExpertOrderListEntity == null) return;
            // Status 3 goes to the upload page. For other statuses, an upload review of "true"
            // opens the review result view and any other value returns to the upload page.
            if (mExpertOrderListEntity.getStatus() == 3) {
                //跳转上传作品页面
                Utils.sA2UploadWorks(getActivityF(), mExpertOrderListEntity.getId() + "");
            } else {
                if ("true".equals(mExpertOrderListEntity.getUploadAuditStatus())) {//上传通过
                    //查看上传审核结果
                    Utils.sA2WorksAudit(getActivityF(), mExpertOrderListEntity.getId() + "", 1);
                } else {
                    //跳转上传作品页面
                    Utils.sA2UploadWorks(getActivityF(), mExpertOrderListEntity.getId() + "");
                }
            }
        } else if (resId == R.id.tv_publish) {
            if (mExpertOrderListEntity == null) return;
            // Status 5 opens the publish dialog directly. For other statuses, a publish review of
            // "true" opens the publish review view with the stored URL, time, status and fail
            // reason, and any other value reopens the dialog.
            if (mExpertOrderListEntity.getStatus() == 5) {
                new PublishWorksDialog(getActivityF(), mExpertOrderListEntity.getId() + "", mExpertOrderListEntity.getWorksPublishUrl(), mExpertOrderListEntity.getWorksPublishTime()).show();
            } else {
                if ("true".equals(mExpertOrderListEntity.getPublishAuditStatus())) {
                    //查看发布审核结果
                    Utils.sA2PublishAudit(getActivityF(),
                            mExpertOrderListEntity.getId() + "",
                            mExpertOrderListEntity.getNickName(),
                            mExpertOrderListEntity.getWorksPublishUrl(),
                            mExpertOrderListEntity.getWorksPublishTime(),
                            mExpertOrderListEntity.getPublishAuditStatus(),
                            mExpertOrderListEntity.getPublishAuditFailReason(),
                            1);
                } else {
                    new PublishWorksDialog(getActivityF(), mExpertOrderListEntity.getId() + "", mExpertOrderListEntity.getWorksPublishUrl(), mExpertOrderListEntity.getWorksPublishTime()).show();
                }
            }
        }
    }

}
