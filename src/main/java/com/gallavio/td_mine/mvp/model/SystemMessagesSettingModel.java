/*
 * Reads and writes the system message settings for its activity. One method fetches the current
 * settings entity and the other sends a map of changes. Both go through MineService obtained from
 * the inherited repository manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.SystemMessagesSettingContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.SystemMessagesSettingEntity;

@ActivityScope
public class SystemMessagesSettingModel extends BaseModel implements SystemMessagesSettingContract.Model {
    @Inject
    public SystemMessagesSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<SystemMessagesSettingEntity, Object>> getSystemMessagesSetting() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getSystemMessagesSetting();
    }

    /**
     * The params map is handed to the service as given, so its keys must match what the service
     * expects. An empty map is not rejected here.
     */
    @Override
    public Observable<TdResult<Object, Object>> setSystemMessagesSetting(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).setSystemMessagesSetting(params);
    }
}
