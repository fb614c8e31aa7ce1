/*
 * A form with one required store-name field that creates a merchant card or edits one. The
 * intent's "id" extra decides which: empty or absent means create. initData reads the extras,
 * wires the submit button, always requests the classify list, and requests the existing card's
 * detail only when editing. When that detail arrives, it fills the name field and sets detailId,
 * which every later submission carries.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerAddMerchantNameCardComponent;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardContract;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardPresenter;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.mine.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 商户名片: a new card, or the card of the given id to edit.
 */
@Route(path = "/mine/AddMerchantNameCardActivity")
public class AddMerchantNameCardActivity extends MyBaseActivity<AddMerchantNameCardPresenter> implements AddMerchantNameCardContract.View {
    private EditText etStoreName;
    private int identityType;
    private String id;
    /**
     * Stays 0 until loadMerchantCardDetailSuccess assigns it. A new card therefore submits
     * detailId 0, and so does an edit submitted before the detail has arrived.
     */
    private int detailId;

    /**
     * This injection assigns mPresenter, and initData calls it, so the component must be built
     * before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMerchantNameCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_add_merchant_name_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("名片");
        // Defaults to 0 when the launching intent has no "identityType" extra. The value is passed
        // unchanged into every submitted bean.
        identityType = getIntent().getIntExtra("identityType", 0);
        id = getIntent().getStringExtra("id");
        etStoreName = findViewById(R.id.et_store_name);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty. For example, "  " becomes "",
            // shows the prompt toast, and no request is sent.
            String storeName = etStoreName.getText().toString().trim();
            if (TextUtils.isEmpty(storeName)) {
                ToastUtil.showToast("请输入店铺名称");
                return;
            }
            SubmitMerchantCardBean bean = new SubmitMerchantCardBean();
            bean.setDetailId(detailId);
            bean.setIdentityType(identityType);
            bean.setStoreName(storeName);
            // The same bean goes to both calls; only the presenter method differs. A null id and
            // an empty id both take the create path.
            if (TextUtils.isEmpty(id)) {
                mPresenter.submitMerchantCard(bean);
            } else {
                mPresenter.editMerchantCard(bean);
            }
        });
        mPresenter.getClassifyList();
        // Matches the check in the submit listener, so the detail is loaded only in the cases that
        // later submit as edits.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getMerchantNameCardDetail(id);
        }
    }

    @Override
    public void loadClassifyList(List<ClassifyEntity> result) {
    }

    @Override
    public void loadMerchantCardDetailSuccess(NameCardListEntity detail) {
        // If either the response or its inner detail is null, the form stays as it was and
        // detailId keeps its previous value.
        if (detail != null && detail.getDetail() != null) {
            detailId = detail.getDetail().getId();
            etStoreName.setText(detail.getDetail().getStoreName());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
