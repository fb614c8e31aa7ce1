/*
 * Fetches goods lists for the member square screen in three forms: plain paging, paging by type,
 * and paging by showType. Each method obtains TaskService from the repository manager and returns
 * its Observable untouched. No state is added here, so the three calls are independent and may run
 * in any order.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.MemberSquareContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.HomeGoodsEntity;

@ActivityScope
public class MemberSquareModel extends BaseModel implements MemberSquareContract.Model {
    @Inject
    public MemberSquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * type is forwarded unchanged. Its allowed values are set by the service, not checked
     * here. Ordinary current and size paging applies.
     */
    @Override
    public Observable<TdResult<HomeGoodsEntity,Object>>  getGoodsList2(int type ,int current, int size){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getGoodsList2(type,current,size);
    }
    /**
     * Mirrors getGoodsList2 but calls a separate service method. showType is forwarded without
     * checks, ahead of current and size.
     */
    @Override
    public Observable<TdResult<HomeGoodsEntity,Object>>  getGoodsList3(int showType ,int current, int size){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getGoodsList3(showType,current,size);
    }
    /**
     * Has no type filter, only page number and page length. Like the other two, it yields a
     * HomeGoodsEntity result.
     */
    @Override
    public Observable<TdResult<HomeGoodsEntity,Object>>  getGoodsList(int current, int size){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getGoodsList(current,size);
    }

}
