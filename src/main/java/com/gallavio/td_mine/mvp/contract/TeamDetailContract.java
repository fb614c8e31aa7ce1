/*
 * Declares the team detail screen's calls: a paged list filtered by date range, identity type and
 * sort type, plus adding and removing a share group through string maps. The view has one callback
 * for the list and one for each share-group change.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.TeamDetailListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface TeamDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条,显示打开新界面等方法
    interface View extends IView {
        void loadTeamDetailList(boolean pullToRefresh, List<TeamDetailListEntity> teamDetailListEntities);

        void addShareGroupSuccess();

        void removeShareGroupSuccess();

        Activity getActivityF();
    }

    //使用IModel接口声明订阅关系,但是，由于它不包含View接口,因此，它不与任何显示逻辑绑定,完全可以在任何环境,甚至是无Android环境或者是服务器上重用。
    interface Model extends IModel {
        /**
         * All filters but the page values are strings; beginDate is sent as given.
         */
        Observable<TdResult<TeamDetailListEntity, Object>> getTeamDetailList(String beginDate, String endDate, String identityType, String sortType, int pageNum, int pageSize);

        /**
         * Add and remove both take a Map<String, String> whose keys are chosen by the caller, and
         * both replies are untyped, matching the argument-free success callbacks.
         */
        Observable<TdResult<Object, Object>> addShareGroup(Map<String, String> map);

        Observable<TdResult<Object, Object>> removeShareGroup(Map<String, String> map);

    }
}
