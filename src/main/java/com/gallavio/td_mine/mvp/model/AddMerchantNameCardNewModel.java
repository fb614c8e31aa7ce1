/*
 * Backs a merchant card screen whose detail, submit and edit calls use the same MineService
 * methods as AddMerchantNameCardModel. In place of the paged classify list, it has an unpaged
 * getSortList returning SortListEntity. Every method passes its arguments through and returns the
 * Observable untouched.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardNewContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.SortListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;

@ActivityScope
public class AddMerchantNameCardNewModel extends BaseModel implements AddMerchantNameCardNewContract.Model {
    @Inject
    public AddMerchantNameCardNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<NameCardListEntity, Object>> getMerchantNameCardDetail(String basicId) {
        // basicId selects the card and is sent as given, so an empty or null id reaches the
        // service unchecked.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMerchantNameCardDetail(basicId);
    }

    @Override
    public Observable<TdResult<SubmitCardEntity, Object>> submitMerchantCard(SubmitMerchantCardBean params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).submitMerchantCard(params);
    }

    @Override
    public Observable<TdResult<SubmitCardEntity, Object>> editMerchantCard(SubmitMerchantCardBean params) {
        // Edit and submit share one bean type and one reply type; only the service method tells a
        // new card from a changed one.
        return mRepositoryManager.obtainRetrofitService(MineService.class).editMerchantCard(params);
    }

    @Override
    public Observable<TdResult<SortListEntity, Object>> getSortList() {
        // No page or size is sent, so the reply arrives as a single SortListEntity rather than in
        // pages.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getSortList();
    }
}
