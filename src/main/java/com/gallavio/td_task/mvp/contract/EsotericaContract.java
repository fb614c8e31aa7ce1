/*
 * Contract for the tips screen. The model pages the tips list by type, page and pageSize, and
 * sends a purchase built from BuyTipsEntity. The view gets the list pages through loadEsoterica
 * and the purchase reply through buyTipsSuccess.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.BuyTipsEntity;
import com.gallavio.td_task.mvp.model.entity.EsotericaListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;

/**
 * Describe: 秘笈
 */

public interface EsotericaContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * isRefresh selects replace (true) or append for the list.
         */
        void loadEsoterica(boolean isRefresh, List<EsotericaListEntity> list);

        void buyTipsSuccess(WeChat weChat);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Paged query filtered by type.
         */
        Observable<TdResult<EsotericaListEntity, Object>> getEsoterica(String type, int page, int pageSize);

        /**
         * The purchase reply is a WeChat entity, which buyTipsSuccess receives unwrapped from
         * TdResult.
         */
        Observable<TdResult<WeChat, Object>> buyTips(BuyTipsEntity buyTipsEntity);
    }
}
