/*
 * Lists purchasable guide items for one identity, chosen by the routed "type" extra, and buys the
 * selected item through WeChat Pay. initData injects the route extras, builds the list with a
 * header, and maps type to an identityType and titles. It then asks the presenter for the first
 * page, which answers through loadEsoterica and the loading callbacks. Pull-to-refresh reloads
 * page one and load-more appends, both through loadData. Buying needs a saved token and wraps the
 * first selected item for the presenter; the order result starts WeChat payment, and the success
 * event closes the screen.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerEsotericaComponent;
import com.gallavio.td_task.mvp.contract.EsotericaContract;
import com.gallavio.td_task.mvp.model.entity.BuyTipsEntity;
import com.gallavio.td_task.mvp.model.entity.EsotericaListEntity;
import com.gallavio.td_task.mvp.presenter.EsotericaPresenter;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@Route(path = "/task/EsotericaActivity")
public class EsotericaActivity extends MyBaseActivity<EsotericaPresenter> implements EsotericaContract.View {

    @BindView(R.id.root_view)
    View rootView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    EsotericaListAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    private TextView tvTopTitle;
    private TextView tvIntro;
    private ProgresDialog progresDialog;
    private View noDataView;
    private View noNetView;
    /**
     * Only 3 and 7 are mapped; any other value leaves identityType null and the header texts at
     * their layout defaults.
     */
    @Autowired(name = "type")
    int type;
    /**
     * Sent with every list request and set only in initData.
     */
    private String identityType;
    private BuyTipsEntity mBuyTipsEntity;//购买小帖士
    private boolean isPay;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view and fills mPresenter, mLayoutManager and mAdapter
        // through EsotericaActivity_MembersInjector.
        DaggerEsotericaComponent //如找不到该类,请编译一下项目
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
        // Must run before the type checks below, since this is where type is read from the intent.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(getActivityF());
        // initRecyclerView must run first because it creates tvTopTitle and tvIntro, which the
        // type branch writes to.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);

        // For example, type 3 requests identityType "2" and type 7 requests "3".
        if (type == 3) {
            identityType = "2";
            setTitle("达人秘籍");
            tvTopTitle.setText("达人秘籍");
            tvIntro.setText("起号、拍摄、剪辑、平台接单、快速升级技巧，让您轻松变达人。");
        } else if (type == 7) {
            identityType = "3";
            setTitle("运营师秘籍");
            tvTopTitle.setText("运营师秘籍");
            tvIntro.setText("资深运营师总结的实操教程，包含团购基建、不同行业的组品策略、不同行业及不同阶段的推广计划方案、推广中数据的分析、复盘及计划的调整，接地气少踩坑。");
        }

        mAdapter.setOnItemClick(new EsotericaListAdapter.OnItemClickListener() {
            @Override
            public void refreshPrice(String totalPrice) {
                // TextUtils.isEmpty also covers null: an empty or null total shows the bare label,
                // and a non-empty total is trimmed by MathUtil.keepMost2Decimal and put in
                // brackets after ¥.
                if (!TextUtils.isEmpty(totalPrice)) {
                    tvBuy.setText("立即购买（¥" + MathUtil.keepMost2Decimal(totalPrice) + "）");
                } else {
                    tvBuy.setText("立即购买");
                }

            }
        });

        // The first request is a refresh, so loadEsoterica replaces the adapter data instead of
        // appending.
        loadData(true);
    }

    public void loadData(boolean isRefresh) {
        // loadEsoterica treats a true flag as replace and a false flag as append.
        mPresenter.getEsoterica(isRefresh, identityType);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Each stub is inflated once here, and the empty-state views are then shown by toggling
        // visibility, because a ViewStub cannot be inflated a second time.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();

        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        // Tapping the no-network view retries the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        // Inflated with no parent and added as an adapter header, so it scrolls above the items.
        View headerView = View.inflate(getActivityF(), R.layout.task_layout_esoterica_merchant_top, null);

        tvTopTitle = headerView.findViewById(R.id.tv_top_title);
        tvIntro = headerView.findViewById(R.id.tv_intro);

        mAdapter.addHeaderView(headerView);

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        // Pull-down reloads page one and pull-up asks for more; hideLoading ends whichever
        // indicator is active.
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

    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        if (progresDialog != null) progresDialog.show();

    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        if (progresDialog != null) progresDialog.dismiss();

        // Both finish calls are made because hideLoading cannot tell which request ended; the null
        // check covers a call after unbind has cleared the view fields.
        if (smartRefreshLayout == null) return;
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
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void loadEsoterica(boolean isRefresh, List<EsotericaListEntity> esotericaListBeans) {
        // On refresh the data is replaced. An empty or null result shows the no-data view; a
        // non-empty one hides it and re-enables load-more that an earlier
        // finishLoadMoreWithNoMoreData switched off.
        if (isRefresh) {
            mAdapter.setNewData(esotericaListBeans);

            if (esotericaListBeans == null || esotericaListBeans.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);

                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // On load-more, an empty or null page marks the end so later pull-ups stop; otherwise
            // the items are appended after the existing ones.
            if (esotericaListBeans == null || esotericaListBeans.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(esotericaListBeans);
            }
        }
    }

    @Override
    public void buyTipsSuccess(WeChat result) {
        // Hands the order result to PayUtil to open WeChat payment; wxPaySuccess listens for the
        // success tag.
        new PayUtil(getActivityF()).wx_pay(result);//调用微信支付
    }

    /**
     * 微信支付成功
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message msg) {
        // The message content is not read; any event with this tag shows the toast and closes the
        // screen.
        ToastUtil.showToast("购买成功");
        finish();
    }

    @OnClick({R.id.tv_buy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_buy) {
            // Without a saved token the user is sent to the login entry with "home", and nothing
            // is bought.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }

            // Only the first selected item is bought, with quantity "1"; clientType and
            // paymentType are both fixed at "0".
            List<EsotericaListEntity> selectItems = mAdapter.getSelectItems();

            if (selectItems.size() > 0) {
                EsotericaListEntity esotericaListEntity = selectItems.get(0);
                mBuyTipsEntity = new BuyTipsEntity();
                mBuyTipsEntity.setClientType("0");
                mBuyTipsEntity.setPaymentType("0");

                BuyTipsEntity.TipsEntity tipsEntity = new BuyTipsEntity.TipsEntity();
                tipsEntity.setGoodsName(esotericaListEntity.getGoodsName());
                tipsEntity.setId(esotericaListEntity.getId());
                tipsEntity.setNumber("1");

                List<BuyTipsEntity.TipsEntity> tipsEntities = new ArrayList<>();
                tipsEntities.add(tipsEntity);

                mBuyTipsEntity.setTips(tipsEntities);

                mPresenter.buyTips(mBuyTipsEntity);
            } else {
                // With nothing selected the user sees a prompt and no request is made.
                ToastUtil.showToast("请选择");
            }
        }
    }
}
