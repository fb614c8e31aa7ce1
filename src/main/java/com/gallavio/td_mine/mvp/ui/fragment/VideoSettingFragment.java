/*
 * Hosts the video settings screen as a fragment on the shared base fragment, which builds its view
 * through initView and then calls initData. onCreateView lets the base class inflate the layout
 * and then binds annotated views onto the result, keeping the Unbinder. The view contract's
 * loading and message callbacks only log or do nothing, and the invoice list callback is empty.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.VideoSettingContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;
import com.gallavio.td_mine.mvp.presenter.VideoSettingPresenter;

import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

import timber.log.Timber;

public class VideoSettingFragment extends BaseFragment<VideoSettingPresenter> implements VideoSettingContract.View {

    //控制加载动画
    private ProgresDialog progresDialog;
    private Unbinder unbinder;


    /**
     * Creates the fragment with no arguments, so it has no Bundle state to restore.
     */
    public static VideoSettingFragment newInstance() {
        VideoSettingFragment fragment = new VideoSettingFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savdInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.mine_fragment_video_setting, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses getActivity(), so this must run while the fragment is attached.
        progresDialog = new ProgresDialog(getActivity());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        // Only writes a warning to the log under the base class's TAG; no dialog is shown.
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
    }


    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void loadInvoiceListSuccess(boolean isRefresh, List<InvoiceListEntity> data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView because that call is what produces the view through
        // initView; binding earlier would have no view to search.
        unbinder = ButterKnife.bind(this, ret);
        return ret;
    }
}
