package com.gallavio.td_message.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_message.mvp.model.entity.MessageListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Description: 消息列表
 */
public interface MessageChildContract {
    //消息列表
    interface View extends IView {
        /**
         * isRefresh is the flag given to the presenter's loadMessageList; true means that request
         * began again at page 1.
         */
        void loadMessageList(boolean isRefresh, List<MessageListEntity> list);
        /**
         * The presenter uses this activity for dialogs, popups and runOnUiThread.
         */
        Activity getActivityF();
    }
    interface Model extends IModel {
        /**
         * type is the message category id; page counts from 1.
         */
        Observable<TdResult<MessageListEntity,Object>> getMessageList(int type,int page,int pageSize);
        Observable<TdResult<Object,Object>> setRead(List<String> msgIds);
    }
}
