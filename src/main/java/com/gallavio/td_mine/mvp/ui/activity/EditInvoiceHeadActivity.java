/*
 * Screen for editing one saved invoice header, chosen by the routed id, with its layout set by the
 * routed key. initData injects the route extras, prepares the progress dialog, shows the sections
 * for the key and asks the presenter for the header details. The presenter answers through
 * loadInvoiceHeadDetailSuccess, which fills the inputs and stores the delivery and type values.
 * Tapping tv_right checks the inputs required for the key and sends them, with those stored
 * values, to addInvoice, and success closes the screen. tv_left asks the presenter to delete the
 * header, and tv_web opens a confirmation popup that can tick the agree box.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerEditInvoiceHeadComponent;
import com.gallavio.td_mine.mvp.contract.EditInvoiceHeadContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;
import com.gallavio.td_mine.mvp.presenter.EditInvoiceHeadPresenter;
import com.gallavio.td_mine.mvp.ui.view.popup.InvoiceConfirmPopup;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 编辑发票抬头
 */
@Route(path = "/mine/EditInvoiceHeadActivity")
public class EditInvoiceHeadActivity extends MyBaseActivity<EditInvoiceHeadPresenter> implements EditInvoiceHeadContract.View {

    @BindView(R2.id.tv_head_type)
    TextView tvHeadType;
    @BindView(R2.id.tv_head)
    EditText tvHead;
    @BindView(R2.id.tv_number)
    EditText tvNumber;
    @BindView(R2.id.tv_address)
    EditText tvAddress;
    @BindView(R2.id.tv_tel)
    EditText tvTel;
    @BindView(R2.id.tv_bank)
    EditText tvBank;
    @BindView(R2.id.tv_bank_account)
    EditText tvBankAccount;
    @BindView(R2.id.ll_agree)
    View llAgree;
    @BindView(R2.id.ck_agree)
    CheckBox ckAgree;
    @BindView(R2.id.ll_layout)
    View llLayout;
    /**
     * 1 is a personal ordinary header, 2 a unit ordinary header and 3 a VAT special header; any
     * other value sets no header text and leaves both sections as the layout defines them.
     */
    @Autowired(name = "key")
    int key;
    @Autowired(name = "id")
    String mId;
    private ProgresDialog progresDialog;

    /**
     * These are the values passed to addInvoice on save; the types, receiving fields and areaId
     * are filled only by loadInvoiceHeadDetailSuccess, and the rest only from the inputs when
     * saving.
     */
    private String invoiceTitle;//发票抬头
    private int invoiceTitleType;//发票抬头类型
    private int invoiceType;//发票类型
    private String receivingAddress;//收件地址
    private String receivingName;//收件人
    private String receivingPhone;//收件人电话
    private String registeredAddress;//注册地址
    private String registeredPhone;//注册电话
    private String bankOfDeposit;//开户银行
    private String bankAccount;//银行账户
    private String receivingAddressDetails;
    private String unitTaxNumber;//单位税号
    private String areaId;

    @Override
    public void setupActivityComponent(@NonNull  AppComponent appComponent) {
        DaggerEditInvoiceHeadComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable  Bundle savedInstanceState) {
        return R.layout.mine_activity_edit_invoice_head; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable  Bundle savedInstanceState) {
        // Must run before initView and the detail request, because both read key and mId.
        ARouter.getInstance().inject(this);
        setTitle("编辑发票抬头");

        // Created before the request so the loading callbacks find a dialog to show and dismiss.
        progresDialog = new ProgresDialog(this);
        initView();
        mPresenter.getInvoiceHeadDetail(mId);
    }

    /**
     * key 2 shows the unit fields in llLayout, key 3 also shows the agreement row, and key 1 hides
     * both.
     */
    private void initView() {
        if(key == 1) {//普通发票-个人
            tvHeadType.setText("普通发票抬头-个人");
            llLayout.setVisibility(View.GONE);
            llAgree.setVisibility(View.GONE);
        } else if(key == 2) {//普通发票-单位
            tvHeadType.setText("普通发票抬头-单位");
            llLayout.setVisibility(View.VISIBLE);
            llAgree.setVisibility(View.GONE);
        } else if(key == 3) {//增值税专用发票-单位
            tvHeadType.setText("增值税专用发票");
            llLayout.setVisibility(View.VISIBLE);
            llAgree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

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
    public void addInvoiceSuccess() {
        finish();
    }

    @Override
    public void loadInvoiceHeadDetailSuccess(InvoiceHeadEntity entity) {
        // A null result leaves the inputs empty and the stored values at their defaults, so a
        // later save sends 0 for both types and null receiving fields.
        if(entity == null)
            return;
        // These values are not shown on screen; they are kept only so addInvoice can send them
        // back unchanged.
        invoiceTitleType = entity.getInvoiceTitleType();
        invoiceType = entity.getInvoiceType();
        receivingAddress = entity.getReceivingAddress();
        receivingAddressDetails = entity.getReceivingAddressDetails();
        receivingName = entity.getReceivingName();
        receivingPhone = entity.getReceivingPhone();
        areaId = entity.getAreaId();

        // The title and unit values go into the inputs instead, so saving reads back whatever the
        // user edited.
        tvHead.setText(entity.getInvoiceTitle());
        tvNumber.setText(entity.getUnitTaxNumber());
        tvTel.setText(entity.getRegisteredPhone());
        tvAddress.setText(entity.getRegisteredAddress());
        tvBank.setText(entity.getBankOfDeposit());
        tvBankAccount.setText(entity.getBankAccount());
    }

    @OnClick({R2.id.tv_left, R2.id.tv_right, R2.id.tv_web})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            // Deletes using the routed id, with no confirmation step or local check.
            mPresenter.deleteInvoiceHead(mId);
        } else if (id == R.id.tv_right) {
            invoiceTitle = tvHead.getText().toString().trim();
            if(TextUtils.isEmpty(invoiceTitle)) {
                ToastUtil.showToast("请输入发票抬头");
                return;
            }
            // For key 1 only the title is required, and the unit fields stay null because nothing
            // else assigns them.
            if(key == 1) {//普通发票-个人

            } else if(key == 2) {//普通发票-单位
                // For key 2 only the tax number is required; the other unit fields may be sent as
                // empty strings.
                unitTaxNumber = tvNumber.getText().toString().trim();
                if(TextUtils.isEmpty(unitTaxNumber)) {
                    ToastUtil.showToast("请输入单位税号");
                    return;
                }
                registeredAddress = tvAddress.getText().toString().trim();
                registeredPhone = tvTel.getText().toString().trim();
                bankOfDeposit = tvBank.getText().toString().trim();
                bankAccount = tvBankAccount.getText().toString().trim();
            } else if(key == 3) {//增值税专用发票-单位
                // For key 3 every unit field and the agreement box are required; the checks run in
                // order, and the first failure shows its toast and stops the save.
                unitTaxNumber = tvNumber.getText().toString().trim();
                if(TextUtils.isEmpty(unitTaxNumber)) {
                    ToastUtil.showToast("请输入单位税号");
                    return;
                }
                registeredAddress = tvAddress.getText().toString().trim();
                if(TextUtils.isEmpty(registeredAddress)) {
                    ToastUtil.showToast("请输入注册地址");
                    return;
                }
                registeredPhone = tvTel.getText().toString().trim();
                if(TextUtils.isEmpty(registeredPhone)) {
                    ToastUtil.showToast("请输入注册电话");
                    return;
                }
                bankOfDeposit = tvBank.getText().toString().trim();
                if(TextUtils.isEmpty(bankOfDeposit)) {
                    ToastUtil.showToast("请输入开户银行");
                    return;
                }
                bankAccount = tvBankAccount.getText().toString().trim();
                if(TextUtils.isEmpty(bankAccount)) {
                    ToastUtil.showToast("请输入银行账号");
                    return;
                }
                if(!ckAgree.isChecked()) {
                    ToastUtil.showToast("请先阅读并同意《增值税专用发票抬头确认书》");
                    return;
                }
            }
            // The int types become strings by concatenation: for example, invoiceTitleType 2 gives
            // "2", or "0" if the detail never loaded.
            mPresenter.addInvoice(mId, invoiceTitle, invoiceTitleType+"", invoiceType+"", receivingAddress, receivingAddressDetails, receivingName, receivingPhone, registeredAddress, registeredPhone, unitTaxNumber, bankAccount, bankOfDeposit, areaId);
        } else if (id == R.id.tv_web) {
            // The agreement box is ticked only when the popup fires its callback, not when the
            // popup is merely opened.
            InvoiceConfirmPopup popup = new InvoiceConfirmPopup(getActivityF());
            popup.setOnClickCallBack(new InvoiceConfirmPopup.OnClickCallBack() {
                @Override
                public void onClickCallBack() {
                    ckAgree.setChecked(true);
                }
            });
            popup.showPopupWindow();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }
}
