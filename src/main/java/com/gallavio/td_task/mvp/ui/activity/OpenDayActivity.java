/*
 * Shows a paged list of open-day events with pull-to-refresh and load-more, under a header whose
 * intro text depends on type (1 or 7). initData first reads type from the intent. It then builds
 * the placeholders and header, attaches the adapter and asks the presenter for data, which comes
 * back through loadOpenDay and hideLoading. Refresh, a tap on the no-network placeholder and a
 * "pay_wx_pay_success" event all call loadData(true); load-more calls loadData(false). Item taps
 * open the detail screen, and the apply and detail actions open an apply screen whose kind is
 * chosen from type.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerOpenDayComponent;
import com.gallavio.td_task.mvp.contract.OpenDayContract;
import com.gallavio.td_task.mvp.model.entity.OpenDayEntity;
import com.gallavio.td_task.mvp.presenter.OpenDayPresenter;
import com.gallavio.td_task.mvp.ui.adapter.OpenDayListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/*
 * 开放日列表
 * type 1 / 7 决定顶部简介文案和报名类型
 */
@Route(path = "/task/OpenDayActivity")
public class OpenDayActivity extends MyBaseActivity<OpenDayPresenter> implements OpenDayContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Inject
    OpenDayListAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.iv)
    ImageView iv;


    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    /**
     * Inflated once from noNetLayout1 in initRecyclerView; the ViewStub field cannot be used for
     * this view after that.
     */
    private View noNetView;

    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    private View noDataView;

    @BindView(R.id.tv_buy)
    View tvBuy;

    /**
     * Filled by ARouter.getInstance().inject in initData. Only 1 and 7 change behaviour: any other
     * value leaves the intro text blank and makes the apply and toDetail callbacks do nothing.
     */
    @Autowired(name = "type")
    int type;


    /**
     * Reloads the list through the refresh path when a message tagged "pay_wx_pay_success" is
     * posted; the message's content is not read.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        loadData(true);
    }

    /**
     * Injects mPresenter, mAdapter and mLayoutManager with this activity as the view; initData
     * uses all three, so it depends on this having run first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOpenDayComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_esoterica_merchant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before initRecyclerView and loadData, because both read type.
        ARouter.getInstance().inject(this);
        setTitle("开放日");
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
        tvBuy.setVisibility(View.GONE);


        mAdapter.setOnItemClick(new OpenDayListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id) {
                Utils.sA2OpenDayDetail(getActivityF(), id);

            }

            @Override
            public void apply(String id) {
                // Maps type 1 to apply kind 2 and type 7 to kind 3; e.g. type 7 with id "a1" calls
                // sA2Apply(activity, 3, "a1").
                if (type == 1) {
                    Utils.sA2Apply (getActivityF (), 2, id);
                } else if (type == 7) {
                    Utils.sA2Apply (getActivityF (), 3, id);
                }
            }

            @Override
            public void toDetail(String id) {
                // Uses the same mapping as apply, so this action opens the apply screen, not the
                // detail screen that onItemClick opens.
                if (type == 1) {
                    Utils.sA2Apply (getActivityF (), 2, id);
                } else if (type == 7) {
                    Utils.sA2Apply (getActivityF (), 3, id);
                }
            }
        });
    }

    /**
     * Passes isPull to the presenter together with type. Refresh paths pass true and load-more
     * passes false; the refresh flag given back to loadOpenDay decides whether results replace or
     * extend the list.
     */
    public void loadData(boolean isPull) {
        mPresenter.getOpenDay(isPull, type);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so this method must run only once per activity.
        // Both placeholders start hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        // Inflated with no parent and added as the adapter's header, so it scrolls with the list
        // above the items.
        View inflate = View.inflate(getActivityF(), R.layout.task_layout_open_day_top, null);

        TextView tvIntro = inflate.findViewById(R.id.tv_intro);

        if (type == 1) {
            tvIntro.setText("探店官方商家会员专享开放日，分享各行业干货知识，如（门店管理、锁客升单、线上营销、连锁招商、抖品牌打造等），更有行业头部品牌创始人分享及更具性价比的供应链对接。");
        } else if (type == 7) {
            tvIntro.setText("优秀运营案例分享，与运营大咖面对面交流，提升自身运营能力，同时给平台优秀的运营师进行嘉奖。");
        }

        mAdapter.addHeaderView(inflate);

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);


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

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /**
     * Ends both the refresh and the load-more animation, because this one callback serves either
     * kind of request.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");

        // The field is null once unbind has run, so a late callback stops here.
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String msg) {
        ArmsUtils.snackbarText(msg);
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
    public void loadOpenDay(boolean refresh, List<OpenDayEntity> entityList) {
        if (refresh) {
            mAdapter.setNewData(entityList);
            // A null or empty refresh shows the no-data placeholder; the adapter has already been
            // given that same list.
            if (entityList == null || entityList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                // Clears an earlier no-more-data state so load-more works again after a non-empty
                // refresh.
                smartRefreshLayout.resetNoMoreData();

            }
        } else {
            if (entityList == null || entityList.size() == 0) {
                // An empty later page marks the end of the list; load-more stays off until a
                // non-empty refresh resets it.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(entityList);
            }
        }

    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
