/*
 * Defines the contract between MessagePresenter and its screen: the Model fetches the message-type
 * list and clears unread state, each as an Observable of TdResult, and the View gets the list or a
 * clear-success signal.
 */
package com.gallavio.td_message.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_message.mvp.model.entity.MessageTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Description: 消息中心
 */
public interface MessageContract {
    //消息中心
    interface View extends IView {
        //获取列表
        void loadMessageTypeList(List<MessageTypeEntity> data);
        //清空未读--成功
        void clearUnReadSuccess();
        /**
         * Context used for error dialogs.
         */
        Activity getActivityF();
    }
    interface Model extends IModel {
        //消息中心列表
        Observable<TdResult<List<MessageTypeEntity>,Object>> getMessageTypeList();
        //清空未读
        Observable<TdResult<Object,Object>> clearUnRead();
    }
}
