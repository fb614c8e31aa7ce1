/*
 * Lets a user file a request for the platform to step into an order, or view one already filed. In
 * filing mode it loads the intervention types into a single-choice tag layout and submits the
 * chosen type id with the typed reason. In viewing mode it hides submit, disables the inputs and
 * first loads the earlier request. That reply stores its type id and only then asks for the types,
 * so the tag list can preselect the stored type when it arrives.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallavio.td_order.R;
import com.gallavio.td_order.di.component.DaggerOfficialInterventionComponent;
import com.gallavio.td_order.mvp.contract.OfficialInterventionContract;
import com.gallavio.td_order.mvp.model.entity.OfficialTypeEntity;
import com.gallavio.td_order.mvp.presenter.OfficialInterventionPresenter;
import com.jess.arms.di.component.AppComponent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;

/**
 * 官方介入: asks the platform to step into a disputed order. Route extras: "orderId", "executionStatus"
 * (the order stage the request is made from) and "type" (1 shows an earlier request read-only,
 * keyed by "orderId", anything else files a new one).
 */
@Route(path = "/order/OfficialInterventionActivity")
public class OfficialInterventionActivity extends MyBaseActivity<OfficialInterventionPresenter> implements OfficialInterventionContract.View {

    private TagFlowLayout flowLayout;
    private EditText etCause;
    private View tvSubmit;
    private String orderId;
    private String executionStatus;
    private int type;
    /**
     * Null until the types arrive; submit refuses to send while it is null.
     */
    private List<OfficialTypeEntity> typeList;
    /** Type id of the request shown read-only; its tag is selected once the types are in. */
    private String typeColumnId;
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOfficialInterventionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_official_intervention;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("官方介入");
        orderId = getIntent().getStringExtra("orderId");
        executionStatus = getIntent().getStringExtra("executionStatus");
        // A missing extra reads as 0, which means filing mode.
        type = getIntent().getIntExtra("type", 0);
        flowLayout = findViewById(R.id.flowLayout);
        etCause = findViewById(R.id.et_cause);
        tvSubmit = findViewById(R.id.tv_submit);
        progresDialog = new ProgresDialog(this);
        // At most one tag can be chosen, which is why submit reads only the first selected index.
        flowLayout.setMaxSelectCount(1);
        tvSubmit.setOnClickListener(v -> submit());
        if (type == 1) {
            tvSubmit.setVisibility(View.GONE);
            etCause.setEnabled(false);
            flowLayout.setEnabled(false);
            // The types are not requested here. loadOfficialDetail requests them after
            // typeColumnId is known, so the preselection has an id to match.
            mPresenter.getDetail(orderId);
        } else {
            mPresenter.getOfficialTypeList();
        }
    }

    private void submit() {
        Set<Integer> selected = flowLayout.getSelectedList();
        // Catches both types not yet loaded (or loaded as null) and no tag chosen; the toast asks
        // the user to pick a type.
        if (typeList == null || selected.isEmpty()) {
            ToastUtil.showToast("请选择介入类型");
            return;
        }
        // Surrounding spaces are cut before the empty check, so a reason of only spaces is
        // rejected and the toast asks for a reason.
        String reason = etCause.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showToast("请输入申请介入的原因");
            return;
        }
        // Selected indices point into typeList, so index 2 picks the third type's id.
        String typeId = typeList.get(selected.iterator().next()).getId();
        mPresenter.submitOfficial(orderId, executionStatus, typeId, reason, "");
    }

    @Override
    public void loadOfficialTypeList(List<OfficialTypeEntity> list) {
        typeList = list;
        // typeList is assigned even when null, so submit keeps refusing afterwards.
        if (list == null) {
            return;
        }
        TagAdapter<OfficialTypeEntity> adapter = new TagAdapter<OfficialTypeEntity>(list) {
            @Override
            public View getView(FlowLayout parent, int position, OfficialTypeEntity item) {
                TextView tv = (TextView) LayoutInflater.from(getActivityF())
                        .inflate(R.layout.order_item_official_type_list, flowLayout, false);
                tv.setText(item.getName());
                return tv;
            }
        };
        flowLayout.setAdapter(adapter);
        // Marks the tag whose id equals the stored type id. In filing mode typeColumnId is null
        // and nothing is preselected.
        for (int i = 0; i < list.size(); i++) {
            if (typeColumnId != null && typeColumnId.equals(list.get(i).getId())) {
                adapter.setSelectedList(i);
            }
        }
    }

    @Override
    public void loadOfficialDetail(ReportDetailEntity entity) {
        // A null detail leaves the form empty and also skips loading the types.
        if (entity == null) {
            return;
        }
        etCause.setText(entity.getReason());
        typeColumnId = entity.getTypeColumnId();
        mPresenter.getOfficialTypeList();
    }

    @Override
    public void submitOfficialSuccess() {
        // Clicking the dialog closes the screen, so the user leaves only after acknowledging it.
        YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "申请已提交，请等待处理", v -> finish());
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

    @Override
    public Activity getActivityF() {
        return this;
    }
}
