/*
 * A Dagger component that injects MessageChildFragment at fragment scope. It takes app-wide
 * bindings from AppComponent and its model, adapter and layout manager from MessageChildModule.
 * The builder needs the AppComponent, plus the fragment's view bound as an instance, before build.
 */
package com.gallavio.td_message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_message.di.module.MessageChildModule;
import com.gallavio.td_message.mvp.contract.MessageChildContract;
import com.gallavio.td_message.mvp.ui.fragment.MessageChildFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MessageChildModule.class)
public interface MessageChildComponent {
    void inject(MessageChildFragment fragment);

    @Component.Builder
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        @BindsInstance
        Builder view(MessageChildContract.View view);
        MessageChildComponent build();
    }
}
