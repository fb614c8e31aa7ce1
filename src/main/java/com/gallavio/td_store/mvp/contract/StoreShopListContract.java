/*
 * Declares the two sides of a paged goods list for one shop. The presenter asks the model for a
 * page as an Observable and hands the page's records to the view.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * Contract for one shop's goods list, loaded page by page.
 */
public interface StoreShopListContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    Activity getActivityF();

    /**
     * isRefresh is passed through unchanged from the presenter's request, so the view can tell a
     * first page from a later one.
     */
    void loadStoreShopList(boolean isRefresh, List<ShopListEntity> shopListEntities);

    void loadError();
  }

  //使用IModel层定义提供数据的方法
  interface Model extends IModel {

    /**
     * Every argument is a string, so the caller turns the paging numbers into text.
     */
    Observable<TdResult<ShopListEntity, Object>> getStoreShopList(String type, String sort, String page, String pageSize, String userId);
  }

}
