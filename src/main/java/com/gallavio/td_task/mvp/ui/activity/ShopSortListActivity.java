/*
 * Shows seller categories in a two-column list. initData injects showType, sets up the adapter,
 * then calls getListSellerCategory, which fetches categories for that showType on an IO thread and
 * fills the adapter on the main thread. A progress dialog stays up from subscription until the
 * request terminates. Tapping a category hands showType with that category's id and name to
 * Utils.sA2GoodsList.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantSortListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/task/ShopSortListActivity")
public class ShopSortListActivity extends MyBaseActivity {

    /**
     * Set by ARouter.inject at the start of initData and used both for the request and for item
     * taps.
     */
    @Autowired(name = "showType")
    String showType;

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    HomeMerchantSortListAdapter mAdapter;

    private ProgresDialog progresDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_shop_sort_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first so showType is filled before the request at the end of initData reads it.
        ARouter.getInstance().inject(this);
        setTitle("");

        progresDialog = new ProgresDialog(this);

        mAdapter = new HomeMerchantSortListAdapter(R.layout.task_item_home_merchant_sort_list);
        ArmsUtils.configRecyclerView(mRecyclerView, new FullyGridLayoutManager(this, 2));   //两列显示
        // Reads the tapped item from the adapter's current data, which setNewData replaces on each
        // successful response.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Utils.sA2GoodsList(ShopSortListActivity.this,
                        showType,
                        mAdapter.getData().get(position).getId(),
                        mAdapter.getData().get(position).getCategoryName());
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        getListSellerCategory(showType);

    }

    /**
     * The second subscribeOn makes doOnSubscribe, and so progresDialog.show, run on the main
     * thread, while the first keeps the network call on IO.
     */
    public void getListSellerCategory(String showType) {
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getListSellerCategory(showType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    progresDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progresDialog.dismiss();
                })
                .subscribe(new Observer<TdResult<List<ReclassifyListEntity>, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> entityTdResult) {
                        // The code is compared as the string "200"; putting the constant first
                        // also treats a null code as failure instead of throwing.
                        if ("200".equals(entityTdResult.getCode())) {
                            mAdapter.setNewData(entityTdResult.getData());
                        } else {
                            // Any other code shows the server's message and leaves the list
                            // unchanged.
                            ToastUtil.showToast(entityTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
