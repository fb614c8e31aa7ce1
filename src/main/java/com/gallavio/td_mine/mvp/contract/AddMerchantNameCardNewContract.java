/*
 * Declares the View and Model for another merchant name-card screen, where categories come from an
 * unpaged sort list instead of a paged classify list. Card detail, edit and submit use the same
 * types as AddMerchantNameCardContract.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.SortListEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;

public interface AddMerchantNameCardNewContract {

    interface View extends IView {
        void loadSortListSuccess(SortListEntity data);

        Activity getActivityF();

        void loadMerchantCardDetailSuccess(NameCardListEntity detail);
    }


    interface Model extends IModel {

        /**
         * The SortListEntity payload goes to loadSortListSuccess as it is, with no list conversion
         * needed.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SortListEntity, Object>> getSortList();

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<NameCardListEntity, Object>> getMerchantNameCardDetail(String basicId);

        /**
         * The edit call takes the same bean as submit and returns the same SubmitCardEntity
         * result.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SubmitCardEntity, Object>> editMerchantCard(SubmitMerchantCardBean data);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SubmitCardEntity, Object>> submitMerchantCard(SubmitMerchantCardBean data);

    }
}
