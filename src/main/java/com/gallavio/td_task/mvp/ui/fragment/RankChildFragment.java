/*
 * Shows one ranking list in a RecyclerView that a parent feeds through setData. The parent sends a
 * Message whose arg1 is the ranking type and obj the rows, and whose what selects replace (1) or
 * append (2). Rows that arrive before initData are kept in list and rankType and applied once the
 * adapter exists. initData uses mRecyclerView, which onCreateView binds.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.mvp.ui.adapter.RankListAdapter;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.task.RankListEntity;

public class RankChildFragment extends BaseFragment {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    RankListAdapter mAdapter;
    List<RankListEntity> list;
    String rankType;

    public static RankChildFragment newInstance() {
        RankChildFragment fragment = new RankChildFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_rank_child, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getArguments();
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        // A list stored by an earlier setData is shown now with its type. Otherwise the recycler
        // stays empty until the next setData.
        if (list != null) {
            mAdapter.setRankType(rankType);
            mAdapter.setNewData(list);
        }
    }

    private void initRecyclerView() {
        mAdapter = new RankListAdapter(R.layout.task_item_rank_list);
        mLayoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data == null || !(data instanceof Message)) {
            return;
        }
        Message msg = (Message) data;
        // The type becomes a string for the adapter, for example arg1 2 gives "2".
        rankType = msg.arg1 + "";
        // The cast is unchecked, so the sender must put a List<RankListEntity> in obj.
        list = (List<RankListEntity>) msg.obj;
        // Data that arrives before initData built the adapter is stored and shown once initData runs.
        if (mAdapter == null) return;
        mAdapter.setRankType(rankType);
        // what 1 replaces the rows and 2 appends a further page. Any other value only updates the
        // type.
        switch (msg.what) {
            case 1:
                mAdapter.setNewData(list);
                break;
            case 2:
                //加载更多成功---添加数据
                mAdapter.addData(list);
                break;
            default:
                break;
        }

    }

    private Unbinder unbinder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds mRecyclerView in the view the base class returns, so the recycler is set before
        // initData configures it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
