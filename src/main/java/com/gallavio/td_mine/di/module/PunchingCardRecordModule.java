/*
 * Dagger module for the attendance record activity, providing an activity-scoped string map and
 * binding the contract's Model to PunchingCardRecordModel.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.PunchingCardRecordContract;
import com.gallavio.td_mine.mvp.model.PunchingCardRecordModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * 考勤记录
 */
@dagger.Module
public abstract class PunchingCardRecordModule {

    /**
     * Each activity component keeps one empty HashMap and gives it to every injection point.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(PunchingCardRecordContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract PunchingCardRecordContract.Model bindPunchingCardRecordModel(PunchingCardRecordModel model);
}
