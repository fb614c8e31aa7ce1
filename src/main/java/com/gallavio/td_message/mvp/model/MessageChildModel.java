/*
 * Supplies the message-list screen's data by passing each contract call to MessageService,
 * obtained from the repository manager. Nothing is mapped or cached: the Retrofit Observable comes
 * back as is, and the presenter chooses threads and retries.
 */
package com.gallavio.td_message.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_message.mvp.contract.MessageChildContract;
import com.gallavio.td_message.mvp.model.api.service.MessageService;
import com.gallavio.td_message.mvp.model.entity.MessageListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@FragmentScope
public class MessageChildModel extends BaseModel implements MessageChildContract.Model {

    @Inject
    public MessageChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<MessageListEntity, Object>> getMessageList(int type,int page,int pageSize) {
        // Arguments map to the type, page and pageSize query parameters; nothing is sent until the
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getMessageList(type,page,pageSize);
    }

    @Override
    public Observable<TdResult<Object, Object>> setRead(List<String> msgIds) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).setRead(msgIds);
    }
}
