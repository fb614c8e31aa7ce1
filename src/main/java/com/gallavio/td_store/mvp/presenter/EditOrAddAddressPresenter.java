/*
 * Backs the address edit screen with three requests, delete, add and edit. Each clears and refills
 * the injected requestParams map, runs the model call on an IO thread with up to 3 retries 2
 * seconds apart, and reports back on the main thread. A reply counts as success only when its code
 * is "200". The presenter then posts EventBus messages under string tags, so other screens can
 * refresh or take the returned address, and only after that tells the view. Any other code shows
 * the server message in a snackbar on the activity's decor view.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.EditOrAddAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class EditOrAddAddressPresenter extends BasePresenter<EditOrAddAddressContract.Model, EditOrAddAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public EditOrAddAddressPresenter(EditOrAddAddressContract.Model model, EditOrAddAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Shared by all three requests and cleared at the start of each, so an id left by editAddress
     * is not sent with a later addAddress.
     */
    @Inject
    Map<String, String> requestParams;

    /*
     * 删除收货地址
     * */
    public void delete(int id) {
        // The int is sent as decimal text; for example, 42 becomes "42".
        requestParams.clear();
        requestParams.put("id", id + "");
        // retryWhen sits above doOnSubscribe, so showLoading fires once even when the request is
        // repeated up to 3 times; the second subscribeOn keeps that call on the main thread.
        mModel.delete(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.<TdResult<Object, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    // No onError override, so a failure after the retries goes to
                    // ErrorHandleSubscriber's own handling and the view gets no dedicated error
                    // call.
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {

                            // The empty Message is posted under its tag before deleteSuccess, so
                            // listeners can drop the address before the view reacts.
                            EventBus.getDefault().post(Message.obtain(), "address_delete_success");

                            mRootView.deleteSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /*
     * 添加收货地址
     * */
    public void addAddress(String userName, String phoneNum, String provinceCityStr, String address, String houseTypeStr, int isDefault) {
        // label is built with + "", so a null houseTypeStr is sent as the text "null" and not left
        // out. isDefault is sent as its number text; for example, 1 becomes "1". No id key is set
        // here.
        requestParams.clear();
        requestParams.put("name", userName);
        requestParams.put("phone", phoneNum);
        requestParams.put("address", address);
        requestParams.put("region", provinceCityStr);
        requestParams.put("label", houseTypeStr + "");
        requestParams.put("defaultAddr", isDefault + "");

        mModel.addAddress(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.<TdResult<AddressBean, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<AddressBean, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<AddressBean, Object> result) {
                        if ("200".equals(result.getCode())) {

                            // Two events go out in order: an empty Message tagged
                            // "address_add_success", then the AddressBean the server returned,
                            // tagged "address_select_event". Listeners to the first tag get no
                            // payload.
                            EventBus.getDefault().post(Message.obtain(), "address_add_success");
                            // 添加成功直接用
                            EventBus.getDefault().post(result.getData(), "address_select_event");

                            mRootView.addOrEditAddressSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });

    }

    /*
     * 编辑收货地址
     * */
    public void editAddress(String addressId, String userName, String phoneNum, String provinceCityStr, String address, String houseTypeStr, int isDefault) {
        // Same keys as addAddress plus id; addressId is already a String and is sent as given.
        requestParams.clear();
        requestParams.put("id", addressId);
        requestParams.put("name", userName);
        requestParams.put("phone", phoneNum);
        requestParams.put("address", address);
        requestParams.put("region", provinceCityStr);
        requestParams.put("label", houseTypeStr + "");
        requestParams.put("defaultAddr", isDefault + "");

        mModel.editAddress(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.<TdResult<AddressBean, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<AddressBean, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<AddressBean, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // An edit reuses the "address_add_success" tag, so its listeners
                            // cannot tell an edit from an add; the returned AddressBean is then
                            // posted for selection, as after an add.
                            EventBus.getDefault().post(Message.obtain(), "address_add_success");
                            // 编辑成功直接用
                            EventBus.getDefault().post(result.getData(), "address_select_event");
                            mRootView.addOrEditAddressSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });

    }
}
