package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;

/**
 * 描述: Contract
 */
public interface GroupListContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //载入拼团
        void loadGoodsList(boolean isRefresh, List<GoodsListEntity> entities);
        //Activity
        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //拼团
        Observable<TdResult<List<GoodsListEntity>, Object>> getGoodsList(String id);
    }
}
