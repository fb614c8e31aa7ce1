/*
 * Shows check-in records: four share-video totals at the top and a pageable record list below. The
 * list is filtered by a platform name from the search box and by a date range from a dialog. Each
 * reload goes through loadData, which asks the presenter for the totals and for a page of records
 * using the current nickName, lastTimeBegin and lastTimeEnd. Results come back through
 * loadShareVideoStatis and loadRecordList. Pull-to-refresh, a submitted search, clearing the name
 * and a date choice all reload from the first page, while load-more appends to the list.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerPunchingCardRecordComponent;
import com.gallavio.td_mine.mvp.contract.PunchingCardRecordContract;
import com.gallavio.td_mine.mvp.model.entity.VideoStatisEntity;
import com.gallavio.td_mine.mvp.presenter.PunchingCardRecordPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.PunchingCardRecordListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.RecordListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;

import timber.log.Timber;

/**
 * ARouter starts this screen by this path string; initData calls ARouter's inject on the instance
 * as well.
 */
@Route(path = "/mine/PunchingCardRecordActivity")
public class PunchingCardRecordActivity extends MyBaseActivity<PunchingCardRecordPresenter> implements PunchingCardRecordContract.View {

    /**
     * 50年时间——毫秒
     */
    private final static long FIFTY_YEARS = 1576800000000L;
    /**
     * ButterKnife fills these fields by id when the layout is bound; annotations take R2 constants
     * because R ids in a library module are not compile-time constants.
     */
    @BindView(R2.id.public_toolbar)
    View publicToolbar;
    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.edt)
    EditText edt;
    @BindView(R2.id.tv_play)
    TextView tvPlay;
    @BindView(R2.id.tv_like)
    TextView tvLike;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.tv_transpond)
    TextView tvTranspond;
    @BindView(R2.id.iv_delete)
    View ivDelete;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.ll_total)
    View llTotal;
    @BindView(R2.id.tv_total)
    TextView tvTotal;
    @BindView(R2.id.tabLayout)
    View tabLayout;
    /**
     * 平台名称
     */
    private String nickName;
    /**
     * Created once in initRecyclerView; loadRecordList replaces its data on refresh and appends to
     * it on load-more.
     */
    private PunchingCardRecordListAdapter mAdapter;
    /**
     * The date filter as yyyy-MM-dd strings, set together by the date dialog; both stay null until
     * a range is chosen and are passed to the presenter as they are.
     */
    private String lastTimeBegin;
    private String lastTimeEnd;
    /**
     * Placeholder inflated once from noDataLayout1; loadRecordList shows it only when a refresh
     * returns no rows.
     */
    private View noDataView;


    /**
     * Swaps toolbar and tab backgrounds between white and transparent or rounded as the app bar
     * collapses and expands.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = (appBarLayout, verticalOffset) -> {
        // For example, with a scroll range of 300 px an offset of -300 counts as collapsed, and
        // any offset from 0 to -299 counts as expanded.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            //折叠状态
            publicToolbar.setBackgroundResource(R.color.public_white);
            tabLayout.setBackgroundResource(R.color.public_white);
        } else {
            //展开状态
            publicToolbar.setBackgroundResource(R.color.public_color_transparent);
            tabLayout.setBackgroundResource(R.drawable.shape_popup_white_bg_12dp);
        }
    };
    /**
     * 日期选择默认开始时间（毫秒）
     */
    private long mLastTime = System.currentTimeMillis();
    /**
     * 日期选择默认结束时间（毫秒）
     */
    private long mLastFinishTime = System.currentTimeMillis();

    /**
     * Builds the Dagger component from the app component and this view, then injects into this
     * activity; loadData calls mPresenter, so it needs this injection first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPunchingCardRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_punching_card_record;
    }

    /**
     * The steps run in order: route injection and status bar setup, then the app bar listener,
     * then initRecyclerView (which also starts the first load), then the search box listeners.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)//默认为false，当状态栏为亮色时应设置为true
                .init();
        // Lets ImmersionBar adjust publicToolbar for the status bar height, so the toolbar is not
        // drawn underneath it.
        ImmersionBar.setTitleBar(this, publicToolbar);
        setTitle("打卡记录");
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
        initRecyclerView();
        initListener();
    }

    /**
     * 加载数据
     */
    public void loadData(boolean isRefresh) {
        //视频统计
        mPresenter.getShareVideoStatis();
        //视频列表
        mPresenter.getRecordList2(isRefresh, lastTimeBegin, lastTimeEnd, nickName);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so the resulting view is kept in noDataView and
        // toggled from then on instead of inflating again.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);

        mAdapter = new PunchingCardRecordListAdapter(R.layout.mine_item_punching_card_record_list);
        ArmsUtils.configRecyclerView(mRecyclerView, new FullyLinearLayoutManager(this.getActivityF()));
        mRecyclerView.setAdapter(mAdapter);

        //加载GIF
        ImageUtil.loadGif(this.getActivityF(), R.mipmap.public_icon_loading, iv);
        // Pull-to-refresh reloads the totals and the first page, and loadRecordList then replaces
        // the list.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        // Load-more passes false, so the presenter fetches the next page and loadRecordList
        // appends it.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // The first load runs only after both listeners are set, so the initial result arrives
        // with the adapter and refresh layout ready.
        loadData(true);
    }

    private void initListener() {
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon follows whether the box holds text, including after iv_delete
                // clears it with setText("").
                if (s.length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });

        // A search runs only on the keyboard's search action; false is returned on every path, so
        // the action is not reported as consumed.
        edt.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                String input = edt.getText().toString().trim();

                // A blank search is rejected without reloading, and nickName keeps the previous
                // name filter so refresh and paging stay consistent with the list shown.
                if (TextUtils.isEmpty(input)) {
                    // 关闭输入法
                    KeyboardUtil.closeInputKeyboard(this.getActivityF(), v);
                    ToastUtil.showToast("请输入平台名称");

                    return false;

                } else {
                    //关闭输入法
                    KeyboardUtil.closeInputKeyboard(this.getActivityF(), v);
                    // nickName changes only on a non-blank submitted search, so typing without
                    // submitting leaves the filter that refresh and paging use unchanged.
                    nickName = input;
                    //当前输入框失去焦点
                    v.clearFocus();
                    //搜索
                    loadData(true);
                }
            }
            return false;
        });
    }

    @Override
    public void showLoading() {
        // Logs only; nothing visible is shown while loading.
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // Skips the calls once the bound views are cleared. It ends both indicators because one
        // callback serves refresh and load-more alike.
        if (smartRefreshLayout == null) {
            return;
        }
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

    /**
     * isRefresh says whether this page replaces the list or extends it; total is shown only when a
     * refresh returns rows.
     */
    @Override
    public void loadRecordList(boolean isRefresh, List<RecordListEntity> data, String total) {
        if (isRefresh) {
            // 刷新时替换列表数据
            mAdapter.setNewData(data);
            // An empty refresh shows the placeholder and writes "0" instead of the total passed
            // in.
            if (data == null || data.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                llTotal.setVisibility(View.VISIBLE);
                tvTotal.setText("0");
            } else {
                noDataView.setVisibility(View.GONE);
                llTotal.setVisibility(View.VISIBLE);
                tvTotal.setText(total);
                if (smartRefreshLayout == null) {
                    return;
                }
                // Lets load-more work again after an earlier empty page turned it off.
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            //没有分页数据时
            if (data == null || data.size() == 0) {
                // An empty next page turns load-more off: if page 3 returns nothing, it stays off
                // until a refresh with rows calls resetNoMoreData.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                mAdapter.addData(data);
            }
        }
    }

    @Override
    public void loadShareVideoStatis(VideoStatisEntity data) {
        // A null result leaves the previously shown totals in place.
        if (data != null) {
            //总评论数
            tvComment.setText(data.getTotalCommentCount());
            //总点赞数
            tvLike.setText(data.getTotalDiggCount());
            //总播放数
            tvPlay.setText(data.getTotalPlayCount());
            //总转发数
            tvTranspond.setText(data.getTotalForwardCount());
        }
    }

    @Override
    public Activity getActivityF() {
        // Returns this activity, which the helpers in this class take as their Activity or
        // Context.
        return this;
    }

    public void showDate() {
        // The allowed range is now plus or minus FIFTY_YEARS, which is 1,576,800,000,000 ms, or 50
        // × 365 days with leap days not counted.
        DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                //年月日类型
                .setType(Type.YEAR_MONTH_DAY)
                //标题
                .setTitleStringId("请选择日期")
                //限制开始时间
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                //限制结束时间
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                //默认选中时间
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                //回调
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog timePickerView, long beginMilliseconds, long endMilliseconds) {
                        // Zero for either bound is treated as no selection, and both filter
                        // strings are then cleared.
                        if (beginMilliseconds != 0 && endMilliseconds != 0) {
                            //有时间选择
                            lastTimeBegin = DateUtils.formatLongToTimeStr(beginMilliseconds, "yyyy-MM-dd");
                            lastTimeEnd = DateUtils.formatLongToTimeStr(endMilliseconds, "yyyy-MM-dd");
                            // The label reads as the start date, a tilde and the end date, in the
                            // same yyyy-MM-dd form sent to the presenter.
                            tvTime.setText(lastTimeBegin + "~" + lastTimeEnd);

                        } else {
                            //没有时间选择，清空时间选择框
                            lastTimeBegin = null;
                            lastTimeEnd = null;
                            tvTime.setText("创建时间");
                        }
                        // Both setting and clearing the range reload from the first page, so the
                        // list always matches the label.
                        loadData(true);
                    }


                })
                //是否重置
                .setReset(true)
                //创建对象
                .build();
        // The dialog is shown under the tag year_month_day only when it is not already added to
        // the fragment manager.
        if (dialog != null && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "year_month_day");
        }
    }

    /**
     * The annotation lists R2 ids, while the branches below compare against R ids, as ButterKnife
     * needs in a library module.
     */
    @OnClick({R2.id.public_toolbar_back, R2.id.cv_search, R2.id.iv_delete, R2.id.ll_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.public_toolbar_back) {
            //关闭键盘
            KeyboardUtil.closeInputKeyboard2(this.getActivityF(), edt);
            finish();
        } else if (id == R.id.cv_search) {
            edt.requestFocus();
            // Moves the caret to the end of the existing text before the keyboard opens; the
            // search itself runs on the keyboard's search action.
            edt.setSelection(edt.getText().toString().length());
            //打开输入法，且查找Edit焦点
            KeyboardUtil.showInputKeyboard(this.getActivityF(), edt);
        } else if (id == R.id.iv_delete) {
            edt.setText("");
            // Clearing sets nickName to an empty string, not null, and reloads from page one with
            // that value as the name filter.
            nickName = "";
            loadData(true);
        } else if (id == R.id.ll_time) {
            showDate();
        }
    }
}
