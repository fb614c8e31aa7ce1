/*
 * Serves two video requests. It fetches a list of ready-made videos for a tanDianTuiId from
 * MineService, and it sends a downloaded report through the shared ApiService.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.ComposeVideoContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;

@ActivityScope
public class ComposeVideoModel extends BaseModel implements ComposeVideoContract.Model {

    @Inject
    public ComposeVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<MaterialListEntity>, Object>> getListSellerReadyMadeVideo(String tanDianTuiId) {
        // Returns a list of MaterialListEntity inside TdResult; the id string goes out unchecked.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getListSellerReadyMadeVideo(tanDianTuiId);
    }

    @Override
    public Observable<TdResult<Object, Object>> downloaded(Map<String, Object> downloaded) {
        // This call uses ApiService rather than MineService. Its map holds Object values, unlike
        // the string maps in the other models.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).downloaded(downloaded);
    }
}
