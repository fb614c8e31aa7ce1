/*
 * Dagger component for AddMerchantNameCardNewActivity; the nested Builder collects the contract
 * View and the AppComponent, and build produces the graph whose inject call supplies the
 * activity's dependencies from AddMerchantNameCardNewModule and AppComponent.
 */
package com.gallavio.td_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.di.module.AddMerchantNameCardNewModule;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardNewContract;
import com.gallavio.td_mine.mvp.ui.activity.AddMerchantNameCardNewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMerchantNameCardNewModule.class, dependencies = AppComponent.class)
public interface AddMerchantNameCardNewComponent {
    void inject(AddMerchantNameCardNewActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AddMerchantNameCardNewComponent.Builder view(AddMerchantNameCardNewContract.View view);

        AddMerchantNameCardNewComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called before this, or Dagger's build fails at runtime.
         */
        AddMerchantNameCardNewComponent build();
    }
}
