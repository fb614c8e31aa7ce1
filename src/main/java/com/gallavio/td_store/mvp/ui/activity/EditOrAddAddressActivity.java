/*
 * Lets the user create an address or edit the one passed in. ARouter fills addressBean, and
 * initData builds the three tag choices and prefills the fields in edit mode. The region picker
 * returns its choice through onActivityResult, and the save button validates the inputs before
 * calling the presenter's add or edit. Delete asks for confirmation first, and the presenter's
 * success callbacks close the screen.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.gallavio.td_store.R;
import com.gallavio.td_store.di.component.DaggerEditOrAddAddressComponent;
import com.gallavio.td_store.mvp.contract.EditOrAddAddressContract;
import com.gallavio.td_store.mvp.presenter.EditOrAddAddressPresenter;
import com.gallavio.td_store.mvp.ui.adapter.SelectAddressTagAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lljjcoder.style.citythreelist.CityBean;
import com.lljjcoder.style.citythreelist.ProvinceActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressTagEntity;

/**
 * ================================================
 * des:新增/编辑服务地址 (addressBean 为空时新增)
 * ================================================
 */
@Route(path = "/store/EditOrAddAddressActivity")
public class EditOrAddAddressActivity extends MyBaseActivity<EditOrAddAddressPresenter> implements EditOrAddAddressContract.View {

    /**
     * 标签类型 1:家 2:公司 3:学校 (same order as AddressListAdapter shows them)
     */
    private static final String[] TAGS = {"家", "公司", "学校"};

    /**
     * Set by ARouter.inject in initData from a JSON string extra; null puts the screen in add mode
     * and hides delete.
     */
    @Autowired(name = "addressBean")
    AddressBean addressBean;
    @BindView(R.id.contactName_et)
    EditText contactNameEt;
    @BindView(R.id.phoneNumber_et)
    EditText phoneNumberEt;
    @BindView(R.id.region_address_tv)
    TextView regionAddressTv;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.btnSwitch)
    Switch btnSwitch;
    @BindView(R.id.save_sb)
    SuperButton saveSb;
    @BindView(R.id.delete_sb)
    View deleteSb;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Its getSelectItems list is read on save, and only the first entry decides the label.
     */
    private SelectAddressTagAdapter tagAdapter;
    private ProgresDialog progresDialog;
    /**
     * The region text is kept apart from the text view so that both the prefilled value and a
     * picker result feed the same save check. It is null until one of them sets it.
     */
    private String region;

    /**
     * Builds the activity's Dagger component from the app component and this view, then injects
     * this activity's members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditOrAddAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_edit_or_add_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything reads addressBean, or edit mode would look like add mode.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(this);
        setTitle(addressBean == null ? "新增地址" : "编辑地址");

        List<AddressTagEntity> tags = new ArrayList<>();
        for (int i = 0; i < TAGS.length; i++) {
            AddressTagEntity tag = new AddressTagEntity();
            tag.setTag(TAGS[i]);
            // A tag is preselected when the bean's label equals its 1-based position. For example,
            // label 2 preselects "公司", while label 0 or no bean selects none.
            tag.setSelect(addressBean != null && addressBean.getLabel() == i + 1);
            tags.add(tag);
        }
        tagAdapter = new SelectAddressTagAdapter(R.layout.store_item_address_tag);
        // The span count equals the tag count, so all three tags sit in one row.
        recycler.setLayoutManager(new GridLayoutManager(this, TAGS.length));
        recycler.setAdapter(tagAdapter);
        tagAdapter.setNewData(tags);

        if (addressBean != null) {
            for (AddressTagEntity tag : tags) {
                // The adapter's selection list is filled by hand, so saving without touching the
                // tags keeps the old label.
                if (tag.isSelect()) tagAdapter.getSelectItems().add(tag);
            }
            contactNameEt.setText(addressBean.getName());
            phoneNumberEt.setText(addressBean.getPhone());
            region = addressBean.getRegion();
            regionAddressTv.setText(region);
            addressEt.setText(addressBean.getAddress());
            // Only a stored value of 1 turns the switch on; any other value leaves it off.
            btnSwitch.setChecked(addressBean.getDefaultAddr() == 1);
            deleteSb.setVisibility(View.VISIBLE);
        } else {
            deleteSb.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when opening ProvinceActivity. A cancelled pick or missing
        // data leaves region unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            CityBean province = data.getParcelableExtra("province");
            CityBean city = data.getParcelableExtra("city");
            CityBean area = data.getParcelableExtra("area");
            // The names are joined with no separator: 广东省, 深圳市 and 南山区 give 广东省深圳市南山区, and that
            // string is what a later save sends.
            region = province.getName() + city.getName() + area.getName();
            regionAddressTv.setText(region);
        }
    }

    @OnClick({R.id.public_toolbar_back, R.id.region_address_tv, R.id.btnSwitch, R.id.save_sb, R.id.delete_sb})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.public_toolbar_back) {
            // Closes the keyboard through the contact field before leaving.
            KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
            finish();
        } else if (viewId == R.id.region_address_tv) {
            KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
            startActivityForResult(new Intent(this, ProvinceActivity.class), 1001);
        } else if (viewId == R.id.save_sb) {
            // The checks run in the order contact, phone, region, detail address. The first empty
            // one shows a toast and stops the save, so only one message appears per tap.
            String contactName = contactNameEt.getText().toString();
            String phoneNumber = phoneNumberEt.getText().toString();
            String detailAddress = addressEt.getText().toString();
            if (TextUtils.isEmpty(contactName)) {
                ToastUtil.showToast("联系人不能为空");
                return;
            }
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtil.showToast("手机号码不能为空");
                return;
            }
            if (TextUtils.isEmpty(region)) {
                ToastUtil.showToast("所在地区不能为空");
                return;
            }
            if (TextUtils.isEmpty(detailAddress)) {
                ToastUtil.showToast("详情地址不能为空");
                return;
            }
            // The label is the 1-based position of the chosen tag, "0" when none is chosen.
            String label = "0";
            if (tagAdapter.getSelectItems().size() > 0) {
                for (int i = 0; i < TAGS.length; i++) {
                    // Matches the first selected tag's text back to its position; for example,
                    // choosing "学校" gives "3".
                    if (TAGS[i].equals(tagAdapter.getSelectItems().get(0).getTag())) label = "" + (i + 1);
                }
            }
            int isDefault = btnSwitch.isChecked() ? 1 : 0;
            if (addressBean == null) {
                mPresenter.addAddress(contactName, phoneNumber, region, detailAddress, label, isDefault);
            } else {
                // Edit mode sends the stored id as a string, along with the new values and the 1
                // or 0 default flag taken from the switch.
                mPresenter.editAddress("" + addressBean.getId(), contactName, phoneNumber, region, detailAddress, label, isDefault);
            }
        } else if (viewId == R.id.delete_sb) {
            // Guard for add mode, where the button is hidden but the handler is still bound.
            if (addressBean == null) return;
            // The address is deleted only when the dialog's right button is pressed.
            new MassageDialog.Build()
                    .setMsgText("确定删除该地址吗?")
                    .setRightBtnOnClickListener(v -> mPresenter.delete(addressBean.getId()))
                    .build(this)
                    .show();
        }
    }

    @Override
    public void addOrEditAddressSuccess() {
        KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
        finish();
    }

    @Override
    public void deleteSuccess() {
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is created in initData, so a loading call made before that is ignored instead
        // of failing.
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
        // A null message throws here instead of reaching the snackbar.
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

    @Override
    public Activity getActivity() {
        return this;
    }
}
