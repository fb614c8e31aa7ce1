/*
 * Shows one tab of task material. The type and index arguments pick a business-type code and a
 * material-class code. loadData fetches the task's full material list from one of two endpoints,
 * chosen by taskType, and setDataList keeps only entries matching both codes before filling
 * DetailMaterialListAdapter. Preview taps, single downloads and the batch button all pass through
 * getGeekStatus, which checks the account status online before previewing or saving; non-picture
 * files go through downFile, which reports to mHandler. Batch downloads share the num and
 * downloadNum counters and mProgresDialog. For taskType 5 the fragment also pages browse images
 * and collapses the grid to three entries behind an arrow.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.SelectItemsEntity;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;
import com.gallavio.td_task.mvp.ui.adapter.DetailMaterialListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.TaskDetailLookImgAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ProgressPopup;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.utils.file.DownloadPictureUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.DownloadUtil;
import me.jessyan.armscomponent.commonsdk.utils.FileDownUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 下载素材 内容
 * </pre>
 */
public class DownloadMaterialChildFragment extends BaseFragment {

    /**
     * Tab group set by the caller. initData turns 0, 1 and 2 into business-type codes "2", "1" and
     * "3", and refreshCalculate sends it with the selection so the receiver can tell tabs apart.
     */
    private int type;
    /**
     * Tab within the group. initData maps 0 to 3 onto material-class codes "2", "4", "1" and "3"
     * and onto the matching empty-state text.
     */
    private int index;
    /**
     * Chooses the endpoint in loadData and the list layout in initRecyclerView. Value 5 also turns
     * on the browse-image section, the three-entry collapse and llRoot2 as the empty-state view.
     */
    private int taskType;
    private String taskId;
    /**
     * Size of the current batch, set from the selection when the batch button is tapped. calculate
     * also overwrites it with the count of selected adapter items.
     */
    private int num;
    /**
     * Files of the current batch that have ended, successfully or not; reset to 0 together with
     * num when a batch starts.
     */
    private int downloadNum;
    /**
     * What codes handled by mHandler: OK and FAIL end a single download, PROGRESS carries a
     * percentage in arg1, FINISH marks the end of a batch.
     */
    private static final int DOWNLOAD_OK = 1;
    private static final int DOWNLOAD_FAIL = 2;
    private static final int DOWNLOAD_PROGRESS = 3;
    private static final int DOWNLOAD_FINISH = 4;
    /**
     * Returned by ButterKnife.bind in onCreateView and kept so the bindings can be released.
     */
    private Unbinder unbinder;
    /**
     * Material grid adapter, built in initRecyclerView according to taskType. It must exist before
     * loadData runs, because loadData clears its selection.
     */
    DetailMaterialListAdapter mAdapter;
    /**
     * Entries of this tab after filtering by both codes. Positions passed to the click callbacks
     * index into it, which still holds when the grid is collapsed, because the grid then shows a
     * prefix of this list.
     */
    ArrayList<MaterialListEntity> list = new ArrayList<>();
    /**
     * One map reused for every download-count request; it is cleared before each fill, so it only
     * ever holds materialId.
     */
    Map<String, String> requestParams = new HashMap<>();
    /**
     * Entry last tapped for preview or single download, looked up in list by position before the
     * status check starts.
     */
    private MaterialListEntity material;
    /**
     * Blocking progress dialog used by the browse-image request and by batch downloads. Many paths
     * close it, including every failure branch of getGeekStatus and both permission denials in
     * downFile.
     */
    private ProgresDialog mProgresDialog;
    /**
     * Next browse-image page to request: set to 1 on a refresh, then advanced after each delivered
     * response.
     */
    private int page2;
    /**
     * Codes an entry must equal on both fields to appear in this tab. Both stay null unless type
     * is 0 to 2 and index is 0 to 3, and setDataList compares with equals on these fields.
     */
    private String materialBusinessType;
    private String materialClass;

    @BindView(R.id.cv_data)
    View cvData;
    @BindView(R.id.tv_lookNumber)
    TextView tvLookNumber;
    @BindView(R.id.recycler_view_look)
    RecyclerView recyclerViewLook;
    @BindView(R.id.iv_arrows)
    ImageView ivArrows;
    @BindView(R.id.bottomLayout)
    View bottomLayout;
    @BindView(R.id.tv_calculate)
    TextView tvCalculate;
    @BindView(R.id.ll_arrows)
    View llArrows;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Stub holding the empty-state layout used for taskTypes other than 5. initRecyclerView
     * inflates it once and keeps the result in noDataView and its text view in tvNoData.
     */
    @BindView(2131428096)
    ViewStub noDataLayout1;
    private TextView tvNoData;
    private View noDataView;

    @BindView(R.id.ll_layout)
    View llLayout;
    /**
     * Empty-state area used for taskType 5 instead of noDataView. When nothing matches,
     * setDataList shows exactly one of the two.
     */
    @BindView(R.id.ll_root2)
    View llRoot2;
    /**
     * Browse-image adapter. It is only created in loadData's taskType 5 branch, so
     * getBrowseImgList relies on that branch having run first.
     */
    private TaskDetailLookImgAdapter adapter;
    /**
     * True while the taskType 5 grid is collapsed to its first three entries. setDataList sets it
     * and the arrow handler flips it.
     */
    private boolean isShowBottom;
    /**
     * Load-more control, visible while fewer browse images are loaded than the server total.
     */
    @BindView(R.id.tv_open)
    View tvOpen;
    /**
     * Participant count passed to newInstance and shown above the browse images.
     */
    private int viewTotal;
    /**
     * Browse-image records collected over all loaded pages: cleared on refresh, appended on
     * load-more.
     */
    List<String> lists = new ArrayList<>();
    /**
     * Forwarded to the adapter only in the taskType 5 layout.
     */
    private boolean isApplied;
    @BindView(R.id.tv_noData2)
    TextView tvNoData2;
    /**
     * Percentage popup for single downloads (mode "1"). Batch downloads use mProgresDialog
     * instead.
     */
    private ProgressPopup progressPopup;

    /**
     * Reloads this tab when a message tagged refresh_select_items_data2 arrives. loadData also
     * clears the adapter's selection; for taskType 5 it rebuilds the browse-image section and
     * fetches page 1 again, so any loaded extra pages are dropped.
     */
    @Subscriber(tag = "refresh_select_items_data2")
    public void refresh(Message message) {
        loadData();

    }

    /**
     * Stores the arguments under the keys initData reads back. If a key is renamed on one side
     * only, initData falls back to 0, false or null for that value.
     */
    public static DownloadMaterialChildFragment newInstance(int type, int index, String taskId, int taskType, int viewTotal, boolean isApplied) {
        DownloadMaterialChildFragment fragment = new DownloadMaterialChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("index", index);
        bundle.putInt("taskType", taskType);
        bundle.putString("taskId", taskId);
        bundle.putInt("viewTotal", viewTotal);
        bundle.putBoolean("isApplied", isApplied);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty; all inputs come from the arguments read in initData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Returns the layout that onCreateView later binds with ButterKnife. attachToRoot is false, so
     * the view is not added to viewGroup here.
     */
    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.task_fragment_download_material_child, viewGroup, false);
    }

    /**
     * Reads the arguments, derives both filter codes, builds the grid and starts loading. It uses
     * the bound views, so ButterKnife.bind in onCreateView must already have run. Without
     * arguments every value keeps its default, which gives type 0, index 0 and a null taskId.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != getArguments()) {
            type = getArguments().getInt("type");
            index = getArguments().getInt("index");
            taskType = getArguments().getInt("taskType");
            taskId = getArguments().getString("taskId");
            viewTotal = getArguments().getInt("viewTotal");
            isApplied = getArguments().getBoolean("isApplied");
        }
        // Example: type 1 gives business-type code "1". A type outside 0 to 2 leaves the code
        // null.
        if (type == 0) {
            materialBusinessType = "2";
        } else if (type == 1) {
            materialBusinessType = "1";
        } else if (type == 2) {
            materialBusinessType = "3";
        }
        // Both progress widgets are created before any request is sent, so later list and download
        // callbacks can use them.
        progressPopup = new ProgressPopup(getActivity());
        mProgresDialog = new ProgresDialog(getActivity());
        // Must come before the text setup below, because it inflates the stub that provides
        // tvNoData, and before loadData, which needs mAdapter.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        // Both empty-state texts are set because taskType decides which view is shown. Example:
        // index 1 gives class code "4" and the second message.
        if (index == 0) {
            materialClass = "2";
            tvNoData.setText("商家没有上传“开头”相关素材");
            tvNoData2.setText("商家没有上传“开头”相关素材");
        } else if (index == 1) {
            materialClass = "4";
            tvNoData.setText("商家没有上传“套餐”相关素材");
            tvNoData2.setText("商家没有上传“套餐”相关素材");
        } else if (index == 2) {
            materialClass = "1";
            tvNoData.setText("商家没有上传“环境”相关素材");
            tvNoData2.setText("商家没有上传“环境”相关素材");
        } else if (index == 3) {
            materialClass = "3";
            tvNoData.setText("商家没有上传“卖点及其他”相关素材");
            tvNoData2.setText("商家没有上传“卖点及其他”相关素材");
        }
        loadData();
    }

    /**
     * Fetches this tab's material. taskTypes 1 and 3 use the task material endpoint and all other
     * values the seller-management endpoint. taskType 5 also shows the participant panel with its
     * browse-image grid.
     */
    private void loadData() {
        if (taskType == 1) {
            getMaterialList();
        } else if (taskType == 3) {
            getMaterialList();
        } else if (taskType == 5) {
            getSellerManagementMaterialList();
            cvData.setVisibility(View.VISIBLE);
            llArrows.setVisibility(View.VISIBLE);
            // Rows that wrap and stretch let the browse-image thumbnails flow across several
            // lines.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            ArmsUtils.configRecyclerView(recyclerViewLook, layoutManager);
            adapter = new TaskDetailLookImgAdapter(R.layout.task_item_task_detail_look_img_list);
            recyclerViewLook.setAdapter(adapter);
            recyclerViewLook.setNestedScrollingEnabled(false);
            // Shows viewTotal, formatted by StringUtil.getNumberString2, followed by the
            // participants suffix.
            tvLookNumber.setText(StringUtil.getNumberString2(viewTotal + "") + "人已参与");
            // Always restarts the browse images at page 1.
            getBrowseImgList(true, taskId);
        } else {
            getSellerManagementMaterialList();
        }
        // Clears the selection at once, while the requests above are still pending, so no
        // selection from the earlier data carries over.
        mAdapter.setSelectItems(new ArrayList<>());
    }


    /**
     * Inflates the empty-state stub, then builds the grid and its click callbacks. A ViewStub can
     * only be inflated once, so this must run a single time per view.
     */
    private void initRecyclerView() {
        noDataView = noDataLayout1.inflate();
        tvNoData = (TextView) noDataView.findViewById(R.id.tv_no_data);
        noDataView.setVisibility(View.GONE);
        // recyclerview
        if (taskType == 3) {
            mAdapter = new DetailMaterialListAdapter(R.layout.task_item_detail_material_list);
            ArmsUtils.configRecyclerView(mRecyclerView, new FullyLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            mRecyclerView.setAdapter(mAdapter);
        } else if (taskType == 5) {
            mAdapter = new DetailMaterialListAdapter(R.layout.task_item_download_material_list);
            ArmsUtils.configRecyclerView(mRecyclerView, new FullyGridLayoutManager(getActivity(), 3));
            mRecyclerView.setAdapter(mAdapter);
            GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivity(), 4), false);
            itemDecoration.setStartFrom(0);
            itemDecoration.setEndFromSize(0);
            mRecyclerView.addItemDecoration(itemDecoration);
            // Replaces the grid's layout params with full width, wrapped height and 26dp left and
            // right margins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DeviceUtils.dp2px(getActivity(), 26), 0, DeviceUtils.dp2px(getActivity(), 26), 0);
            mRecyclerView.setLayoutParams(layoutParams);
            mAdapter.setIsApplied(isApplied);
        } else {  //其他
            mAdapter = new DetailMaterialListAdapter(R.layout.task_item_download_material_list);
            ArmsUtils.configRecyclerView(mRecyclerView, new FullyGridLayoutManager(getActivity(), 3));
            mRecyclerView.setAdapter(mAdapter);
            GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivity(), 9), false);
            itemDecoration.setStartFrom(0);
            itemDecoration.setEndFromSize(0);
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        // The adapter receives taskType after the branch above has picked its item layout.
        mAdapter.setTaskType(taskType);
        // Callbacks receive a position in list. Each reads the identity_type preference, and only
        // the value "3" goes on to the online status check.
        mAdapter.setOnItemClick(new DetailMaterialListAdapter.OnItemClickListener() {
            @Override
            public void preview(int pos) {
                material = list.get(pos);
                String identityType = DataHelper.getStringSF(getActivity(), "identity_type");
                // Identity "3" previews after the status check (code 5, mode "1"). Identity "0"
                // gets a dialog whose confirm button calls Utils.sA2AddExpertNameCard. Any other
                // value, or none, gets a toast.
                if (!TextUtils.isEmpty(identityType) && "3".equals(identityType)) {
                    getGeekStatus(5, material, "1");
                } else if ("0".equals(identityType)) {
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivity());
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContent("你还没入驻探店成为达人，请先入驻");
                    dialog.setCancel("取消");
                    dialog.setEnsure("马上入驻");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Utils.sA2AddExpertNameCard(getActivity(), 0, -1);
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtil.showToast("只有达人才能预览");
                }
            }

            @Override
            public void download(int pos) {
                material = list.get(pos);
                String identityType = DataHelper.getStringSF(getActivity(), "identity_type");
                // Same gate as preview, but code 4 starts a single download in mode "1", which
                // uses progressPopup and the OK and FAIL messages.
                if (!TextUtils.isEmpty(identityType) && "3".equals(identityType)) {
                    getGeekStatus(4, material, "1");
                } else if ("0".equals(identityType)) {
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivity());
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContent("你还没入驻探店成为达人，请先入驻");
                    dialog.setCancel("取消");
                    dialog.setEnsure("马上入驻");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Utils.sA2AddExpertNameCard(getActivity(), 0, -1);
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtil.showToast("达人才能下载");
                }
            }

            // Called by the adapter when the selection changes. Posts the selection with type and
            // index under refresh_select_items_data, a different tag from the one refresh listens
            // on, so this post does not reload this fragment.
            @Override
            public void refreshCalculate() {
                List<MaterialListEntity> selectItems = mAdapter.getSelectItems();
                SelectItemsEntity entity = new SelectItemsEntity();
                entity.setType(type);
                entity.setIndex(index);
                entity.setSelectItems(selectItems);
                EventBus.getDefault().post(entity, "refresh_select_items_data");
            }
        });
    }

    /**
     * Loads one page of 30 browse images for taskId, retrying through RetryWithDelay(3, 2) and
     * keeping mProgresDialog open from subscription until the stream ends. Example with a total of
     * 75: page 1 brings the count to 30 and shows tvOpen, page 2 brings it to 60, page 3 to 75 and
     * hides tvOpen.
     */
    public void getBrowseImgList(boolean isRefresh, String taskId) {
        if (isRefresh) {
            page2 = 1;
        }
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .getBrowseImgList(taskId, page2 + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mProgresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mProgresDialog.dismiss())
                .subscribe(new Observer<TdResult<TaskDetailImgEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<TaskDetailImgEntity, Object> taskListEntityTdResult) {

                        // On "200" the page replaces everything after a refresh and is appended
                        // otherwise. Other codes pass the server message to
                        // YpUtils.checkValidationErrorsBean2Dialog.
                        if ("200".equals(taskListEntityTdResult.getCode())) {
                            if (isRefresh) {
                                lists.clear();
                            }
                            lists.addAll(taskListEntityTdResult.getData().getRecords());
                            // tvOpen stays visible while the loaded count is below getTotal.
                            if (lists.size() < taskListEntityTdResult.getData().getTotal()) {
                                tvOpen.setVisibility(View.VISIBLE);
                            } else {
                                tvOpen.setVisibility(View.GONE);
                            }
                            // The same lists object is handed to the adapter every time.
                            adapter.setNewData(lists);

                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(getActivity(), taskListEntityTdResult.getMsg());
                        }
                        // Advances after every delivered response, whatever its code. onError
                        // leaves page2 unchanged, so the next tap asks for the same page again.
                        page2 = page2 + 1;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the task's full material list and passes it to setDataList. Only a "200" response
     * changes the grid; other codes show the server message, and network errors show a snackbar.
     * No dialog is shown while it runs.
     */
    public void getMaterialList() {
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .getMaterialList(taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<TaskDetailEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<TaskDetailEntity, Object> taskListEntityTdResult) {

                        if ("200".equals(taskListEntityTdResult.getCode())) {
                            List<MaterialListEntity> materialList = taskListEntityTdResult.getData().getMaterialList();
                            setDataList(materialList);
                        } else {
                            ToastUtil.showToast(taskListEntityTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as getMaterialList, but on the seller-management endpoint; used for taskType 5 and
     * for every type other than 1 and 3.
     */
    public void getSellerManagementMaterialList() {
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .getSellerManagementMaterialList(taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<TaskDetailEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<TaskDetailEntity, Object> taskListEntityTdResult) {

                        if ("200".equals(taskListEntityTdResult.getCode())) {
                            List<MaterialListEntity> materialList = taskListEntityTdResult.getData().getMaterialList();
                            setDataList(materialList);
                        } else {
                            ToastUtil.showToast(taskListEntityTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Filters the response into list for this tab, fills the adapter and picks the empty-state
     * view. A null or empty response returns early after showing the empty state and hiding the
     * arrow, so list and the adapter keep what they held before.
     */
    private void setDataList(List<MaterialListEntity> entityList) {
        if (entityList == null || entityList.size() == 0) {
            if (entityList == null || entityList.size() == 0) {
                if (taskType == 5) {
                    noDataView.setVisibility(View.GONE);
                    llRoot2.setVisibility(View.VISIBLE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    llRoot2.setVisibility(View.GONE);
                }
            }
            ivArrows.setVisibility(View.GONE);
            return;
        }

        // Example: with type 1 and index 2, only entries whose business type is "1" and whose
        // class is "1" are kept, in response order.
        list.clear();
        for (int i = 0; i < entityList.size(); i++) {
            MaterialListEntity entity = entityList.get(i);
            if (materialBusinessType.equals(entity.getMaterialBusinessType()) && materialClass.equals(entity.getMaterialClass())) {
                list.add(entity);
            }
        }
        // The adapter first gets the full filtered list; for taskType 5 it may be narrowed just
        // below.
        mAdapter.setNewData(list);
        if (taskType == 5) {
            // Example: 5 matches show entries 0 to 2 with a down arrow and set isShowBottom; 3 or
            // fewer show all and hide the arrow. subList is a view over list, not a copy.
            if (list.size() > 3) {
                List<MaterialListEntity> entities = list.subList(0, 3);
                mAdapter.setNewData(entities);
                ivArrows.setVisibility(View.VISIBLE);
                ivArrows.setImageResource(R.mipmap.icon_arrows_gray_down);
                isShowBottom = true;
            } else {
                ivArrows.setVisibility(View.GONE);
            }
        }
        // A response with items can still match nothing in this tab, so the empty state is chosen
        // again from the filtered size.
        if (list == null || list.size() == 0) {
            if (taskType == 5) {
                noDataView.setVisibility(View.GONE);
                if (llRoot2 != null) {
                    llRoot2.setVisibility(View.VISIBLE);
                }
            } else {
                noDataView.setVisibility(View.VISIBLE);
                if (llRoot2 != null) {
                    llRoot2.setVisibility(View.GONE);
                }
            }
        } else {
            noDataView.setVisibility(View.GONE);
            if (llRoot2 != null) {
                llRoot2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * No injection is set up here; each request gets its service through
     * ArmsUtils.obtainAppComponentFromContext.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Asks the server for the account status and, on status "2", runs the action: ti 4 downloads,
     * ti 5 previews. type is the download mode, "1" single or "2" batch, and reaches downFile as
     * type2. The material parameter hides the field of the same name, so each batch call works on
     * its own item. A batch of n items sends n status requests.
     */
    public void getGeekStatus(int ti, MaterialListEntity material, String type) {
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getGeekStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<GeekStatusEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<GeekStatusEntity, Object> geekStatusEntityObjectTdResult) {
                        if ("200".equals(geekStatusEntityObjectTdResult.getCode())) {
                            GeekStatusEntity statusEntity = geekStatusEntityObjectTdResult.getData();
                            if ("2".equals(statusEntity.getStatus())) {     //审核通过
                                if (ti == 4) {      //下载
                                    // The item is marked downloaded and the server count is raised
                                    // before the file is fetched, so both happen whether or not
                                    // the save later succeeds.
                                    material.setDownload("true");
                                    mAdapter.notifyDataSetChanged();
                                    addMaterialDownloadTotal(material.getId());
                                    // Material type "1" is saved as a picture through
                                    // DownloadPictureUtil, after the storage permission is
                                    // requested if it is missing. This path never changes
                                    // downloadNum; it closes mProgresDialog itself once the save
                                    // or the permission request has been started.
                                    if ("1".equals(material.getMaterialType())) {
                                        if (PermissionUtils.checkPermissionsGroup(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                                            DownloadPictureUtil.downloadPicture(getActivity(), material.getLink());
                                        } else {

                                            // The explanation popup stays up while the system
                                            // request runs and is closed in each result callback.
                                            PermissionHintPopup popup = new PermissionHintPopup(getActivity());
                                            popup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                                            popup.showPopupWindow();
                                            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                                                @Override
                                                public void onRequestPermissionSuccess() {
                                                    popup.dismiss();
                                                    DownloadPictureUtil.downloadPicture(getActivity(), material.getLink());
                                                }

                                                @Override
                                                public void onRequestPermissionFailure(List<String> permissions) {
                                                    popup.dismiss();
                                                    ToastUtil.showToast("请打开权限");
                                                }

                                                @Override
                                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                    popup.dismiss();
                                                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivity());
                                                    dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                                                    dialog.setCancel("取消");
                                                    dialog.setEnsure("设置");
                                                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                                        @Override
                                                        public void ensure() {
                                                            // Opens this app's system settings page through a
                                                            // package: URI, where the permission can be granted
                                                            // by hand.
                                                            Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                            getActivity().startActivity(intent);
                                                        }
                                                    });
                                                    dialog.show();
                                                }
                                            }, new RxPermissions(getActivity()), RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListenerImpl()).build());
                                        }
                                        if (mProgresDialog != null) {
                                            mProgresDialog.dismiss();
                                        }
                                    } else {
                                        // Other materials go through downFile under a name built
                                        // from the link. Example: ".../clip.mp4" gives
                                        // "/clip.mp4", which becomes the current time in
                                        // milliseconds plus ".mp4". A last segment without a dot
                                        // is kept as it is, leading slash included.
                                        if (!TextUtils.isEmpty(material.getLink())) {
                                            String s = material.getLink().substring(material.getLink().lastIndexOf("/"));
                                            if (s.lastIndexOf(".") > 0) {
                                                try {
                                                    String substring = s.substring(s.lastIndexOf("."));
                                                    s = System.currentTimeMillis() + substring;
                                                } catch (Exception e) {
                                                }
                                            }
                                            // An empty suffix is passed, so the name above is used
                                            // unchanged as the file name.
                                            downFile(s, material.getLink(), "", type);
                                        } else {
                                            // With no link nothing is downloaded and only the
                                            // dialog is closed.
                                            if (mProgresDialog != null) {
                                                mProgresDialog.dismiss();
                                            }
                                        }
                                    }
                                } else if (ti == 5) {    //预览
                                    // Pictures open in ImagePreview with its download button
                                    // hidden. Other types open the video player at position 0, but
                                    // only if a link is present.
                                    if ("1".equals(material.getMaterialType())) {
                                        ImagePreview.getInstance()
                                                .setContext(getActivity())
                                                .setImage(material.getLink())
                                                .setShowDownButton(false)
                                                .start();
                                    } else {
                                        if (!TextUtils.isEmpty(material.getLink())) {
                                            Utils.sA2VideoPlayer(getActivity(), material.getLink(), 0L, null);
                                        }
                                    }
                                }
                            } else if ("0".equals(statusEntity.getStatus())) {      //已提交，审核中
                                ToastUtil.showToast("入驻审核中");
                                if (mProgresDialog != null) {
                                    mProgresDialog.dismiss();
                                }
                            } else if ("-1".equals(statusEntity.getStatus())) { //未提交
                                ToastUtil.showToast("请到我的/名片中添加名片");
                                if (mProgresDialog != null) {
                                    mProgresDialog.dismiss();
                                }
                            } else {        //审核失败
                                ToastUtil.showToast("入驻审核失败，请到我的/名片中添加名片");
                                if (mProgresDialog != null) {
                                    mProgresDialog.dismiss();
                                }
                            }
                        } else {
                            // A non-"200" status reply closes the dialog and shows the server
                            // message.
                            if (mProgresDialog != null) {
                                mProgresDialog.dismiss();
                            }
                            ToastUtil.showToast(geekStatusEntityObjectTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                        if (mProgresDialog != null) {
                            mProgresDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reports one download of materialId. The shared requestParams map is refilled on each call,
     * and only a non-"200" reply or a network error is shown to the user.
     */
    public void addMaterialDownloadTotal(String materialId) {
        requestParams.clear();
        requestParams.put("materialId", materialId);
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .addMaterialDownloadTotal(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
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
                    public void onNext(TdResult<Object, Object> objectObjectTdResult) {
                        if (!"200".equals(objectObjectTdResult.getCode())) {
                            ToastUtil.showToast(objectObjectTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Downloads link into a "1video" folder under the name name + type and reports through
     * mHandler. Mode "1" shows progressPopup and ends with OK or FAIL; mode "2" counts the file
     * toward the batch. Without the storage permission it first asks for it and, once granted,
     * runs the same steps.
     */
    public void downFile(String name, String link, String type, String type2) {
        if (PermissionUtils.checkPermissionsGroup(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            if ("1".equals(type2)) {
                progressPopup.showPopupWindow();
            }
            String dirPath;
            // From Android 10 the folder comes from FileDownUtil.getDiskFilesDir with the
            // application context. Earlier versions use the root of shared external storage.
            int versionCode = Build.VERSION.SDK_INT;
            if (versionCode >= Build.VERSION_CODES.Q) { //10.0
                dirPath = FileDownUtil.getDiskFilesDir(MyBaseApplication.getAppContext(), "/1video");
            } else {
                dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/1video";
            }
            DownloadUtil.get().download(link, dirPath, name + type, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {

                    if ("2".equals(type2)) {
                        downloadNum++;
                        // A batch finishes only when every item has reported back, success or
                        // failure: downloadNum is raised once per finished file and compared with
                        // num, the count of selected items set when the batch starts. Only then is
                        // DOWNLOAD_FINISH posted and the shared progress dialog closed, so any
                        // path that skips the increment leaves the dialog open.
                        if (num == downloadNum) {
                            mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                            if (mProgresDialog != null) {
                                mProgresDialog.dismiss();
                            }
                        }
                    } else {
                        // A single download reports success through mHandler, which closes
                        // progressPopup and shows a toast.
                        Message message = mHandler.obtainMessage(DOWNLOAD_OK);
                        mHandler.sendMessage(message);
                    }
                    // On Android 10 and above, the finished file is copied into a new MediaStore
                    // video entry and then deleted; if insert returns null, the file stays where
                    // it was downloaded. MediaStore dates are in seconds, so 12345678 ms becomes
                    // 12345.
                    if (versionCode >= Build.VERSION_CODES.Q) { //10.0
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
                        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                        values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
                        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                        values.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                        final ContentResolver resolver = getActivity().getContentResolver();
                        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri == null) {
                            return;
                        }
                        try {
                            OutputStream os = resolver.openOutputStream(uri);
                            Files.copy(file.toPath(), os);
                            os.close();

                            file.delete();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                    }
                }

                @Override
                public void onDownloading(int progress) {
                    // The percentage travels both as obj and in arg1; mHandler only reads arg1.
                    Message message = mHandler.obtainMessage(DOWNLOAD_PROGRESS, progress);
                    message.arg1 = progress;
                    message.sendToTarget();
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // A failed batch item still counts toward downloadNum, so the batch can still
                    // finish. A single download posts FAIL, which closes the popup without a
                    // toast.
                    if ("2".equals(type2)) {
                        downloadNum++;
                        if (num == downloadNum) {
                            mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                            if (mProgresDialog != null) {
                                mProgresDialog.dismiss();
                            }
                        }
                    } else {
                        Message message = mHandler.obtainMessage(DOWNLOAD_FAIL);
                        mHandler.sendMessage(message);
                    }
                }
            });
        } else {
            // The permission is missing, so the explanation popup is shown while the request runs.
            // Success repeats the download steps above unchanged; either denial closes both the
            // popup and mProgresDialog.
            PermissionHintPopup popup = new PermissionHintPopup(getActivity());
            popup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
            popup.showPopupWindow();
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    popup.dismiss();
                    if ("1".equals(type2)) {
                        progressPopup.showPopupWindow();
                    }
                    String dirPath;
                    int versionCode = Build.VERSION.SDK_INT;
                    if (versionCode >= Build.VERSION_CODES.Q) { //10.0
                        dirPath = FileDownUtil.getDiskFilesDir(MyBaseApplication.getAppContext(), "/1video");
                    } else {
                        dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/1video";
                    }
                    DownloadUtil.get().download(link, dirPath, name + type, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            if ("2".equals(type2)) {
                                downloadNum++;
                                if (num == downloadNum) {
                                    mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                                    if (mProgresDialog != null) {
                                        mProgresDialog.dismiss();
                                    }
                                }
                            } else {
                                Message message = mHandler.obtainMessage(DOWNLOAD_OK);
                                mHandler.sendMessage(message);
                            }
                            if (versionCode >= Build.VERSION_CODES.Q) { //10.0
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
                                values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                                values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
                                values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                                values.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                                final ContentResolver resolver = getActivity().getContentResolver();
                                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                                if (uri == null) {
                                    return;
                                }
                                try {
                                    OutputStream os = resolver.openOutputStream(uri);
                                    Files.copy(file.toPath(), os);
                                    os.close();

                                    file.delete();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                            }
                        }

                        @Override
                        public void onDownloading(int progress) {
                            Message message = mHandler.obtainMessage(DOWNLOAD_PROGRESS, progress);
                            message.arg1 = progress;
                            message.sendToTarget();
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            if ("2".equals(type2)) {
                                downloadNum++;
                                if (num == downloadNum) {
                                    mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                                    if (mProgresDialog != null) {
                                        mProgresDialog.dismiss();
                                    }
                                }
                            } else {
                                Message message = mHandler.obtainMessage(DOWNLOAD_FAIL);
                                mHandler.sendMessage(message);
                            }
                        }
                    });
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    popup.dismiss();
                    ToastUtil.showToast("请打开权限");
                    if (mProgresDialog != null) {
                        mProgresDialog.dismiss();
                    }
                }

                // Denied with don't-ask-again: after closing both widgets, offers a dialog whose
                // confirm button opens the app's settings page.
                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    popup.dismiss();
                    if (mProgresDialog != null) {
                        mProgresDialog.dismiss();
                    }
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivity());
                    dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                    dialog.setCancel("取消");
                    dialog.setEnsure("设置");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            getActivity().startActivity(intent);
                        }
                    });
                    dialog.show();
                }
            }, new RxPermissions(getActivity()), RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListenerImpl()).build());
        }
    }

    /**
     * Applies download events to the UI. The no-argument Handler binds to the Looper of the thread
     * that creates the fragment. Messages with any other what value are ignored.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A failed single download only closes the popup, with no message.
                case DOWNLOAD_FAIL:
                    if (progressPopup != null) {
                        progressPopup.dismiss();
                    }
                    break;
                case DOWNLOAD_OK:
                    if (progressPopup != null) {
                        progressPopup.dismiss();
                    }
                    ToastUtil.showToast("下载成功");
                    break;
                case DOWNLOAD_PROGRESS:
                    if (progressPopup != null) {
                        // Shows the latest percentage, for example "下载进度45%" for arg1 45.
                        progressPopup.setProgress("下载进度" + msg.arg1 + "%");
                    }
                    break;
                // Batch end only shows a toast. A batch uses mProgresDialog rather than
                // progressPopup, and that dialog is closed where FINISH is posted.
                case DOWNLOAD_FINISH:
                    ToastUtil.showToast("下载完成");
                    break;
            }
        }
    };

    /**
     * Binds the ButterKnife fields on the view built by the base class, which returns the layout
     * from initView, and keeps the Unbinder.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Counts adapter items whose selected value is "1" into num and shows the count in
     * tvCalculate. Above 10, a toast appears and the label keeps its old value. Example: 12
     * selected leaves num at 12 and the label unchanged.
     */
    private void calculate() {
        num = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if ("1".equals(mAdapter.getData().get(i).getSelected())) {
                num++;
            }
        }
        if (num > 10) {
            ToastUtil.showToast("最多下载10个");
        } else {
            tvCalculate.setText(num + "");
        }
    }

    /**
     * Handles the batch download button, the collapse arrow and the load-more control.
     */
    @OnClick({R.id.tv_btn, R.id.iv_arrows, R.id.tv_open})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_btn) {
            // A batch needs at least one selected item and identity "3". Identity "0" gets the
            // join dialog, any other value a toast.
            List<MaterialListEntity> items = mAdapter.getSelectItems();
            if (items != null && items.size() > 0) {

                String identityType = DataHelper.getStringSF(getActivity(), "identity_type");
                if (!TextUtils.isEmpty(identityType) && "3".equals(identityType)) {
                    if (mProgresDialog != null) {
                        mProgresDialog.show();
                    }
                    // num and downloadNum are reset before any request, so the count starts from
                    // zero. Example: 3 selected items give num 3; each goes through its own status
                    // check in mode "2", and the third file to end posts FINISH.
                    num = items.size();
                    downloadNum = 0;
                    for (int i = 0; i < items.size(); i++) {
                        MaterialListEntity it = items.get(i);
                        getGeekStatus(4, it, "2");
                    }
                } else if ("0".equals(identityType)) {
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivity());
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContent("你还没入驻探店成为达人，请先入驻");
                    dialog.setCancel("取消");
                    dialog.setEnsure("马上入驻");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Utils.sA2AddExpertNameCard(getActivity(), 0, -1);
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtil.showToast("达人才能下载");
                }
            } else {
                ToastUtil.showToast("请选择下载的文件");
            }
        } else if (view.getId() == R.id.iv_arrows) {
            // The arrow only toggles for taskType 5. Example with 5 entries: when collapsed, a tap
            // shows all 5 with an up arrow, and another tap returns to the first 3. With 3 or
            // fewer, the arrow is hidden.
            if (taskType == 5) {
                if (isShowBottom) {
                    mAdapter.setNewData(list);
                    ivArrows.setImageResource(R.mipmap.icon_arrows_gray_up);
                    isShowBottom = false;
                } else {
                    if (list.size() > 3) {
                        List<MaterialListEntity> entities = list.subList(0, 3);
                        mAdapter.setNewData(entities);
                        ivArrows.setVisibility(View.VISIBLE);
                        ivArrows.setImageResource(R.mipmap.icon_arrows_gray_down);
                        isShowBottom = true;
                    } else {
                        ivArrows.setVisibility(View.GONE);
                        isShowBottom = false;
                    }
                }
            }

        } else if (view.getId() == R.id.tv_open) {
            // Requests the next page and appends it to the browse images already loaded.
            getBrowseImgList(false, taskId);
        }
    }
}
