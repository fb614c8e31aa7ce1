/*
 * Shows a two-pane member list, with categories on the left and a paged list of shops for the
 * selected category on the right, titled by showType ("3" gives one title, any other value the
 * other). initData injects showType, builds both lists and asks the presenter for categories.
 * loadSortSuccess then selects the first category and loads its goods, a left click swaps the
 * selection and reloads, and pull-to-refresh or load-more request another page.
 * loadListGoodsSuccess applies each result. classifyId is the state shared between selection and
 * loading, and it stays null until categories arrive.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerMerchantVipListComponent;
import com.gallavio.td_task.mvp.contract.MerchantVipListContract;
import com.gallavio.td_task.mvp.presenter.MerchantVipListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantLeftListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 商家会员列表页面
 */
@Route(path = "/task/MerchantVipListActivity")
public class MerchantVipListActivity extends MyBaseActivity<MerchantVipListPresenter> implements MerchantVipListContract.View {
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recyclerViewLeft)
    RecyclerView recyclerViewLeft;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HomeMerchantListAdapter mAdapter;
    @BindView(R2.id.iv_no_data)
    ImageView ivNoData;

    /**
     * Id of the selected category, set by loadSortSuccess or a left click and passed as-is to
     * every goods request.
     */
    private String classifyId;
    private ProgresDialog progresDialog;
    private HomeMerchantLeftListAdapter leftAdapter;
    /**
     * Backs leftAdapter; each entry's check flag marks the selected category.
     */
    private List<ReclassifyListEntity> mLeftList = new ArrayList<>();
    private Unbinder unbinder;

    /**
     * 传入值：3-达人会员，其他-商家会员
     */
    @Autowired(name = "showType")
    String showType;

    /**
     * Runs when an event-bus post carries this tag; only the tag matters, since the message is not
     * read.
     */
    @Subscriber(tag = "update_member_info_success")
    public void updateMemberInfo(Message message) {
        mPresenter.getUserBasic();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, which uses mPresenter, mAdapter and mLayoutManager as injected
        // by this component.
        DaggerMerchantVipListComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_merchant_vip_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // showType has to be filled first because both the title and the category request depend
        // on it.
        ARouter.getInstance().inject(this);
        if ("3".equals(showType)){
            setTitle("达人会员");
        }else{
            setTitle("商家会员");
        }
        progresDialog = new ProgresDialog(getActivityF());
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);

        // Starts the chain: the category reply arrives in loadSortSuccess, which selects the first
        // entry and loads its goods.
        mPresenter.getListSellerCategory(showType);
    }

    private void initRecyclerView() {
        ivNoData.setVisibility(View.GONE);

        // If configuring with the injected manager throws, a fresh FullyLinearLayoutManager is
        // used instead.
        try {
            ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        }catch (Exception e){
            ArmsUtils.configRecyclerView(mRecyclerView, new FullyLinearLayoutManager(getActivityF()));
        }
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Refresh and load-more differ only in the flag passed to the presenter, and both use the
        // current classifyId.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        leftAdapter = new HomeMerchantLeftListAdapter(R.layout.task_item_home_merchant_left_list);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivityF(), RecyclerView.VERTICAL, false));
        recyclerViewLeft.setHasFixedSize(true);
        recyclerViewLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every entry is visited: the tapped one is checked and the others are unchecked.
                // Tapping the already-checked entry only re-clears the others and does not reload.
                // Example: three entries with 0 checked, tap 2, so entry 0 is cleared, entry 2 is
                // checked, classifyId becomes entry 2's id, and loadData(true) runs.
                for (int i=0;i<mLeftList.size();i++){
                    if (position==i){
                        if (!mLeftList.get(i).isCheck()){
                            mLeftList.get(i).setCheck(true);
                            leftAdapter.setSelectIndex(i);
                            leftAdapter.notifyDataSetChanged();
                            classifyId=mLeftList.get(i).getId();
                            loadData(true);
                        }
                    }else{
                        mLeftList.get(i).setCheck(false);
                        leftAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public void loadData(boolean showLoading) {
        mPresenter.getListGoods(showLoading, classifyId);
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        progresDialog.dismiss();
        // smartRefreshLayout is null once its binding has been cleared, so this returns early in
        // that case.
        if (smartRefreshLayout == null){
            return;
        }
        // Both finish calls run no matter which gesture started the request, so whichever
        // indicator is showing stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadListGoodsSuccess(boolean reset, List<ShopListEntity> entityList) {
        // With reset, the list is replaced, and an empty or null result shows the no-data image. A
        // non-empty result clears the no-more-data state so load-more works again after an earlier
        // end.
        if (reset){
            mAdapter.setNewData(entityList);
            if (entityList==null||entityList.size()==0){
                ivNoData.setVisibility(View.VISIBLE);
            }else{
                ivNoData.setVisibility(View.GONE);
                if (smartRefreshLayout == null){
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
        }else{
            // Example: a later page with 0 items marks the footer as having no more data, and
            // load-more stays off until a reset load with items calls resetNoMoreData.
            if (entityList==null||entityList.size()==0){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                mAdapter.addData(entityList);
            }
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void loadSortSuccess(List<ReclassifyListEntity> list) {
        // A null or empty category list keeps the previous selection and loads nothing.
        if (list!=null&&list.size()>0){
            mLeftList.clear();
            mLeftList.addAll(list);
            // The entity flag and the adapter's select index are both set to 0 so the two agree on
            // the selection.
            mLeftList.get(0).setCheck(true);
            leftAdapter.setSelectIndex(0);
            leftAdapter.setNewData(mLeftList);
            classifyId=mLeftList.get(0).getId();
            loadData(true);
        }
    }
}
