/*
 * Pairs one Model request, getHotCityList, with getHotCityListSuccess, which receives the
 * List<HotCityEntity> carried inside the emitted TdResult.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;

public interface SwitchCityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Supplies an Android Activity where the View interface alone is not enough.
         */
        Activity getActivityF();

        /**
         * 获取热门城市列表成功
         */
        void getHotCityListSuccess(List<HotCityEntity> hotCityList);
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * 获取热门城市列表
         *
         * @return
         */
        Observable<TdResult<List<HotCityEntity>, Object>> getHotCityList();
    }
}
