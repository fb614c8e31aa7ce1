package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.InviteConfigEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：邀请好友
 */
public interface InviteFriendContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadInviteConfigSuccess(InviteConfigEntity inviteConfig);
    }


    interface Model extends IModel {
        /**
         * The type goes into the config request and selects which configuration is returned.
         */
        Observable<TdResult<InviteConfigEntity, Object>> getInviteConfig(String type);
    }
}
