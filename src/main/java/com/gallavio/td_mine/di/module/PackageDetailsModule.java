/*
 * Dagger module for the package details activity, supplying a list layout manager, the package
 * list adapter and the Model binding, all tied to one activity component.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.PackageDetailsContract;
import com.gallavio.td_mine.mvp.model.PackageDetailsModel;
import com.gallavio.td_mine.mvp.ui.adapter.PackageDetailsListAdapter;

import dagger.Binds;
import dagger.Provides;

/**
 * 包件明细 module层
 */
@dagger.Module
public abstract class PackageDetailsModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(PackageDetailsContract.View view) {
        // The list is vertical by default and is built on the view's getActivityF context.
        return new LinearLayoutManager(view.getActivityF());
    }

    /**
     * The adapter is bound as the concrete PackageDetailsListAdapter type, so consumers must
     * request that type rather than BaseQuickAdapter.
     */
    @ActivityScope
    @Provides
    static PackageDetailsListAdapter providePackageDetailsListAdapter(PackageDetailsContract.View view) {
        return new PackageDetailsListAdapter(R.layout.mine_item_package_details_list);
    }


    @Binds
    abstract PackageDetailsContract.Model bindPackageDetailsModel(PackageDetailsModel model);
}
