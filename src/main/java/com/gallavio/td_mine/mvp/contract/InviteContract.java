/*
 * Declares the View and Model for the invited-users screen. A paged invite list and its statistics
 * are both filtered by the same beginDate, endDate and identityType strings. The View receives the
 * page with an isRefresh flag, or the statistics entity.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.InviteListEntity;
import com.gallavio.td_mine.mvp.model.entity.InvitedStatisEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：已邀请
 */
public interface InviteContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();
        void loadInvitedList(boolean isRefresh, List<InviteListEntity> inviteList);
        void loadInvitedStatis(InvitedStatisEntity invitedStatis);
    }

    interface Model extends IModel {
        /**
         * The payload is typed as one InviteListEntity although loadInvitedList takes a List, so
         * the list has to be taken out of the wrapped value.
         */
        Observable<TdResult<InviteListEntity, Object>> getInvitedList(String beginDate, String endDate, String identityType, int page, int pageSize);
        /**
         * Takes the same filters as getInvitedList but no page or pageSize.
         */
        Observable<TdResult<InvitedStatisEntity, Object>> getInvitedStatis(String beginDate, String endDate, String identityType);
    }
}
