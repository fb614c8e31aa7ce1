/*
 * Bottom popup listing brands in a vertical RecyclerView. Building it wires the list and
 * immediately requests page 1 of the brand list, 30 items per page, from MineService. A successful
 * response replaces the adapter's data. Tapping a row reports that brand's id and name to the
 * registered callback and closes the popup, with quick repeat taps ignored.
 */
package com.gallavio.td_mine.mvp.ui.view.popup;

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
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.ui.adapter.SelectBrandListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BrandListEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择品牌弹框
 */
public class SelectBrandPopup extends BasePopupWindow {

    private Context context;
    private OnClickCallBack callBack;
    private SelectBrandListAdapter adapter;
    /**
     * Page number sent with the request. A refresh resets it to 1; otherwise the current value is
     * sent again.
     */
    private int page;

    /**
     * initView runs inside the constructor, so the network request starts as soon as the popup is
     * created, before setOnClickCallBack can be called.
     */
    public SelectBrandPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View popupView) {
        RecyclerView mRecyclerView = popupView.findViewById(R.id.recyclerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new SelectBrandListAdapter(R.layout.mine_item_select_brand_list_popup);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that come too soon after the previous one, so one selection does
                // not report twice.
                if (VoidRepeatClickUtil.isFastDoubleClick()){
                    return;
                }
                if (callBack != null){
                    // Reads the tapped brand from the popup's own adapter field; the lambda
                    // parameter of the same name hides that field. Both values are taken from the
                    // same position.
                    callBack.onItemClick(SelectBrandPopup.this.adapter.getData().get(position).getId(), SelectBrandPopup.this.adapter.getData().get(position).getName());
                }
                dismiss();
            }
        });

        // A refresh load means the first page is always requested on creation.
        getBrandList(true);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.mine_popup_select_brand);
    }


    public interface OnClickCallBack {
        void onItemClick(String id, String name);
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Pass true to reload from page 1; false requests the page currently stored in page.
     */
    public void getBrandList(boolean refresh){
        if(refresh){
            page = 1;
        }
        // The empty first argument and the fixed size of 30 go to the service unchanged. The
        // request runs on the io scheduler, and results are delivered on the main thread so the
        // adapter can be touched. A failed request is retried up to 3 times, 2 seconds apart,
        // before onError runs.
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(MineService.class)
                .getBrandList("",page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<BrandListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<BrandListEntity, Object> value) {
                        // Success is signalled by the string code "200" in the response body, not
                        // by the HTTP status. Any other code shows the server's message as a
                        // toast.
                        if ("200".equals(value.getCode())) {

                            // setNewData replaces the whole list, so a later call with
                            // refresh=false shows that page in place of the earlier rows rather
                            // than adding to them.
                            adapter.setNewData(value.getData().getRecords());
                        } else {
                            ToastUtil.showToast(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries are used up. It shows a generic network
                        // message and leaves the list as it was.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
