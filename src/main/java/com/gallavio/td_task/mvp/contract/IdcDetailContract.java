/*
 * Declares the View and Model for one IDC detail screen. Its only request, getIdcDetail(id), feeds
 * loadIdcDetail.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.IdcDetailEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 描述: Contract
 */
public interface IdcDetailContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //获取IDC公司的详细信息
        void loadIdcDetail(IdcDetailEntity data);
        /**
         * Exposes the hosting Activity to code that holds only this View.
         */
        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取IDC详情
        Observable<TdResult<IdcDetailEntity, Object>> getIdcDetail(String id);
    }
}
