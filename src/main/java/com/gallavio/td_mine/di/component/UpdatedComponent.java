/*
 * Dagger component wiring UpdatedActivity: the builder collects the view and the AppComponent it
 * depends on, and inject then fills the activity from UpdatedModule.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.UpdatedModule;
import com.gallavio.td_mine.mvp.contract.UpdatedContract;
import com.gallavio.td_mine.mvp.ui.activity.UpdatedActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link Component }的实现类
 */
@ActivityScope
@Component(modules = UpdatedModule.class, dependencies = AppComponent.class)
public interface UpdatedComponent {
    void inject(UpdatedActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UpdatedContract.View view);

        /**
         * Required dependency; bindings not found in UpdatedModule are looked up through
         * AppComponent's provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        UpdatedComponent build();
    }
}
