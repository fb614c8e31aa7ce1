/*
 * Shows a paged task list for one category chosen by sortType, with pull-to-refresh and load-more.
 * initData reads the routed extras, sets the title, builds the list with a header and empty and
 * no-network placeholders, then requests the first page. The presenter answers through
 * loadTaskList and loadChainBrandInfo, and hideLoading stops the refresh and load-more animations.
 * For sortType 8 the header shows brand info, and taskName is sent as the second filter argument
 * instead of the first.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerHomeSortListComponent;
import com.gallavio.td_task.mvp.contract.HomeSortListContract;
import com.gallavio.td_task.mvp.presenter.HomeSortListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.ChainBrandInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import timber.log.Timber;

/**
 * 首页类别列表
 */
@Route(path = "/task/HomeSortListActivity")
public class HomeSortListActivity extends MyBaseActivity<HomeSortListPresenter> implements HomeSortListContract.View {

  @BindView(R2.id.rootView)
  View rootView;
  @BindView(R2.id.mRecyclerView)
  RecyclerView mRecyclerView;
  /**
   * Filled by the Dagger component built in setupActivityComponent; initData uses both, so they
   * must be injected before it runs.
   */
  @Inject
  RecyclerView.LayoutManager mLayoutManager;
  @Inject
  HomeListAdapter mAdapter;
  @BindView(R2.id.iv)
  ImageView iv;
  @BindView(R2.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  @BindView(R2.id.no_data_layout1)
  ViewStub noDataLayout1;
  @BindView(R2.id.no_net_layout1)
  ViewStub noNetLayout1;

  /**
   * Both placeholder views come from ViewStub.inflate, which works only once per stub, so
   * initRecyclerView must not be called a second time.
   */
  private View noDataView;
  private View noNetView;
  private ImageView ivCover;
  private TextView tvIntro;

  //页面类型  3: 爆款  5: 高佣  8: 大牌  12: 云探/剪辑
  @Autowired(name = "sortType")
  int sortType;
  @Autowired(name = "taskName")
  String taskName;


  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerHomeSortListComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.task_activity_home_sort_list;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Must come before any read of sortType or taskName, which are otherwise 0 and null.
    ARouter.getInstance().inject(this);
    if (sortType == 5) {
      setTitle("高佣");
    } else if (sortType == 8) {
      setTitle("大牌");
    } else if (sortType == 12) {
      // For sortType 12 the title is 云探 only when the stored identity_type is "3" and a non-empty
      // token is stored; in every other case it is 剪辑.
      if ("3".equals(DataHelper.getStringSF(getActivityF(), "identity_type")) && !TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
        setTitle("云探");
      } else {
        setTitle("剪辑");
      }
    } else if (sortType == 3) {
      setTitle("爆款");
    }
    initRecyclerView();
    // Any other sortType leaves the title unchanged.
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setType(6);
    loadData(true);
  }

  /**
   * @param refresh true 重新加载第一页, false 加载下一页
   */
  public void loadData(boolean refresh) {
    if (sortType == 8) {//大牌
      // For example, with taskName "X" sortType 8 sends (refresh, null, "X", "8"), while sortType
      // 5 sends (refresh, "X", null, "5"); sortType always goes as a string.
      mPresenter.getNearbySellerList(refresh, null, taskName, sortType + "");
    } else {
      mPresenter.getNearbySellerList(refresh, taskName, null, sortType + "");
    }
  }

  /*
   * 初始化RecyclerView
   * */
  private void initRecyclerView() {
    // Both placeholders start hidden; loadTaskList shows the empty one when a refresh returns no
    // items.
    noDataView = noDataLayout1.inflate();
    noNetView = noNetLayout1.inflate();
    noDataView.setVisibility(View.GONE);
    noNetView.setVisibility(View.GONE);
    // Tapping the no-network placeholder reloads from the first page.
    noNetView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loadData(true);
      }
    });
    ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    View headerView = View.inflate(getActivityF(), R.layout.task_layout_home_sort_top, null);
    View topLayout = headerView.findViewById(R.id.top_layout);
    ivCover = (ImageView) headerView.findViewById(R.id.iv_cover);
    tvIntro = (TextView) headerView.findViewById(R.id.tv_intro);
    // The header is added before any data arrives, so it stays above all list items and survives
    // setNewData.
    mAdapter.addHeaderView(headerView);
    // Only the sortType 8 page shows the brand header and asks for its info, using taskName as the
    // brand key.
    if (sortType == 8) {
      topLayout.setVisibility(View.VISIBLE);
      mPresenter.getChainBrandInfo(taskName);
    } else {
      topLayout.setVisibility(View.GONE);
    }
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
  }


  @Override
  public void showLoading() {
    Timber.tag(TAG).w("showLoading");
  }

  @Override
  public void hideLoading() {
    Timber.tag(TAG).w("hideLoading");
    // Guards against the view being gone, because the presenter can call this after the activity's
    // views have been cleared.
    if (smartRefreshLayout == null) return;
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
  public Activity getActivityF() {
    return this;
  }

  @Override
  public void loadTaskList(boolean isRefresh, List<TaskListEntity> data) {
    // A refresh replaces the whole list; an empty or null page shows the empty placeholder, and a
    // non-empty page hides it and resets the no-more-data flag so load-more works again.
    if (isRefresh) {
      mAdapter.setNewData(data);
      if (data == null || data.size() == 0) {
        noDataView.setVisibility(View.VISIBLE);
      } else {
        noDataView.setVisibility(View.GONE);
        if (smartRefreshLayout==null)return;
        smartRefreshLayout.resetNoMoreData();
      }
    } else {
      // On load-more, an empty page marks the end of the list and a non-empty page is appended to
      // the items already shown.
      if (data == null || data.size() == 0) {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        mAdapter.addData(data);
      }
    }
  }

  @Override
  public void loadChainBrandInfo(ChainBrandInfoEntity info) {
    // A null result leaves the header's image and intro blank.
    if (info == null) return;
    ImageUtil.loadImage(ivCover, info.getEnterpriseDescPic());
    tvIntro.setText(info.getEnterpriseDesc());
  }


  @OnClick({R2.id.cv_search, R2.id.tv_search})
  public void onViewClicked(View view) {
    int id = view.getId();
    // Both the search card and the search text open the same search screen with argument 0.
    if (id == R.id.cv_search ||
        id == R.id.tv_search) {
      Utils.sA2Search(getActivityF(), 0);
    }
  }

}
