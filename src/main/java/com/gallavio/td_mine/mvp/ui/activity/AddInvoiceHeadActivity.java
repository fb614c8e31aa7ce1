/*
 * Lets the user pick an ordinary or VAT invoice, fill in title, tax and receiver details, and send
 * them to the presenter. With key 1 it adds a title through addInvoice; with any other key it
 * submits one against orderId. ARouter injects key, isType and orderId in initData before the
 * views are set up, because initView and every later branch read them. The two radio groups set
 * invoiceType and headType, then refresh shows the matching sections and, outside key 1, asks the
 * presenter for stored titles. loadInvoiceHeadListSuccess either fills and locks the form from the
 * first VAT title or lists ordinary titles, and clicking one fills the form. On success the
 * activity finishes, first reporting a result when key is not 1.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lljjcoder.style.citythreelist.CityBean;
import com.lljjcoder.style.citythreelist.ProvinceActivity;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerAddInvoiceHeadComponent;
import com.gallavio.td_mine.mvp.contract.AddInvoiceHeadContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;
import com.gallavio.td_mine.mvp.presenter.AddInvoiceHeadPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.InvoiceHeadListAdapter;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Route(path = "/mine/AddInvoiceHeadActivity")
public class AddInvoiceHeadActivity extends MyBaseActivity<AddInvoiceHeadPresenter> implements AddInvoiceHeadContract.View {


    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.rb_common)
    RadioButton rbCommon;
    @BindView(R2.id.rb_appreciation)
    RadioButton rbAppreciation;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.radioGroup2)
    RadioGroup radioGroup2;
    @BindView(R2.id.llLayout)
    View llLayout;
    @BindView(R2.id.llLayout2)
    View llLayout2;
    @BindView(R2.id.et_head)
    EditText etHead;
    @BindView(R2.id.et_number)
    EditText etNumber;
    @BindView(R2.id.et_address)
    EditText etAddress;
    @BindView(R2.id.et_tel)
    EditText etTel;
    @BindView(R2.id.et_bank)
    EditText etBank;
    @BindView(R2.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R2.id.llRise)
    View llRise;
    @BindView(R2.id.et_taker)
    EditText etTaker;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R2.id.viewLine)
    View viewLine;
    @BindView(R2.id.viewLineTitle)
    View viewLineTitle;
    @BindView(R2.id.tvTitleList)
    TextView tvTitleList;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shown and dismissed by showLoading and hideLoading. It is created in initData before the
     * first presenter request.
     */
    private ProgresDialog progresDialog;
    //抬头
    private String invoiceTitle;
    //抬头类型
    private String invoiceTitleType;
    //发票类型
    private int invoiceType;
    /**
     * Text code sent to the presenter alongside invoiceType: "0" for ordinary and "1" for VAT. It
     * stays null until a type is chosen.
     */
    private String invoiceTypes;
    //单位税号
    private String unitTaxNumber;
    //注册地址
    private String registeredAddress;
    //注册电话
    private String registeredPhone;
    //开户银行
    private String bankOfDeposit;
    //银行账户
    private String bankAccount;
    //收票人
    private String receivingName;
    //手机号码
    private String receivingPhone;
    //地区id
    private String areaId;
    //所在地区
    private String receivingAddress;
    //详细地址
    private String receivingAddressDetails;
    /**
     * Mode flag from the route extras. A value of 1 adds a title with addInvoice and never loads
     * stored titles. Any other value loads stored titles and submits against orderId.
     */
    @Autowired(name = "key")
    int key;
    /**
     * Read only when key is 1, where a value of 1 disables the VAT button.
     */
    @Autowired(name = "isType")
    int isType;
    /**
     * Passed only to submitInvoice. It is null when the extra is absent.
     */
    @Autowired(name = "orderId")
    String orderId;
    //适配器
    private InvoiceHeadListAdapter headAdapter;
    //发票抬头的id
    private int invoiceTitleId;

    /**
     * Builds the Dagger component from the app-wide component, binds this activity as the view and
     * injects it, which fills mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddInvoiceHeadComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_add_invoice_head;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before initView, which reads key and isType. Fields whose extras are missing
        // keep their default of 0.
        ARouter.getInstance().inject(this);
        setTitle("添加发票抬头");
        progresDialog = new ProgresDialog(this);
        initView();
        initListener();
        if (key != 1) {
            setTitle("发票抬头");
            // Lists existing VAT titles first. If that list comes back empty,
            // loadInvoiceHeadListSuccess hides the VAT option.
            mPresenter.getInvoiceHeadList(true, "1", "1");
        }
    }

    private void initView() {
        // In add mode, an isType of 1 leaves only ordinary invoices selectable.
        if (key == 1) {
            //增值发票（专票）不可操作
            if (isType == 1) {
                rbAppreciation.setEnabled(false);
            }
        }
        headAdapter = new InvoiceHeadListAdapter(R.layout.mine_item_invoice_head_list);
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copying an entry also takes its areaId and id, so a later submitInvoice sends
                // the chosen title's id instead of 0.
                InvoiceHeadEntity item = headAdapter.getData().get(position);
                if (item == null) {
                    return;
                }
                //赋值..
                etHead.setText(item.getInvoiceTitle());
                etNumber.setText(item.getUnitTaxNumber());
                etAddress.setText(item.getRegisteredAddress());
                etTel.setText(item.getRegisteredPhone());
                etBank.setText(item.getBankOfDeposit());
                etBankAccount.setText(item.getBankAccount());
                etTaker.setText(item.getReceivingName());
                etPhone.setText(item.getReceivingPhone());
                tvArea.setText(item.getReceivingAddress());
                etDetailAddress.setText(item.getReceivingAddressDetails());
                areaId = item.getAreaId();
                invoiceTitleId = item.getId();
            }
        });
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivityF()));
        recyclerView.setAdapter(headAdapter);
    }

    private void initListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Ordinary shows the title-type group and marks the company extras optional.
                // llLayout is left alone here because refresh sets it from headType.
                if (i == R.id.rb_common) {
                    tvType.setVisibility(View.VISIBLE);
                    radioGroup2.setVisibility(View.VISIBLE);
                    llLayout2.setVisibility(View.GONE);
                    invoiceType = 1;
                    invoiceTypes = "0";
                    etAddress.setHint("选填");
                    etTel.setHint("选填");
                    etBank.setHint("选填");
                    etBankAccount.setHint("选填");
                } else if (i == R.id.rb_appreciation) {
                    // VAT hides the title-type group, since VAT submissions always send title type
                    // "1". It shows both company sections and marks every field required.
                    tvType.setVisibility(View.GONE);
                    radioGroup2.setVisibility(View.GONE);
                    llLayout.setVisibility(View.VISIBLE);
                    llLayout2.setVisibility(View.VISIBLE);
                    invoiceType = 2;
                    invoiceTypes = "1";
                    etAddress.setHint("必填");
                    etTel.setHint("必填");
                    etBank.setHint("必填");
                    etBankAccount.setHint("必填");
                }
                // Also runs for the -1 that clearCheck reports. Neither branch matches then, so
                // refresh works with the previous invoiceType.
                refresh();
            }
        });
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                // headType 1 with code "0" is personal, and headType 2 with code "1" is a unit.
                // Submit refuses an ordinary invoice while headType is still 0.
                if (i == R.id.rb_personal) {
                    headType = 1;
                    invoiceTitleType = "0";
                } else if (i == R.id.rb_unit) {
                    headType = 2;
                    invoiceTitleType = "1";
                }
                // Clearing first turns the next setChecked into a real change, because
                // setChecked(true) on a button that is already checked does nothing. The first
                // group's listener then runs and sets invoiceType to 1 even when ordinary was
                // already chosen. So one tap here can call refresh several times, and outside key
                // 1 each call requests a list.
                radioGroup.clearCheck();
                //普通发票
                rbCommon.setChecked(true);
                refresh();
            }
        });
    }

    //抬頭類型
    private int headType;

    /**
     * Hides the title list first, then shows sections for the current invoiceType and headType.
     * Outside key 1 it requests the matching stored titles, and their callback may show the list
     * again. Example: ordinary unit (invoiceType 1, headType 2) shows llRise and llLayout and
     * requests the list with false, "1", "0".
     */
    private void refresh() {
        //初始化..
        viewLineTitle.setVisibility(View.GONE);
        tvTitleList.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        if (invoiceType == 1) {
            if (headType == 1) {
                llRise.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                llLayout.setVisibility(View.GONE);
                llLayout2.setVisibility(View.GONE);
                // Add mode keeps the sections set above but skips loading stored titles.
                if (key == 1) {
                    return;
                }
                mPresenter.getInvoiceHeadList(false, invoiceTitleType, invoiceTypes);
            } else if (headType == 2) {
                llRise.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                llLayout.setVisibility(View.VISIBLE);
                llLayout2.setVisibility(View.GONE);
                if (key == 1) {
                    return;
                }
                mPresenter.getInvoiceHeadList(false, invoiceTitleType, invoiceTypes);
            } else {
                // With no title type yet, these sections stay hidden until one is picked.
                llRise.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                llLayout.setVisibility(View.GONE);
            }
        } else if (invoiceType == 2) {
            llRise.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            if (key == 1) {
                return;
            }
            // VAT always requests with fixed codes, whatever title type was picked before.
            mPresenter.getInvoiceHeadList(true, "1", "1");
        } else {
            llRise.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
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

    @OnClick({R2.id.tv_btn, R2.id.tv_area})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_btn) {
            // Checks run in order: type, then title, then fields per type. Each failure shows a
            // toast and returns without calling the presenter.
            if (invoiceType == 0) {
                ToastUtil.showToast("请选择发票类型");
                return;
            }
            invoiceTitle = etHead.getText().toString().trim();
            if (TextUtils.isEmpty(invoiceTitle)) {
                ToastUtil.showToast("请输入发票抬头");
                return;
            }
            if (invoiceType == 1) {
                if (headType == 0) {
                    ToastUtil.showToast("请选择抬头类型");
                    return;
                } else if (headType == 1) {
                    // A personal ordinary title needs only the title. The other arguments are the
                    // field values as currently held, since this branch reads no other input.
                    if (key == 1) {
                        // Add mode passes an empty first argument where submit mode passes the
                        // title id.
                        mPresenter.addInvoice("", invoiceTitle, invoiceTitleType, invoiceTypes, receivingAddress, receivingAddressDetails, receivingName, receivingPhone, registeredAddress, registeredPhone, unitTaxNumber, bankAccount, bankOfDeposit, areaId);
                    } else {
                        // With no stored title picked, invoiceTitleId is 0, so the text "0" is
                        // sent.
                        mPresenter.submitInvoice(invoiceTitleId + "", orderId, invoiceTitle, invoiceTitleType, invoiceTypes, receivingAddress, receivingAddressDetails, receivingName, receivingPhone, registeredAddress, registeredPhone, unitTaxNumber, bankAccount, bankOfDeposit, areaId);
                    }
                } else if (headType == 2) {
                    // A unit ordinary title requires only the tax number. Address, phone and bank
                    // may be empty, which matches their "选填" hints.
                    unitTaxNumber = etNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(unitTaxNumber)) {
                        ToastUtil.showToast("请输入单位税号");
                        return;
                    }
                    registeredAddress = etAddress.getText().toString().trim();
                    registeredPhone = etTel.getText().toString().trim();
                    bankOfDeposit = etBank.getText().toString().trim();
                    bankAccount = etBankAccount.getText().toString().trim();
                    if (key == 1) {
                        mPresenter.addInvoice("", invoiceTitle, invoiceTitleType, invoiceTypes, receivingAddress, receivingAddressDetails, receivingName, receivingPhone, registeredAddress, registeredPhone, unitTaxNumber, bankAccount, bankOfDeposit, areaId);
                    } else {
                        mPresenter.submitInvoice(invoiceTitleId + "", orderId, invoiceTitle, invoiceTitleType, invoiceTypes, receivingAddress, receivingAddressDetails, receivingName, receivingPhone, registeredAddress, registeredPhone, unitTaxNumber, bankAccount, bankOfDeposit, areaId);
                    }
                }
            } else if (invoiceType == 2) {
                // VAT requires every company and receiver field, checked in this order, and sends
                // title type "1" whatever radioGroup2 holds.
                unitTaxNumber = etNumber.getText().toString().trim();
                if (TextUtils.isEmpty(unitTaxNumber)) {
                    ToastUtil.showToast("请输入单位税号");
                    return;
                }
                registeredAddress = etAddress.getText().toString().trim();
                if (TextUtils.isEmpty(registeredAddress)) {
                    ToastUtil.showToast("请输入注册地址");
                    return;
                }
                registeredPhone = etTel.getText().toString().trim();
                if (TextUtils.isEmpty(registeredPhone)) {
                    ToastUtil.showToast("请输入注册电话");
                    return;
                }
                bankOfDeposit = etBank.getText().toString().trim();
                if (TextUtils.isEmpty(bankOfDeposit)) {
                    ToastUtil.showToast("请输入开户银行");
                    return;
                }
                bankAccount = etBankAccount.getText().toString().trim();
                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtil.showToast("请输入银行账号");
                    return;
                }
                //联系人
                receivingName = etTaker.getText().toString().trim();
                if (TextUtils.isEmpty(receivingName)) {
                    ToastUtil.showToast("请输入收票人");
                    return;
                }
                receivingPhone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(receivingPhone)) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                // This text is set, together with areaId, either by onActivityResult or by copying
                // a stored title.
                receivingAddress = tvArea.getText().toString().trim();
                if (TextUtils.isEmpty(receivingAddress)) {
                    ToastUtil.showToast("请选择所在地区");
                    return;
                }
                receivingAddressDetails = etDetailAddress.getText().toString().trim();
                if (TextUtils.isEmpty(receivingAddressDetails)) {
                    ToastUtil.showToast("请输入详细地址");
                    return;
                }
                if (key == 1) {
                    //专票的话
                    mPresenter.addInvoice("", invoiceTitle, "1", invoiceTypes, receivingAddress, receivingAddressDetails, receivingName, receivingPhone, registeredAddress, registeredPhone, unitTaxNumber, bankAccount, bankOfDeposit, areaId);
                } else {
                    mPresenter.submitInvoice(invoiceTitleId + "", orderId, invoiceTitle, "1", invoiceTypes, receivingAddress, receivingAddressDetails, receivingName, receivingPhone, registeredAddress, registeredPhone, unitTaxNumber, bankAccount, bankOfDeposit, areaId);
                }
            }
        } else if (id == R.id.tv_area) {
            // onActivityResult handles only request code 1001.
            Intent intent = new Intent(this, ProvinceActivity.class);
            startActivityForResult(intent, 1001);
        }
    }

    //添加发票成功
    @Override
    public void addInvoiceSuccess() {
        // For VAT the activity finishes only after the user taps the confirmation dialog; an
        // ordinary invoice finishes at once. When key is not 1, both paths first report result 0
        // through Utils.sA2ApplyResult.
        if (invoiceType == 2) {
            YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "申请已提交，请等待处理", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (key != 1) {
                        Utils.sA2ApplyResult(getActivityF(), 0);
                    }
                    finish();
                }
            });
        } else {
            if (key != 1) {
                Utils.sA2ApplyResult(getActivityF(), 0);
            }
            finish();
        }
    }

    @Override
    public void loadInvoiceHeadListSuccess(boolean isAppreciation, List<InvoiceHeadEntity> dataList) {
        // An empty or null VAT title list hides the VAT option. An empty list of ordinary titles
        // unlocks the fields and drops the VAT title id, so a new title can be typed.
        if (dataList == null || dataList.size() <= 0) {
            // With a VAT type and an empty list, the fields keep their locked or unlocked state
            // and invoiceTitleId keeps its earlier value.
            if (invoiceType != 2) {
                etHead.setEnabled(true);
                etNumber.setEnabled(true);
                etAddress.setEnabled(true);
                etTel.setEnabled(true);
                etBank.setEnabled(true);
                etBankAccount.setEnabled(true);
                invoiceTitleId = 0;
            }
            //如果第一页没有数据，专票的查询要隐藏
            if (isAppreciation) {
                rbAppreciation.setVisibility(View.GONE);
            }
            return;
        }
        // A VAT list fills the form from its first entry only. It locks the six company fields,
        // leaves the receiver fields editable, keeps the list hidden and records that entry's id
        // for submitInvoice.
        if (invoiceType == 2) {
            viewLineTitle.setVisibility(View.GONE);
            tvTitleList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            //赋值
            InvoiceHeadEntity headEntity = dataList.get(0);
            if (headEntity == null) {
                return;
            }
            etHead.setText(headEntity.getInvoiceTitle());
            etNumber.setText(headEntity.getUnitTaxNumber());
            etAddress.setText(headEntity.getRegisteredAddress());
            etTel.setText(headEntity.getRegisteredPhone());
            etBank.setText(headEntity.getBankOfDeposit());
            etBankAccount.setText(headEntity.getBankAccount());
            etHead.setEnabled(false);
            etNumber.setEnabled(false);
            etAddress.setEnabled(false);
            etTel.setEnabled(false);
            etBank.setEnabled(false);
            etBankAccount.setEnabled(false);
            etTaker.setText(headEntity.getReceivingName());
            etPhone.setText(headEntity.getReceivingPhone());
            tvArea.setText(headEntity.getReceivingAddress());
            etDetailAddress.setText(headEntity.getReceivingAddressDetails());
            areaId = headEntity.getAreaId();
            invoiceTitleId = headEntity.getId();
        } else {
            // Any other type shows the returned titles for picking and unlocks the company fields.
            viewLineTitle.setVisibility(View.VISIBLE);
            tvTitleList.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            headAdapter.setNewData(dataList);
            etHead.setEnabled(true);
            etNumber.setEnabled(true);
            etAddress.setEnabled(true);
            etTel.setEnabled(true);
            etBank.setEnabled(true);
            etBankAccount.setEnabled(true);
        }
        //如果第一页有数据，专票的查询不隐藏
        if (isAppreciation) {
            // A VAT request shows the VAT button again and hides the list. Example: the first
            // request from initData runs while invoiceType is 0, so the branch above puts a
            // non-empty VAT list into the adapter and this step hides it.
            rbAppreciation.setVisibility(View.VISIBLE);
            viewLineTitle.setVisibility(View.GONE);
            tvTitleList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the area picker's successful result is used, so a cancelled pick leaves the area as
        // it was.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data == null) {
                return;
            }
            CityBean province = data.getParcelableExtra("province");
            CityBean city = data.getParcelableExtra("city");
            CityBean area = data.getParcelableExtra("area");
            // Names are joined with no separator and ids with commas. Example: names A, B, C with
            // ids 11, 1101, 110101 give the text "ABC" and areaId "11,1101,110101".
            String address = province.getName() + city.getName() + area.getName();
            areaId = province.getId() + "," + city.getId() + "," + area.getId();
            tvArea.setText(address);
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

}
