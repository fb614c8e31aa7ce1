package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.IncomeEntity;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.SchemeEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;

/**
 * 功能：我的
 */
public interface MineContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadServiceProgressList(boolean isRefresh, List<ServiceProgressListEntity> serviceProgressList);

        /**
         * type tells the view which action asked for the status.
         */
        void loadGeekStatus(GeekStatusEntity geekStatus, int type);

        void getSchemeSuccess(SchemeEntity scheme);

        /**
         * The status value is left untyped as Object.
         */
        void getShowStatusSuccess(Object showStatus);

        void getUserBasicSuccess(UserBasicEntity userBasic);

        void loadIncomeSuccess(IncomeEntity income);

        /**
         * type echoes the menu entry that asked for the cards (1 store management, 2 punching
         * card record).
         */
        void loadMerchantCardList(List<NameCardListEntity> nameCardList, int type);

        /**
         * menuType is passed on as the product page's type.
         */
        void loadLowestPriceSuccess(GoodsLowestPriceEntity lowestPrice, int menuType);

    }

    interface Model extends IModel {
        /**
         * The order id is passed with the paging params; onlyLastOne is passed through as well.
         */
        Observable<TdResult<ServiceProgressListEntity, Object>> getServiceProgressList(boolean onlyLastOne, String mallOrderId, int page, int pageSize);

        Observable<TdResult<GeekStatusEntity, Object>> getGeekStatus();

        /**
         * Takes jumpWxa explicitly instead of reading it from elsewhere.
         */
        Observable<TdResult<SchemeEntity, Object>> getScheme(String jumpWxa);

        Observable<TdResult<Object, Object>> getShowStatus();

        Observable<TdResult<UserBasicEntity, Object>> getUserBasic();

        Observable<TdResult<IncomeEntity, Object>> getIncome();

        Observable<TdResult<List<NameCardListEntity>, Object>> getMerchantCardList();

        Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type);

    }
}
