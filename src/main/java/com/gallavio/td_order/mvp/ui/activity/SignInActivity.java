/*
 * Lets a user sign in on an order by attaching photos, at most four in the grid, and uploading
 * them to object storage. A prompt appears first when the distance reported for the current
 * location is over 500. On start, ARouter fills orderId and a location fix is requested; once a
 * fix arrives, its coordinates go to the presenter, and the distance it answers with is kept in
 * aDouble. Picked photos are held in allList and mirrored into the grid adapter through
 * setImageList, while refreshBtn enables the sign-in button only while allList has items. Tapping
 * the button fetches storage settings and starts one asynchronous upload per file. After the last
 * upload callback, the comma-joined locations are passed to the presenter's signIn.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerSignInComponent;
import com.gallavio.td_order.mvp.contract.SignInContract;
import com.gallavio.td_order.mvp.presenter.SignInPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonres.view.dragView.ImageItemDecoration;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.addphoto.AddPhoto;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @des 签到界面
 */
@Route(path = "/order/SignInActivity")
public class SignInActivity extends MyBaseActivity<SignInPresenter> implements SignInContract.View, UploadImageContract.View {
    /**
     * Photo grid whose adapter is what getSelectedImageList reads back; allList, not the adapter,
     * is what the button check and the upload use.
     */
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    @BindView(R2.id.tv_sign_in)
    TextView tvSignIn;
    /**
     * Set from the "orderId" extra by ARouter.inject in initData and sent with both the distance
     * lookup and signIn, so it must be filled before a location fix can arrive.
     */
    @Autowired(name = "orderId")
    String orderId;
    /**
     * Latest picker result, null until the first pick; a confirmed delete removes the same index
     * here and in allList, so the two lists must stay aligned.
     */
    private List<LocalMedia> selectList;
    /**
     * Photos to upload, in grid order; when it is empty the button is disabled and onViewClicked
     * refuses to upload.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    private ImageAdapter adapter;
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Index of the pending delete; the single delete dialog reads it when confirmed, so the most
     * recent tap decides what is removed.
     */
    private int imgPosition;
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Last distance that parsed; it stays 0.0 until one does, so no out-of-range prompt is shown
     * before then.
     */
    private double aDouble;
    private ProgresDialog progresDialog;
    private TXLocationService locationService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph for this screen, which injects mPresenter into the base class
        // before the presenter is used.
        DaggerSignInComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_sign_in;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before startLocation, because the location callback sends orderId to the
        // presenter.
        ARouter.getInstance().inject(this);
        setTitle("签到");
        progresDialog = new ProgresDialog(this);
        locationService = new TXLocationService(this);
        locationService.setListener(mListener);
        //定位
        startLocation();

        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();
        // Serves the UploadImageContract callbacks; the sign-in button uploads through
        // getOssConfigInfo instead.
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);
        initAddPhoto();
    }


    private void initAddPhoto() {
        addPhoto.setLayoutManager(new GridLayoutManager(getActivityF(), 2));
        ImageItemDecoration decoration = new ImageItemDecoration(0, 0, DeviceUtils.dp2px(getActivityF(), 5), DeviceUtils.dp2px(getActivityF(), 5));
        addPhoto.addItemDecoration(decoration);
        int px = DeviceUtils.dp2px(getActivityF(), 111);
        adapter = new ImageAdapter(getActivityF(), px);
        addPhoto.setAdapter(adapter);
        // Caps the grid at four photos, the same count passed to the picker in onAddClick.
        adapter.setMaxLength(4);
        adapter.setEditModel(true);
        adapter.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View v) {
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Request code 66 is the one onActivityResult handles.
                        Utils.chooseLocalImage(getActivityF(), 66, 4, false, selectList);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder()
                        .with(getActivityF())
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build());
            }

            @Override
            public void onDeleteClick(View v, int position) {
                // allList is rebuilt from the adapter before the dialog opens, so the index refers
                // to what the grid currently shows.
                imgPosition = position;
                allList = getSelectedImageList();

                // The dialog and its listener are created once; the listener reads imgPosition and
                // allList only on confirm, so later taps reuse it with fresh values.
                if (mConfirmAlertDialog == null) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("是否删除？");
                    mConfirmAlertDialog.setCancel("否");
                    mConfirmAlertDialog.setEnsure("是");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            // Removing the same index from both lists keeps them aligned;
                            // refreshBtn then disables the button if the last photo was removed.
                            allList.remove(imgPosition);
                            selectList.remove(imgPosition);
                            setImageList(allList);
                            refreshBtn();
                        }
                    });
                }
                mConfirmAlertDialog.show();
            }

            @Override
            public void onImageClick(View v, int position) {

            }
        });
    }

    private TencentLocationListener mListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            // Only a successful fix is used; on any error code nothing is stored and no distance
            // is requested.
            if (i == TencentLocation.ERROR_OK) {
                // Latitude, longitude and address are also saved to shared preferences as strings.
                DataHelper.setStringSF(getActivityF(), "current_latitude", tencentLocation.getLatitude() + "");
                DataHelper.setStringSF(getActivityF(), "current_longitude", tencentLocation.getLongitude() + "");
                DataHelper.setStringSF(getActivityF(), "current_city_address", tencentLocation.getAddress());
                if (mPresenter != null) {
                    // The distance answer comes back through loadSignInDistancesSuccess.
                    mPresenter.getSignInDistances(orderId, tencentLocation.getLatitude() + "", tencentLocation.getLongitude() + "");
                }
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };


    private void startLocation() {
        // Location starts only after both location permissions are granted; on refusal nothing
        // happens, so aDouble stays 0.0 and the out-of-range prompt never appears.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                locationService.start();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

        }, new RxPermissions(this), RxErrorHandler
                        .builder()
                        .with(this)
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build()
                , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        );

    }

    @Override
    public void onDestroy() {
        // A fix still asked for would keep the listener, and this screen with it, alive.
        locationService.stop();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // progresDialog is created in initData, so loading can only be shown or hidden after that.
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void loadSignInDistancesSuccess(String distances) {
        try {
            // Example: "620.5" gives 620.5, which makes the button ask for confirmation; a null or
            // non-numeric string is swallowed and the previous value kept.
            aDouble = Double.parseDouble(distances);
        } catch (Exception e) {

        }
    }

    @Override
    public void loadSignInSuccess() {
        ToastUtil.showToast("签到成功");
        // Closes the screen once sign-in succeeds.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void uploadSuccess(String path, String fileName, String imagePath, int id) {
        // Forwards the uploaded path unchanged to signIn as the photo list.
        mPresenter.signIn(orderId, path);

    }


    @Override
    public void uploadError(int id) {

        ToastUtil.showToast("上传失败");

    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns a new RxPermissions on every call.
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with request code 66 is handled; a cancelled pick keeps the
        // current photos.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 66:
                    // The picker result replaces selectList outright, so allList is rebuilt to
                    // show exactly the latest selection rather than adding to it.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty result leaves allList and the grid unchanged.
                    if (selectList.size() > 0) {
                        allList.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            // Each pick contributes its compressed file's path, and each gets id
                            // -1, which reaches the adapter as the string "-1".
                            String path = selectList.get(i).getCompressPath();
                            MediaFile mediaFile = new MediaFile();
                            mediaFile.setPath(path);
                            mediaFile.setId(-1);
                            allList.add(mediaFile);
                        }

                        setImageList(allList);
                        refreshBtn();
                    }
                    break;
            }
        }
    }


    public void setImageList(List<MediaFile> mediaFiles) {
        ArrayList<AddPhoto> photoList = new ArrayList<>();
        for (int i = 0; i < mediaFiles.size(); i++) {
            AddPhoto addPhoto = new AddPhoto();
            MediaFile mediaFile = mediaFiles.get(i);
            // An edited path wins over the original. Otherwise the path is used, and a path
            // containing "http" is also set as the image URL, so only such paths fill both fields.
            if (TextUtils.isEmpty(mediaFile.getEditPath())) {
                if (!TextUtils.isEmpty(mediaFile.getPath()) && mediaFile.getPath().contains("http")) {
                    addPhoto.setImagePath(mediaFile.getPath());
                    addPhoto.setImageUrl(mediaFile.getPath());
                } else {
                    addPhoto.setImagePath(mediaFile.getPath());
                }
            } else {
                addPhoto.setImagePath(mediaFile.getEditPath());
            }
            addPhoto.setImageId(mediaFile.getId() + "");
            photoList.add(addPhoto);
        }
        // With no adapter yet, the built list is dropped.
        if (adapter != null)
            adapter.setList(photoList);
    }

    public ArrayList<MediaFile> getSelectedImageList() {
        // An empty list is returned when there is no adapter or the adapter has no list.
        if (adapter == null || adapter.getList() == null) {
            return new ArrayList<>();
        }
        ArrayList<AddPhoto> list = adapter.getList();
        ArrayList<MediaFile> listEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddPhoto addPhoto = list.get(i);
            // Entries with an empty image path are skipped, so the result can be shorter than the
            // grid.
            if (!TextUtils.isEmpty(addPhoto.getImagePath())) {
                MediaFile fileEntity = new MediaFile();
                try {
                    // Ids are strings in the adapter; one that does not parse leaves the new
                    // MediaFile's id as constructed.
                    fileEntity.setId(Integer.parseInt(addPhoto.getImageId()));
                } catch (Exception e) {

                }
                fileEntity.setPath(addPhoto.getImagePath());
                listEntities.add(fileEntity);
            }
        }
        return listEntities;
    }

    private void refreshBtn() {
        // No photos gives a gray, disabled button; any photo gives a blue, enabled one.
        if (allList == null || allList.size() == 0) {
            tvSignIn.setEnabled(false);
            tvSignIn.setBackgroundResource(R.drawable.order_shape_sign_in_btn_gray);
        } else {
            tvSignIn.setEnabled(true);
            tvSignIn.setBackgroundResource(R.drawable.order_shape_sign_in_btn_blue);
        }
    }

    /**
     * Maps each upload's object key to its local path, later replaced by the returned location;
     * LinkedHashMap keeps file order for the joined result. The upload callbacks update it only
     * while holding its lock.
     */
    Map<String, String> params = new LinkedHashMap<>();
    /**
     * Number of finished uploads, successful or failed; the callback that brings it up to the file
     * count builds the result.
     */
    int uploadIndex = 0;

    /**
     * businessId goes to the config request and id only to uploadError; the button passes 1 and
     * 66.
     */
    public void getOssConfigInfo(int businessId, ArrayList<File> filePaths, int id) {
        Context context = MyBaseApplication.getAppContext();
        // Fetches the storage settings, retrying through RetryWithDelay(3, 2), and shows the
        // progress dialog on subscribe.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommonSDKService.class).getOssConfigInfo(businessId, 1).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {

                    }
                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> value) {
                        // Only code "200" starts uploads; any other code just hides the dialog,
                        // with no message.
                        if ("200".equals(value.getCode())) {
                            // Reset before the loop so entries and counts from an earlier attempt
                            // do not leak into this one.
                            params.clear();
                            uploadIndex = 0;
                            for (int i = 0; i < filePaths.size(); i++) {
                                String fileName = filePaths.get(i).getName();
                                // A name such as "a.jpg" becomes the current millis, an underscore
                                // and its index plus ".jpg", e.g. "1700000000000_0.jpg"; names with
                                // no dot, or starting with a dot, keep the original name.
                                if (fileName.lastIndexOf(".") > 0) {
                                    try {
                                        fileName = fileName.substring(fileName.lastIndexOf("."));
                                        fileName = System.currentTimeMillis() + "_" + i + fileName;
                                    } catch (Exception e) {
                                    }
                                }
                                // The index keeps keys apart for files renamed within the same
                                // millisecond.
                                String finalPath = value.getData().getFileUrl() + fileName;
                                String localPath = filePaths.get(i).getPath();
                                // The local path is stored under the object key before the upload
                                // starts, so onFailure can remove it by key, and a file whose
                                // callback is still pending keeps its place in order.
                                synchronized (params) {
                                    params.put(finalPath, localPath);
                                }
                                // Each file gets its own asynchronous resumable upload, with
                                // initOSS called per file using the config's STS URL, endpoint and
                                // bucket.
                                OssServiceUtils.getInstance()
                                        .initOSS(value.getData().getStsUrl(), value.getData().getOssPoint(), value.getData().getBucketName())
                                        .asyncResumableUpload(finalPath, filePaths.get(i).getPath(), new ProgressCallback() {
                                            @Override
                                            public void onSuccess(Object request, Object result) {
                                                synchronized (params) {
                                                    // Counted before the result is read, so a failed
                                                    // cast below still counts the file as finished.
                                                    uploadIndex++;
                                                    try {
                                                        ResumableUploadResult uploadResult = (ResumableUploadResult) result;
                                                        // When the returned object key equals finalPath,
                                                        // this overwrites the local path with the uploaded
                                                        // location, keeping the entry's position.
                                                        params.put(uploadResult.getObjectKey(), uploadResult.getLocation());
                                                    } catch (Exception e) {
                                                    }
                                                    // Only the last callback to finish, whichever file
                                                    // it belongs to, builds the result; hiding the
                                                    // dialog is posted to the UI thread.
                                                    if (uploadIndex == filePaths.size()) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                hideLoading();
                                                            }
                                                        });
                                                        StringBuilder stringBuilder = new StringBuilder();
                                                        Iterator iter = params.entrySet().iterator();
                                                        while (iter.hasNext()) {
                                                            Map.Entry entry = (Map.Entry) iter.next();
                                                            String location = (String) entry.getValue();
                                                            stringBuilder.append(location);
                                                            stringBuilder.append(",");
                                                            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                                        }
                                                        // Drops the trailing comma: locations L0, L1 and L2
                                                        // become "L0,L1,L2". The map cannot be empty here,
                                                        // because this file's own entry is still in it.
                                                        String path = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                                                        mPresenter.signIn(orderId, path);

                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                                synchronized (params) {
                                                    uploadIndex++;
                                                    // A failed file drops out of the result. Example:
                                                    // with three files and the second failing, the last
                                                    // callback sends "L0,L2".
                                                    params.remove(finalPath);
                                                    if (uploadIndex == filePaths.size()) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                hideLoading();
                                                            }
                                                        });
                                                        // If every upload failed there is nothing to send,
                                                        // so uploadError runs on the UI thread instead of
                                                        // signIn.
                                                        if (params.isEmpty()) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    uploadError(id);
                                                                }
                                                            });
                                                            return;
                                                        }
                                                        StringBuilder stringBuilder = new StringBuilder();
                                                        Iterator iter = params.entrySet().iterator();
                                                        while (iter.hasNext()) {
                                                            Map.Entry entry = (Map.Entry) iter.next();
                                                            String location = (String) entry.getValue();
                                                            stringBuilder.append(location);
                                                            stringBuilder.append(",");
                                                            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                                        }
                                                        String path = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                                                        mPresenter.signIn(orderId, path);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onProgress(Object request, long currentSize, long totalSize) {
                                            }
                                        });
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error after the retries hides the dialog and shows a snackbar;
                        // no upload starts.
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    @OnClick({R2.id.tv_sign_in})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sign_in) {
            // Guards the upload even though refreshBtn already disables the button while allList
            // is empty.
            if (allList == null || allList.size() == 0) {
                ToastUtil.showToast("请选择图片");
                return;
            }
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < allList.size(); i++) {
                // Files come from allList paths, which are the compressed picks, or the paths read
                // back from the grid after a delete.
                File file = new File(allList.get(i).getPath());
                files.add(file);
            }
            // Example: a distance of 600 asks for confirmation first, while 500 or an unknown
            // distance of 0.0 uploads straight away.
            if (aDouble > 500) {
                // A local dialog is used here, so the shared delete prompt keeps its own
                // callback.
                ConfirmAlertDialog mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("不在签到距离范围,是否继续签到？");
                mConfirmAlertDialog.setCancel("否");
                mConfirmAlertDialog.setEnsure("是");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        getOssConfigInfo(1, files, 66);
                    }
                });
                mConfirmAlertDialog.show();
            } else {
                getOssConfigInfo(1, files, 66);
            }

        }
    }
}
