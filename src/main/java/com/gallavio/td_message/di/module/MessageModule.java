/*
 * A Dagger module that binds MessageModel as the MessageContract.Model implementation.
 */
package com.gallavio.td_message.di.module;

import com.gallavio.td_message.mvp.contract.MessageContract;
import com.gallavio.td_message.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageModule {

    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
