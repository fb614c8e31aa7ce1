/*
 * Declares a shop with two requests: getTaoCanInfo returns a List directly rather than a paged
 * entity, and buyPck sends a BuyPckEntity and returns a WeChat object.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.BuyPckEntity;
import com.gallavio.td_order.mvp.model.entity.TaoCanInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;

public interface ShopContract {

    interface View extends IView {
        void loadTaoCanInfoSuccess(List<TaoCanInfoEntity> taoCanInfoList);
        /**
         * Receives the WeChat payload from buyPck as it comes, the only purchase result the view
         * gets.
         */
        void buyPckSuccess(WeChat weChat);
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<List<TaoCanInfoEntity>,Object>>
        getTaoCanInfo();

        Observable<TdResult<WeChat,Object>>
        buyPck(BuyPckEntity params);
    }
}
