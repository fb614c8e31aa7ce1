package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.PartakeRecordListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.PartakeRecordListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Activity scoped model for the participation record list.
 */
@ActivityScope
public class PartakeRecordListModel extends BaseModel implements PartakeRecordListContract.Model {
    @Inject
    public PartakeRecordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the whole list for one sellerBenefitId and businessCardDetailId. There are no paging
     * arguments, so all matching records come back in one response.
     */
    @Override
    public Observable<TdResult<List<PartakeRecordListEntity>,Object>>  getPartakeRecordList(String sellerBenefitId,String businessCardDetailId){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getPartakeRecordList(sellerBenefitId,businessCardDetailId);
    }
}
