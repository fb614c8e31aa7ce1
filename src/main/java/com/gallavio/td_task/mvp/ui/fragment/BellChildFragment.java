/*
 * Shows one category's paged list of bell items in a pull-to-refresh list, and opens an item's
 * detail page when the user may view it. After injection and view binding, initData reads the
 * category id from the arguments and builds the list, and that setup also starts the first load.
 * Refresh, load-more, the retry view and two event-bus tags all go through loadData to the
 * presenter. The presenter answers through loadBellList and hideLoading. An item tap stores the
 * tapped entity in bellListEntity, so that loadArticleDetail can use it when the detail result
 * comes back.
 */
package com.gallavio.td_task.mvp.ui.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerBellChildComponent;
import com.gallavio.td_task.mvp.contract.BellChildContract;
import com.gallavio.td_task.mvp.presenter.BellChildPresenter;
import com.gallavio.td_task.mvp.ui.adapter.BellChildListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.CustomToastDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

public class BellChildFragment extends BaseFragment<BellChildPresenter> implements BellChildContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    BellChildListAdapter mAdapter;
    /**
     * Both stubs are inflated once in initRecyclerView; after that, noNetView and noDataView hold
     * the inflated views.
     */
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R.id.iv)
    ImageView iv;
    private View noNetView;
    private View noDataView;
    private Unbinder unbinder;
    /**
     * Entity of the most recently tapped item, read by loadArticleDetail; a second tap before the
     * reply arrives replaces which item gets opened.
     */
    private BellListEntity bellListEntity;
    private ProgresDialog progresDialog;
    /**
     * Category id read from the arguments; it stays 0 when no arguments were set and is sent with
     * every list request.
     */
    private int id;

    public BellChildFragment() {

    }

    /**
     * Both event-bus handlers ignore the message and reload the first page.
     */
    @Subscriber(tag = "appunread_total_refresh")
    public void refreshUnreadTotal(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "refresh_unlock_video_data")
    public void refreshData(Message message) {
        loadData(true);
    }

    /**
     * Stores the category id under the "id" key, which initData reads back; arguments are kept
     * when the system re-creates the fragment, so the id survives that.
     */
    public static BellChildFragment newInstance(int id) {
        BellChildFragment fragment = new BellChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the component from the app component and this view, then fills the presenter, layout
     * manager and adapter fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBellChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_bell_child, container, false);
    }

    /**
     * The id must be read before initRecyclerView, because that method already issues the first
     * request with it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null){
            id = bundle.getInt("id");
        }
        progresDialog = new ProgresDialog(getActivityF());
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * True asks for a list that replaces the current one and false for one that is appended,
     * matching how loadBellList treats its flag.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.loadBellList(isRefresh, id);
    }

    /**
     * Inflates and hides both placeholders, wires refresh, load-more, retry and item taps, then
     * requests the first page.
     */
    private void initRecyclerView() {
        // ViewStub.inflate can succeed only once, so this method must run only once per created
        // view.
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

        // A vertical LinearLayoutManager on the current activity replaces the injected one before
        // the list is configured.
        mLayoutManager = new LinearLayoutManager(getActivityF());
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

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

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A missing or empty saved token sends the user to the login flow instead of
                // requesting the detail.
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                    return;
                }
                if (progresDialog != null) {
                    progresDialog.show();
                }
                // The entity is kept so that loadArticleDetail can count the view and build the
                // page address once the presenter replies; hideLoading is what closes the dialog
                // shown above.
                bellListEntity = (BellListEntity) mAdapter.getData().get(position);
                mPresenter.getArticleDetail(bellListEntity.getId());
            }
        });

        loadData(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends both the refresh and the load-more animation and closes the progress dialog; it returns
     * early once unbinding has nulled smartRefreshLayout.
     */
    @Override
    public void hideLoading() {
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The base class builds the layout through initView, then the annotated fields are bound to it
     * and the Unbinder is kept.
     */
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

    /**
     * A refresh replaces the adapter data: a null or empty result shows the no-data view;
     * otherwise it hides that view and clears the no-more-data state so load-more works again. A
     * load-more appends, and a null or empty page marks the list finished, which stops further
     * load-more calls. For example, a refresh with 10 items hides the placeholder, and a later
     * load-more with 0 items ends paging.
     */
    @Override
    public void loadBellList(boolean isRefresh, List<BellListEntity> data) {
        if (isRefresh) {
            mAdapter.setNewData(data);
            if (data == null || data.size() == 0) {
                if (noDataView != null) {
                    noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                if (noDataView != null) {
                    noDataView.setVisibility(View.GONE);
                }
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (data == null || data.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(data);
            }
        }
    }

    @Override
    public void loadArticleDetail(TdResult<BellListEntity, Object> tdResult) {
        // Code "200" records a view of the stored item and opens its web page with the item id and
        // saved token; any other code picks a membership prompt from the two saved identity
        // values.
        if ("200".equals(tdResult.getCode())) {
          if (bellListEntity == null){
              return;
          }
          mPresenter.addLook(bellListEntity.getId());
            String url = "https://td-h5.example/articleDetails?id=" + bellListEntity.getId() + "&token=" + DataHelper.getStringSF(getActivityF(), "token");
            Utils.sA2WebActivity(getActivityF(), "学院", url, bellListEntity);
        } else {
            int errorType = 0;// 1 提示商家学院会员 2 提示达人学院会员
            String userErrorType = DataHelper.getStringSF(getActivityF(), "identity_type");
            String savaUserErrorType = DataHelper.getStringSF(getActivityF(), "save_identity_type");
            // Worked cases: save_identity_type "1" with identity_type "3" gives 2, and with any
            // other value gives 1. save_identity_type "3" with identity_type "1", "2" or "4" gives
            // 1, and otherwise 2. Any other save_identity_type keeps 0.
            if ("1".equals(savaUserErrorType)){
                if (!"3".equals(userErrorType)){
                    errorType = 1;
                }else {
                    errorType = 2;
                }
            }else  if ("3".equals(savaUserErrorType)){

                if ("1".equals(userErrorType) || "2".equals(userErrorType) || "4".equals(userErrorType)){
                    errorType = 1;
                }else {
                    errorType = 2;
                }
            }

            // errorType 2 shows dialog type 4 and, on confirm, opens the shop sort list with "3".
            // errorType 1 shows dialog type 5 and opens the send-task screen with 1. errorType 0
            // shows nothing.
            if (errorType == 2){
                CustomToastDialog customToastDialog = new CustomToastDialog(getActivityF());
                customToastDialog.setOnClickListener(new CustomToastDialog.OnClickListener() {
                    @Override
                    public void ensure(int type) {
                        Utils.sA2ShopSortList(getActivityF(), "3");
                    }

                });
                customToastDialog.showCustomToastDg("你不是达人学院会员，不能查看，\n请购买达人学院会员", 4);
            }else if (errorType == 1){
                CustomToastDialog customToastDialog = new CustomToastDialog(getActivityF());
                customToastDialog.setOnClickListener(new CustomToastDialog.OnClickListener() {
                    @Override
                    public void ensure(int type) {
                        Utils.sA2HomeSendTask(getActivityF(),1);
                    }

                });
                customToastDialog.showCustomToastDg("你不是商家学院会员，不能查看，\n请购买商家学院会员", 5);
            }
        }
    }
}
