/*
 * Declares a View and Model that load a List of IdcNameCardListEntity and unbind a card. Each call
 * is an Observable of TdResult, and the View gets the list or an unbind success signal.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;

/**
 * 功能：Idc名片
 */
public interface IdcNameCardContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();
        void loadIdcNameCardList(List<IdcNameCardListEntity> idcNameCardList);
        void unBindSuccess();
    }

    interface Model extends IModel {
        Observable<TdResult<List<IdcNameCardListEntity>, Object>> getIdcNameCardList();
        /**
         * The card to unbind is named in the String map, and the untyped payload is why
         * unBindSuccess takes no argument.
         */
        Observable<TdResult<Object, Object>> unBind(Map<String, String> params);
    }
}
