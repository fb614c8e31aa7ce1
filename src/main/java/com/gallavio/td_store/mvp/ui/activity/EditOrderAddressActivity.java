/*
 * Screen for changing an order's delivery address, prefilled from route extras. Dagger supplies
 * the presenter, initData copies the extras in and fills the text fields, and tapping the region
 * opens a city picker. The picker's result comes back through onActivityResult under request code
 * 1001 and sets address and areaId. Save checks the three typed fields, then passes the address
 * id, contact name, phone and combined address to the presenter. The presenter reports back
 * through editAddressSuccess, which shows a dialog that closes the screen, or through
 * loadAddressDetailSuccess, which refills the form.
 */
package com.gallavio.td_store.mvp.ui.activity;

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
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lljjcoder.style.citythreelist.CityBean;
import com.lljjcoder.style.citythreelist.ProvinceActivity;
import com.gallavio.td_store.R;
import com.gallavio.td_store.di.component.DaggerEditOrderAddressComponent;
import com.gallavio.td_store.mvp.contract.EditOrderAddressContract;
import com.gallavio.td_store.mvp.presenter.EditOrderAddressPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * ================================================
 * des:修改订单收货地址
 * ================================================
 */


@Route(path = "/store/EditOrderAddressActivity")
public class EditOrderAddressActivity extends MyBaseActivity<EditOrderAddressPresenter> implements EditOrderAddressContract.View {


    /**
     * These four fields are filled by ARouter's inject from the extras named in each annotation;
     * any that is absent stays null.
     */
    @Autowired(name = "buyerName")
    String buyerName;
    @Autowired(name = "buyerMobile")
    String buyerMobile;
    @Autowired(name = "buyerAddress")
    String buyerAddress;
    /**
     * Passed unchanged as the first argument of editAddress on save.
     */
    @Autowired(name = "id")
    String addressId;
    /**
     * The view fields are assigned by the generated view binding and must not be private.
     */
    @BindView(com.gallavio.td_store.R.id.contactName_et)
    EditText contactNameEt;
    @BindView(com.gallavio.td_store.R.id.phoneNumber_et)
    EditText phoneNumberEt;
    @BindView(com.gallavio.td_store.R.id.region_address_tv)
    TextView regionAddressTv;
    @BindView(com.gallavio.td_store.R.id.address_et)
    EditText addressEt;
    @BindView(com.gallavio.td_store.R.id.save_sb)
    SuperButton saveSb;

    /**
     * Created in initData; the null checks in showLoading and hideLoading cover calls made before
     * that.
     */
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view and runs its member injector, which sets the base
        // activity's presenter.
        DaggerEditOrderAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.gallavio.td_store.R.layout.store_activity_edit_order_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the setText calls below, since the buyer fields stay null until the
        // extras are copied in.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(this);
        setTitle("修改地址");
        contactNameEt.setText(buyerName);
        phoneNumberEt.setText(buyerMobile);
        addressEt.setText(buyerAddress);
    }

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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Set from the region picker result or a loaded detail; areaId is only set by the picker. On
     * save, address (when set) is sent ahead of the typed detail address.
     */
    private String areaId, address;

    /**
     * Only request code 1001 with RESULT_OK and non-null data is used; a cancelled pick leaves the
     * previous region in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {

            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }

                CityBean province = data.getParcelableExtra("province");
                CityBean city = data.getParcelableExtra("city");
                CityBean area = data.getParcelableExtra("area");
                // Names are joined with no separator and ids with commas, e.g. province "A" id 1,
                // city "B" id 2 and area "C" id 3 give address "ABC" and areaId "1,2,3".
                address = province.getName() + city.getName()
                        + area.getName();
                areaId = province.getId() + "," + city.getId() + ","
                        + area.getId();
                regionAddressTv.setText(address);

            }
        }
    }

    @Override
    public void editAddressSuccess() {
        // Hides the keyboard before the success dialog appears.
        KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
        // The dialog has only its right button; pressing it finishes the screen.
        new MassageDialog.Build()
                .setMsgText("地址修改成功!")
                .showLeft(View.GONE)
                .setRightBtnOnClickListener(view -> finish())
                .build(this)
                .show();
    }

    /**
     * A null bean is ignored. The region text goes into address, so a later save still puts it
     * ahead of the detail address, but areaId is not set here.
     */
    @Override
    public void loadAddressDetailSuccess(AddressBean addressBean) {
        if (addressBean != null) {
            contactNameEt.setText(addressBean.getName());
            phoneNumberEt.setText(addressBean.getPhone());
            address = addressBean.getRegion();
            regionAddressTv.setText(addressBean.getRegion());
            addressEt.setText(addressBean.getAddress());
        }
    }

    /**
     * Clicks on btnSwitch and delete_sb match none of the branches below, so they have no effect
     * in this screen.
     */
    @OnClick({R.id.public_toolbar_back, R.id.region_address_tv, R.id.btnSwitch, R.id.save_sb, R.id.delete_sb})
    public void onViewClicked(View view) {
        String contactName;
        String phoneNumber;
        String detailAddress;
        int viewId = view.getId();
        if (viewId == R.id.public_toolbar_back) {
            KeyboardUtil.closeInputKeyboard2(this,contactNameEt);
            finish();
        } else if (viewId == R.id.region_address_tv) {
            KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
            // The request code 1001 must match the check in onActivityResult, or the picked region
            // is never applied.
            startActivityForResult(new Intent(this, ProvinceActivity.class), 1001);
        } else if (viewId == R.id.save_sb) {
            // The fields are read when save is clicked, so text typed after a detail load or a
            // pick is what gets sent.
            contactName = contactNameEt.getText().toString();
            phoneNumber = phoneNumberEt.getText().toString();
            detailAddress = addressEt.getText().toString();
            // The checks run in order: contact, phone, detail address. The first empty one shows
            // its message and stops the save. Only zero-length text fails, so text made of spaces
            // passes.
            if (TextUtils.isEmpty(contactName)) {
                toast("联系人不能为空");
                return;
            }
            if (TextUtils.isEmpty(phoneNumber)) {
                toast("手机号码不能为空");
                return;
            }
            if (TextUtils.isEmpty(detailAddress)) {
                toast("详情地址不能为空");
                return;
            }
            // The picked region, when there is one, goes ahead of the detail address, as the
            // request has no field of its own for it.
            mPresenter.editAddress(addressId, contactName, phoneNumber, TextUtils.isEmpty(address) ? detailAddress : address + detailAddress);
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this screen itself, so the presenter can use it wherever the contract asks for
        // an Activity.
        return this;
    }
}
