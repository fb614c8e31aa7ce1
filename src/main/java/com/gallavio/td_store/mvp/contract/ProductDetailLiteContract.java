/*
 * Declares a narrower product detail contract. Its View receives the unwrapped
 * ProductDetailEntity, a SKU list with a type code, and customer service info, and its Model
 * offers the three matching Observable requests.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;

public interface ProductDetailLiteContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    Activity getActivityF();

    void loadSkuListSuccess(List<Sku> skuList, int type);

    void loadProductDetailSuccess(ProductDetailEntity detailEntity);

    void loadCustomerServiceInfoSuccess(CustomerServiceInfoEntity bean);
  }

  //使用IModel层定义提供数据的方法
  interface Model extends IModel {

    Observable<TdResult<List<Sku>, Object>> getSkuList(String productId);

    Observable<TdResult<ProductDetailEntity, Object>> getProductDetail(String productId);

    /**
     * Takes no argument, unlike the two product requests, which both need a productId.
     */
    Observable<TdResult<CustomerServiceInfoEntity, Object>> getCustomerServiceInfo();
  }

}
