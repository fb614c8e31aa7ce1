/*
 * A Dagger component that injects MessageFragment, combining AppComponent bindings with
 * MessageModule. The builder must receive the AppComponent and the MessageContract.View, which is
 * bound directly as an instance.
 */
package com.gallavio.td_message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_message.di.module.MessageModule;
import com.gallavio.td_message.mvp.contract.MessageContract;
import com.gallavio.td_message.mvp.ui.fragment.MessageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        @BindsInstance
        Builder view(MessageContract.View view);
        MessageComponent build();
    }
}
