/*
 * Declares the View and Model for a paged background music list with deletion. The Model fetches
 * pages and deletes by a string map, and the View takes each page and a no-argument delete notice.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.BackgroundMusicListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface BackgroundMusicContract {

    interface View extends IView {
        /**
         * Receives a List, although the Model yields one BackgroundMusicListEntity per page, so
         * that entity has to be unpacked first.
         */
        void loadBackgroundMusicList(boolean isRefresh, List<BackgroundMusicListEntity> transactionListEntities);

        void deleteSuccess();

        Activity getActivityF();


    }


    interface Model extends IModel {

        /**
         * pageNum and pageSize are plain ints passed on to the server as the page and its size.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<BackgroundMusicListEntity, Object>> getBackgroundMusicList(int pageNum, int pageSize);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> deleteBGM(Map<String, String> parmus);

    }
}
