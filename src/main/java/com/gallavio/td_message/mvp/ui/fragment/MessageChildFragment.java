/*
 * Shows one category of messages, chosen by the "id" argument, with pull-to-refresh, load-more,
 * and empty and no-network placeholders. initData reads the id, wires up the list and triggers the
 * first refresh. The presenter is asked for pages through loadData, and batches come back through
 * loadMessageList. Tapping an item parses its extend JSON into the shared data field, marks the
 * item read on the server through setRead, and then opens a screen chosen by the item's jump code
 * and the stored identity_type. A successful mark-read posts an appunread_total_refresh event,
 * which refreshUnreadTotal answers by reloading from the first page.
 */
package com.gallavio.td_message.mvp.ui.fragment;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_message.R;
import com.gallavio.td_message.R2;
import com.gallavio.td_message.di.component.DaggerMessageChildComponent;
import com.gallavio.td_message.mvp.contract.MessageChildContract;
import com.gallavio.td_message.mvp.model.api.service.MessageService;
import com.gallavio.td_message.mvp.model.entity.MessageListEntity;
import com.gallavio.td_message.mvp.presenter.MessageChildPresenter;
import com.gallavio.td_message.mvp.ui.adapter.MessageChildListAdapter;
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

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.jpush.MessageEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Receives its presenter, layout manager and adapter through setupFragmentComponent. Its views are
 * bound in onCreateView right after the base class creates them.
 */
public class MessageChildFragment extends BaseFragment<MessageChildPresenter> implements MessageChildContract.View {
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    MessageChildListAdapter mAdapter;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    /**
     * Both placeholders are inflated from their ViewStubs in initRecyclerView and are null until
     * then, which is why loadMessageList checks noDataView before touching it.
     */
    private View noDataView;
    private View noNetView;
    private Unbinder unbinder;

    /**
     * Category sent to the presenter; stays 0 when the fragment has no arguments.
     */
    private int id;
    private String status;
    /**
     * Read by the jump branches after the click handler sets it; branches 2, 3, 4, 5, 7, 9 and 10
     * return early while it is null.
     */
    private MessageEntity data;

    /**
     * Fired by the event that setRead posts after a successful mark-read, so the list reloads from
     * the first page and the read dots update; the Message payload is not used.
     */
    @Subscriber(tag = "appunread_total_refresh")
    public void refreshUnreadTotal(Message message) {
        loadData(true);
    }


    /**
     * Keeps the category in the arguments bundle so it survives fragment recreation; initData
     * reads it back under the same "id" key.
     */
    public static MessageChildFragment newInstance(int id) {
        MessageChildFragment fragment = new MessageChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageChildComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_fragment_message_child, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The id must be read before initRecyclerView, because that method ends with loadData(true),
     * which sends id to the presenter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id");
        }
        initRecyclerView();
        // The adapter is attached after initRecyclerView has configured the list.
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * true is passed for the first load, pull-down, the no-network retry and the unread event;
     * false is passed only for load-more, and loadMessageList handles the two cases differently.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.loadMessageList(isRefresh, id);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so this method must run a single time per view;
        // both placeholders start hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network placeholder retries from the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        mAdapter.setOnItemClickListener(new MessageChildListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(MessageListEntity data) {
                if (data == null) {
                    return;
                }
                // The parsed extend is kept in a field and is cleared when extend is empty.
                if (!TextUtils.isEmpty(data.getExtend())){
                    MessageChildFragment.this.data = new Gson().fromJson(data.getExtend(), MessageEntity.class);
                } else {
                    MessageChildFragment.this.data = null;
                }
                // Only the tapped message is marked read, with its id sent as a string; the
                // request runs in the background while navigation below proceeds at once.
                List<String> ids = new ArrayList<>();
                ids.add("" + data.getId());
                setRead(ids);
                // identity_type from shared preferences chooses between paired destinations in
                // jump codes 1, 2 and 3; only the value "3" selects the first of each pair.
                String identity_type = DataHelper.getStringSF(getActivityF(), "identity_type");
                // Jump codes not matched below, such as 6, only mark the item read.
                if (data.getJump() == 1){
                    // When the payload carries a QR code, the big-image viewer opens; otherwise,
                    // including when the item has no extend, a name card screen is chosen by
                    // identity_type.
                    if (MessageChildFragment.this.data != null && !TextUtils.isEmpty(MessageChildFragment.this.data.getGuidelinesQrCode())){
                        Utils.sA2LookBigImage(mContext,MessageChildFragment.this.data.getGuidelinesQrCode(),0);
                    }else {
                        if ("3".equals(identity_type)){
                            Utils.sA2ExpertNameCard(getActivityF(),0,"");
                        }else {
                            Utils.sA2MerchantNameCard(getActivity());
                        }
                    }
                }else if (data.getJump() == 2){
                    // Jump 2 needs the payload; a task type of "4" opens sA2GroupBuyingDetail and
                    // returns before identity_type is checked.
                    if (MessageChildFragment.this.data == null) {
                        return;
                    }
                    //团购
                    if (!TextUtils.isEmpty(MessageChildFragment.this.data.getTaskType()) && "4".equals(MessageChildFragment.this.data.getTaskType())){
                        Utils.sA2GroupBuyingDetail(mContext,MessageChildFragment.this.data.getId()+"");
                        return;
                    }
                    if ("3".equals(identity_type)){
                        Utils.sA2TaskDetail(getActivityF(),MessageChildFragment.this.data.getId());
                    }else {
                        Utils.sA2PublishTaskDetail(getActivityF(),MessageChildFragment.this.data.getId());
                    }
                }else if (data.getJump() == 3){
                    // Jump 3 with a payload type of "mgt" opens sA2PunchingCardRecord whatever the
                    // identity; any other type opens an order detail chosen by identity_type.
                    if (MessageChildFragment.this.data == null) {
                        return;
                    }
                    if ("mgt".equals(MessageChildFragment.this.data.getType())){
                        Utils.sA2PunchingCardRecord(getActivityF());
                    }else {
                        if ("3".equals(identity_type)){
                            Utils.sA2ExpertOrderDetail(getActivityF(),MessageChildFragment.this.data.getId());
                        }else {
                            Utils.sA2MerchantOrderDetail(getActivityF(),MessageChildFragment.this.data.getId());
                        }
                    }
                }else if (data.getJump() == 4){
                    // Jump 4 opens sA2Report with "1" as the third argument only when the payload
                    // type is "0", and with an empty string otherwise.
                    if (MessageChildFragment.this.data == null) {
                        return;
                    }
                    if ("0".equals(MessageChildFragment.this.data.getType())){
                        Utils.sA2Report(getActivityF(), MessageChildFragment.this.data.getId(),"1",1);
                    }else {
                        Utils.sA2Report(getActivityF(),MessageChildFragment.this.data.getId(),"",1);
                    }
                }else if (data.getJump() == 5){
                    if (MessageChildFragment.this.data == null) {
                        return;
                    }
                    Utils.sA2Official(getActivityF(),MessageChildFragment.this.data.getId(),"",1);
                }else if (data.getJump() == 7){
                    // Jump codes 7 and 10 both open the store detail for the payload id.
                    if (MessageChildFragment.this.data == null) {
                        return;
                    }
                    Utils.sA2StoreDetail(mContext, MessageChildFragment.this.data.getId());
                }else if (data.getJump() == 8){
                    // Jump 8 needs no payload and opens the coupon list even when data is null.
                    Utils.sA2CouponList(mContext);
                }else if (data.getJump() == 9){
                    // Jump 9 routes by path, passing the seller management id as taskId, the apply
                    // id and the business card detail id from the payload, with taskType fixed at
                    // 2 and inlet at 1.
                    if (MessageChildFragment.this.data == null) {
                        return;
                    }
                    ARouter.getInstance().build("/task/UpContentActivity")
                            .withString("taskId",MessageChildFragment.this.data.getSellerManagementId())
                            .withString("applyId",MessageChildFragment.this.data.getApplyId())
                            .withInt("taskType",2)
                            .withInt("inlet",1)
                            .withString("mBusinessCardDetailId",MessageChildFragment.this.data.getBusinessCardDetailId())
                            .navigation(getActivityF());
                }else if (data.getJump() == 10){
                    if (MessageChildFragment.this.data == null) {
                        return;
                    }
                    Utils.sA2StoreDetail(mContext, MessageChildFragment.this.data.getId());
                }
            }
        });
        // Replaces the injected layout manager with a vertical LinearLayoutManager before the list
        // is configured.
        mLayoutManager = new LinearLayoutManager(getActivityF());
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // Loads the animated loading image into iv.
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
        // Pull-down restarts from the first page and pull-up asks for the next one;
        // loadMessageList ends the matching animation state.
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
        // First load of the list, made once the placeholders and listeners are in place.
        loadData(true);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends whichever refresh or load-more animation is running; the null check covers a callback
     * that arrives after the bound views have been cleared.
     */
    @Override
    public void hideLoading() {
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
        // Binds the annotated views to the layout that the base class obtained from initView,
        // keeping the Unbinder in unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * A refresh replaces all adapter data, while load-more appends. For example, a refresh with 20
     * items hides the placeholder and calls resetNoMoreData, and a later load-more that returns 0
     * items calls finishLoadMoreWithNoMoreData and leaves the adapter unchanged.
     */
    @Override
    public void loadMessageList(boolean isRefresh, List<MessageListEntity> list) {
        if (isRefresh) {
            mAdapter.setNewData(list);
            // A null or empty first page still clears the list through setNewData, then shows the
            // no-data placeholder and returns.
            if (list == null || list.size() == 0) {
                if (noDataView != null) {
                    noDataView.setVisibility(View.VISIBLE);
                }
                return;
            } else {
                if (noDataView != null) {
                    noDataView.setVisibility(View.GONE);
                }
            }
            if (smartRefreshLayout == null) {
                return;
            }
            // Clears a no-more-data state left by an earlier load-more, so paging can resume after
            // a refresh.
            smartRefreshLayout.resetNoMoreData();
        } else {
            // An empty load-more page ends paging, and the rows already shown stay in place.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mAdapter.addData(list);
        }

    }

    /**
     * Sends the ids to the setRead endpoint on an io thread, with up to 3 retries 2 seconds apart,
     * and delivers the result on the main thread.
     */
    public void setRead(List<String> ids) {
        // The service comes from the hosting activity's app component, so this must run while the
        // fragment is attached.
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager();
        repositoryManager.obtainRetrofitService(MessageService.class)
                .setRead(ids)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        String status = result.getCode();
                        // Only the code "200" posts appunread_total_refresh, which reloads this
                        // list through refreshUnreadTotal; any other code shows the server's
                        // message as a toast.
                        if ("200".equals(status)) {
                            EventBus.getDefault().post(Message.obtain(), "appunread_total_refresh");
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure that remains after the retries are used up shows a
                        // snackbar and leaves the list as it is.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
