/*
 * Shows a team-detail screen: a header with invite and share-group counts, and a paged, filterable
 * list of team members. The header values arrive as intent extras through ARouter injection and
 * are later refreshed from the statistics API, and both paths render through show(). Every list
 * request goes through loadData, which forwards the current identity, sort and date filters to the
 * presenter. The presenter answers via loadTeamDetailList, which replaces the list on a first-page
 * load and appends on load-more. Adding or removing a member from the share group reloads both the
 * list and the header.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerTeamDetailComponent;
import com.gallavio.td_mine.mvp.contract.TeamDetailContract;
import com.gallavio.td_mine.mvp.model.entity.TeamDetailListEntity;
import com.gallavio.td_mine.mvp.presenter.TeamDetailPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.TeamDetailListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.OuterGroupUserStatisEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * ================================================
 * * 团队详情
 * *
 * ================================================
 */
@Route(path = "/mine/TeamDetailActivity")
public class TeamDetailActivity extends MyBaseActivity<TeamDetailPresenter> implements TeamDetailContract.View {

    /**
     * Roughly 50 years in milliseconds (1576800000000 / 1000 / 86400 / 365 = 50), so the date
     * picker spans about fifty years either side of now.
     */
    private static final long FIFTY_YEARS = 1576800000000L;

    @BindView(R2.id.iv_code)
    ImageView ivCode;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_screen)
    TextView tvScreen;
    @BindView(R2.id.tv_default)
    TextView tvDefault;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R2.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout)
    ViewStub noNetLayout1;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.iv)
    ImageView iv;
    //异步加载的进度条
    private ProgresDialog progresDialog;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    TeamDetailListAdapter mAdapter;
    @BindView(R2.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R2.id.tv_invite)
    View tvInvite;
    private View noNetView;
    private View noDataView;
    private ArrayList<String> options1Items = new ArrayList<>();//全部、商家、达人、游客
    private ArrayList<String> options1Items2 = new ArrayList<>();//默认排序、邀请时间最新、团长分享赚高到低
    /**
     * Stays null while the "all" option is chosen, and is passed as null to the list request in
     * that case.
     */
    private String identityType;//全部、商家、达人、游客
    /**
     * Stays null for the default order; the other two choices set "1" or "2".
     */
    private String sortType;//默认排序、邀请时间最新、团长分享赚高到低

    /**
     * Assigned only here, so the date dialog always opens preselected at the moment this activity
     * was created.
     */
    private long mLastTime = System.currentTimeMillis();    //初始显示的开始时间
    private long mLastFinishTime = System.currentTimeMillis();  //初始显示的结束时间


    @Autowired(name = "money")
    String money;   //分享金额
    @Autowired(name = "people")
    String people;  //邀请人数

    @Autowired(name = "shareGroupMemberNum")
    String shareGroupMemberNum; //已加入分享赚人数
    @Autowired(name = "shareGroupMemberNumMax")
    String shareGroupMemberNumMax;  //分享赚最大可加入人数

    @Autowired(name = "geekMentorEffective")
    String geekMentorEffective;

    /**
     * Set as yyyy-MM-dd strings by the date dialog, and reset to null when it returns a zero start
     * or end.
     */
    private String beginDate;
    private String endDate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter,
        // mLayoutManager and mAdapter, all of which initData relies on.
        DaggerTeamDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_team_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills the @Autowired fields from the intent extras; it has to run before
        // setGeekMentorEffective and show() below read them.
        ARouter.getInstance().inject(this);

        setTitle("团队详情");
        progresDialog = new ProgresDialog(getActivityF());

        // This call already issues the first list request through loadData(true), before the
        // adapter is attached and before its click listener and mentor flag are set.
        initRecyclerView();

        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClick(new TeamDetailListAdapter.OnItemClickListener() {
            @Override
            public void add(int position, String shareNumber) {
                // A successful add comes back through addShareGroupSuccess, which reloads the list
                // and the header.
                mPresenter.addShareGroup(shareNumber);
            }

            @Override
            public void delete(int position, String shareNumber) {
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                confirmAlertDialog.setContent("移除之后不享受该下级的分享赚收益，确定操作？");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("确定");
                confirmAlertDialog.setRightTextColor(getResources().getColor(R.color.public_color_4A98FF));
                // The share group is left unchanged when the user cancels; removal is requested
                // only on confirm.
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        mPresenter.removeShareGroup(shareNumber);
                    }
                });
                confirmAlertDialog.show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setGeekMentorEffective(geekMentorEffective);
        show();
    }

    /**
     * Renders the two header lines. Each line is written only when both of its values are
     * non-empty, so otherwise the line keeps its previous text. The visibility of the share-count
     * line depends only on geekMentorEffective.
     */
    private void show() {
        //邀请人数
        if (!TextUtils.isEmpty(people) && !TextUtils.isEmpty(money)) {
            String s = "成功邀请 " + people + " 人，团长分享赚 " + money + " 元";
            SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
            // The span offsets are counted in characters. For example, people "12" and money "3.5"
            // give a 21-character string, with orange at [5,7) for "12" and at [16,19) for "3.5",
            // because the money span ends two characters before the end.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_FD6E02)),
                    "成功邀请 ".length(), "成功邀请 ".length() + people.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_FD6E02)),
                    s.length() - " 元".length() - money.length(), s.length() - " 元".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvInviteNum.setText(spannableString);
        }

        //分享赚人数
        if (!TextUtils.isEmpty(shareGroupMemberNum) && !TextUtils.isEmpty(shareGroupMemberNumMax)) {
            String s = "分享赚团队 " + shareGroupMemberNum + "/" + shareGroupMemberNumMax + " 人";
            SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_FD6E02)),
                    "分享赚团队 ".length(), "分享赚团队 ".length() + shareGroupMemberNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The grey span also covers the slash. For example, "3" and "10" give "分享赚团队 3/10 人"
            // with a length of 12, so the orange span is [6,7) and the grey span is [12-1-2-2,
            // 12-2) = [7,10), which is "/10".
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_999999)),
                    s.length() - "/".length() - " 人".length() - shareGroupMemberNumMax.length(), s.length() - " 人".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvShareNum.setText(spannableString);
        }

        // Only the exact string "true" shows the line; null or any other value hides it.
        if ("true".equals(geekMentorEffective)) {
            tvShareNum.setVisibility(View.VISIBLE);
        } else {
            tvShareNum.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the team statistics again, overwrites the five header fields and calls show(). The
     * request runs on the io scheduler with up to three retries spaced by a delay. The second
     * subscribeOn puts doOnSubscribe on the main thread, so the progress dialog is shown there,
     * and doFinally dismisses the dialog on success and on error alike.
     */
    public void getOuterGroupUserStatis(){
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class)
                .getOuterGroupUserStatis()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<OuterGroupUserStatisEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<OuterGroupUserStatisEntity, Object> result) {
                        // The code is compared as the string "200"; any other code only toasts the
                        // server message and leaves the header unchanged.
                        if ("200".equals(result.getCode())) {
                            // A successful response without data returns without touching the
                            // header or calling show().
                            if (result.getData() == null) {
                                return;
                            }
                            // All four counts go through keepMost2Decimal before display, and the
                            // mentor flag is copied as is.
                            money = MathUtil.keepMost2Decimal(result.getData().getTotalBenefitAmout());
                            people = MathUtil.keepMost2Decimal(result.getData().getTotalMemberNum());
                            shareGroupMemberNum = MathUtil.keepMost2Decimal(result.getData().getShareGroupMemberNum());
                            shareGroupMemberNumMax = MathUtil.keepMost2Decimal(result.getData().getShareGroupMemberNumMax());
                            geekMentorEffective = result.getData().getGeekMentorEffective();
                            show();
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a snackbar appears, and the header keeps its old values.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * true asks for the first page, which replaces the list; false asks for the next page, which
     * appends. The current filter fields are sent with each request and may be null.
     */
    public void loadData(boolean pullToRefresh) {
        mPresenter.getTeamDetailList(pullToRefresh, beginDate, endDate, identityType, sortType);
    }

    private void initRecyclerView() {
        // ViewStub.inflate can run only once per stub, so this method must not be called a second
        // time.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries from the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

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
        // Pull-to-refresh is turned off, so the first page is reloaded only through the filters,
        // the share-group actions or the no-network view, while load-more stays active.
        smartRefreshLayout.setEnableRefresh(false);
        loadData(true);
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // When the refresh layout is not bound this returns at once, before the progress dialog is
        // dismissed.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both calls are made because the same hide path ends a first-page load and a load-more
        // alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (progresDialog != null) {
            progresDialog.dismiss();
        }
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
    public void loadTeamDetailList(boolean pullToRefresh, List<TeamDetailListEntity> list) {
        // A first-page load replaces the adapter data, and the empty view shows when the list is
        // null or empty.
        if (pullToRefresh) {
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }

                // Re-enables load-more after an earlier page reported that no more data was left.
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // A load-more with no rows marks the end of paging; otherwise the rows are appended.
            // Both branches return, so the scroll to the top happens only after a first-page load.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                mAdapter.addData(list);
                return;
            }
        }

        //首页列表加载后滚回ScrollView顶部
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        }, 250);
    }

    @Override
    public void addShareGroupSuccess() {
        ToastUtil.showToast("加入成功");
        // Reloads the first page, because membership changes affect the list rows, and refetches
        // the header counts.
        loadData(true);
        getOuterGroupUserStatis();
    }

    @Override
    public void removeShareGroupSuccess() {
        ToastUtil.showToast("移除成功");
        loadData(true);
        getOuterGroupUserStatis();
    }

    private void showOptionsPicker() {
        // The list is cleared first so that opening the picker again does not duplicate the four
        // labels.
        options1Items.clear();
        options1Items.add("全部");
        options1Items.add("商家");
        options1Items.add("达人");
        options1Items.add("游客");

        OptionsPickerView optionsPickView = new OptionsPickerBuilder(getActivityF(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen label is mapped to the identityType code sent to the server: "1", "3"
                // or "0", or null for all. The list then reloads from the first page.
                if ("商家".equals(options1Items.get(options1))) {
                    identityType = "1";
                    tvScreen.setText("商家");
                } else if ("达人".equals(options1Items.get(options1))) {
                    identityType = "3";
                    tvScreen.setText("达人");
                } else if ("游客".equals(options1Items.get(options1))) {
                    identityType = "0";
                    tvScreen.setText("游客");
                } else if ("全部".equals(options1Items.get(options1))) {
                    identityType = null;
                    tvScreen.setText("全部");
                }
                loadData(true);
            }
        }).build();

        optionsPickView.setPicker(options1Items);
        optionsPickView.show();
    }

    private void showOptionsPicker2() {
        options1Items2.clear();
        options1Items2.add("默认排序");
        options1Items2.add("邀请时间最新");
        options1Items2.add("团长分享赚高到低");

        OptionsPickerView optionsPickView = new OptionsPickerBuilder(getActivityF(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if ("邀请时间最新".equals(options1Items2.get(options1))) {
                    sortType = "1";
                    tvDefault.setText("邀请时间最新");
                } else if ("团长分享赚高到低".equals(options1Items2.get(options1))) {
                    sortType = "2";
                    // The button shows a shortened label for this option.
                    tvDefault.setText("团长分享赚...");
                } else if ("默认排序".equals(options1Items2.get(options1))) {
                    sortType = null;
                    tvDefault.setText("默认排序");
                }
                loadData(true);
            }
        }).build();

        optionsPickView.setPicker(options1Items2);
        optionsPickView.show();
    }


    /**
     * Opens a start/end date picker covering FIFTY_YEARS either side of now. A zero start or end
     * time clears the date filter and restores the placeholder text; otherwise both dates are
     * stored as yyyy-MM-dd and shown as "begin~end". Each choice reloads the first page.
     */
    public void showDate() {
        DateScrollerDialog dateDialog = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog dialog, long startTime, long endTime) {
                        if (startTime == 0 || endTime == 0) {
                            beginDate = null;
                            endDate = null;
                            tvTime.setText("注册日期");
                        } else {
                            beginDate = (DateUtils.formatLongToTimeStr(startTime, "yyyy-MM-dd"));
                            endDate = (DateUtils.formatLongToTimeStr(endTime, "yyyy-MM-dd"));
                            tvTime.setText(beginDate + "~" + endDate);
                        }
                        loadData(true);
                    }
                }).setReset(true).build();

        if (dateDialog != null && !dateDialog.isAdded()) {
            dateDialog.show(getSupportFragmentManager(), "year_month_day");
        }
    }

    @OnClick({R2.id.tv_code, R2.id.ll_screen, R2.id.ll_default, R2.id.ll_time})
    public void onViewClicked(View view) {
        // The dispatch compares against R.id values because they are the ids the views carry at
        // runtime; the R2 ids are used in the annotations.
        int viewId = view.getId();
        if (viewId == R.id.tv_code) {
        } else if (viewId == R.id.ll_screen) {
            showOptionsPicker();
        } else if (viewId == R.id.ll_default) {
            showOptionsPicker2();
        } else if (viewId == R.id.ll_time) {
            showDate();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
