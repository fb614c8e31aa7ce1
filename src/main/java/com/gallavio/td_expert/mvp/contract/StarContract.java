package com.gallavio.td_expert.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;

/**
 * Same list and tag contract as ExpertContract but without the statistics call. Keep the
 * getExpertList parameter order in step with ExpertService, since every argument is passed through
 * by position.
 */
public interface StarContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        /**
         * 加载刷新、加载更多的专家列表数据
         *
         * @param data
         */
        void loadExpertList(boolean isRefresh, List<ExpertListEntity> data);

        /**
         * 加载头部标签数据
         *
         * @param data
         */
        void loadScreeningList(List<ScreeningListEntity> data);

        /**
         * 获取当前Activity对象
         *
         * @return
         */
        Activity getActivityF();

    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * 获取专家列表
         *
         * @param geekMentor
         * @param authType
         * @param maxFansNumber
         * @param minFansNumber
         * @param platformType
         * @param page
         * @param pageSize
         * @return
         */
        Observable<TdResult<ExpertListEntity, Object>> getExpertList(String geekMentor, String authType, String maxFansNumber, String minFansNumber, int platformType, int page, int pageSize);

        /**
         * 获取顶部标签
         *
         * @param platformType
         * @return
         */
        Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType);
    }
}
