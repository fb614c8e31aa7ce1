/*
 * Serves the message-center screen by passing both contract calls to MessageService from the
 * repository manager, returning Retrofit's Observable unchanged so MessagePresenter sets threads
 * and retries.
 */
package com.gallavio.td_message.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_message.mvp.contract.MessageContract;
import com.gallavio.td_message.mvp.model.api.service.MessageService;
import com.gallavio.td_message.mvp.model.entity.MessageTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model {

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<MessageTypeEntity>, Object>> getMessageTypeList() {
        // Takes no arguments; the response data is a list of message types.
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getMessageTypeList();
    }

    @Override
    public Observable<TdResult<Object, Object>> clearUnRead() {
        // A POST with no body; the presenter only looks at the result code.
        return mRepositoryManager.obtainRetrofitService(MessageService.class).clearUnRead();
    }
}
