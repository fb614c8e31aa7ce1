/*
 * Edits the receiving address for one invoice entry, identified by mId. initData injects mId and
 * asks the presenter for the details, which loadInvoiceHeadDetailSuccess puts into the form. The
 * area field opens ProvinceActivity, and its result replaces the shown area and areaId. Submit
 * checks four fields in order and passes them to changeAddress; changeAddressSuccess then closes
 * the screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lljjcoder.style.citythreelist.CityBean;
import com.lljjcoder.style.citythreelist.ProvinceActivity;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerEditInvoiceAddressComponent;
import com.gallavio.td_mine.mvp.contract.EditInvoiceAddressContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;
import com.gallavio.td_mine.mvp.presenter.EditInvoiceAddressPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

@Route(path = "/mine/EditInvoiceAddressActivity")
public class EditInvoiceAddressActivity extends MyBaseActivity<EditInvoiceAddressPresenter> implements EditInvoiceAddressContract.View {
    /**
     * Filled by ARouter.inject in initData; the same id is used both to load the details and to
     * save them.
     */
    @Autowired(name = "id")
    String mId;

    @BindView(R2.id.et_taker)
    EditText etTaker;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.et_detail_address)
    EditText etDetailAddress;

    private String receivingPhone;
    private String receivingName;
    private String receivingAddress;
    private String receivingAddressDetails;
    /**
     * The area ids joined by commas, e.g. ids 1, 2 and 3 give "1,2,3". It comes from the loaded
     * details or from the picker, whichever came last.
     */
    private String areaId;
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component that injects mPresenter and the base-class fields into this
        // activity.
        DaggerEditInvoiceAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_edit_invoice_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before getInvoiceHeadDetail, which reads mId.
        ARouter.getInstance().inject(this);
        setTitle("编辑收票地址");
        progresDialog = new ProgresDialog(this);
        initView();
        mPresenter.getInvoiceHeadDetail(mId);
    }

    /**
     * Presenter messages are ignored here.
     */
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
    public Activity getActivityF() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1001 is the ProvinceActivity pick started from the area click.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data == null) {
                return;
            }
            CityBean province = data.getParcelableExtra("province");
            CityBean city = data.getParcelableExtra("city");
            CityBean area = data.getParcelableExtra("area");

            // The names are joined with no separator for display, while areaId keeps the ids in
            // the same province, city, area order.
            String address = province.getName() + city.getName() + area.getName();
            areaId = province.getId() + "," + city.getId() + "," + area.getId();
            tvArea.setText(address);
        }
    }

    @Override
    public void loadInvoiceHeadDetailSuccess(InvoiceHeadEntity detailEntity) {
        // Null details leave the form as it is.
        if (detailEntity == null) {
            return;
        }
        areaId = detailEntity.getAreaId();
        etTaker.setText(detailEntity.getReceivingName());
        etDetailAddress.setText(detailEntity.getReceivingAddressDetails());
        etPhone.setText(detailEntity.getReceivingPhone());
        tvArea.setText(detailEntity.getReceivingAddress());
    }

    @Override
    public void changeAddressSuccess() {
        finish();
    }

    private void initView() {
    }

    @OnClick({R2.id.tv_area, R2.id.tv_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_area) {
            Intent intent = new Intent(this, ProvinceActivity.class);
            startActivityForResult(intent, 1001);
        } else if (id == R.id.tv_btn) {
            // The fields are checked in form order; the first empty one shows its toast and stops
            // the submit.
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
            // The area text is sent as the address together with whatever areaId was set last.
            mPresenter.changeAddress(mId, receivingAddress, receivingAddressDetails, receivingName, receivingPhone, areaId);

        }
    }
}
