/*
 * Fetches and saves expert name cards over the network. Each method asks the repository manager
 * for the MineService Retrofit interface and returns that service's Observable unchanged, adding
 * no threading, mapping or error handling. Under Retrofit's RxJava adapter, no request is sent
 * until a caller subscribes. Besides submit, edit and detail lookups, it also serves the classify
 * list, third-party info and the message settings.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.AddExpertNameCardContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.SubmitExpertCardBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SystemMessagesSettingEntity;

@ActivityScope
public class AddExpertNameCardModel extends BaseModel implements AddExpertNameCardContract.Model {
    @Inject
    public AddExpertNameCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<ClassifyEntity>, Object>> getClassifyList() {
        // The contract's getClassifyList maps to the service's getExpertClassifyList, an unpaged
        // list call.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getExpertClassifyList();
    }

    @Override
    public Observable<TdResult<SubmitCardEntity, Object>> submitExpertCard(SubmitExpertCardBean params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).submitExpertCard(params);
    }

    @Override
    public Observable<TdResult<SubmitCardEntity, Object>> editExpertCard(SubmitExpertCardBean params) {
        // Edit posts the same SubmitExpertCardBean shape as submit and gets the same
        // SubmitCardEntity reply; only the service method differs.
        return mRepositoryManager.obtainRetrofitService(MineService.class).editExpertCard(params);
    }
    @Override
    public Observable<TdResult<NameCardListEntity, Object>> getExpertNameCardDetail(String basicId) {
        // basicId is forwarded as given, so an empty or null id reaches the service unchecked.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getExpertNameCardDetail(basicId);
    }

    @Override
    public Observable<TdResult<NameCardListEntity, Object>> getThirdInfo(String type, String url) {
        // type and url go straight through in that order; nothing is validated here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getThirdInfo(type,url);
    }

    @Override
    public Observable<TdResult<SystemMessagesSettingEntity, Object>> getSystemMessagesSetting() {
        // Reads the same SystemMessagesSettingEntity type that SystemMessagesSettingContract uses,
        // so this screen can get the settings through its own model.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getSystemMessagesSetting();
    }
}
