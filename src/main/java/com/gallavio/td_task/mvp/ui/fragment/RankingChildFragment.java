/*
 * Shows one income ranking list in a RecyclerView that the host fills through setData. The host
 * sends a Message: arg1 becomes the rank type text for the adapter, obj is the list of
 * IncomeRankListEntity, and what chooses between replacing the rows (1) and appending them (2).
 * initData builds the adapter and then replays whatever setData stored earlier, so data can arrive
 * before or after the list exists. mRecyclerView is bound by ButterKnife in onCreateView.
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
import com.gallavio.td_task.mvp.ui.adapter.RankingListAdapter;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.task.IncomeRankListEntity;

public class RankingChildFragment extends BaseFragment {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    RankingListAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    List<IncomeRankListEntity> list;
    private String rankType;
    private Unbinder unbinder;

    public RankingChildFragment() {
    }

    /**
     * Attaches an empty arguments Bundle; the rank type and rows come later through setData, not
     * from arguments.
     */
    public static RankingChildFragment newInstance() {
        RankingChildFragment fragment = new RankingChildFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_rank_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // initRecyclerView creates mAdapter, so it has to run before setAdapter and before the
        // stored list is replayed below.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        // list stays null until setData has received a Message. The replay always replaces the
        // rows, even when the stored message asked for an append.
        if (list != null) {
            mAdapter.setRankType(rankType);
            mAdapter.setNewData(list);
        }
    }


    private void initRecyclerView() {
        mAdapter = new RankingListAdapter(R.layout.task_item_ranking_list);
        mLayoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {
        // Anything that is not a Message, including null, is ignored. arg1 is turned into text, so
        // 3 becomes "3".
        if (data != null && data instanceof Message) {
            Message message = (Message) data;
            rankType = message.arg1 + "";
            list = (List<IncomeRankListEntity>) message.obj;
            // Data sent before initData has built the adapter is kept in list and shown by initData.
            if (mAdapter == null) return;
            mAdapter.setRankType(rankType);
            // A what other than 1 or 2 still updates the rank type and the stored list but leaves
            // the shown rows untouched.
            switch (message.what) {
                case 1://下拉刷新
                    mAdapter.setNewData(list);
                    break;
                case 2://上拉加载
                    mAdapter.addData(list);
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binding to the view that super returns fills mRecyclerView; unbinder keeps the binding
        // handle.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


}
