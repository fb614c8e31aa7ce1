/*
 * Declares the pair of interfaces for the expert name-card screen. Model methods return RxJava
 * Observables of TdResult, and the View methods take the payloads those results carry. These
 * payloads are the ClassifyEntity list, a NameCardListEntity for a stored or third-party card, and
 * the SystemMessagesSettingEntity.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.SubmitExpertCardBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SystemMessagesSettingEntity;

public interface AddExpertNameCardContract {

    interface View extends IView {
        void loadClassifyList(List<ClassifyEntity> result);

        Activity getActivityF();

        void loadExpertCardDetailSuccess(NameCardListEntity detail);

        void getSystemMessagesSettingSuccess(SystemMessagesSettingEntity data);

        void loadThirdInfoSuccess(NameCardListEntity data);

        /**
         * Unlike the other callbacks, the edit and submit ones receive the whole TdResult, not
         * only its SubmitCardEntity payload.
         */
        void editExpertCardSuccess(TdResult<SubmitCardEntity, Object> data);

        void submitExpertCardSuccess(TdResult<SubmitCardEntity, Object> data);
    }


    interface Model extends IModel {

        /**
         * Categories arrive already as a List, matching what loadClassifyList accepts.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<List<ClassifyEntity>, Object>> getClassifyList();

        /**
         * The NameCardListEntity payload is the type loadExpertCardDetailSuccess takes.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<NameCardListEntity, Object>> getExpertNameCardDetail(String basicId);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SystemMessagesSettingEntity, Object>> getSystemMessagesSetting();

        /**
         * The type string goes along with the url to pick the third-party source; its allowed
         * values are not set by this contract.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<NameCardListEntity, Object>> getThirdInfo(String type, String url);

        /**
         * editExpertCard and submitExpertCard take the same SubmitExpertCardBean and return the
         * same type; only the method called tells the two apart.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SubmitCardEntity, Object>> editExpertCard(SubmitExpertCardBean data);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SubmitCardEntity, Object>> submitExpertCard(SubmitExpertCardBean data);

    }
}
