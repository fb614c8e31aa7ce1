/*
 * Builds a big-customer screen driven by BigCustomerPresenter. initData wires the views and asks
 * the presenter for the intro, the case list and the category list for "0", and the answers come
 * back through the three load callbacks. The category list is kept so that the industry picker can
 * turn a chosen index back into a name, stored in classifyName. That name goes to consult together
 * with the name, phone and brand fields. Loading calls do nothing, and messages appear in a
 * snackbar.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerBigCustomerComponent;
import com.gallavio.td_task.mvp.contract.BigCustomerContract;
import com.gallavio.td_task.mvp.presenter.BigCustomerPresenter;
import com.gallavio.td_task.mvp.ui.adapter.BigCustomerListAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

/**
 * 大客户入口: the big-customer intro, its cases and a consult form whose industry is chosen from the
 * category list.
 */
@Route(path = "/task/BigCustomerActivity")
public class BigCustomerActivity extends MyBaseActivity<BigCustomerPresenter> implements BigCustomerContract.View {

    private TextView tvIntro;
    private BigCustomerListAdapter mAdapter;
    private TextView tvSort;
    /**
     * Null until loadReclassifyListSuccess runs; until then selectIndustry will not open the
     * picker.
     */
    private List<ReclassifyListEntity> mReclassifyList;
    /**
     * Stays empty until a category is picked, so a consult sent before any choice carries an empty
     * industry.
     */
    private String classifyName = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData uses mPresenter, so this injection has to have happened before initData runs.
        DaggerBigCustomerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_big_customer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("大客户");
        tvIntro = findViewById(R.id.tv_intro);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BigCustomerListAdapter(R.layout.task_item_big_customer);
        recyclerView.setAdapter(mAdapter);
        tvSort = findViewById(R.id.tv_sort);
        tvSort.setOnClickListener(this::selectIndustry);
        // The fields are read and trimmed when the button is clicked, so consult gets the input as
        // it is at that moment.
        findViewById(R.id.tv_consult).setOnClickListener(v -> mPresenter.consult(text(R.id.et_name),
                text(R.id.et_phone), text(R.id.et_brand), classifyName));
        mPresenter.getBigCustomerIntro();
        mPresenter.getCaseList(true);
        mPresenter.getReclassifyList("0");
    }

    /**
     * 选择行业: the picker opens once the category list has come.
     */
    private void selectIndustry(View view) {
        KeyboardUtil.closeInputKeyboard2(this, view);
        // This also catches a tap that comes before the category list has loaded.
        if (mReclassifyList == null) {
            ToastUtil.showToast("分类数据异常");
            return;
        }
        List<String> names = new ArrayList<>();
        for (ReclassifyListEntity entity : mReclassifyList) {
            names.add(entity.getCategoryName());
        }
        // names was built in the same order as mReclassifyList, so options1 maps straight back:
        // choosing the third name reads mReclassifyList.get(2).
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            classifyName = mReclassifyList.get(options1).getCategoryName();
            tvSort.setText(classifyName);
        }).build();
        picker.setPicker(names);
        picker.show();
    }

    /**
     * Throws ClassCastException if the view with this id is not an EditText.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void loadCaseListSuccess(List<CaseListEntity> response) {
        // Replaces the adapter's items with response rather than adding to them.
        mAdapter.setNewData(response);
    }

    @Override
    public void loadReclassifyListSuccess(List<ReclassifyListEntity> list) {
        mReclassifyList = list;
    }

    @Override
    public void loadBigCustomerIntro(String intro) {
        tvIntro.setText(intro);
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Left empty, so no progress indicator is shown while requests run.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
