/*
 * Component for EditOrAddAddressActivity. It pulls shared services from AppComponent and screen
 * bindings from EditOrAddAddressModule, and caches ActivityScope bindings per built instance.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.EditOrAddAddressModule;
import com.gallavio.td_store.mvp.contract.EditOrAddAddressContract;
import com.gallavio.td_store.mvp.ui.activity.EditOrAddAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {EditOrAddAddressModule.class})
public interface EditOrAddAddressComponent {
    void inject(EditOrAddAddressActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        /**
         * Required before build; the bound instance serves every request for
         * EditOrAddAddressContract.View.
         */
        @BindsInstance
        Builder view(EditOrAddAddressContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new, independent graph on each call.
         */
        EditOrAddAddressComponent build();
    }
}
