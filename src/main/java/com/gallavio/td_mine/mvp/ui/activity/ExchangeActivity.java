/*
 * Redeem-code screen. The user types a code and looks it up through the presenter, which fills a
 * result panel with the goods name, original price, code and status; the user can then confirm a
 * redemption. Below the panel, a paged list of redeem-code entries loads through the presenter
 * with pull-up paging. Presenter callbacks (loadRedeemCodeInfoSuccess, loadRedeemList,
 * redeemSuccess, showLoading, hideLoading) drive every view update, and requestedCode and
 * shownCode tie a lookup to the later redemption. Both button clicks first require a stored token.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerExchangeComponent;
import com.gallavio.td_mine.mvp.contract.ExchangeContract;
import com.gallavio.td_mine.mvp.model.entity.RedeemCodeInfoEntity;
import com.gallavio.td_mine.mvp.presenter.ExchangePresenter;
import com.gallavio.td_mine.mvp.ui.adapter.ExchangeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Route(path = "/mine/ExchangeActivity")
public class ExchangeActivity extends MyBaseActivity<ExchangePresenter>
        implements ExchangeContract.View {

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.edt)
    EditText edt;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;
    @BindView(R2.id.rl_exchange)
    View rlExchange;
    @BindView(R2.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R2.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.sb_exchange)
    SuperButton sbExchange;
    @BindView(R2.id.tv_exchange)
    TextView tvExchange;
    @BindView(R2.id.tv_exchange_hint)
    TextView tvExchangeHint;
    @BindView(R2.id.mRecyclerView)
    RecyclerView recyclerView;
    /**
     * Filled from the "key" and "title" intent extras when initData calls
     * ARouter.getInstance().inject(this); before that call they hold field defaults.
     */
    @Autowired(name = "key")
    int key;
    @Autowired(name = "title")
    String title;

    private ProgresDialog progresDialog;
    private ExchangeListAdapter mAdapter;
    /**
     * The trimmed input at the last lookup click, recorded before the request. It is copied into
     * shownCode only when that lookup returns a non-null entity.
     */
    private String requestedCode;
    /**
     * Null until a lookup succeeds. It is the code passed to redeem, so editing the input after a
     * lookup does not change what gets redeemed.
     */
    private String shownCode;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity; this is how mPresenter is set before initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_exchange;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything reads key or title, because it copies the intent extras into
        // them.
        ARouter.getInstance().inject(this);
        setTitle("兑换中心");
        progresDialog = new ProgresDialog(this);
        initRecyclerView();
        KeyboardUtil.showInputKeyboard(this, edt);
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the field rather than the Editable argument. Whitespace-only input counts
                // as empty, so typing "  " keeps the lookup button disabled.
                String s = edt.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    tvBtn.setEnabled(false);
                } else {
                    tvBtn.setEnabled(true);
                }
            }
        });
    }

    /**
     * Sets up the list and the refresh layout, then loads the first page. Pull-to-refresh is
     * switched off, so the list resets only through explicit loadData(true) calls, here and after
     * a redemption, while load-more still fetches later pages.
     */
    private void initRecyclerView() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivityF());
        mAdapter = new ExchangeListAdapter(R.layout.mine_item_exchange_list);
        ArmsUtils.configRecyclerView(recyclerView, linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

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
        smartRefreshLayout.setEnableRefresh(false);
        loadData(true);
    }

    /**
     * true asks for the first page and false for the next one. The presenter reports results
     * through loadRedeemList, whose isRefresh flag decides between replacing and appending.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getRedeemList(isRefresh);
    }


    @Override
    public void showLoading() {
        progresDialog.show();
    }

    /**
     * Runs when a request ends and also stops any refresh or load-more spinner. The null check
     * covers calls that arrive after the view bindings were cleared.
     */
    @Override
    public void hideLoading() {
        progresDialog.dismiss();
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void loadRedeemCodeInfoSuccess(RedeemCodeInfoEntity redeemCodeInfoEntity) {
        // A null entity means the code was not found. The panel is hidden and an error dialog is
        // shown, and shownCode keeps its previous value.
        if (redeemCodeInfoEntity != null) {
            shownCode = requestedCode;
            rlExchange.setVisibility(View.VISIBLE);
            tvShopName.setText(redeemCodeInfoEntity.getRedeemGoodsName());
            tvShopPrice.setText("原价" + MathUtil.keepMost2Decimal(redeemCodeInfoEntity.getOriginalPrice()) + "元");
            tvCode.setText("兑换码" + redeemCodeInfoEntity.getRedeemCode());

            // Status 0 shows the redeem button, while 1 and -1 hide it and show a fixed label. Any
            // other status changes neither view, so both keep whatever the previous lookup left.
            if (redeemCodeInfoEntity.getStatus() == 0) {
                sbExchange.setVisibility(View.VISIBLE);
                tvExchange.setVisibility(View.GONE);
            } else if (redeemCodeInfoEntity.getStatus() == 1) {
                sbExchange.setVisibility(View.GONE);
                tvExchange.setVisibility(View.VISIBLE);
                tvExchange.setText("已兑换");
            } else if (redeemCodeInfoEntity.getStatus() == -1) {
                sbExchange.setVisibility(View.GONE);
                tvExchange.setVisibility(View.VISIBLE);
                tvExchange.setText("已失效");
            }
        } else {
            rlExchange.setVisibility(View.GONE);
            YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "兑换码不存在");
        }
    }

    /**
     * A refresh replaces the adapter data and load-more appends to it. An empty refresh hides the
     * hint and leaves the no-more-data state as it was. A non-empty refresh shows the hint and
     * re-enables paging after an earlier finishLoadMoreWithNoMoreData.
     */
    @Override
    public void loadRedeemList(boolean isRefresh, List<RedeemCodeInfoEntity> data) {
        if (isRefresh) {
            mAdapter.setNewData(data);
            if (data == null || data.size() == 0) {
                tvExchangeHint.setVisibility(View.GONE);
            } else {
                tvExchangeHint.setVisibility(View.VISIBLE);
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // A null or empty next page ends paging. Load-more stays off until a non-empty refresh
            // calls resetNoMoreData.
            if ((data == null || data.size() == 0)) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(data);
            }
        }

    }

    /**
     * Marks the shown entry as redeemed locally, without another lookup, then reloads the list
     * from the first page.
     */
    @Override
    public void redeemSuccess() {
        sbExchange.setVisibility(View.GONE);
        tvExchange.setVisibility(View.VISIBLE);
        tvExchange.setText("已兑换");

        loadData(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @OnClick({R2.id.tv_btn, R2.id.sb_exchange})
    public void onViewClicked(View view) {
        // Without a saved token, either button sends the user to the login flow and nothing else
        // runs.
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            Utils.sA2LoginPrelusion(this, "setting");
            return;
        }

        int i = view.getId();
        // Saves the trimmed input as requestedCode before the request, so the success callback can
        // record which code the panel shows.
        if (i == R.id.tv_btn) {
            String s = edt.getText().toString().trim();
            requestedCode = s;
            mPresenter.getRedeemCodeInfo(s);
        } else if (i == R.id.sb_exchange) {
            // Redemption runs only from the dialog's ensure callback, and it uses shownCode as it
            // is at the moment of confirming.
            ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
            confirmAlertDialog.setContent("确定兑换？");
            confirmAlertDialog.setCancel("取消");
            confirmAlertDialog.setEnsure("确定");
            confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                @Override
                public void ensure() {
                    // The code redeemed is the one whose lookup is shown in the result panel,
                    // regardless of later edits to the input.
                    mPresenter.redeem(shownCode);
                }
            });
            confirmAlertDialog.show();
        }
    }

    /**
     * Serves as the context for the layout manager, the dialogs and the error dialog.
     */
    @Override
    public Activity getActivityF() {
        return ExchangeActivity.this;
    }
}
