/*
 * Shows a paged, refreshable list of orders, filtered by a status taken from the "id" argument.
 * initData works out status. initRecyclerView sets up the empty and no-network stubs, the item
 * actions and the refresh listeners, then starts the first load. loadExpertOrderList replaces or
 * appends rows as results arrive. A "refresh_order" event reloads the first page. onResume starts
 * the adapter's refresh timer, and onPause and onDestroy cancel it.
 */
package com.gallavio.td_order.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.di.component.DaggerExpertOrderComponent;
import com.gallavio.td_order.mvp.contract.ExpertOrderContract;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;
import com.gallavio.td_order.mvp.presenter.ExpertOrderPresenter;
import com.gallavio.td_order.mvp.ui.adapter.ExpertOrderListAdapter;
import com.gallavio.td_order.mvp.ui.view.dialog.PublishWorksDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 达人订单列表
 */
public class ExpertOrderFragment extends BaseFragment<ExpertOrderPresenter> implements ExpertOrderContract.View {
	@Inject RecyclerView.LayoutManager mLayoutManager;
	@Inject ExpertOrderListAdapter mAdapter;

	@BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
	@BindView(R.id.smart) SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.iv) ImageView iv;

	@BindView(R.id.no_net_layout1) ViewStub noNetLayout1;
	@BindView(R.id.no_data_layout1) ViewStub noDataLayout1;

	private View noNetView;
	private View noDataView;

	private Unbinder unbinder;

	/**
	 * Passed unchanged to getExpertOrderList; there is no fallback request when it is null.
	 */
	private String status;

	/**
	 * Event bus handler for the tag "refresh_order"; it ignores the payload and reloads from the
	 * first page.
	 */
	@Subscriber(tag = "refresh_order")
	public void refreshOrderInfo(Message message) {
		loadData(true);
	}

	/**
	 * Only "id" is stored; initData reads it back with the same key.
	 */
	public static ExpertOrderFragment newInstance(int id) {
		ExpertOrderFragment fragment = new ExpertOrderFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("id", id);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerExpertOrderComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);

	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.order_fragment_expert_order, container, false);
	}

	/**
	 * Maps id 0 to null, 1 to "1", 2 to "3" and 3 to "-1"; any other id, or missing arguments,
	 * leaves status null. Example: newInstance(3) requests with "-1".
	 */
	@Override public void initData(@Nullable Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			int anInt = bundle.getInt("id");
			if (anInt == 0) {
				status = null;
			} else if (anInt == 1) {
				status = "1";
			} else if (anInt == 2) {
				status = "3";
			} else if (anInt == 3) {
				status = "-1";
			}
		}

		initRecyclerView();

		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	/**
	 * true asks for the first page and false for the next one.
	 */
	public void loadData(boolean pullToRefresh) {
		mPresenter.getExpertOrderList(pullToRefresh, status);
	}

	private void initRecyclerView() {
		// A ViewStub can be inflated only once, so this method must run only once per view.
		noDataView = noDataLayout1.inflate();
		noNetView = noNetLayout1.inflate();
		noDataView.setVisibility(View.GONE);
		noNetView.setVisibility(View.GONE);

		noNetView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				loadData(true);
			}
		});

		// Uses the injected layout manager unchanged.
		ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

		// Action 2 does nothing; 3, 4 and 6 open screens through Utils with the order id as a
		// string; 5 opens PublishWorksDialog with that id plus the publish url and time. Any other
		// code is ignored.
		mAdapter.setOnItemClickCallBack(new ExpertOrderListAdapter.OnItemClickCallBack() {
			@Override
			public void OnItemClickCallBack(int action, ExpertOrderListEntity entity) {
				if (action == 2) {
					//无操作

				} else if (action == 3) {
					//立即签到
					Utils.sA2SignIn(getActivityF(), entity.getId() + "");

				} else if (action == 4) {
					//上传作品
					Utils.sA2UploadWorks(getActivityF(), entity.getId() + "");
				}  else if (action == 5){
					//发布作品
					new PublishWorksDialog(getActivityF(), entity.getId() + "", entity.getWorksPublishUrl(),
							entity.getWorksPublishTime()).show();
				} else if (action == 6) {
					//订单评价
					Utils.sA2OrderEvaluate(getActivityF(), entity.getId() + "");
				}
			}
		});

		ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);

		// Unlike the applicant list, the pull-down gesture keeps the layout's default setting.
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

		loadData(true);
	}

	@Override public void showLoading() {
		Timber.tag(TAG).w("showLoading");
	}

	/**
	 * Finishes both refresh and load-more, because one callback ends either kind of request; it
	 * returns early once the bindings have been cleared.
	 */
	@Override public void hideLoading() {
		Timber.tag(TAG).w("hideLoading");

		if (smartRefreshLayout == null) {
			return;
		}
		smartRefreshLayout.finishRefresh();
		smartRefreshLayout.finishLoadMore();
	}

	@Override
	public void showMessage(@NonNull String message) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public Activity getActivityF() {
		return getActivity();
	}

	@Override
	public void loadExpertOrderList(boolean pullToRefresh, List<ExpertOrderListEntity> list) {
		// Refresh path: the rows are replaced first; a null or empty result shows the no-data view
		// and skips resetNoMoreData.
		if (pullToRefresh) {
			mAdapter.setNewData(list);
			if (list == null || list.size() == 0) {
				noDataView.setVisibility(View.VISIBLE);
				return;
			} else {
				noDataView.setVisibility(View.GONE);
			}
			if (smartRefreshLayout == null) {
				return;
			}
			smartRefreshLayout.resetNoMoreData();
		} else {
			// Paging path: an empty page ends load-more with no more data but, unlike the status
			// "5" case in the applicant list, leaves load-more enabled; a non-empty page is
			// appended.
			if (list == null || list.size() == 0) {
				if (smartRefreshLayout != null) {
					smartRefreshLayout.finishLoadMoreWithNoMoreData();
				}
				return;
			}
			mAdapter.addData(list);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Starts the adapter timer on each resume; the null check skips this when no adapter has
		// been injected.
		if (mAdapter != null) {
			mAdapter.startRefreshTime();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mAdapter != null) {
			// Cancelled on pause so the timer does not run while the fragment is not in front.
			mAdapter.cancelRefreshTime();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels again on destroy in case the timer is still running.
		if (mAdapter != null) {
			mAdapter.cancelRefreshTime();
		}
	}
}
