/*
 * Screen that shows one case's logo and five text sections, loaded by id through
 * CaseDetailPresenter. setupActivityComponent uses Dagger to build the component that supplies
 * mPresenter, and initView names the layout whose views the ButterKnife fields bind to. initData
 * then fills id from the route, creates the progress dialog and sends the request. The request's
 * result comes back through loadCaseDetail, and showLoading and hideLoading toggle the dialog in
 * between. The dialog and id are shared state, so initData's order of steps matters.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerCaseDetailComponent;
import com.gallavio.td_task.mvp.contract.CaseDetailContract;
import com.gallavio.td_task.mvp.model.entity.CaseDetailEntity;
import com.gallavio.td_task.mvp.presenter.CaseDetailPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

@Route(path = "/task/CaseDetailActivity")
public class CaseDetailActivity extends MyBaseActivity<CaseDetailPresenter> implements CaseDetailContract.View {

    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R2.id.tv_light_spot)
    TextView tvLightSpot;
    @BindView(R2.id.tv_cooperation)
    TextView tvCooperation;
    @BindView(R2.id.tv_operate)
    TextView tvOperate;
    @BindView(R2.id.tv_case)
    TextView tvCase;

    /**
     * Filled from the Intent extra named "id" by the ARouter.getInstance().inject call in
     * initData; stays 0 when the extra is absent.
     */
    @Autowired(name = "id")
    int id;

    /**
     * Created only in initData, so showLoading and hideLoading would hit a null reference if
     * called before it.
     */
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCaseDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_case_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the presenter call below, otherwise id is still its default value when
        // the request is sent.
        ARouter.getInstance().inject(this);
        setTitle("案例详情");
        // Built before the request starts so that a showLoading callback triggered by it finds a
        // dialog to show.
        progresDialog = new ProgresDialog(getActivityF());
        // The int id is sent as its decimal string, for example 42 becomes "42".
        mPresenter.getCaseDetail("" + id);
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

    @Override
    public void loadCaseDetail(CaseDetailEntity caseDetailEntity) {
        // A null entity returns early and leaves every view showing its layout content rather than
        // blanking it.
        if (caseDetailEntity == null) {
            return;
        }
        ImageUtil.loadImage(ivLogo, caseDetailEntity.getBrandLogoUrl(), true);
        tvIntroduce.setText(caseDetailEntity.getBrandDescrib());
        tvLightSpot.setText(caseDetailEntity.getHignlightData());
        tvCooperation.setText(caseDetailEntity.getCoopDescrib());
        tvOperate.setText(caseDetailEntity.getManageDetail());
        tvCase.setText(caseDetailEntity.getCaseSummary());
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
