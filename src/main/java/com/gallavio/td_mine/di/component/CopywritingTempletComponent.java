/*
 * Dagger component for CopywritingTempletActivity that joins CopywritingTempletModule with the
 * builder-bound CopywritingTempletContract.View and AppComponent's exported services.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.CopywritingTempletModule;
import com.gallavio.td_mine.mvp.contract.CopywritingTempletContract;
import com.gallavio.td_mine.mvp.ui.activity.CopywritingTempletActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CopywritingTempletModule.class, dependencies = AppComponent.class)
public interface CopywritingTempletComponent {
    /**
     * Members injection fills the activity's injectable fields and returns nothing, so call it
     * before those fields are read.
     */
    void inject(CopywritingTempletActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CopywritingTempletContract.View view);

        Builder appComponent(AppComponent appComponent);

        CopywritingTempletComponent build();
    }
}
