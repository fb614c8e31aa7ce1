/*
 * Wires the case list screen. It binds the contract Model to CaseListModel and provides a vertical
 * LinearLayoutManager and a CaseListAdapter, both activity-scoped and built from the same
 * CaseListContract.View. Row clicks on the adapter hand the tapped case's content to
 * Utils.sA2CaseDetailWebTwo.
 */
package com.gallavio.td_task.di.module;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.CaseListContract;
import com.gallavio.td_task.mvp.model.CaseListModel;
import com.gallavio.td_task.mvp.ui.adapter.CaseListAdapter;

import dagger.Binds;
import dagger.Provides;

import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@dagger.Module
public abstract class CaseListModule {

    @Binds
    abstract CaseListContract.Model bindCaseListModel(CaseListModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CaseListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static BaseQuickAdapter provideCaseListAdapter(CaseListContract.View caseView) {
        CaseListAdapter caseListAdapter = new CaseListAdapter(R.layout.task_item_case_list);
        // The listener captures the adapter and caseView, so it reads the adapter's data as it
        // stands at click time, not a snapshot taken here.
        caseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes getData(), and each item there must be a CaseListEntity or the
                // cast throws ClassCastException. For example, tapping the third row (position 2)
                // passes getData().get(2).getContent() together with the activity.
                Utils.sA2CaseDetailWebTwo(caseView.getActivityF(), ((CaseListEntity) caseListAdapter.getData().get(position)).getContent());
            }
        });
        return caseListAdapter;
    }
}
