/*
 * Declares the View and Model for the merchant home screen, which has banners, seller categories
 * and goods by category. getListSellerCategory takes no argument and feeds loadSortSuccess.
 * getListGoods pages by categoryId, page and pageSize and yields one ShopListEntity, while
 * loadListGoodsSuccess takes a List with an isRefresh flag.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.BannerModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * 描述: Contract
 */
public interface HomeMerchantContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //载入分类列表
        void loadSortSuccess(List<ReclassifyListEntity> entities);

        //载入banner
        void loadBannerList(List<BannerModel> bannerList);

        //载入好物
        void loadListGoodsSuccess(boolean isRefresh, List<ShopListEntity> entities);

        /**
         * Exposes the hosting Activity to code that holds only this View.
         */
        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取banner
        Observable<TdResult<BannerModel, Object>> getBannerList(String identityType);

        //获取产品及服务分类
        Observable<TdResult<List<ReclassifyListEntity>, Object>> getListSellerCategory();

        //好物分类商品查询
        Observable<TdResult<ShopListEntity, Object>> getListGoods(String categoryId, int page, int pageSize);
    }
}
