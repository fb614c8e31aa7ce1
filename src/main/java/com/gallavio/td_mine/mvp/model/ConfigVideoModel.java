/*
 * Loads and saves a ConfigVideoEntity per tanDianTuiId, and resolves a link to a POI id. It also
 * reads an account string and an authorization URL, and clears config through a string map. Each
 * method asks the repository manager for MineService and returns the service Observable
 * unsubscribed, leaving threading and errors to the caller.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.ConfigVideoContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.ConfigVideoEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Activity scoped. All six methods read the same mRepositoryManager, which the injected
 * constructor sets.
 */
@ActivityScope
public class ConfigVideoModel extends BaseModel implements ConfigVideoContract.Model {

    @Inject
    public ConfigVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Loads the saved config for one tanDianTuiId; a later saveQrCodeConfig sends the same entity type
     * back.
     */
    @Override
    public Observable<TdResult<ConfigVideoEntity, Object>> getQrCodeConfig(String tanDianTuiId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getQrCodeConfig(tanDianTuiId);
    }

    /**
     * Resolves a link to a POI id string from the server.
     */
    @Override
    public Observable<TdResult<String, Object>> getPoiId(String link) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPoiId(link);
    }

    @Override
    public Observable<TdResult<String, Object>> getTitokAccount() {
        // Takes no arguments and returns the account as a plain string in the TdResult body.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getTitokAccount();
    }

    /**
     * Returns an authorization URL as a string for the given tanDianTuiId.
     */
    @Override
    public Observable<TdResult<String, Object>> getTitokAuthUrl(String tanDianTuiId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getTitokAuthUrl(tanDianTuiId);
    }

    @Override
    public Observable<TdResult<Object, Object>> saveQrCodeConfig(ConfigVideoEntity configVideoEntity) {
        // The entity goes out as given, and the save result carries an untyped Object body.
        return mRepositoryManager.obtainRetrofitService(MineService.class).saveQrCodeConfig(configVideoEntity);
    }

    @Override
    public Observable<TdResult<Object, Object>> clear(Map<String,String> params) {
        // The params map is sent whole, and its keys are chosen by the caller.
        return mRepositoryManager.obtainRetrofitService(MineService.class).clear(params);
    }
}
