/*
 * Loads the material list for a download screen, either by task id or by a seller-management id,
 * reads the user's geek status, and records download counts for both kinds of material. Each
 * method asks the injected repository manager for a Retrofit service and returns that service's
 * Observable as is, with no caching, mapping or error handling here. The task and seller calls use
 * TaskService, while the status lookup uses the shared ApiService. The model holds no state of its
 * own, so the calls can be made in any order.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.DownloadMaterialContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;

/**
 * @描述 下载材料
 */
@ActivityScope
public class DownloadMaterialModel extends BaseModel implements DownloadMaterialContract.Model {

    /**
     * Dagger supplies the repository manager, which BaseModel keeps as mRepositoryManager for
     * every service lookup below.
     */
    @Inject
    public DownloadMaterialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getMaterialList(String taskId) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMaterialList(taskId);
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getSellerManagementMaterialList(String id) {
        // Takes the seller-management id, not a task id, and uses the seller management endpoint
        // rather than the task one.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getSellerManagementMaterialList(id);
    }

    @Override
    public Observable<TdResult<GeekStatusEntity, Object>> getGeekStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGeekStatus();
    }

    /**
     * The map is sent as the request parameters without any check here, so the caller decides
     * which keys it holds.
     */
    @Override
    public Observable<TdResult<Object, Object>> addMaterialDownloadTotal(Map<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addMaterialDownloadTotal(map);
    }

    /**
     * This is the seller-side counterpart of the task download count: a different service method,
     * fed a caller-built map in the same way.
     */
    @Override
    public Observable<TdResult<Object, Object>> addSellerMaterialDownloadTotal(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addSellerMaterialDownloadTotal(params);
    }
}
