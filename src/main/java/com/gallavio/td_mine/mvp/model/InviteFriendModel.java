/*
 * Requests the invite-friend configuration of a given type from MineService and returns the
 * Observable of an InviteConfigEntity result.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.InviteFriendContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InviteConfigEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class InviteFriendModel extends BaseModel implements InviteFriendContract.Model {
    @Inject
    public InviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 邀请好友查询配置
     *
     * @param type 配置类型
     * @return
     */
    @Override
    public Observable<TdResult<InviteConfigEntity, Object>> getInviteConfig(String type) {
        // The type string is forwarded as given. It is not checked or given a default, and the
        // configuration is not cached, so each call returns a new Observable from the service.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInviteConfig(type);
    }
}
