/*
 * Supplies an activity-scoped empty String-to-String map for the InviteFriendContract view and
 * binds InviteFriendContract.Model to InviteFriendModel for Dagger.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.InviteFriendContract;
import com.gallavio.td_mine.mvp.model.InviteFriendModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class InviteFriendModule {


    /**
     * Scoped, so injections within one component share one mutable map.
     */
    @ActivityScope
    @Provides
    static Map<String,String> provideMap(InviteFriendContract.View mView){
        return new HashMap<String,String>();
    }

    @Binds
    abstract InviteFriendContract.Model bindInviteFriendModel(InviteFriendModel Model);

}
