/*
 * Declares the View and Model for the IDC square, which shows stats, a list that can be searched
 * and sorted, notices, binding and the contract signing page. getIdcSquare pages with page and
 * limit and yields one IdcSquareEntity, while loadIdcSquare takes a List with an isRefresh flag.
 * bindIdc and unBindIdc send a map of parameters and report back through callbacks with no
 * arguments. getContractSignPageUrl(contractId) returns a String that goes to
 * loadContractSignPageUrl. getUserBasic has no View callback.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.IdcSquareEntity;
import com.gallavio.td_task.mvp.model.entity.IdcSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

/**
 * 描述: Contract
 */
public interface IdcSquareContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //载入idc广场页面，统计数据
        void loadIdcSquareStatsSuccess(IdcSquareStatsEntity data);

        //载入idc列表页
        void loadIdcSquare(boolean isRefresh, List<IdcSquareEntity> entities);

        //载入idc列表页功告
        void loadIdcNoticeList(List<NoticeListEntity> entities);

        /**
         * Gives access to the hosting Activity, for calls that need an Activity rather than this
         * interface.
         */
        Activity getActivityF();

        //IDC状态更改
        void bindIdcSuccess();

        //提交解质押申请
        void unBindIdcSuccess();

        //获取IDC电子签页面
        void loadContractSignPageUrl(String url);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //idc列表页
        Observable<TdResult<IdcSquareEntity, Object>> getIdcSquare(String realName, String sortType, int page, int limit);
        //获取IDC广场页面的统计数据
        Observable<TdResult<IdcSquareStatsEntity, Object>> getIdcSquareStats();
        //idc列表页功告
        Observable<TdResult<List<NoticeListEntity>, Object>> getIdcNoticeList();
        //获取用户信息
        Observable<TdResult<UserBasicEntity, Object>> getUserBasic();
        //绑定IdcSquare
        Observable<TdResult<Object, Object>> bindIdc(Map<String, String> map);
        //解质押
        Observable<TdResult<Object, Object>> unBindIdc(Map<String, String> map);
        //获取IDC电子签页面
        Observable<TdResult<String, Object>> getContractSignPageUrl(String contractId);
    }
}
