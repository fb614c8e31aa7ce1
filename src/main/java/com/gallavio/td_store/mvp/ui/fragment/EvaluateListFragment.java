/*
 * Shows a paged list of evaluations for one id, filtered by a row of label tags, with
 * pull-to-refresh, load-more, like toggling and placeholder views for empty and failed loads. The
 * arguments from newInstance are read in initData, and the CommentLabelEntity's label list fills
 * the TagFlowLayout. The id of the selected tag becomes the type passed to the presenter. Refresh,
 * load-more, tag clicks and taps on the no-network view all go through loadData. The presenter
 * replies through loadEvaluateList, loadError and hideLoading, which update the adapter, the
 * refresh layout and the placeholders.
 */
package com.gallavio.td_store.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.gallavio.td_store.R;
import com.gallavio.td_store.di.component.DaggerEvaluateListComponent;
import com.gallavio.td_store.mvp.contract.EvaluateListContract;
import com.gallavio.td_store.mvp.model.entity.CommentLabelEntity;
import com.gallavio.td_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.td_store.mvp.model.entity.EvaluateTypeListEntity;
import com.gallavio.td_store.mvp.presenter.EvaluateListPresenter;
import com.gallavio.td_store.mvp.ui.adapter.EvaluateListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 评论列表
 */
public class EvaluateListFragment extends BaseFragment<EvaluateListPresenter>
        implements EvaluateListContract.View {
    @Inject
    EvaluateListAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    private View noDataView; //无数据提示页
    private View noNetView; //无网络提示页

    /**
     * Holds the binding made in onCreateView.
     */
    Unbinder unbinder;
    private ProgresDialog progresDialog;
    /**
     * Item id read from the arguments; it is always the first argument of getEvaluateList.
     */
    private String id;
    /**
     * Id of the selected tag, recomputed on each loadData; it stays null when there are no tags.
     */
    private String type;
    /**
     * Index into lists of the highlighted tag; it starts from the arguments and changes on tag
     * clicks.
     */
    private int selectPosition;
    private TagAdapter tagAdapter;
    /**
     * Tag entries, non-null only when commentLabel carried a label list.
     */
    private List<EvaluateTypeListEntity> lists;
    private CommentLabelEntity commentLabel;

    /**
     * Packs the values under the keys "id", "selectPosition" and "commentLabel", which initData
     * reads back, so the keys must match there.
     */
    public static EvaluateListFragment newInstance(String id, int selectPosition, CommentLabelEntity commentLabelEntity) {
        EvaluateListFragment fragment = new EvaluateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("selectPosition", selectPosition);
        bundle.putSerializable("commentLabel", commentLabelEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluateListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_fragment_evaluate_list, container, false);
    }

    /**
     * Without arguments or a label list, no tags are shown and nothing loads until the user pulls
     * to refresh.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progresDialog = new ProgresDialog(getActivityF());
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            selectPosition = bundle.getInt("selectPosition");
            commentLabel = (CommentLabelEntity) bundle.getSerializable("commentLabel");
        }
        initView();
        initTagAdapter();
        if (commentLabel != null && commentLabel.getLabelBeanList() != null) {//设置全部标签
            lists = commentLabel.getLabelBeanList();
            tagAdapter = new TagAdapter<EvaluateTypeListEntity>(lists) {
                @Override
                public View getView(FlowLayout parent, int position, EvaluateTypeListEntity o) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.store_item_evaluate_tag, flowLayout, false);
                    // Each tag reads label, space, count; a label "Good" with num 12 shows "Good
                    // 12".
                    String str = o.getLabel() + " " + o.getNum();
                    tv.setText(str);
                    return tv;
                }
            };
            // Highlights the starting tag before the adapter is attached, then the first page
            // loads for that tag.
            tagAdapter.setSelectedList(selectPosition);
            flowLayout.setAdapter(tagAdapter);
            loadData(true);
        }
    }

    /**
     * A ViewStub can be inflated only once, so this must run only once per created view.
     */
    protected void initView() {
        //实例化无数据时的加载的界面
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        //给予默认隐藏
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//无网络点击重新获取数据
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        // The header is added before the adapter is attached to the RecyclerView, so it appears
        // above the first item.
        View view = View.inflate(getActivity(), R.layout.store_layout_evaluate_list_top, null);
        adapter.addHeaderView(view);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new EvaluateListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, int type) {
                //type 为 1 时点赞，其余取消点赞
                if (type == 1) {
                    mPresenter.addLike(id);//点赞
                } else {
                    mPresenter.deleteLike(id);//取消点赞
                }
            }

            @Override
            public void onHeadClick(String id) {
                // Ignores rapid repeat taps on a header.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Without a stored token the user is sent to the login prelude; with a token
                // nothing further happens here.
                String token = DataHelper.getStringSF(getActivity(), "token");
                if (TextUtils.isEmpty(token)) {
                    Utils.sA2LoginPrelusion(getActivity(), "searchUser");
                }

            }
        });
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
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

    /**
     * With selectPosition 2, type becomes lists.get(2).getId(). The refresh flag tells the
     * presenter whether to start over or to fetch the next page.
     */
    private void loadData(boolean refresh) {
        if (lists != null && lists.size() > 0) {
            type = (lists.get(selectPosition).getId());
        }
        mPresenter.getEvaluateList(refresh, id, type);
    }

    private void initTagAdapter() {
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped tag is marked selected even when it is the current one.
                if (tagAdapter != null) {
                    tagAdapter.setSelectedList(position);
                }
                // A tap on the current tag keeps its highlight but triggers no reload.
                if (selectPosition == position) {
                    return true;
                }
                selectPosition = position;
                loadData(true);
                return true;
            }
        });
    }


    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    /**
     * Ends both the refresh and the load-more animation, since either one may be running. It
     * returns early once the views are unbound.
     */
    @Override
    public void hideLoading() {
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadEvaluateTypeList(String id, List<EvaluateTypeListEntity> list) {

    }


    /**
     * Any reply hides the no-network view first, so a successful retry clears an earlier error.
     */
    @Override
    public void loadEvaluateList(boolean refresh, List<EvaluateListEntity> lists) {
        noNetView.setVisibility(View.GONE);
        if (refresh) {
            // On refresh the list is replaced; an empty result shows the no-data view instead.
            adapter.setNewData(lists);
            if (lists == null || lists.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) return;
                // Clears an earlier no-more-data state so that load-more works again after a
                // refresh.
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // On load-more, an empty page marks the end and leaves the list as it is.
            if (lists == null || lists.size() == 0) {//没有数据了
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(lists);
            }
        }
    }

    @Override
    public void loadError() {
        // The no-network view is shown here and hidden again when a later load succeeds.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
