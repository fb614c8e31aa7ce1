/*
 * Shows the invoice state of one order. initData sets up the status bar, runs ARouter injection to
 * read ordersId, creates the progress dialog and then asks the presenter for the invoice. The
 * presenter answers through loadInvoiceDetailSuccess, which maps the entity's task type, invoice
 * status and invoice fields onto the bound views. showLoading and hideLoading both use the same
 * ProgresDialog, so it has to exist before the request goes out. Clicks either close the screen,
 * open the add-invoice-head route for this order, or preview invoiceUrl, and a
 * "refresh_invoice_info" event closes the screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerInvoiceDetailComponent;
import com.gallavio.td_mine.mvp.contract.InvoiceDetailContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;
import com.gallavio.td_mine.mvp.presenter.InvoiceDetailPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/InvoiceDetailActivity")
public class InvoiceDetailActivity extends MyBaseActivity<InvoiceDetailPresenter> implements InvoiceDetailContract.View {
    @BindView(R2.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R2.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R2.id.iv_status2)
    ImageView ivStatus2;
    @BindView(R2.id.iv_status3)
    ImageView ivStatus3;
    @BindView(R2.id.iv_status4)
    ImageView ivStatus4;
    @BindView(R2.id.tv_status2)
    TextView tvStatus2;
    @BindView(R2.id.tv_status3)
    TextView tvStatus3;
    @BindView(R2.id.tv_status4)
    TextView tvStatus4;
    @BindView(R2.id.rl_invoice_layout)
    View rlInvoiceLayout;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_head)
    TextView tvHead;
    @BindView(R2.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R2.id.ll_number)
    View llNumber;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_money2)
    TextView tvMoney2;
    @BindView(R2.id.ll_time)
    View llTime;
    @BindView(R2.id.tv_time_make)
    TextView tvTimeMake;
    @BindView(R2.id.tv_time_apply)
    TextView tvTimeApply;
    @BindView(R2.id.iv_invoice)
    ImageView ivInvoice;
    @BindView(R2.id.tv_invoice_num)
    View tvInvoiceNum;
    @BindView(R2.id.tv_look)
    View tvLook;
    @BindView(R2.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R2.id.tv_task_pattern)
    TextView tvTaskPattern;
    @BindView(R2.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R2.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R2.id.tv_order_time)
    TextView tvOrderTime;
    /**
     * Set by ARouter from the "id" extra, so it is null until ARouter.inject runs in initData.
     */
    @Autowired(name = "id")
    String ordersId;
    @BindView(R2.id.rl_bottom)
    View rlBottom;
    @BindView(R2.id.headerParent)
    View headerParent;
    private ProgresDialog progresDialog;
    /**
     * Stays null until a loaded invoice bean supplies a url, and the tv_look preview passes it on
     * unchanged.
     */
    private String invoiceUrl;

    /**
     * tv_btn passes 2, 0 and ordersId to the add-invoice-head route. tv_look is made visible only
     * after loadInvoiceDetailSuccess has found a non-empty url.
     */
    @OnClick({R2.id.toolbar_back_img, R2.id.tv_btn, R2.id.tv_look})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.toolbar_back_img) {
            finish();
        } else if (i == R.id.tv_btn) {
            Utils.sA2AddInvoiceHead(getActivityF(), 2, 0, ordersId);
        } else if (i == R.id.tv_look) {
            Utils.sA2ImagePreview(getActivityF(), invoiceUrl);
        }
    }

    /**
     * Any message posted on this tag closes the screen, and its content is ignored.
     */
    @Subscriber(tag = "refresh_invoice_info")
    public void refreshInfo(Message message) {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInvoiceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_invoice_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        // Offsets headerParent by the status bar height so the header does not sit under the
        // status bar.
        ImmersionBar.setTitleBar(this, headerParent);

        // Must run before getInvoiceDetail, otherwise ordersId is still null when the request is
        // made.
        ARouter.getInstance().inject(this);
        // Created before the request because the presenter may call showLoading as soon as it
        // starts.
        progresDialog = new ProgresDialog(this);
        initView();
        mPresenter.getInvoiceDetail(ordersId);
    }

    private void initView() {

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

    /**
     * A null entity leaves every view as it was. Otherwise the status branch runs first and the
     * invoice-bean block runs after it, so the bean block can still hide rlInvoiceLayout.
     */
    @Override
    public void loadInvoiceDetailSuccess(InvoiceListEntity entity) {
        if (entity == null) {
            return;
        }
        // The bottom bar is hidden by default, and only status 0 shows it again.
        rlBottom.setVisibility(View.GONE);
        tvTaskName.setText(entity.getTaskName());
        // Only taskType 1 shows the fee label with the amount, and every other value shows the
        // no-fee label.
        if (entity.getTaskType() == 1) {
            tvTaskPattern.setText("有费任务  ¥" + MathUtil.keepMost2Decimal("" + entity.getAmount()));
        } else {
            tvTaskPattern.setText("无费置换");
        }
        tvOrderNumber.setText(entity.getOrderNo());
        tvOrderTime.setText(entity.getOrdersTime());
        // Status 0 means not invoiced: it shows the bottom bar and hides the invoice section.
        // Status 1 highlights step 3 and hides the time row. Any other value, including 2 or a
        // negative number, takes the issued branch, which highlights steps 3 and 4 and shows the
        // time row. Step 2 is never changed here.
        if (entity.getInvoiceStatus() == 0) {
            rlBottom.setVisibility(View.VISIBLE);
            rlInvoiceLayout.setVisibility(View.GONE);
            ivOrderType.setImageResource(R.mipmap.icon_order_cancel);
            tvOrderType.setText("未开票");
            tvMoney.setText("预计可开发票金额：¥" + MathUtil.keepMost2Decimal("" + entity.getAmount()));
            tvInvoiceType.setVisibility(View.GONE);
        } else if (entity.getInvoiceStatus() == 1) {
            rlBottom.setVisibility(View.GONE);
            rlInvoiceLayout.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.GONE);
            tvStatus3.setTextColor(getResources().getColor(R.color.public_color_3C3C3C));
            ivStatus3.setImageResource(R.mipmap.icon_select_red);
            ivOrderType.setImageResource(R.mipmap.icon_order_finish);
            tvOrderType.setText("开票中");
            tvMoney.setText("已申请发票金额：¥" + MathUtil.keepMost2Decimal("" + entity.getAmount()));
            tvInvoiceType.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
            rlInvoiceLayout.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            tvStatus3.setTextColor(getResources().getColor(R.color.public_color_3C3C3C));
            ivStatus3.setImageResource(R.mipmap.icon_select_red);

            tvStatus4.setTextColor(getResources().getColor(R.color.public_color_3C3C3C));
            ivStatus4.setImageResource(R.mipmap.icon_select_red);

            ivOrderType.setImageResource(R.mipmap.icon_order_completed);
            tvOrderType.setText("已开票");
            tvMoney.setText("已开发票金额：¥" + MathUtil.keepMost2Decimal("" + entity.getAmount()));
            tvInvoiceType.setVisibility(View.VISIBLE);
        }
        // With a bean present, its fields are filled in even for status 0, but rlInvoiceLayout
        // stays GONE from that branch. Without a bean, the section is hidden for every status.
        if (entity.getInvoiceBean() != null) {
            invoiceUrl = entity.getInvoiceBean().getInvoiceUrl();
            // The image, the number view and the look button are shown or hidden together, and the
            // image is only loaded when a url exists.
            if (!TextUtils.isEmpty(invoiceUrl)) {
                ivInvoice.setVisibility(View.VISIBLE);
                tvInvoiceNum.setVisibility(View.VISIBLE);
                tvLook.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivInvoice, invoiceUrl);
            } else {
                ivInvoice.setVisibility(View.GONE);
                tvInvoiceNum.setVisibility(View.GONE);
                tvLook.setVisibility(View.GONE);
            }
            // invoiceType 1 selects the special VAT label, and any other value falls back to the
            // ordinary invoice label. Both tvType and the header's tvInvoiceType get the same
            // text.
            if (entity.getInvoiceBean().getInvoiceType() == 1) {
                tvType.setText("增值税专用发票");
                tvInvoiceType.setText("增值税专用发票");
            } else {
                tvType.setText("普通发票");
                tvInvoiceType.setText("普通发票");
            }
            // Title type 1 shows the unit label, and every other value shows the personal label.
            if (entity.getInvoiceBean().getInvoiceTitleType() == 1) {
                tvHead.setText("单位");
            } else {
                tvHead.setText("个人");
            }
            tvHeadName.setText(entity.getInvoiceBean().getInvoiceTitle());
            // The tax number row is shown only when the number is non-empty, but its text is set
            // in both cases.
            if (!TextUtils.isEmpty(entity.getInvoiceBean().getUnitTaxNumber())) {
                llNumber.setVisibility(View.VISIBLE);
            } else {
                llNumber.setVisibility(View.GONE);
            }
            tvNumber.setText(entity.getInvoiceBean().getUnitTaxNumber());
            tvMoney2.setText(MathUtil.keepMost2Decimal("" + entity.getAmount()) + "");
            // The make time comes from updateTime and the apply time from createTime. Their row is
            // visible only in the issued branch.
            tvTimeMake.setText(entity.getInvoiceBean().getUpdateTime());
            tvTimeApply.setText(entity.getInvoiceBean().getCreateTime());
        } else {
            rlInvoiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this activity so the Utils navigation helpers can start screens from it.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
