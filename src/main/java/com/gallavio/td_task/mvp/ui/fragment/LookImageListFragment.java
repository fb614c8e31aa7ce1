/*
 * Shows a grid of image entries for one record and lets the user load more. newInstance puts the
 * record id into the arguments, setupFragmentComponent injects the presenter, initView inflates
 * and binds the layout, and initData reads the id, sets up the grid and asks the presenter for a
 * refresh. The presenter replies through loadBrowseImgList, which keeps one growing list of
 * everything received and toggles the tv_open button. A tap on that button asks for a non-refresh
 * load with the same id.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerLookImageListComponent;
import com.gallavio.td_task.mvp.contract.LookImageListContract;
import com.gallavio.td_task.mvp.presenter.LookImageListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.TaskDetailLookImgAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse images of one record ("recordId"), nine a row of three; 查看更多 loads the next page
 * while fewer than the total are shown.
 */
public class LookImageListFragment extends BaseFragment<LookImageListPresenter> implements LookImageListContract.View {

    @BindView(R2.id.recyclerView_look)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_open)
    View tvOpen;

    /**
     * Holds every entry shown: a refresh clears it and later loads append, and the same list
     * object goes to the adapter each time.
     */
    private final List<String> lists = new ArrayList<>();
    private TaskDetailLookImgAdapter adapter;
    /**
     * Remains null if the fragment was created without arguments, and the presenter then receives
     * null.
     */
    private String recordId;

    /**
     * Going through the arguments Bundle keeps the id with the fragment, so initData reads it from
     * there.
     */
    public static LookImageListFragment newInstance(String recordId) {
        LookImageListFragment fragment = new LookImageListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("recordId", recordId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter is set only by this injection, so initData depends on it having run first.
        DaggerLookImageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_fragment_look_image_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            recordId = getArguments().getString("recordId");
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new TaskDetailLookImgAdapter(R.layout.task_item_task_detail_look_img_list);
        mRecyclerView.setAdapter(adapter);
        // true requests a fresh first load, and its reply clears lists before adding.
        mPresenter.getBrowseImgList(true, recordId);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void loadBrowseImgList(boolean refresh, List<String> list, int currentPage, int total) {
        if (refresh) {
            lists.clear();
        }
        // A null reply counts as empty, so a refresh with null leaves the grid empty but still
        // updates the button.
        if (list != null) {
            lists.addAll(list);
        }
        // Compares everything held so far, not just this reply, with total; a total of zero or
        // less always hides the button.
        tvOpen.setVisibility(lists.size() < total ? View.VISIBLE : View.GONE);
        adapter.setNewData(lists);
    }

    @OnClick(R2.id.tv_open)
    public void onViewClicked(View view) {
        // false makes the reply append to lists instead of replacing it.
        mPresenter.getBrowseImgList(false, recordId);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The text is shown in a snackbar through ArmsUtils, not a dialog.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
