/*
 * Shows a searchable, sortable, pageable list of operators, with header totals and a scrolling
 * notice marquee, and lets the user open, bind or unbind an operator. Search, sort choice,
 * pull-to-refresh, load-more, the retry view and successful bind or unbind all go through
 * loadData. loadData asks the presenter for notices, stats and one list page, filtered by the
 * shared realName and sortType fields. The presenter answers through the IdcSquareContract.View
 * callbacks, which fill the marquee, the totals and the adapter. Refresh and load-more are
 * switched off while the keyboard or sort dropdown is open and switched back on when it closes.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerIdcSquareComponent;
import com.gallavio.td_task.mvp.contract.IdcSquareContract;
import com.gallavio.td_task.mvp.model.entity.IdcSquareEntity;
import com.gallavio.td_task.mvp.model.entity.IdcSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;
import com.gallavio.td_task.mvp.presenter.IdcSquarePresenter;
import com.gallavio.td_task.mvp.ui.adapter.IdcSquareListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;
import me.jessyan.armscomponent.commonsdk.entity.VerticalMarqueeInfo;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Opened through ARouter by this path; the "id" extra it carries lands in idcId.
 */
@Route(path = "/task/IdcSquareActivity")
public class IdcSquareActivity extends MyBaseActivity<IdcSquarePresenter> implements IdcSquareContract.View {

    @BindView(2131427784)
    ImageView iv;
    /**
     * Supplied, along with mAdapter and mPresenter, by the Dagger component built in
     * setupActivityComponent.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    IdcSquareListAdapter mAdapter;
    @BindView(R2.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.tv_total_idc)
    TextView tvTotalIdc;
    @BindView(R2.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R2.id.btn_sort)
    DropdownButton btnSort;
    @BindView(R2.id.lv_sort)
    DropdownColumnView lvSort;
    @BindView(R2.id.verticalMarqueeView)
    VerticalMarqueeView verticalMarqueeView;

    /**
     * These single-entry lists are handed to DropdownUtils, so they must be filled before
     * initDropDownView runs.
     */
    List<DropdownButton> buttons = new ArrayList<>();
    List<DropdownColumnView> columnViews = new ArrayList<>();
    /**
     * Sort options; the id of the chosen one becomes sortType.
     */
    List<DropdownItemObject> item1 = new ArrayList<>();
    @BindView(R2.id.mask)
    View mask;

    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;
    private View noDataView;
    @BindView(R2.id.no_net_layout)
    ViewStub noNetLayout1;
    private View noNetView;

    /**
     * Set by ARouter.inject in initData from the "id" intent extra.
     */
    @Autowired(name = "id")
    int idcId;
    private ProgresDialog progresDialog;
    /**
     * Search text from the keyboard search action; null until the first search, and sent with
     * every list request.
     */
    private String realName;
    /**
     * Chosen sort id as text, e.g. "2" for the customer-rating option; null until onSingleChanged
     * fires.
     */
    private String sortType;
    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rl_search)
    View rlSearch;

    @BindView(R2.id.tv_buy)
    View tvBuy;
    private ConfirmAlertDialog mConfirmAlertDialog;

    /**
     * Runs on the "pay_wx_pay_success" EventBus tag, and reloads user info only when a login token
     * is stored.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message msg) {
        //微信支付成功
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            mPresenter.getUserBasic();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component for this view and injects the presenter, layout manager and
        // adapter.
        DaggerIdcSquareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_idc_square;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before idcId is read, because this copies the "id" extra into it.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        // Offsets headerParent by the status bar height so the title is not drawn under the status
        // bar.
        ImmersionBar.setTitleBar(this, headerParent);

        tvTitle.setText("运营师广场");

        progresDialog = new ProgresDialog(getActivityF());

        // Switches the header background as the app bar collapses; see mOnOffsetChangedListener.
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);

        // Filled here, ahead of initDropDownView, which reads these lists.
        buttons.add(btnSort);
        columnViews.add(lvSort);

        initDropDownView();

        item1.add(new DropdownItemObject(0, "默认排序", "默认排序"));
        item1.add(new DropdownItemObject(1, "合作商家从高到低", "合作商家从高到低"));
        item1.add(new DropdownItemObject(2, "客户评分从高到低", "客户评分从高到低"));
        item1.add(new DropdownItemObject(3, "从业经验从高到低", "从业经验从高到低"));
        lvSort.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject object) {
                // The default option shows unhighlighted. Any other label longer than four
                // characters is cut to three plus an ellipsis: "合作商家从高到低" (8 chars) shows as
                // "合作商...".
                btnSort.setShowSelectColor(false);
                if ("默认排序".equals(object.getText())) {
                    btnSort.setText("默认排序");
                } else {
                    btnSort.setShowSelectColor(true);

                    btnSort.setText(object.getText());

                    if (object.getText() != null && object.getText().length() > 4) {
                        String s = object.getText().substring(0, 3) + "...";
                        btnSort.setText(s);
                    }
                }

                // The id is stored as text, e.g. 3 becomes "3", and a fresh first page is loaded
                // with the new order.
                sortType = object.getId() + "";
                loadData(true);
            }
        }).setSingleRowList(item1, 0).setButton(btnSort).show();
        // Starts on the default label, matching row index 0 passed to setSingleRowList.
        btnSort.setText("默认排序");

        // Must run only once, because a ViewStub can be inflated only once.
        initRecyclerView();

        mRecyclerView.setAdapter(mAdapter);

        initListener();

        // First load, with realName and sortType both still null.
        loadData(true);
    }

    private void initListener() {
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key reloads. Returning false leaves the action unconsumed for
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // trim sends a blank entry as an empty string rather than null, replacing any
                    // earlier search.
                    realName = etName.getText().toString().trim();
                    v.clearFocus();
                    KeyboardUtil.closeInputKeyboard(getActivityF(), v);
                    loadData(true);
                }
                return false;
            }
        });

        KeyboardUtil.getInstance().setKeyboardListener(getActivityF(), new KeyboardUtil.OnKeyboardListener() {
            @Override
            public void onKeyboardShow(int heightDiff) {
                // While the keyboard is up, pull-to-refresh and load-more are off and the app bar
                // collapses. onKeyboardHide turns them back on.
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);

                ablBar.setExpanded(false);
            }

            @Override
            public void onKeyboardHide(int keyboardHeight) {
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);

                // Making tvBuy focusable and giving it focus pulls focus off etName once the
                // keyboard closes.
                tvBuy.setFocusable(true);
                tvBuy.setFocusableInTouchMode(true);
                tvBuy.requestFocus();
            }
        });

        // Routes row taps to detail, sign, bind and unbind; bind and unbind ask for confirmation
        // before calling the presenter.
        mAdapter.setOnItemClick(new IdcSquareListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String idcId) {
                Utils.sA2IdcDetail(getActivityF(), idcId);
            }

            @Override
            public void signed(String contractId) {
                mPresenter.getContractSignPageUrl(contractId);
            }

            @Override
            public void bind(final String userId) {
//                token为空表示未登录，则跳转登录页
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                    return;
                }

                // Identity "0" with saved type "1" sends the user to the name-card page instead of
                // binding.
                String identity = DataHelper.getStringSF(getActivityF(), "identity_type");
                String save = DataHelper.getStringSF(getActivityF(), "save_identity_type");
                if ("0".equals(identity) && "1".equals(save)) {
                    Utils.sA2AddMerchantNameCard(getActivityF(), 1, "");
                    return;
                }

                String memberIdentity = DataHelper.getStringSF(getActivityF(), "member_identity");
//                3为会员
                if ("3".equals(memberIdentity)) {
                    // Each tap creates a new dialog and replaces the stored reference. bindIdc is
                    // sent only on confirm.
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("确定绑定？");
                    mConfirmAlertDialog.setCancel("取消");
                    mConfirmAlertDialog.setEnsure("确定");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            mPresenter.bindIdc(userId);
                        }
                    });
                    mConfirmAlertDialog.show();
                } else {
//                    非会员，跳转会员页面
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("你还没成为会员，请先购买会员");
                    mConfirmAlertDialog.setCancel("取消");
                    mConfirmAlertDialog.setEnsure("购买会员");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Utils.sA2MemberSquare(getActivityF(), 0);
                        }
                    });
                    mConfirmAlertDialog.show();
                }
            }

            @Override
            public void unBind(final String userId) {
                // The unbind request is sent only when the user confirms.
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("确定取消绑定？");
                mConfirmAlertDialog.setCancel("取消");
                mConfirmAlertDialog.setEnsure("确定");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        mPresenter.unBindIdc(userId);
                    }
                });
                mConfirmAlertDialog.show();
            }
        });
    }

    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Fully collapsed means the offset's magnitude equals the scroll range. With a range
            // of 300, an offset of -300 gives white and -299 stays transparent.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                //滑动到最顶部
                headerParent.setBackgroundResource(R.color.public_white);
            } else {
                //其他情况
                headerParent.setBackgroundResource(R.color.public_color_transparent);
            }
        }
    };

    /**
     * Enables refresh and load-more, restores the app-bar scroll flags, and wires the dropdown to
     * buttons, columnViews and mask, which must already be filled.
     */
    private void initDropDownView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        banAppBarScroll(true);

        DropdownUtils.initFragment(getActivityF(), this, buttons, columnViews, mask);
        ViewUtils.injectFragmentViews(this, buttons, columnViews, mask);
        DropdownUtils.setOnVisibilityListener(new DropdownUtils.OnVisibilityListener() {
            @Override
            public void show() {
                // While the dropdown panel is open, list gestures are off and the app bar
                // collapses. hide restores the gestures and the scroll flags.
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);

                ablBar.setExpanded(false);
            }

            @Override
            public void hide() {
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);

                banAppBarScroll(true);
            }
        });
    }

    /**
     * With true, the app bar's first child scrolls with the content until it collapses to its
     * minimum height. Every call in this class passes true.
     */
    private void banAppBarScroll(boolean isScroll) {
        //拿到AppBarLayout下第一个子View的布局参数
        View mToolbar = ablBar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
        //是否准许滚动
        if (isScroll) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            // Setting the params back on the view makes the new flags take effect.
            mToolbar.setLayoutParams(params);
        } else {
            params.setScrollFlags(0);
        }
    }

    // 初始化RecycleView
    private void initRecyclerView() {
        // Both placeholder views start hidden; loadIdcSquare shows noDataView when a refresh
        // returns nothing.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);

        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);

        // Tapping the no-network view retries with a fresh first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        // Plays the loading GIF in iv.
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        // Refresh passes true to start from the first page; load-more passes false so results are
        // appended.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }

    /**
     * Every call reloads notices and stats as well. Only the list request gets isRefresh, with the
     * current realName and sortType.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getIdcNoticeList();
        mPresenter.getIdcSquareStats();
        mPresenter.getIdcSquare(isRefresh, realName, sortType);
    }

    @Override
    public void showLoading() {
        // Relies on progresDialog created in initData.
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and load-more animations, since either may be running. Returns
        // early if the bound layout is null.
        progresDialog.dismiss();
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadIdcNoticeList(List<NoticeListEntity> list) {
        // Each notice becomes one marquee line: the operator name, work years with a 年 suffix, and
        // audit time. A null or empty list hides the marquee.
        if (list != null && list.size() > 0) {
            verticalMarqueeView.setVisibility(View.VISIBLE);
            List<VerticalMarqueeInfo> infoList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                NoticeListEntity entity = list.get(i);
                String yearNum = MathUtil.keepMost2Decimal(entity.getWorkYear());
                String year = yearNum + "年";
                VerticalMarqueeInfo info = new VerticalMarqueeInfo("运营师：" + entity.getName(), year, entity.getAuditTime() + "  入驻探店");
                infoList.add(info);
            }
            verticalMarqueeView.startWithList(infoList);
        } else {
            verticalMarqueeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadIdcSquareStatsSuccess(IdcSquareStatsEntity entity) {
        // A null entity leaves the earlier totals on screen.
        if (entity == null) {
            return;
        }

        tvTotalIdc.setText(MathUtil.keepMost2Decimal(entity.getOperatorNum()));
        tvTotalOrder.setText(MathUtil.keepMost2Decimal(entity.getOrderNum()));
    }

    @Override
    public void bindIdcSuccess() {
        ToastUtil.showToast("绑定成功");
        // A full reload shows the new bind state in the list.
        loadData(true);
    }

    @Override
    public void unBindIdcSuccess() {
        ToastUtil.showToast("解绑成功");
        loadData(true);
    }

    @Override
    public void loadIdcSquare(boolean isRefresh, List<IdcSquareEntity> list) {
        // A refresh replaces the adapter data and toggles the empty view. A load-more appends the
        // page or ends paging.
        if (isRefresh) {
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                // Clears an earlier no-more-data state so load-more works again after a refresh
                // with data.
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (list == null || list.size() == 0) {
                // An empty page stops load-more until a later refresh returns data.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void loadContractSignPageUrl(String url) {
        // Opens the signing page in a web view with an empty title.
        Utils.sA2WebViewActivity(getActivityF(), "", url);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts "appclick_task" after the default back handling; the back button in onViewClicked
        // posts the same tag.
        EventBus.getDefault().post(Message.obtain(), "appclick_task");
    }

    @OnClick({R2.id.iv_back, R2.id.tv_buy})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compares with R.id, while the annotation lists R2.id constants.
        if (id == R.id.iv_back) {
            EventBus.getDefault().post(Message.obtain(), "appclick_task");
            finish();
        } else if (id == R.id.tv_buy) {
            Utils.sA2MemberSquare(getActivityF(), 0);
        }
    }
}
