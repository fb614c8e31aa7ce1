/*
 * Injection graph for MyStoreActivity that draws on AppComponent and MyStoreModule; the
 * ActivityScope annotation ties scoped bindings to one built component.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.MyStoreModule;
import com.gallavio.td_store.mvp.contract.MyStoreContract;
import com.gallavio.td_store.mvp.ui.activity.MyStoreActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MyStoreModule.class})
public interface MyStoreComponent {
    void inject(MyStoreActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        /**
         * The supplied view is bound directly, and every request for MyStoreContract.View in this
         * graph receives it.
         */
        @BindsInstance
        Builder view(MyStoreContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        MyStoreComponent build();
    }
}
