/*
 * Shows a paged list of merchant tips articles that are locked behind a one-time purchase. The
 * presenter supplies the list pages, the goods detail with its price and a bought flag, and this
 * view turns each reply into UI state. initData wires up the list, then requests page one, the
 * detail and the bought flag. The buy button's visibility also serves as the bought flag: while it
 * is shown, tapping an item opens a purchase dialog instead of the article. Both purchase paths
 * build a one-item order from the cached detail and send it to the presenter, whose reply starts
 * payment.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerEsotericaMerchantComponent;
import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;
import com.gallavio.td_task.mvp.model.entity.BuyTipsEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantEsotericaDetailEntity;
import com.gallavio.td_task.mvp.presenter.EsotericaMerchantPresenter;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaMerchantListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * Description: 爆店秘籍
 * ================================================
 */
@Route(path = "/task/EsotericaMerchantActivity")
public class EsotericaMerchantActivity extends MyBaseActivity<EsotericaMerchantPresenter> implements EsotericaMerchantContract.View {

    /**
     * Set by the component built in setupActivityComponent, as is the presenter. initData relies
     * on both of these fields being non-null.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    EsotericaMerchantListAdapter mAdapter;
    @BindView(R2.id.root_view)
    View rootView;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;

    /**
     * Empty-state and offline views, inflated from their stubs once in initRecyclerView and only
     * toggled afterwards. loadEsotericaMerchant assumes noDataView is already set.
     */
    private View noDataView;
    private View noNetView;
    private ProgresDialog progresDialog;
    /**
     * Item last tapped by a signed-in user who may read. loadArticleDetail opens whichever item
     * this holds when the detail reply arrives.
     */
    private BellListEntity bellListEntity;
    /**
     * Null until loadMerchantEsotericaDetail receives a non-null entity. Both purchase paths
     * refuse to build an order while it is null.
     */
    private MerchantEsotericaDetailEntity mEsotericaEntity;
    private BuyTipsEntity mBuyTipsEntity;

    /**
     * Runs for events posted under this tag and ignores the message content. Re-querying the
     * bought flag lets loadBuySellerTipsSuccess hide the buy button and unlock the items.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message msg) {
        ToastUtil.showToast("购买成功");
        mPresenter.isBuySellerTips();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, layout manager and adapter through the component that is built
        // with the app graph and this view. initData uses all three.
        DaggerEsotericaMerchantComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_esoterica_merchant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("爆店秘籍");
        progresDialog = new ProgresDialog(getActivityF());
        //初始化RecyclerView
        initRecyclerView();
        // Attached after initRecyclerView has added the header and configured the layout manager.
        mRecyclerView.setAdapter(mAdapter);
        // Three separate requests are sent: page one, the price detail and the bought flag. Each
        // reply comes back through its own load callback below.
        loadData(true);
        //获取爆店秘籍详情
        mPresenter.getMerchantEsotericaDetail();
        //获取是否购买爆店秘籍
        mPresenter.isBuySellerTips();
    }

    /**
     * The flag travels through the presenter and back to loadEsotericaMerchant. There, true
     * replaces the list data and false appends to it.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getEsotericaMerchant(isRefresh);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so this method must run only once per activity
        // instance.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the offline view retries from the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        // BaseQuickAdapter subtracts the header count before reporting item positions. That is why
        // the position used in onItemClick indexes getData() directly.
        View headView = View.inflate(getActivityF(), R.layout.task_layout_esoterica_merchant_top, null);
        mAdapter.addHeaderView(headView);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Pull-to-refresh restarts from page one, while load-more asks for the next page.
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No stored token means the user is signed out. The user is sent to login before
                // any purchase or article request is made.
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion( getActivityF(), "home" );
                    return;
                }
                // The button is visible when the last bought-flag reply was false, so a visible
                // button means not yet bought. Before any reply, the button keeps its layout
                // default.
                if (tvBuy.getVisibility() == View.VISIBLE) {
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                    dialog.setContent("购买爆店秘籍才能查看");
                    dialog.setCancel("取消");
                    dialog.setEnsure("立即购买");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            // Without the price detail there is no goods id or name to put in the
                            // order.
                            if (mEsotericaEntity==null){
                                ToastUtil.showToast("价格数据异常");
                                return;
                            }
                            // Builds an order for one unit of the single goods item, with client
                            // and payment type both "0". The presenter answers through
                            // buyTipsSuccess.
                            mBuyTipsEntity = new BuyTipsEntity();
                            mBuyTipsEntity.setClientType("0");
                            mBuyTipsEntity.setPaymentType("0");
                            BuyTipsEntity.TipsEntity entity = new BuyTipsEntity.TipsEntity();
                            entity.setGoodsName(mEsotericaEntity.getGoodsName());
                            entity.setId(mEsotericaEntity.getId());
                            entity.setNumber("1");
                            List<BuyTipsEntity.TipsEntity> tipsEntities = new ArrayList<>();
                            tipsEntities.add(entity);
                            mBuyTipsEntity.setTips(tipsEntities);
                            mPresenter.buyTips(mBuyTipsEntity);
                        }
                    });
                    dialog.show();
                    return;
                }
                // The cast is needed because the raw adapter type returns Object items. The item
                // is kept so loadArticleDetail knows which article to open.
                bellListEntity = (BellListEntity) mAdapter.getData().get(position);
                mPresenter.getArticleDetail(bellListEntity.getId());
            }
        });
    }

    @Override
    public void showLoading() {
        // The dialog is null until initData creates it.
        if (progresDialog != null)
            progresDialog.show();
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and load-more animations, whichever request finished. The early
        // return covers calls made after unbind has cleared the view fields.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (progresDialog != null)
            progresDialog.dismiss();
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
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void loadMerchantEsotericaDetail(MerchantEsotericaDetailEntity entity) {
        // A null reply leaves the previous detail and price label unchanged. The selling price is
        // shown through keepMost2Decimal inside the button text.
        if (entity == null) return;
        mEsotericaEntity = entity;
        tvBuy.setText("立即购买（¥" + MathUtil.keepMost2Decimal(entity.getSellingPrice()) + "）");
    }

    @Override
    public void loadBuySellerTipsSuccess(Boolean isBuy) {
        // A null result leaves the button as it was. Item clicks read this visibility to decide
        // between the purchase dialog and the article.
        if (isBuy == null) return;
        if (isBuy) {
            tvBuy.setVisibility(View.GONE);
        } else {
            tvBuy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadEsotericaMerchant(boolean isRefresh, List<BellListEntity> list) {
        // A refresh replaces the data and toggles the empty view. A non-empty first page also
        // clears any no-more-data state that an earlier empty page set.
        if (isRefresh) {
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // An empty later page marks the end, so the layout stops offering load-more until a
            // non-empty refresh resets it.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mAdapter.addData(list);
        }
    }

    @Override
    public void loadArticleDetail(TdResult<BellListEntity, Object> result) {
        // Any code other than "200" does nothing here. On "200", the view is recorded first, then
        // the web page opens with the item id and the stored token as query parameters.
        if ("200".equals(result.getCode())) {
            if (bellListEntity==null)return;
            // 浏览文章
            mPresenter.addLook(bellListEntity.getId());
            String url = "https://h5.app.example/esotericaDetail?id=" + bellListEntity.getId() + "&token=" + DataHelper.getStringSF(getActivityF(), "token");
            Utils.sA2WebActivity(getActivityF(), "爆店秘籍", url, bellListEntity);
        }
    }

    @Override
    public void buyTipsSuccess(WeChat wxBean) {
        // Starts payment with the order parameters the presenter returned.
        new PayUtil(getActivityF()).wx_pay(wxBean);
    }

    /**
     * Reached through the debounced listener in the view binding. It does the same sign-in check
     * and builds the same one-item order as the item-click dialog.
     */
    @OnClick(R2.id.tv_buy)
    public void onViewClicked(View view) {
        // The binding attaches this handler only to the tv_buy view.
        if (view.getId() == R.id.tv_buy) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion( getActivityF(), "home" );
                return;
            }
            if (mEsotericaEntity==null){
                ToastUtil.showToast("价格数据异常");
                return;
            }
            mBuyTipsEntity = new BuyTipsEntity();
            mBuyTipsEntity.setClientType("0");
            mBuyTipsEntity.setPaymentType("0");
            BuyTipsEntity.TipsEntity entity = new BuyTipsEntity.TipsEntity();
            entity.setGoodsName(mEsotericaEntity.getGoodsName());
            entity.setId(mEsotericaEntity.getId());
            entity.setNumber("1");
            List<BuyTipsEntity.TipsEntity> tipsEntities = new ArrayList<>();
            tipsEntities.add(entity);
            mBuyTipsEntity.setTips(tipsEntities);
            mPresenter.buyTips(mBuyTipsEntity);
        }
    }
}
