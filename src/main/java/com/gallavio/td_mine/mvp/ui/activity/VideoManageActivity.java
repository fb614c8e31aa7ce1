/*
 * Lets a user review, add, replace and delete photo and video materials in four tabbed horizontal
 * lists. New local files are uploaded to Alibaba Cloud OSS, and the full set is then submitted
 * through the presenter. The server's material list is split into the four lists by material
 * class. Each list has its own adapter: its header starts a multi-pick that adds items, and each
 * item can start a single-pick that replaces it. Picker results come back to onActivityResult and
 * are routed by request code. On "next", entries whose link contains "http" go straight into
 * total, and the rest are uploaded in parallel once OSS credentials are fetched. Each upload name
 * carries its index into upload, so finished locations can be written back before next() submits
 * total with tanDianTuiId.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerVideoManageComponent;
import com.gallavio.td_mine.mvp.contract.VideoManageContract;
import com.gallavio.td_mine.mvp.presenter.VideoManagePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.adapter.MaterialListAdapter;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitVideoManageBean;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ARouter opens this screen by this path. Callers pass tanDianTuiId as an extra, which the
 * generated Autowired class copies into the field below.
 */
@Route(path = "/mine/VideoManageActivity")
public class VideoManageActivity extends MyBaseActivity<VideoManagePresenter> implements VideoManageContract.View {
    /**
     * Injects this activity through a Dagger component built from the app component and this view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout holding the tab headers, the four lists, the hint text and the next button bound
     * below.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_video_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the request below, because it fills tanDianTuiId from the intent extras.
        // Without it, the request, every new material and the final submission would carry null.
        ARouter.getInstance().inject(this);
        this.setTitle("视频管理");
        // Created before the first request, so showLoading and hideLoading always have a dialog to
        // show and dismiss.
        progresDialog = new ProgresDialog(this);
        // The reply arrives in loadVideoManageInfoSuccess, which refills the four lists that
        // initRecyclerView binds to adapters.
        mPresenter.getVideoManageInfo(tanDianTuiId);
        initRecyclerView();
        // Starts on the first tab, showing recyclerViewTab1 and its hint.
        selectTab(0);
    }

    /**
     * One adapter per tab, bound to recyclerViewTab1 to recyclerViewTab4 and to allList to
     * allList4 in that order.
     */
    private MaterialListAdapter materialListAdapter;
    private MaterialListAdapter materialListAdapter2;
    private MaterialListAdapter materialListAdapter3;
    private MaterialListAdapter materialListAdapter4;
    private ProgresDialog progresDialog;
    /**
     * Filled by ARouter.inject in initData. It is sent with the info request, stamped on every new
     * or replaced material, and submitted in next().
     */
    @Autowired(name = "tanDianTuiId")
    String tanDianTuiId;
    private String id_2;
    /**
     * Sets up the four tab lists the same way; only the list, adapter and request codes differ.
     * Add codes are 66, 77, 88 and 99, and replace codes are 661, 771, 881 and 991, for tabs 1 to
     * 4. onActivityResult matches on these exact codes, so a code changed here must change there
     * too.
     */
    private void initRecyclerView() {
        materialListAdapter = new MaterialListAdapter(R.layout.public_item_material_list);
        materialListAdapter.setType(2);
        // A separate header view per adapter; its add button opens the multi-pick for this tab
        // only.
        View headView = View.inflate(this, R.layout.mine_item_material_head, null);
        headView.findViewById(R.id.ll_play_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for external storage permission first, and the picker opens only on
                // success. Otherwise a toast asks the user to grant it, or to grant it in settings
                // when they chose not to be asked again.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Launches the picker with request code 66; onActivityResult appends the
                        // result to allList.
                        Utils.takeAll(getActivityF(), 66, 100);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
        // The header takes adapter position 0, so list items start at adapter position 1.
        materialListAdapter.addHeaderView(headView, -1, 0);
        materialListAdapter.setOnItemClick(new MaterialListAdapter.OnItemClickListener() {
            @Override
            public void delete(int position) {
                // Adapter positions count the header, so position minus one is the list index. For
                // example, deleting the item at position 1 removes allList index 0.
                allList.remove(position - 1);
                materialListAdapter.notifyDataSetChanged();
            }

            @Override
            public void edit(int position) {
                // Remembers which item to replace; the 661 branch of onActivityResult overwrites
                // allList at this index. The field is shared by all four tabs, so the most recent
                // edit tap decides the index.
                selectPosition = position - 1;
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {

                        // Code 661 marks a single-file replacement in the first tab.
                        Utils.takeAll(getActivityF(), 661, 1);

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
        // Every tab list scrolls horizontally.
        ArmsUtils.configRecyclerView(recyclerViewTab1, new FullyLinearLayoutManager(getActivityF(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTab1.setAdapter(materialListAdapter);
        // Later adds and removes change allList in place and only call notifyDataSetChanged;
        // setNewData is never called again.
        materialListAdapter.setNewData(allList);

        // Tab 2 repeats the tab 1 setup for allList2, with codes 77 for adding and 771 for
        // replacing.
        materialListAdapter2 = new MaterialListAdapter(R.layout.public_item_material_list);
        materialListAdapter2.setType(2);
        View headView2 = View.inflate(this, R.layout.mine_item_material_head, null);
        headView2.findViewById(R.id.ll_play_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.takeAll(getActivityF(), 77, 100);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
        materialListAdapter2.addHeaderView(headView2, -1, 0);
        materialListAdapter2.setOnItemClick(new MaterialListAdapter.OnItemClickListener() {
            @Override
            public void delete(int position) {
                // Same header offset as tab 1: position minus one indexes allList2.
                allList2.remove(position - 1);
                materialListAdapter2.notifyDataSetChanged();
            }

            @Override
            public void edit(int position) {
                // Read by the 771 branch against allList2.
                selectPosition = position - 1;
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {

                        Utils.takeAll(getActivityF(), 771, 1);

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
        ArmsUtils.configRecyclerView(recyclerViewTab2, new FullyLinearLayoutManager(getActivityF(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTab2.setAdapter(materialListAdapter2);
        materialListAdapter2.setNewData(allList2);

        // Tab 3 uses allList3, with codes 88 and 881.
        materialListAdapter3 = new MaterialListAdapter(R.layout.public_item_material_list);
        materialListAdapter3.setType(2);
        View headView3 = View.inflate(this, R.layout.mine_item_material_head, null);
        headView3.findViewById(R.id.ll_play_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.takeAll(getActivityF(), 88, 100);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
        materialListAdapter3.addHeaderView(headView3, -1, 0);
        materialListAdapter3.setOnItemClick(new MaterialListAdapter.OnItemClickListener() {
            @Override
            public void delete(int position) {
                // Same header offset: position minus one indexes allList3.
                allList3.remove(position - 1);
                materialListAdapter3.notifyDataSetChanged();
            }

            @Override
            public void edit(int position) {
                // Read by the 881 branch against allList3.
                selectPosition = position - 1;
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {

                        Utils.takeAll(getActivityF(), 881, 1);

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
        ArmsUtils.configRecyclerView(recyclerViewTab3, new FullyLinearLayoutManager(getActivityF(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTab3.setAdapter(materialListAdapter3);
        materialListAdapter3.setNewData(allList3);

        // Tab 4 uses allList4, with codes 99 and 991.
        materialListAdapter4 = new MaterialListAdapter(R.layout.public_item_material_list);
        materialListAdapter4.setType(2);
        View headView4 = View.inflate(this, R.layout.mine_item_material_head, null);
        headView4.findViewById(R.id.ll_play_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.takeAll(getActivityF(), 99, 100);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
        materialListAdapter4.addHeaderView(headView4, -1, 0);
        materialListAdapter4.setOnItemClick(new MaterialListAdapter.OnItemClickListener() {
            @Override
            public void delete(int position) {
                // Same header offset: position minus one indexes allList4.
                allList4.remove(position - 1);
                materialListAdapter4.notifyDataSetChanged();
            }

            @Override
            public void edit(int position) {
                // Read by the 991 branch against allList4.
                selectPosition = position - 1;
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {

                        Utils.takeAll(getActivityF(), 991, 1);

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
        ArmsUtils.configRecyclerView(recyclerViewTab4, new FullyLinearLayoutManager(getActivityF(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTab4.setAdapter(materialListAdapter4);
        materialListAdapter4.setNewData(allList4);


    }


    /**
     * Materials per tab. allList holds class "2" and backs tab 1, allList2 holds class "1" and
     * backs tab 2, and allList3 and allList4 hold classes "3" and "4" for tabs 3 and 4.
     */
    private ArrayList<MaterialListEntity> allList = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList2 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList3 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList4 = new ArrayList<>();

    /**
     * Splits the server's materials into the four tab lists by material class and refreshes every
     * adapter.
     */
    @Override
    public void loadVideoManageInfoSuccess(StoreManageInfoEntity entity) {
        // A null reply leaves id_2 and all four lists as they were.
        if (entity == null) {
            return;
        }
        id_2 = entity.getId();
        List<MaterialListEntity> list = entity.getMaterialList();
        // The lists are cleared only when the reply has at least one material. An empty or null
        // list keeps whatever is shown, including items added locally.
        if (list != null && list.size() > 0) {
            allList.clear();
            allList2.clear();
            allList3.clear();
            allList4.clear();
            for (int i = 0; i < list.size(); i++) {
                MaterialListEntity en = list.get(i);
                // Class "1" goes to allList2 and class "2" to allList, so tab order does not
                // follow class order. Materials of any class other than "1" to "4" are dropped and
                // never shown or resubmitted.
                if ("1".equals(en.getMaterialClass())) {
                    allList2.add(en);
                } else if ("2".equals(en.getMaterialClass())) {
                    allList.add(en);
                } else if ("3".equals(en.getMaterialClass())) {
                    allList3.add(en);
                } else if ("4".equals(en.getMaterialClass())) {
                    allList4.add(en);
                }
            }
            // All four adapters are notified after the split, because every list was cleared and
            // refilled in place.
            materialListAdapter.notifyDataSetChanged();
            materialListAdapter2.notifyDataSetChanged();
            materialListAdapter3.notifyDataSetChanged();
            materialListAdapter4.notifyDataSetChanged();
        }
    }

    /**
     * Messages from the presenter are not displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        // getOssConfigInfo calls this on every subscription, including each of its re-requests.
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }


    /**
     * Handles picker results by request code. Any result code other than RESULT_OK changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Codes 66, 77, 88 and 99 append every picked file as a new material of class "2",
            // "1", "3" and "4". These add branches check neither duration nor file size.
            if (requestCode == 66) {
                List<LocalMedia> uris = PictureSelector.obtainMultipleResult(data);
                if (uris.size() > 0) {
                    for (int i = 0; i < uris.size(); i++) {
                        String path = uris.get(i).getPath();
                        MaterialListEntity en = new MaterialListEntity();
                        // Each new material keeps its local path as its link; tv_next later treats
                        // any link without "http" as a file still to upload.
                        en.setFileSize(uris.get(i).getSize());
                        en.setLink(path);
                        en.setMaterialClass("2");
                        // Files that decode as bitmaps get type "1" and business type "1";
                        // anything else, such as a video, gets "2" and "2".
                        if (isImageFile(path)) {
                            en.setMaterialType("1");
                            en.setMaterialBusinessType("1");
                        } else {
                            en.setMaterialType("2");
                            en.setMaterialBusinessType("2");
                        }
                        // Duration uses integer division: a pick reporting 9500 is stored as 9.
                        en.setDuration(uris.get(i).getDuration() / 1000);
                        en.setSourceFileName(uris.get(i).getFileName());
                        en.setTanDianTuiId(tanDianTuiId);
                        // Inserting at index 0 puts new picks before existing ones and reverses
                        // their pick order. Picking A then B gives B, A, followed by the earlier
                        // items.
                        allList.add(0, en);
                    }
                    materialListAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 77) {
                // Same as code 66, but with class "1", added to allList2.
                List<LocalMedia> uris = PictureSelector.obtainMultipleResult(data);
                if (uris.size() > 0) {
                    for (int i = 0; i < uris.size(); i++) {
                        String path = uris.get(i).getPath();
                        MaterialListEntity en = new MaterialListEntity();
                        en.setFileSize(uris.get(i).getSize());
                        en.setLink(path);
                        en.setMaterialClass("1");
                        if (isImageFile(path)) {
                            en.setMaterialType("1");
                            en.setMaterialBusinessType("1");
                        } else {
                            en.setMaterialType("2");
                            en.setMaterialBusinessType("2");
                        }
                        en.setDuration(uris.get(i).getDuration() / 1000);
                        en.setSourceFileName(uris.get(i).getFileName());
                        en.setTanDianTuiId(tanDianTuiId);
                        allList2.add(0, en);
                    }
                    materialListAdapter2.notifyDataSetChanged();
                }
            } else if (requestCode == 88) {
                // Same as code 66, but with class "3", added to allList3.
                List<LocalMedia> uris = PictureSelector.obtainMultipleResult(data);
                if (uris.size() > 0) {
                    for (int i = 0; i < uris.size(); i++) {
                        String path = uris.get(i).getPath();
                        MaterialListEntity en = new MaterialListEntity();
                        en.setFileSize(uris.get(i).getSize());
                        en.setLink(path);
                        en.setMaterialClass("3");
                        if (isImageFile(path)) {
                            en.setMaterialType("1");
                            en.setMaterialBusinessType("1");
                        } else {
                            en.setMaterialType("2");
                            en.setMaterialBusinessType("2");
                        }
                        en.setDuration(uris.get(i).getDuration() / 1000);
                        en.setSourceFileName(uris.get(i).getFileName());
                        en.setTanDianTuiId(tanDianTuiId);
                        allList3.add(0, en);
                    }
                    materialListAdapter3.notifyDataSetChanged();
                }
            } else if (requestCode == 99) {
                // Same as code 66, but with class "4", added to allList4.
                List<LocalMedia> uris = PictureSelector.obtainMultipleResult(data);
                if (uris.size() > 0) {
                    for (int i = 0; i < uris.size(); i++) {
                        String path = uris.get(i).getPath();
                        MaterialListEntity en = new MaterialListEntity();
                        en.setFileSize(uris.get(i).getSize());
                        en.setLink(path);
                        en.setMaterialClass("4");
                        if (isImageFile(path)) {
                            en.setMaterialType("1");
                            en.setMaterialBusinessType("1");
                        } else {
                            en.setMaterialType("2");
                            en.setMaterialBusinessType("2");
                        }
                        en.setDuration(uris.get(i).getDuration() / 1000);
                        en.setSourceFileName(uris.get(i).getFileName());
                        en.setTanDianTuiId(tanDianTuiId);
                        allList4.add(0, en);
                    }
                    materialListAdapter4.notifyDataSetChanged();
                }
            } else if (requestCode == 661) {
                // Replacement for tab 1. Only the first picked file is used, and it overwrites
                // allList at the selectPosition set by edit.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images.size() > 0) {
                    String path = images.get(0).getPath();
                    // Durations above 10000 are rejected with a toast and the entry stays
                    // unchanged; exactly 10000 passes.
                    if (images.get(0).getDuration() > 10000) {
                        ToastUtil.showToast("视频不能超过10秒");
                    } else {
                        File file = new File(path);
                        // The size check runs only when the path is an existing regular file;
                        // otherwise the replacement goes ahead without it.
                        if (file.exists() && file.isFile()) {
                            // Size is counted in whole megabytes by integer division. A file of
                            // 31,457,280 bytes gives 30 and passes, and a 32 MB file gives 32 and
                            // is rejected. Anything just under 31 MB still counts as 30.
                            Long lenth = file.length() / 1024 / 1024;
                            if (lenth > 30) {
                                LogUtils.debugInfo("video文件大小mb" + lenth);
                                ToastUtil.showToast("视频超过30M了，请压缩后再上传");
                                // Returning here leaves the entry and every list unchanged.
                                return;
                            }
                        }
                        // The existing entry is changed in place. Its material class and tab stay
                        // the same, while its link, size, type, duration, name and tanDianTuiId
                        // are replaced.
                        MaterialListEntity en = allList.get(selectPosition);
                        en.setFileSize(images.get(0).getSize());
                        en.setLink(path);
                        if (isImageFile(path)) {
                            en.setMaterialType("1");
                            en.setMaterialBusinessType("1");
                        } else {
                            en.setMaterialType("2");
                            en.setMaterialBusinessType("2");
                        }
                        en.setDuration(images.get(0).getDuration() / 1000);
                        en.setSourceFileName(images.get(0).getFileName());
                        en.setTanDianTuiId(tanDianTuiId);
                        materialListAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == 771) {
                // Same checks as 661, replacing allList2 at selectPosition.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images.size() > 0) {
                    String path = images.get(0).getPath();
                    if (images.get(0).getDuration() > 10000) {
                        ToastUtil.showToast("视频不能超过10秒");
                    } else {
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            Long lenth = file.length() / 1024 / 1024;
                            if (lenth > 30) {
                                LogUtils.debugInfo("video文件大小mb" + lenth);
                                ToastUtil.showToast("视频超过30M了，请压缩后再上传");
                                return;
                            }
                        }
                        MaterialListEntity en = allList2.get(selectPosition);
                        en.setFileSize(images.get(0).getSize());
                        en.setLink(path);
                        if (isImageFile(path)) {
                            en.setMaterialType("1");
                            en.setMaterialBusinessType("1");
                        } else {
                            en.setMaterialType("2");
                            en.setMaterialBusinessType("2");
                        }
                        en.setDuration(images.get(0).getDuration() / 1000);
                        en.setSourceFileName(images.get(0).getFileName());
                        en.setTanDianTuiId(tanDianTuiId);
                        materialListAdapter2.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == 881) {
                // Same checks as 661, replacing allList3 at selectPosition.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images.size() > 0) {
                    String path = images.get(0).getPath();
                    if (images.get(0).getDuration() > 10000) {
                        ToastUtil.showToast("视频不能超过10秒");
                    } else {
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            Long lenth = file.length() / 1024 / 1024;
                            if (lenth > 30) {
                                LogUtils.debugInfo("video文件大小mb" + lenth);
                                ToastUtil.showToast("视频超过30M了，请压缩后再上传");
                                return;
                            }
                        }
                        MaterialListEntity en = allList3.get(selectPosition);
                        en.setFileSize(images.get(0).getSize());
                        en.setLink(path);
                        if (isImageFile(path)) {
                            en.setMaterialType("1");
                            en.setMaterialBusinessType("1");
                        } else {
                            en.setMaterialType("2");
                            en.setMaterialBusinessType("2");
                        }
                        en.setDuration(images.get(0).getDuration() / 1000);
                        en.setSourceFileName(images.get(0).getFileName());
                        en.setTanDianTuiId(tanDianTuiId);
                        materialListAdapter3.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == 991) {
                // Same checks as 661, replacing allList4 at selectPosition.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images.size() > 0) {
                    String path = images.get(0).getPath();
                    if (images.get(0).getDuration() > 10000) {
                        ToastUtil.showToast("视频不能超过10秒");
                    } else {
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            Long lenth = file.length() / 1024 / 1024;
                            if (lenth > 30) {
                                LogUtils.debugInfo("video文件大小mb" + lenth);
                                ToastUtil.showToast("视频超过30M了，请压缩后再上传");
                                return;
                            }
                        }
                        MaterialListEntity en = allList4.get(selectPosition);
                        en.setFileSize(images.get(0).getSize());
                        en.setLink(path);
                        if (isImageFile(path)) {
                            en.setMaterialType("1");
                            en.setMaterialBusinessType("1");
                        } else {
                            en.setMaterialType("2");
                            en.setMaterialBusinessType("2");
                        }
                        en.setDuration(images.get(0).getDuration() / 1000);
                        en.setSourceFileName(images.get(0).getFileName());
                        en.setTanDianTuiId(tanDianTuiId);
                        materialListAdapter4.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    //正在替换的素材在列表中的位置
    private int selectPosition;
    /**
     * Treats a path as an image when BitmapFactory can read its bounds.
     */
    public boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, so no pixels are allocated. outWidth stays -1 when decoding
        // fails, for example for a video or a missing file.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }

    /**
     * Tab titles tv1 to tv4 with their underline views, and the four lists, are bound by
     * ButterKnife. selectTab addresses them by index 0 to 3.
     */
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.viewLine1)
    View viewLine1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.viewLine2)
    View viewLine2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.viewLine3)
    View viewLine3;
    @BindView(R2.id.tv4)
    TextView tv4;
    @BindView(R2.id.viewLine4)
    View viewLine4;
    @BindView(R2.id.recyclerViewTab1)
    RecyclerView recyclerViewTab1;
    @BindView(R2.id.recyclerViewTab2)
    RecyclerView recyclerViewTab2;
    @BindView(R2.id.recyclerViewTab3)
    RecyclerView recyclerViewTab3;
    @BindView(R2.id.recyclerViewTab4)
    RecyclerView recyclerViewTab4;
    @BindView(R2.id.tv_hint)
    TextView tvHint;

    /**
     * Highlights tab i (0 to 3): its title becomes bold in color 333333 and its underline shows,
     * while the other titles turn grey and normal weight. Only that tab's list is shown, and the
     * hint is set to that tab's shooting tips. Any other i changes nothing.
     */
    private void selectTab(int i) {
        if (i == 0) {
            tv1.setTextColor(getResources().getColor(R.color.public_color_333333));
            tv1.setTextSize(13);
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewLine1.setVisibility(View.VISIBLE);

            tv2.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv2.setTextSize(13);
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine2.setVisibility(View.GONE);

            tv3.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv3.setTextSize(13);
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine3.setVisibility(View.GONE);

            tv4.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv4.setTextSize(13);
            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine4.setVisibility(View.GONE);

            recyclerViewTab1.setVisibility(View.VISIBLE);
            recyclerViewTab2.setVisibility(View.GONE);
            recyclerViewTab3.setVisibility(View.GONE);
            recyclerViewTab4.setVisibility(View.GONE);
            tvHint.setText("产品/菜品（选拍）\n" +
                    "拍摄小技巧：\n" +
                    "1、镜头正对菜品，单菜品和多菜品均拍摄，分别从上往下、从远到近、从左到右移动镜头；\n" +
                    "2、拍摄菜品特写，固定镜头拍摄夹菜、勺菜等画面，轻轻摇晃；");

        } else if (i == 1) {
            tv1.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv1.setTextSize(13);
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine1.setVisibility(View.GONE);

            tv2.setTextColor(getResources().getColor(R.color.public_color_333333));
            tv2.setTextSize(13);
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewLine2.setVisibility(View.VISIBLE);

            tv3.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv3.setTextSize(13);
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine3.setVisibility(View.GONE);

            tv4.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv4.setTextSize(13);
            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine4.setVisibility(View.GONE);

            recyclerViewTab1.setVisibility(View.GONE);
            recyclerViewTab2.setVisibility(View.VISIBLE);
            recyclerViewTab3.setVisibility(View.GONE);
            recyclerViewTab4.setVisibility(View.GONE);
            tvHint.setText("环境氛围（选拍）\n" +
                    "拍摄小技巧：\n" +
                    "取景店内较有特色的各个场景环境，轻缓移动镜头；");
        } else if (i == 2) {
            tv1.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv1.setTextSize(13);
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine1.setVisibility(View.GONE);

            tv2.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv2.setTextSize(13);
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine2.setVisibility(View.GONE);

            tv3.setTextColor(getResources().getColor(R.color.public_color_333333));
            tv3.setTextSize(13);
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewLine3.setVisibility(View.VISIBLE);

            tv4.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv4.setTextSize(13);
            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine4.setVisibility(View.GONE);

            recyclerViewTab1.setVisibility(View.GONE);
            recyclerViewTab2.setVisibility(View.GONE);
            recyclerViewTab3.setVisibility(View.VISIBLE);
            recyclerViewTab4.setVisibility(View.GONE);
            tvHint.setText("门店火爆（选拍）\n" +
                    "拍摄小技巧：\n" +
                    "取景人流量多的角度，固定站位拍摄，尽量不要边走边拍摄，慢慢从左横移到右；拍摄各角度多组；");
        } else if (i == 3) {
            tv1.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv1.setTextSize(13);
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine1.setVisibility(View.GONE);

            tv2.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv2.setTextSize(13);
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine2.setVisibility(View.GONE);

            tv3.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
            tv3.setTextSize(13);
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine3.setVisibility(View.GONE);

            tv4.setTextColor(getResources().getColor(R.color.public_color_333333));
            tv4.setTextSize(13);
            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewLine4.setVisibility(View.VISIBLE);

            recyclerViewTab1.setVisibility(View.GONE);
            recyclerViewTab2.setVisibility(View.GONE);
            recyclerViewTab3.setVisibility(View.GONE);
            recyclerViewTab4.setVisibility(View.VISIBLE);
            tvHint.setText("品尝菜品（选拍）\n" +
                    "拍摄小技巧：\n" +
                    "1、  拍摄人物-菜品互动（夹、勺等），从远到近轻推镜头；\n" +
                    "2、  拍摄人物品尝各个菜品特写；");
        }
    }


    /**
     * Handles the next button and the four tab headers rl1 to rl4, which map to selectTab 0 to 3.
     */
    @OnClick({R2.id.tv_next, R2.id.rl1, R2.id.rl2, R2.id.rl3, R2.id.rl4})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            // Both lists are cleared first, so pressing next again rebuilds them from the current
            // tab lists and does not add duplicates.
            upload.clear();
            total.clear();
            for (int i = 0; i < allList.size(); i++) {
                MaterialListEntity en = allList.get(i);
                // A link containing "http" counts as already uploaded and goes straight into
                // total; any other link is a local path to upload. getLink() is dereferenced, so
                // every material needs a link here.
                if (en.getLink().contains("http")) {
                    total.add(en);
                } else {
                    upload.add(en);
                }
            }
            for (int i = 0; i < allList2.size(); i++) {
                MaterialListEntity en = allList2.get(i);
                if (en.getLink().contains("http")) {
                    total.add(en);
                } else {
                    upload.add(en);
                }
            }
            for (int i = 0; i < allList3.size(); i++) {
                MaterialListEntity en = allList3.get(i);
                if (en.getLink().contains("http")) {
                    total.add(en);
                } else {
                    upload.add(en);
                }
            }
            if (allList4 != null && allList4.size() > 0) {
                for (int i = 0; i < allList4.size(); i++) {
                    MaterialListEntity en = allList4.get(i);
                    if (en.getLink().contains("http")) {
                        total.add(en);
                    } else {
                        upload.add(en);
                    }
                }
            }
            // files is built in the same order as upload, so file i is upload entry i; the
            // write-back in initOSS depends on this index.
            if (upload.size() > 0) {
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < upload.size(); i++) {
                    files.add(new File(upload.get(i).getLink()));
                }
                // Requests OSS credentials with type 2. Code 666 is the only request code that the
                // success handler in initOSS acts on.
                getOssConfigInfo(2, files, 666);
            } else {
                // With nothing to upload, total already holds every material and is submitted at
                // once.
                next();
            }
        } else if (id == R.id.rl1) {
            // The four headers only switch the visible tab; they do not touch any list.
            selectTab(0);
        } else if (id == R.id.rl2) {
            selectTab(1);
        } else if (id == R.id.rl3) {
            selectTab(2);
        } else if (id == R.id.rl4) {
            selectTab(3);
        }
    }

    /**
     * Rebuilt on each next press. upload holds materials with local links. total holds those
     * already online and, once every upload succeeds, the uploaded ones with their new links.
     */
    private ArrayList<MaterialListEntity> upload = new ArrayList<>();
    private ArrayList<MaterialListEntity> total = new ArrayList<>();

    /**
     * Starts one resumable upload of path under fileName, using the fetched STS URL, endpoint and
     * bucket. Every file in a batch calls this, and all of them share uploadIndex, params and
     * sdkError.
     */
    private void initOSS(OssConfigInfoEntity data, String fileName, String path, ArrayList<File> files, int requestCode) {
        OssServiceUtils.getInstance()
                .initOSS(data.getStsUrl(), data.getOssPoint(), data.getBucketName())
                .asyncResumableUpload(fileName, path, new ProgressCallback() {
                    @Override
                    public void onSuccess(Object request, Object result) {
                        // Any success resets the shared failure count, so sdkError counts failures
                        // since the last success across all files.
                        sdkError = 0;
                        if (requestCode == 666) {
                            // Counts finished uploads for request 666; the batch is complete when
                            // this reaches files.size().
                            uploadIndex++;
                            try {
                                // Records object key to location. If the cast or the getters
                                // throw, nothing is recorded, yet the upload still counts toward
                                // uploadIndex.
                                ResumableUploadResult ur = (ResumableUploadResult) result;
                                params.put(ur.getObjectKey(), ur.getLocation());
                            } catch (Exception e) {

                            }
                            // Only the callback that brings the count to files.size() writes the
                            // links back and submits; with three files, that is the third success.
                            if (uploadIndex == files.size()) {
                                // Posted to the UI thread, because hideLoading touches the dialog
                                // and this callback may run elsewhere.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                    }
                                });
                                // LinkedHashMap iterates in insertion order, and putting a key
                                // again keeps its first position. Each key's text before the first
                                // "_" is parsed as the upload index, and that entry's link becomes
                                // the key's value. For example, "2_<millis>.mp4" updates
                                // upload.get(2).
                                for (Map.Entry<String, String> entry : params.entrySet()) {
                                    int index = Integer.parseInt(entry.getKey().split("_")[0]);
                                    MaterialListEntity en = upload.get(index);
                                    en.setLink(entry.getValue());
                                    total.add(en);
                                }
                                // Submits total: the materials that were already online come
                                // first, then the uploaded ones.
                                next();
                            }
                        }
                    }

                    // A failed upload is retried after 500 ms with the same file name and path, so
                    // its index prefix is kept.
                    @Override
                    public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                        // The upload callback runs on a thread with no looper, so the retry is
                        // posted to the main looper.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The tenth failure since the last success gives up. It hides the
                                // dialog and shows a toast, nothing is submitted, and any other
                                // uploads in the batch still run.
                                sdkError++;
                                if (sdkError < 10) {
                                    initOSS(data, fileName, path, files, requestCode);
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                        }
                                    });
                                    ToastUtil.showToast("服务异常请稍后再试");
                                }
                            }
                        }, 500);
                    }

                    // Upload progress is not shown.
                    @Override
                    public void onProgress(Object request, long currentSize, long totalSize) {
                    }
                });
    }

    /**
     * Called directly when nothing needs uploading, or from initOSS once every upload in the batch
     * has succeeded.
     */
    private void next() {
        SubmitVideoManageBean bean = new SubmitVideoManageBean();
        bean.setMaterialList(total);
        bean.setTanDianTuiId(tanDianTuiId);
        mPresenter.submitVideoManage(bean);
    }

    /**
     * Non-"200" credential replies since the last "200"; each "200" resets it.
     */
    int serviceError = 0;
    /**
     * Upload failures since the last successful upload, counted across all files of the batch.
     */
    int sdkError = 0;
    /**
     * Holds upload names mapped to local paths, then object keys mapped to locations as uploads
     * succeed. Cleared on each "200" credential reply.
     */
    Map<String, String> params = new LinkedHashMap<>();
    /**
     * Successful uploads in the current batch; reset on each "200" credential reply.
     */
    int uploadIndex = 0;


    /**
     * Fetches OSS credentials and then uploads every file at once. A non-"200" code re-requests,
     * up to 10 times, tracked in serviceError. A network error after RetryWithDelay gives up shows
     * a snackbar and calls hideLoading.
     */
    public void getOssConfigInfo(int type, ArrayList<File> files, int requestCode) {
        // The credential request goes through the app's shared Retrofit repository, not through
        // the presenter.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager().obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(type,2)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs on the thread of the subscribeOn below it, the main
                    // thread, so the dialog is shown from the UI thread. The request itself runs
                    // on io, from the subscribeOn nearest the source.
                    showLoading();
                })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");

                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> result) {
                        // Only a "200" code starts uploads. The shared batch state is reset first,
                        // so counts from an earlier attempt do not mix in.
                        if ("200".equals(result.getCode())) {
                            params.clear();
                            uploadIndex = 0;
                            serviceError = 0;
                            for (int i = 0; i < files.size(); i++) {
                                String fileNameFinal = files.get(i).getName();
                                // A name whose last dot comes after the first character is renamed
                                // to the current time in milliseconds plus its extension, so
                                // "clip.mp4" becomes "<millis>.mp4". A name with no dot, or only a
                                // leading dot, keeps its original name.
                                if (fileNameFinal.lastIndexOf(".") > 0) {
                                    try {
                                        String hous = fileNameFinal.substring(fileNameFinal.lastIndexOf("."));
                                        fileNameFinal = System.currentTimeMillis() + hous;
                                    } catch (Exception e) {

                                    }
                                }
                                // initOSS parses this index prefix to find upload entry i; for
                                // example, file 0 becomes "0_<millis>.mp4". Files renamed in the
                                // same millisecond still get distinct names because their prefixes
                                // differ.
                                fileNameFinal = i + "_" + fileNameFinal;
                                params.put(fileNameFinal, files.get(i).getPath());
                                // Every upload starts here at once; none waits for another to
                                // finish.
                                initOSS(result.getData(), fileNameFinal, files.get(i).getPath(), files, requestCode);
                            }

                        } else {
                            // Each non-"200" reply re-requests with the same files and shows the
                            // dialog again. The tenth such reply in a row gives up with a toast.
                            serviceError++;
                            if (serviceError < 10) {
                                getOssConfigInfo(type, files, requestCode);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                    }
                                });
                                ToastUtil.showToast("接口异常请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
