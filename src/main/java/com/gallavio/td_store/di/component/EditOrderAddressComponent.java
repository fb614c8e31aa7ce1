/*
 * Injection graph for EditOrderAddressActivity, combining EditOrderAddressModule with the
 * AppComponent it depends on; instances scoped with ActivityScope are shared only inside one built
 * component.
 */
package com.gallavio.td_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.di.module.EditOrderAddressModule;
import com.gallavio.td_store.mvp.contract.EditOrderAddressContract;
import com.gallavio.td_store.mvp.ui.activity.EditOrderAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {EditOrderAddressModule.class})
public interface EditOrderAddressComponent {
    // Injection targets the declared EditOrderAddressActivity type, so a subclass passed here gets
    // only the fields known to this type filled.
    void inject(EditOrderAddressActivity activity);

    //建造者，绑定 View 并构建 Component
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(EditOrderAddressContract.View view);

        // 依赖的 AppComponent
        Builder appComponent(AppComponent appComponent);

        EditOrderAddressComponent build();
    }
}
