/*
 * Declares a View and Model for a video list filtered by duration and tanDianTuiId.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.VideoListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface ConfigVideoFragmentContract {

    interface View extends IView {
        void getVideoListSuccess(List<VideoListEntity> videoListEntity);

        Activity getActivityF();
    }


    /**
     * This Model returns the imported TdResult, whose List of VideoListEntity matches what
     * getVideoListSuccess takes.
     */
    interface Model extends IModel {

        /**
         * duration goes as a string next to the tanDianTuiId.
         */
        Observable<TdResult<List<VideoListEntity>, Object>> getVideoList(String duration, String tanDianTuiId);
    }
}
