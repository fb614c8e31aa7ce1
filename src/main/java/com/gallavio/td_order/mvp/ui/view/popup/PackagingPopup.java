/*
 * Bottom-anchored, screen-wide popup that lists packaging options from OrderService and hands the
 * tapped one to a callback supplied by the caller. initView sets up the RecyclerView with
 * PackagingListAdapter and requests the first page at once, so loading starts when the popup is
 * constructed. A successful response replaces the adapter data with the records. Tapping a row
 * dismisses the popup and then calls the callback, if one was set.
 */
package com.gallavio.td_order.mvp.ui.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.PackagingListEntity;
import com.gallavio.td_order.mvp.ui.adapter.PackagingListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择包装
 */
public class PackagingPopup extends BasePopupWindow {
    private Context context;
    private OnClickCallBack callBack;
    private PackagingListAdapter adapter;
    /**
     * Page number sent with the request; getPackagingList(true) resets it to 1, while false reuses
     * its current value unchanged.
     */
    private int page;

    public PackagingPopup(Context context) {
        super(context);
        this.context = context;

        initView(getContentView());

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        setWidth(screenSize.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);

        // 1.布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 2.适配器
        adapter = new PackagingListAdapter(R.layout.order_item_packaging_list_popup);
        // 3.装载
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // dismiss is called first, and the callback then receives the entity of the tapped
                // row.
                dismiss();
                if (callBack != null) {
                    // The listener parameter named adapter hides the field, so
                    // PackagingPopup.this.adapter is needed to reach the field; position indexes
                    // that adapter's current data list.
                    callBack.onClickCallBack(view, PackagingPopup.this.adapter.getData().get(position));
                }
            }
        });

        getPackagingList(true);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.order_popup_packaging);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 包装列表
     */
    @SuppressLint("CheckResult")
    public void getPackagingList(boolean isRefresh) {
        // A refresh always restarts at page 1, and the response replaces the whole list through
        // setNewData in either case.
        if (isRefresh) {
            page = 1;
        }
        // Sends page and 30 to getPackagingList; the work runs on the io scheduler and the results
        // are delivered on the main thread.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(OrderService.class).getPackagingList(page,30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<TdResult<PackagingListEntity, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TdResult<PackagingListEntity, Object> datas) {
                // A "200" code fills the list with the records; any other code, including null,
                // shows the server message.
                if ("200".equals(datas.getCode())) {
                    adapter.setNewData(datas.getData().getRecords());
                } else {
                    ToastUtil.showToast(datas.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error reaches here after RetryWithDelay stops, shows a snackbar and leaves
                // the list with its previous contents.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Receives the view of the tapped row and its PackagingListEntity.
     */
    public interface OnClickCallBack {
        void onClickCallBack(View view, PackagingListEntity entity);
    }
}
