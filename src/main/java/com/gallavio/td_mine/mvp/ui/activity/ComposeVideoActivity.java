package com.gallavio.td_mine.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerComposeVideoComponent;
import com.gallavio.td_mine.mvp.contract.ComposeVideoContract;
import com.gallavio.td_mine.mvp.presenter.ComposeVideoPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.DownloadMaterialListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ProgressPopup;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.file.DownloadPictureUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DownloadUtil;
import me.jessyan.armscomponent.commonsdk.utils.FileDownUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ARouter opens this screen by this path, and the generated Autowired injector fills its String
 * argument tanDianTuiId.
 */
@Route(path = "/mine/ComposeVideoActivity")
public class ComposeVideoActivity extends MyBaseActivity<ComposeVideoPresenter> implements ComposeVideoContract.View {
    @BindView(R2.id.noDataLayout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tvCalculate)
    TextView tvCalculate;
    private View tvNoData;
    /**
     * Filled from the Intent extra of the same name by ARouter.getInstance().inject(this) in
     * initData, and null until then.
     */
    @Autowired(name = "tanDianTuiId")
    String tanDianTuiId;
    /**
     * These are the what codes for mHandler: OK and FAIL end a single download, PROGRESS carries a
     * percent in arg1, and FINISH ends a batch.
     */
    private static final int DOWNLOAD_OK = 1;
    private static final int DOWNLOAD_FAIL = 2;
    private static final int DOWNLOAD_PROGRESS = 3;
    private static final int DOWNLOAD_FINISH = 4;
    private View noDataView;
    /**
     * Modal dialog for batch downloads, dismissed after image saves, for items without a link, on
     * permission denial and when a batch completes.
     */
    private ProgresDialog progresDialog;
    /**
     * Shows percent text and is only opened for single (downloadType "1") video downloads.
     */
    private ProgressPopup progressPopup;
    /**
     * Count of selected items as last computed by calculate; batch downloads compare downloadNum
     * against it to decide when the batch is done.
     */
    private int num;
    /**
     * Number of finished downloads, successful or failed, in the current batch; reset to 0 each
     * time the batch button is pressed.
     */
    private int downloadNum;
    /**
     * Reused buffer of item ids passed to mPresenter.downloaded; it is cleared before each fill,
     * so it holds only the ids of the latest request.
     */
    List<String> arrayList=new ArrayList<>();
    private DownloadMaterialListAdapter mAdapter;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * messages posted from download callbacks are handled on that thread, where views and the
     * adapter can be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_OK:
                    if (progressPopup != null) {
                        progressPopup.dismiss();
                    }
                    ToastUtil.showToast("下载成功");
                    // Redraws the grid after a single download ends.
                    mAdapter.notifyDataSetChanged();
                    break;
                case DOWNLOAD_FAIL:
                    if (progressPopup != null) {
                        progressPopup.dismiss();
                    }
                    break;
                case DOWNLOAD_PROGRESS:
                    if (progressPopup != null) {
                        // The percent arrives in arg1; for example arg1 = 42 displays 下载进度42%.
                        progressPopup.setProgress("下载进度" + msg.arg1 + "%");
                    }
                    break;
                // Posted once per batch, when downloadNum reaches num; progressPopup is left alone
                // here because batch downloads never open it.
                case DOWNLOAD_FINISH:
                    ToastUtil.showToast("下载完成");
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph from the app-wide component plus this view and injects
        // mPresenter, which initData and the click handlers rely on.
        DaggerComposeVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_compose_video; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before loadData, which sends tanDianTuiId to the presenter.
        ARouter.getInstance().inject(this);
        setTitle("已合成视频");
        // Both progress widgets are created here, before any click can start a download that uses
        // them.
        progresDialog = new ProgresDialog(this);
        progressPopup = new ProgressPopup(this.getActivityF());
        // Creates mAdapter, so it must come before loadData and calculate, which both read it.
        initRecyclerView();
        loadData();

    }

    private void loadData() {
        // Results come back through loadListSellerReadyMadeVideoSuccess.
        mPresenter.getListSellerReadyMadeVideo(tanDianTuiId);
        // Clears any earlier selection and then recounts from the adapter's current data.
        mAdapter.setSelectItems(new ArrayList<MaterialListEntity>());
        calculate();
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so the inflated view is kept and later shown or
        // hidden by visibility.
        noDataView = noDataLayout1.inflate();
        tvNoData = noDataView.findViewById(R.id.tv_no_data);
        noDataView.setVisibility(View.GONE);
        mAdapter = new DownloadMaterialListAdapter(R.layout.mine_item_download_material_list);
        ArmsUtils.configRecyclerView(mRecyclerView, new FullyGridLayoutManager(this.getActivityF(), 3));
        mRecyclerView.setAdapter(mAdapter);
        int pxSpace = (int) DeviceUtils.dpToPixel(this.getActivityF(), 9);
        GridSpaceItemDecoration space = new GridSpaceItemDecoration(pxSpace, false);
        space.setStartFrom(0);
        space.setEndFromSize(0);
        mRecyclerView.addItemDecoration(space);
        // Replaces the RecyclerView's layout params with full width, wrapped height and 12 dp
        // margins on both sides.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DeviceUtils.dp2px(this.getActivityF(), 12), 0, DeviceUtils.dp2px(this.getActivityF(), 12), 0);
        mRecyclerView.setLayoutParams(layoutParams);
        mAdapter.setOnItemClick(new DownloadMaterialListAdapter.OnItemClickListener() {
            @Override
            public void download(int position) {
                MaterialListEntity mData = mAdapter.getData().get(position);
                toDownload(DOWNLOAD_FINISH, mData, "1");
                // The id is reported right after the download is started, not after it completes.
                arrayList.clear();
                arrayList.add(mData.getId());
                mPresenter.downloaded(arrayList);
            }

            @Override
            public void preview(int position) {
                MaterialListEntity mData = mAdapter.getData().get(position);
                // Material type "1" is shown as an image; every other type is played as a video,
                // and only when it has a link.
                if ("1".equals(mData.getMaterialType())) {
                    ImagePreview
                            .getInstance()
                            .setContext(ComposeVideoActivity.this.getActivityF())
                            .setImage(mData.getLink())
                            .setShowDownButton(false)
                            .start();
                } else {
                    //视频
                    if (!TextUtils.isEmpty(mData.getLink()))
                        Utils.sA2VideoPlayer(ComposeVideoActivity.this.getActivityF(), mData.getLink(), 0, null);
                }
            }

            @Override
            public void refreshCalculate() {
                calculate();
            }
        });
    }


    /**
     * Counts items whose selected flag equals "1", stores the count under "total_num" through
     * DataHelper, and shows it, or shows a toast when it exceeds 10. For example, 3 selected items
     * set the counter text to "3"; 12 selected items show 最多下载10个 and leave the text at its old
     * value, although num and the stored value are still 12.
     */
    private void calculate() {
        num = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MaterialListEntity oData = mAdapter.getData().get(i);
            if ("1".equals(oData.getSelected())) {
                num++;

            }
        }

        DataHelper.setIntergerSF(this.getActivityF(), "total_num", num);
        if(num>10){
            ToastUtil.showToast("最多下载10个");
        }else {
            tvCalculate.setText(num + "");
        }

    }

    @OnClick({R2.id.tv_btn})
    public void onViewClicked(View view) {
        // tv_btn starts a batch download of every item the adapter reports as selected.
        int id = view.getId();
        if (id == R.id.tv_btn) {
            List<MaterialListEntity> mList = mAdapter.getSelectItems();
            if (mList != null && mList.size() > 0) {
                // Reset before the loop so completions from this batch are counted from zero
                // against num.
                downloadNum = 0;
                if (progresDialog != null) {
                    progresDialog.show();
                }
                arrayList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    // downloadType "2" marks each download as part of a batch, so its callbacks
                    // count it instead of posting DOWNLOAD_OK or DOWNLOAD_FAIL.
                    toDownload(DOWNLOAD_FINISH, mList.get(i),"2");
                    arrayList.add(mList.get(i).getId());

                }
                // All ids of the batch go to the presenter in one call once every download has
                // been started.
                mPresenter.downloaded(arrayList);
            } else {
                ToastUtil.showToast("请选择下载的文件");
            }
        }
    }

    /**
     * Marks the item's download status as "1", then saves it: material type "1" (image) goes to
     * DownloadPictureUtil after the storage permission check, and any other type goes to downFile
     * under a generated file name. downloadType is "1" for a single download and "2" for a batch
     * item, and it decides how downFile's callbacks report the result.
     */
    private void toDownload(int type, MaterialListEntity mData, String downloadType) {
        mData.setDownloadStatus("1");
        if ("1".equals(mData.getMaterialType())) {
            // If the permission is already held, the picture is saved at once; otherwise a hint
            // popup explains the request while PermissionUtil asks for it, and the save runs only
            // from the success callback.
            if (PermissionUtils.checkPermissionsGroup(this.getActivityF(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                DownloadPictureUtil.downloadPicture(this.getActivityF(), mData.getLink());
            } else {
                PermissionHintPopup permissionHintPopup = new PermissionHintPopup(this.getActivityF());
                permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                permissionHintPopup.showPopupWindow();
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        permissionHintPopup.dismiss();
                        DownloadPictureUtil.downloadPicture(ComposeVideoActivity.this.getActivityF(), mData.getLink());
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        permissionHintPopup.dismiss();
                        ToastUtil.showToast("请打开权限");
                    }

                    // Once the user has chosen not to be asked again, the only route left is the
                    // system settings page for this package, which the ensure button opens.
                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        permissionHintPopup.dismiss();

                        ConfirmAlertDialog dialog = new ConfirmAlertDialog(ComposeVideoActivity.this.getActivityF());
                        dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                        dialog.setCancel("取消");
                        dialog.setEnsure("设置");
                        dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                Uri packageURI = Uri.parse("package:" + ComposeVideoActivity.this.getActivityF().getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                ComposeVideoActivity.this.getActivityF().startActivity(intent);
                            }
                        });
                        dialog.show();
                    }
                }, new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(this.getActivityF())
                        .responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
            // Runs right after the picture save or the permission request is started, so the batch
            // dialog closes without waiting for either to finish.
            if (progresDialog != null) {
                progresDialog.dismiss();
            }
        } else {
            if (!TextUtils.isEmpty(mData.getLink())) {
                // Keeps the last path segment with its slash and, when it has an extension,
                // replaces the name with the current time in milliseconds plus that extension. For
                // example, ".../clips/a.mp4" gives "/a.mp4", whose dot is at index 2, so the name
                // becomes something like "1234567.mp4"; the check is > 0 because index 0 holds the
                // slash, and without a dot the name stays "/a".
                String exitName = mData.getLink().substring(mData.getLink().lastIndexOf("/"));
                int position = exitName.lastIndexOf(".");
                if (position > 0) {
                    try {
                        String fileType = exitName.substring(exitName.lastIndexOf("."));
                        exitName = System.currentTimeMillis() + fileType;
                    } catch (Exception e) {
                    }
                }
                downFile(exitName, mData.getLink(), "", downloadType);
            }else {
                if (progresDialog != null) {
                    progresDialog.dismiss();
                }
            }
        }

    }

    /**
     * 下载
     *
     * @param name
     * @param urlString
     * @param type
     */
    public void downFile(String name, String urlString, String type, String downloadType) {
        // Downloads urlString into a "1video" folder as name + type, then publishes the file to
        // the media library. From Android Q on, the folder comes from
        // FileDownUtil.getDiskFilesDir; on success the file is inserted into MediaStore's video
        // collection, its bytes are copied there and the local copy is deleted. Earlier versions
        // write under the external storage root and ask the media scanner to index the file.
        // Without the storage permission, the same download runs from the permission success
        // callback.
        if (PermissionUtils.checkPermissionsGroup(this.getActivityF(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            // Only single downloads show the percent popup; batches rely on progresDialog instead.
            if ("1".equals(downloadType))
                progressPopup.showPopupWindow();
            String fileStr = "";
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                //适配AndroidQ
                fileStr = FileDownUtil.getDiskFilesDir(MyBaseApplication.getAppContext(), "/1video");
            } else {
                fileStr = Environment.getExternalStorageDirectory().getAbsolutePath() + "/1video";

            }
            DownloadUtil.get().download(urlString, fileStr, name + type, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Batch items count toward downloadNum whether they succeed or fail, and the
                    // batch ends when the count equals num from calculate; for example, with 3
                    // selected, the third callback posts DOWNLOAD_FINISH and closes the dialog.
                    if ("2".equals(downloadType)) {
                        downloadNum++;
                        if (num == downloadNum) {
                            Message message = mHandler.obtainMessage(DOWNLOAD_FINISH);
                            message.sendToTarget();
                            if (progresDialog != null) {
                                progresDialog.dismiss();
                            }
                        }
                    } else {
                        Message message = mHandler.obtainMessage(DOWNLOAD_OK);
                        message.sendToTarget();

                    }
                    // The result message is posted before this publishing step, so DOWNLOAD_OK and
                    // the batch count do not depend on the MediaStore copy succeeding.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
                        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                        values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
                        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                        values.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                        ContentResolver resolver = ComposeVideoActivity.this.getActivityF().getContentResolver();
                        Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        Uri insertUri = resolver.insert(external, values);
                        // If the MediaStore row cannot be created, the downloaded file stays in
                        // the download folder and nothing is copied.
                        if (insertUri == null) {
                            return;
                        }
                        try {
                            OutputStream os = resolver.openOutputStream(insertUri);

                            // Copies the whole file into the MediaStore entry; the local file is
                            // deleted only after the stream closes without an IOException.
                            Files.copy(file.toPath(), os);

                            os.close();
                            file.delete();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ComposeVideoActivity.this.getActivityF().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                    }
                }

                @Override
                public void onDownloading(int progress) {
                    // progress is set both as obj and as arg1; mHandler reads only arg1.
                    Message msg = mHandler.obtainMessage(DOWNLOAD_PROGRESS, progress);
                    msg.arg1 = progress;
                    msg.sendToTarget();
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // Failed batch items still count, so a batch that has failures can still reach
                    // num and finish.
                    if ("2".equals(downloadType)) {
                        downloadNum++;
                        if (num == downloadNum) {
                            Message message = mHandler.obtainMessage(DOWNLOAD_FINISH);
                            message.sendToTarget();
                            if (progresDialog != null) {
                                progresDialog.dismiss();
                            }
                        }
                    } else {
                        // A failed single download only closes the percent popup; no toast is
                        // shown.
                        Message message = mHandler.obtainMessage(DOWNLOAD_FAIL);
                        message.sendToTarget();

                    }
                }
            });
        } else {
            PermissionHintPopup permissionHintPopup = new PermissionHintPopup(this.getActivityF());
            permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
            permissionHintPopup.showPopupWindow();
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Runs the same download as the branch above once the permission is granted.
                    permissionHintPopup.dismiss();
                    if ("1".equals(downloadType))
                        progressPopup.showPopupWindow();
                    String fileStr = "";
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        //适配AndroidQ
                        fileStr = FileDownUtil.getDiskFilesDir(MyBaseApplication.getAppContext(), "/1video");
                    } else {
                        fileStr = Environment.getExternalStorageDirectory().getAbsolutePath() + "/1video";

                    }
                    DownloadUtil.get().download(urlString, fileStr, name + type, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            if ("2".equals(downloadType)) {
                                downloadNum++;
                                if (num == downloadNum) {
                                    Message message = mHandler.obtainMessage(DOWNLOAD_FINISH);
                                    message.sendToTarget();
                                    if (progresDialog != null) {
                                        progresDialog.dismiss();
                                    }
                                }
                            } else {
                                Message message = mHandler.obtainMessage(DOWNLOAD_OK);
                                message.sendToTarget();

                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
                                values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                                values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
                                values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                                values.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                                ContentResolver resolver = ComposeVideoActivity.this.getActivityF().getContentResolver();
                                Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                Uri insertUri = resolver.insert(external, values);
                                if (insertUri == null) {
                                    return;
                                }
                                try {
                                    OutputStream os = resolver.openOutputStream(insertUri);

                                    Files.copy(file.toPath(), os);

                                    os.close();
                                    file.delete();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ComposeVideoActivity.this.getActivityF().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                            }
                        }

                        @Override
                        public void onDownloading(int progress) {
                            Message msg = mHandler.obtainMessage(DOWNLOAD_PROGRESS, progress);
                            msg.arg1 = progress;
                            msg.sendToTarget();
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            if ("2".equals(downloadType)) {
                                downloadNum++;
                                if (num == downloadNum) {
                                    Message message = mHandler.obtainMessage(DOWNLOAD_FINISH);
                                    message.sendToTarget();
                                    if (progresDialog != null) {
                                        progresDialog.dismiss();
                                    }
                                }
                            } else {
                                Message message = mHandler.obtainMessage(DOWNLOAD_FAIL);
                                message.sendToTarget();

                            }
                        }
                    });
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // Denial also closes the batch dialog, since no download was started.
                    permissionHintPopup.dismiss();
                    ToastUtil.showToast("请打开权限");
                    if (progresDialog != null) {
                        progresDialog.dismiss();
                    }
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    if (progresDialog != null) {
                        progresDialog.dismiss();
                    }
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(ComposeVideoActivity.this.getActivityF());
                    dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                    dialog.setCancel("取消");
                    dialog.setEnsure("设置");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Uri packageURI = Uri.parse("package:" + ComposeVideoActivity.this.getActivityF().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            ComposeVideoActivity.this.getActivityF().startActivity(intent);
                        }
                    });
                    dialog.show();
                }
            }, new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(this.getActivityF())
                    .responseErrorListener(new ResponseErrorListenerImpl()).build());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadListSellerReadyMadeVideoSuccess(List<MaterialListEntity> list) {
        // A null or empty list shows the no-data view; setNewData then replaces the adapter's
        // items either way.
        if (list == null || list.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
        mAdapter.setNewData(list);
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

}
