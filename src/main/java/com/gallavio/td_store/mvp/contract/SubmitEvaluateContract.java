/*
 * Declares the contract for sending an evaluation: the Model posts one SubmitEvaluateEntity, and
 * the View hears back through submitEvaluateSuccess or loadError.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_store.mvp.model.entity.SubmitEvaluateEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface SubmitEvaluateContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    Activity getActivityF();

    void loadError();

    void submitEvaluateSuccess();
  }

  //使用IModel层定义提供数据的方法
  interface Model extends IModel {
    /**
     * The whole entity goes as one argument, and the result carries no typed body.
     */
    Observable<TdResult<Object, Object>> submitEvaluate(SubmitEvaluateEntity submitEvaluateEntity);
  }

}
