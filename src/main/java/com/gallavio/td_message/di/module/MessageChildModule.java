/*
 * Dagger bindings for the child message list. MessageChildModel serves as the contract's Model,
 * and a fragment-scoped adapter and LinearLayoutManager are provided.
 */
package com.gallavio.td_message.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_message.R;
import com.gallavio.td_message.mvp.contract.MessageChildContract;
import com.gallavio.td_message.mvp.model.MessageChildModel;
import com.gallavio.td_message.mvp.ui.adapter.MessageChildListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MessageChildModule {

    @Binds
    abstract MessageChildContract.Model bindMessageChildModel(MessageChildModel model);

    @FragmentScope
    @Provides
    static MessageChildListAdapter provideMessageChildAdapter(MessageChildContract.View view){
        // Uses a fixed item layout; the view argument is not read.
        return new MessageChildListAdapter(R.layout.message_message_child_frag_list);
    }
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MessageChildContract.View view) {
        // The layout manager is built from the view's getActivityF, so that must return a usable
        // context when injection happens.
        return new LinearLayoutManager(view.getActivityF());
    }
}
