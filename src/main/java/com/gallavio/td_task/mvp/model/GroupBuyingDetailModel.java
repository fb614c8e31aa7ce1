/*
 * Holds the backend calls for a group buying detail screen. These cover task detail, materials and
 * benefits, nearby tasks, browse images, expert card lists, region checks, star level and user
 * basics, plus actions such as cancelling an application, recording a view, buying material,
 * collecting and counting downloads. Each method gets a Retrofit service from the injected
 * repository manager and returns its Observable without caching, mapping or error handling. Four
 * calls (compulsory, geek status, lowest price and user basic) go through the shared ApiService,
 * and the rest go through TaskService. The model holds no state, so calls can be issued in any
 * order.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.CheckStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;

/**
 * @描述 团购详情
 */
@ActivityScope
public class GroupBuyingDetailModel extends BaseModel implements GroupBuyingDetailContract.Model {

    /**
     * Dagger supplies the repository manager, which BaseModel keeps as mRepositoryManager for
     * every lookup below.
     */
    @Inject
    public GroupBuyingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getNearbyTaskList(String taskId, int page, int pageSize) {
        // The service takes paging as strings, so each int is turned into text by concatenation.
        // For example, page 2 and pageSize 20 are sent as "2" and "20". Zero or negative values
        // are not rejected; 0 simply becomes "0".
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbyTaskList(taskId, page + "", pageSize + "");
    }

    @Override
    public Observable<TdResult<TaskDetailImgEntity, Object>> getBrowseImgList(String taskId, int page, int pageSize) {
        // Uses the same int-to-string paging conversion as the nearby list, so the image list
        // pages are requested with text values built from the two ints.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBrowseImgList(taskId, page + "", pageSize + "");
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String taskId) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskDetail(taskId);
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getMaterialList(String taskId) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMaterialList(taskId);
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getBenefit(String taskId) {
        // Also keyed by the task id and returns the same detail entity type as getTaskDetail.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBenefit(taskId);
    }

    /**
     * The params map carries the cancel request's parameters. Its keys are up to the caller, and
     * it is passed on here without any check.
     */
    @Override
    public Observable<TdResult<Object, Object>> cancelApply(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).cancelApply(params);
    }

    @Override
    public Observable<TdResult<Object, Object>> addLook(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addLook(params);
    }

    /**
     * Like the other map-based actions in this model, it returns TdResult<Object, Object>, so no
     * typed body comes back from this call.
     */
    @Override
    public Observable<TdResult<Object, Object>> buyMaterial(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).buyMaterial(params);
    }

    @Override
    public Observable<TdResult<Object, Object>> collect(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).collect(params);
    }

    @Override
    public Observable<TdResult<Object, Object>> addMaterialDownloadTotal(Map<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addMaterialDownloadTotal(map);
    }

    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(String type, String taskId) {
        // Both values are sent as strings exactly as the caller passes them; neither is checked
        // here.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getApplyExpertCardList(type, taskId);
    }

    /**
     * Unlike the apply variant above, this takes no type or task id and returns the expert card
     * list as a plain list.
     */
    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getExpertCardList() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getExpertCardList();
    }

    /**
     * Compulsory buy info comes from the shared ApiService rather than TaskService, as do geek
     * status, lowest price and user basic below.
     */
    @Override
    public Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCompulsory();
    }

    /**
     * The region check takes only the task id and returns an untyped result, while the update
     * below sends a caller-built map instead.
     */
    @Override
    public Observable<TdResult<Object, Object>> getCheckGeekRegion(String taskId) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getCheckGeekRegion(taskId);
    }

    @Override
    public Observable<TdResult<Object, Object>> updateGeekRealRegion(Map<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).updateGeekRealRegion(map);
    }

    @Override
    public Observable<TdResult<GeekStatusEntity, Object>> getGeekStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGeekStatus();
    }

    @Override
    public Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type) {
        // The lowest price lookup is keyed by type through the common ApiService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLowestPrice(type);
    }

    /**
     * Takes no arguments, so the star level checked depends only on what the service resolves for
     * the current request.
     */
    @Override
    public Observable<TdResult<CheckStarLevelEntity, Object>> checkStarLevel() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).checkStarLevel();
    }

    @Override
    public Observable<TdResult<UserBasicEntity, Object>> getUserBasic() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBasic();
    }

    @Override
    public Observable<TdResult<WritingContentCombineEntity, Object>> refreshTaskText(String taskId) {
        // Takes the task id to refresh the combined text.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).refreshTaskText(taskId);
    }
}
