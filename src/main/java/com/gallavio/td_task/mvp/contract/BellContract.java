/*
 * Contract for fetching bell categories by school type. The model returns an Observable wrapping a
 * List of BellTypeEntity in TdResult, and the view receives the bare list through
 * loadBellTypeList.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.BellTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Describe: 根据类型查询分类列表
 */

public interface BellContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadBellTypeList(List<BellTypeEntity> list);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<TdResult<List<BellTypeEntity>, Object>> getBellTypeList(int schoolType);
    }
}
