/*
 * Wires the case detail web screen. It binds the contract Model to CaseDetailWebModel and provides
 * an activity-scoped vertical LinearLayoutManager and list adapter for its RecyclerView.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.CaseDetailWebContract;
import com.gallavio.td_task.mvp.model.CaseDetailWebModel;
import com.gallavio.td_task.mvp.ui.adapter.CaseDetailAdapter;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CaseDetailWebModule {

    @Binds
    abstract CaseDetailWebContract.Model bindCaseDetailWebModel(CaseDetailWebModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CaseDetailWebContract.View view) {
        // Built on whatever activity the view returns from getActivityF().
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static BaseQuickAdapter provideCaseDetailAdapter(CaseDetailWebContract.View taskView) {
        // The adapter starts with just the row layout task_item_case_detail; no listener is
        // attached here.
        return new CaseDetailAdapter(R.layout.task_item_case_detail);
    }
}
