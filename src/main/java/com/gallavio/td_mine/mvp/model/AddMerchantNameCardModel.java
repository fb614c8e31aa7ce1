/*
 * Loads and saves merchant name cards through MineService: a paged classify list, a card's detail
 * by basicId, and submit or edit of a SubmitMerchantCardBean. Each method forwards its arguments
 * unchanged and returns the service Observable, which sends no request until subscribed.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;

@ActivityScope
public class AddMerchantNameCardModel extends BaseModel implements AddMerchantNameCardContract.Model {
    @Inject
    public AddMerchantNameCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ClassifyEntity, Object>> getClassifyList(int page, int size) {
        // Unlike the expert model's unpaged list, this one takes page and size, and its reply
        // wraps a single ClassifyEntity rather than a list.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getClassifyList(page, size);
    }

    @Override
    public Observable<TdResult<NameCardListEntity, Object>> getMerchantNameCardDetail(String basicId) {
        // basicId is sent exactly as given; no check for empty or null happens here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMerchantNameCardDetail(basicId);
    }

    @Override
    public Observable<TdResult<SubmitCardEntity, Object>> submitMerchantCard(SubmitMerchantCardBean params) {
        // Submit and edit both reply with SubmitCardEntity and take the same bean, used for a new
        // card and for a changed one.
        return mRepositoryManager.obtainRetrofitService(MineService.class).submitMerchantCard(params);
    }

    @Override
    public Observable<TdResult<SubmitCardEntity, Object>> editMerchantCard(SubmitMerchantCardBean params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).editMerchantCard(params);
    }
}
