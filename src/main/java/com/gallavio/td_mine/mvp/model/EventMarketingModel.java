/*
 * Activity-scoped model for one event-marketing record keyed by tanDianTuiId. It loads the
 * record's info and pages through its detail entries. It also sends delete and status-change
 * requests built from caller maps. Every call fetches MineService from the repository manager and
 * returns the Observable unsubscribed.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.EventMarketingContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.EventDetailListEntity;
import com.gallavio.td_mine.mvp.model.entity.EventMarketingEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class EventMarketingModel extends BaseModel implements EventMarketingContract.Model {
    @Inject
    public EventMarketingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id alone selects the record; the same id also keys getEventDetailList.
     */
    @Override
    public Observable<TdResult<EventMarketingEntity, Object>> getInfo(String tanDianTuiId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInfo(tanDianTuiId);
    }

    /**
     * page and pageSize go straight to the service, so the presenter must track which page comes
     * next, for example asking for page 2 after page 1 has loaded.
     */
    @Override
    public Observable<TdResult<EventDetailListEntity, Object>> getEventDetailList(String tanDianTuiId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getEventDetailList(tanDianTuiId, page, pageSize);
    }

    /**
     * The contract calls this delete, but it maps onto MineService.deleteRule. A trace of the
     * network call must look under that name.
     */
    @Override
    public Observable<TdResult<Object, Object>> delete(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteRule(params);
    }

    /**
     * The status change is fully described by the caller's map; nothing here checks or fills in
     * its keys.
     */
    @Override
    public Observable<TdResult<Object, Object>> editStatus(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).editStatus(params);
    }
}
