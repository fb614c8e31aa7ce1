/*
 * Declares the View and Model for the merchant name-card screen. The Model returns Observables of
 * TdResult, and the View receives the category list and the loaded card detail.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;

public interface AddMerchantNameCardContract {

    interface View extends IView {
        void loadClassifyList(List<ClassifyEntity> result);

        Activity getActivityF();

        void loadMerchantCardDetailSuccess(NameCardListEntity detail);
    }


    interface Model extends IModel {

        /**
         * This call is paged by pageNo and pageSize, and its payload is one ClassifyEntity.
         * loadClassifyList takes a List, so the caller has to derive the list from that entity.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<ClassifyEntity, Object>> getClassifyList(int pageNo,int pageSize);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<NameCardListEntity, Object>> getMerchantNameCardDetail(String basicId);

        /**
         * Editing and submitting share the SubmitMerchantCardBean input and the SubmitCardEntity
         * result.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SubmitCardEntity, Object>> editMerchantCard(SubmitMerchantCardBean data);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SubmitCardEntity, Object>> submitMerchantCard(SubmitMerchantCardBean data);

    }
}
