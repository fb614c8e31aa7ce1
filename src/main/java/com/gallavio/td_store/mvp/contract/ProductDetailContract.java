/*
 * Declares the product detail screen's MVP contract. Each Model method returns an RxJava
 * Observable of TdResult for one server request. The View methods are the callbacks for those
 * outcomes: SKUs, product detail, a paged case list, an error, and the results of adding to the
 * cart or adding and removing a collection.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

public interface ProductDetailContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    Activity getActivityF();

    /**
     * type is handed back beside the SKU list so the screen knows which action asked for it.
     */
    void loadSkuListSuccess(List<Sku> skuList, int type);

    /**
     * Takes the whole TdResult rather than only the entity, unlike loadProductDetailSuccess in the
     * lite contract.
     */
    void loadProductDetailSuccess(TdResult<ProductDetailEntity, Object> detailEntityTdObbTdObbResult);

    void loadCaseList(boolean isRefresh,List<TaskListEntity> caseList);

    void loadError();

    void addCartSuccess();

    void addCollectSuccess();

    void deleteCollectSuccess();
  }

  //使用IModel层定义提供数据的方法
  interface Model extends IModel {

    Observable<TdResult<List<Sku>, Object>> getSkuList(String productId);

    Observable<TdResult<ProductDetailEntity, Object>> getProductDetail(String productId);

    /**
     * Latitude, longitude, page and pageSize are all passed as strings.
     */
    Observable<TdResult<TaskListEntity, Object>> getCaseList(String goodsId,String latitude, String longitude, String page, String pageSize);

    Observable<TdResult<Object, Object>> addCart(Map<String, String> map);

    Observable<TdResult<Object, Object>> addCollect(Map<String, String> map);

    Observable<TdResult<Object, Object>> deleteCollect(Map<String, String> map);
  }

}
