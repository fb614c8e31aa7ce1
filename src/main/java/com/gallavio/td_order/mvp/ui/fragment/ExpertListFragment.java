/*
 * Shows a paged, refreshable list of applicants for one order. The request it sends depends on the
 * arguments given to newInstance. initData turns the "type" and "id" arguments into a status
 * string and hands it to the adapter. initRecyclerView sets up the empty and no-network stubs, the
 * item actions and the refresh listeners, then starts the first load. loadData sends a
 * status-filtered request when status is non-empty and otherwise requests the wait-confirm list;
 * loadWaitConfirmExpertList then replaces or appends rows, and hideLoading stops both spinners. A
 * "refresh_expert" event and each return from being hidden reload the first page.
 */
package com.gallavio.td_order.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.di.component.DaggerExpertListComponent;
import com.gallavio.td_order.mvp.contract.ExpertListContract;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;
import com.gallavio.td_order.mvp.presenter.ExpertListPresenter;
import com.gallavio.td_order.mvp.ui.adapter.ExpertListAdapter;
import com.gallavio.td_order.mvp.ui.view.popup.ContactPopup;
import com.gallavio.td_order.mvp.ui.view.popup.LinkPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 达人竞单列表
 */
public class ExpertListFragment extends BaseFragment<ExpertListPresenter> implements ExpertListContract.View {
	@Inject RecyclerView.LayoutManager mLayoutManager;
	@Inject ExpertListAdapter mAdapter;

	@BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
	@BindView(R.id.smart) SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.iv) ImageView iv;

	@BindView(R.id.no_net_layout1) ViewStub noNetLayout1;
	@BindView(R.id.no_data_layout1) ViewStub noDataLayout1;

	private View noNetView;
	private View noDataView;

	private Unbinder unbinder;

	/**
	 * Filter passed to getExpertList and to the adapter; when it is null or empty, loadData
	 * switches to getWaitConfirmExpert instead.
	 */
	private String status;
	/**
	 * Sent with both requests, so both lists belong to the order named in the arguments.
	 */
	private String orderId;


	/**
	 * Event bus handler for the tag "refresh_expert"; it ignores the message payload and reloads
	 * from the first page.
	 */
	@Subscriber(tag = "refresh_expert")
	public void refreshExpertInfo(Message message) {
		loadData(true);
	}

	/**
	 * Stores the three values in the argument bundle, which Android keeps across fragment
	 * re-creation; initData reads them back with the same keys.
	 */
	public static ExpertListFragment newInstance(int type, int id, String orderId) {
		ExpertListFragment fragment = new ExpertListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putInt("id", id);
		bundle.putString("orderId", orderId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerExpertListComponent //如找不到该类,请编译一下项目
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
	 * Maps arguments to status: type 2 always gives "5"; otherwise id 0 gives null, 1 gives "2", 2
	 * gives "3" and 3 gives "4". Any other id leaves status null, and so does a missing bundle,
	 * since getInt returns 0 for an absent key. Example: newInstance(1, 2, "x") gives status "3",
	 * so loadData calls getExpertList(…, "3", "x").
	 */
	@Override public void initData(@Nullable Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			int anInt = bundle.getInt("id");
			int type = bundle.getInt("type");
			orderId = bundle.getString("orderId");

			if (type == 2) {
				//type 2 固定使用状态 5
				status = "5";
			} else {
				if (anInt == 0) {
					status = null;
				} else if (anInt == 1) {
					status = "2";
				} else if (anInt == 2) {
					status = "3";
				} else if (anInt == 3) {
					status = "4";
				}
			}
		}

		// This call inflates the stubs and starts the first request, so noDataView exists before
		// any list callback touches it.
		initRecyclerView();

		mAdapter.setStatus(status);

		mRecyclerView.setAdapter(mAdapter);
	}

	/**
	 * true asks for the first page and false for the next one; TextUtils.isEmpty counts both null
	 * and "" as having no status.
	 */
	public void loadData(boolean pullToRefresh) {
		if (!TextUtils.isEmpty(status)) {
			mPresenter.getExpertList(pullToRefresh, status, orderId);
		} else {
			mPresenter.getWaitConfirmExpert(pullToRefresh, orderId);
		}
	}

	private void initRecyclerView() {
		// A ViewStub can be inflated only once, so this method must run only once per view; both
		// inflated views start hidden.
		noDataView = noDataLayout1.inflate();
		noNetView = noNetLayout1.inflate();
		noDataView.setVisibility(View.GONE);
		noNetView.setVisibility(View.GONE);

		// Tapping the no-network view retries from the first page.
		noNetView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				loadData(true);
			}
		});

		mLayoutManager = new LinearLayoutManager(getActivityF());
		ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

		// Adapter action codes: 1 shows a contact popup with the mobile and WeChat values; 2 and 3
		// ask for confirmation before pickGeek with "-2" or "2"; 4 opens evaluation; 5 and 9 open
		// publish audit in mode 0 or 1; 6 and 8 open works audit in mode 0 or 1; 7 shows the home
		// page link. Any other code does nothing.
		mAdapter.setOnItemClickCallBack(new ExpertListAdapter.OnItemClickCallBack() {
			@Override
			public void OnItemClickCallBack(int action, ExpertListEntity entity) {
				if (action == 1) {
					//联系方式
					new ContactPopup(getActivityF(), entity.getCardMobile(), entity.getCardWeChat()).showPopupWindow();
				} else if (action == 2) {
					//拒绝
					OvalAlertDialog dialog = new OvalAlertDialog(getActivityF());
					dialog.setTitle("提示");
					dialog.setContent("确认操作？");
					dialog.setCancel("取消");
					dialog.setEnsure("确定");
					dialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
						@Override public void confirm() {
							// Runs only when the ensure button is pressed; cancel is empty, so
							// dismissing the dialog sends no request.
							mPresenter.pickGeek(entity.getGeekApplyId(), "-2");
						}

						@Override public void cancel() {

						}
					});
					dialog.show();
				} else if (action == 3) {
					//确认
					OvalAlertDialog dialog = new OvalAlertDialog(getActivityF());
					dialog.setTitle("提示");
					dialog.setContent("确认操作？");
					dialog.setCancel("取消");
					dialog.setEnsure("确定");
					dialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
						@Override public void confirm() {
							mPresenter.pickGeek(entity.getGeekApplyId(), "2");
						}

						@Override public void cancel() {

						}
					});
					dialog.show();
				} else if (action == 4) {
					//订单评价
					Utils.sA2OrderEvaluate(getActivityF(), entity.getId() + "");
				}  else if (action == 5) {
					//作品发布审核
					Utils.sA2PublishAudit(getActivityF(), entity.getId() + "",
							entity.getCardNickName(), entity.getWorksPublishUrl(),
							entity.getWorksPublishTime(), entity.getPublishAuditStatus(),
							entity.getPublishAuditFailReason(), 0);
				} else if (action == 6) {
					//作品审核
					Utils.sA2WorksAudit(getActivityF(), entity.getId() + "", 0);
				} else if (action == 7) {
					//主页
					new LinkPopup(getActivityF(), entity.getHomePage()).showPopupWindow();
				} else if (action == 8) {
					//作品审核(模式 1)
					Utils.sA2WorksAudit(getActivityF(), entity.getId() + "", 1);
				} else if (action == 9) {
					//作品发布审核(模式 1)
					Utils.sA2PublishAudit(getActivityF(), entity.getId() + "",
							entity.getCardNickName(), entity.getWorksPublishUrl(),
							entity.getWorksPublishTime(), entity.getPublishAuditStatus(),
							entity.getPublishAuditFailReason(), 1);
				}
			}
		});

		ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);

		// Turns off the pull-down gesture, although the refresh listener is still registered
		// below; reloads also come from the event, the retry view and onHiddenChanged.
		smartRefreshLayout.setEnableRefresh(false);

		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadData(true);
			}
		});

		smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Asks for the next page, which loadWaitConfirmExpertList appends.
				loadData(false);
			}
		});

		loadData(true);
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override public void showLoading() {
		Timber.tag(TAG).w("showLoading");
	}

	@Override public void hideLoading() {
		Timber.tag(TAG).w("hideLoading");

		// Skips the work when the bound view is null, as it is once the bindings have been
		// cleared.
		if (smartRefreshLayout == null) {
			return;
		}
		// Both are finished because this one callback ends either kind of request.
		smartRefreshLayout.finishRefresh();
		smartRefreshLayout.finishLoadMore();
	}

	@Override
	public void showMessage(@NonNull String message) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binds the @BindView fields to the view that the base class inflated through initView,
		// and keeps the Unbinder.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public Activity getActivityF() {
		return getActivity();
	}

	@Override
	public void loadWaitConfirmExpertList(boolean pullToRefresh, List<ExpertListEntity> list) {
		// Refresh path: the rows are replaced first, even by a null or empty list; an empty result
		// then shows the no-data view and returns before resetNoMoreData.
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
			// Paging path: an empty page marks no more data and leaves the rows as they are, and
			// with status "5" it also turns load-more off; a non-empty page is appended.
			if (list == null || list.size() == 0) {
				if (smartRefreshLayout == null) {
					return;
				}
				smartRefreshLayout.finishLoadMoreWithNoMoreData();
				if ("5".equals(status)) {
					smartRefreshLayout.setEnableLoadMore(false);
				}
				return;
			}
			mAdapter.addData(list);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment is shown again it reloads the first page; hiding it does nothing.
		if (hidden) {
			// 不在最前端显示
		} else {
			// 重新显示到最前端中
			loadData(true);
		}
	}
}
