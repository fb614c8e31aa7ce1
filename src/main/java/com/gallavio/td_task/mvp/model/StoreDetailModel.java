/*
 * Gathers the network calls of a seller detail view: seller detail, nearby sellers, browse images,
 * apply and cancel, look and collect actions, material download counts, card lists, price, user
 * and region checks. Each method obtains either TaskService or the shared ApiService from the
 * repository manager and returns the call's Observable untouched. Writes take a Map<String,
 * String> built by the caller and send it unchanged, so which keys are required is settled by the
 * caller and the service interface. There is no state beyond the inherited manager, so no call
 * depends on another having run first.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.StoreDetailContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.CheckStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.PhoneEntity;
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
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;

@ActivityScope
public class StoreDetailModel extends BaseModel implements StoreDetailContract.Model {
    @Inject
    public StoreDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<GeekStatusEntity, Object>> getGeekStatus() {
        // Goes through ApiService rather than TaskService and sends no parameters.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGeekStatus();
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String sellerManagementId, int pageIndex, int pageSize) {
        // Paging ints become strings by concatenation, so pageIndex 2 and pageSize 20 are sent as
        // "2" and "20"; this three-argument overload is keyed by sellerManagementId, unlike the
        // eleven-argument one SearchModel uses.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbySellerList(sellerManagementId,
                pageIndex + "",
                pageSize + "");
    }

    @Override
    public Observable<TdResult<TaskDetailImgEntity, Object>> getBrowseImgList(String sellerManagementId, int pageIndex, int pageSize) {
        // Converts paging to strings the same way; it shares TaskDetailImgEntity with
        // TaskDetailModel.getBrowseImgList but calls the seller endpoint getSellerBrowseImgList.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getSellerBrowseImgList(sellerManagementId, pageIndex + "", pageSize + "");
    }

    @Override
    public Observable<TdResult<SellerManagementDetailEntity, Object>> getSellerManagementDetail(String id, String latitude, String longitude) {
        // Latitude and longitude stay strings and are passed without parsing or range checks.
        return mRepositoryManager.obtainRetrofitService(TaskService.class)
                .getSellerManagementDetail(id, latitude, longitude);
    }

    @Override
    public Observable<TdResult<PhoneEntity, Object>> apply(Map<String, String> map) {
        // Returns a PhoneEntity body, unlike the other map-based writes in this class, which
        // return TdResult<Object, Object>.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).sellerApply(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> cancelApply(Map<String, String> map) {
        // Seller counterpart of TaskDetailModel.cancelApply; the map goes to cancelSellerApply.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).cancelSellerApply(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> addLook(Map<String, String> map) {
        // Uses addSellerLook, the seller form of the addLook call in TaskDetailModel.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addSellerLook(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> collect(Map<String, String> map) {
        // Uses sellerCollect, the seller form of TaskDetailModel.collect.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).sellerCollect(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> addMaterialDownloadTotal(Map<String, String> map) {
        // The map is forwarded untouched; no count is computed locally.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addSellerMaterialDownloadTotal(map);
    }


    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(String type, String taskId) {
        // Lists the cards for the given type and task.
        return mRepositoryManager.obtainRetrofitService(TaskService.class)
                .getApplyExpertCardList(type, taskId);
    }

    @Override
    public Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type) {
        // Looks up the lowest price for the given type through ApiService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getLowestPrice(type);
    }

    @Override
    public Observable<TdResult<CheckStarLevelEntity, Object>> checkStarLevel() {
        // No parameters are sent; the result arrives as CheckStarLevelEntity.
        return mRepositoryManager.obtainRetrofitService(TaskService.class)
                .checkStarLevel();
    }

    @Override
    public Observable<TdResult<UserBasicEntity, Object>> getUserBasic() {
        // Read from ApiService with no arguments.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBasic();
    }

    @Override
    public Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory() {
        // Same ApiService call that TaskDetailModel.getCompulsory makes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCompulsory();
    }

    @Override
    public Observable<TdResult<Object, Object>> checkExistsDaRenTui(String sellerManagementId) {
        // Checks by sellerManagementId through ApiService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkExistsDaRenTui(sellerManagementId);
    }

    @Override
    public Observable<TdResult<Object, Object>> getCheckGeekRegion(String sellerManagementId) {
        // Calls getCheckGeekRegion2, not a method named getCheckGeekRegion; keep that suffix when
        // editing.
        return mRepositoryManager.obtainRetrofitService(TaskService.class)
                .getCheckGeekRegion2(sellerManagementId);
    }

    @Override
    public Observable<TdResult<Object, Object>> updateGeekRealRegion(Map<String, String> map) {
        // Sends the caller's map as is and returns an untyped result body.
        return mRepositoryManager.obtainRetrofitService(TaskService.class)
                .updateGeekRealRegion(map);
    }

    @Override
    public Observable<TdResult<WritingContentCombineEntity, Object>> refreshSellerText(String sellerId) {
        // Seller-side refresh; the task-side equivalent is refreshTaskText in TaskDetailModel.
        return mRepositoryManager.obtainRetrofitService(TaskService.class)
                .refreshSellerText(sellerId);
    }
}
