/*
 * Screen for filing a report against a task or a user, or for viewing one already filed when type
 * is 1. initData reads the route extras, then either fetches the existing report detail (view
 * mode) or fetches the list of report categories (list 0 when taskId is set, otherwise list 1).
 * Categories are shown as single-choice tags; in view mode, loadReportDetail fills the form, locks
 * it and requests the list afterwards so typeId can preselect the saved tag. On submit, the
 * selected tag ids, the trimmed reason and the picked images are checked, and the images are
 * uploaded to OSS with fetched credentials. The report is then submitted once every upload
 * callback has returned and none has failed.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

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
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerReportComponent;
import com.gallavio.td_task.mvp.contract.ReportContract;
import com.gallavio.td_task.mvp.model.entity.ReportTypeEntity;
import com.gallavio.td_task.mvp.presenter.ReportPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 举报界面
 */
@Route(path = "/task/ReportActivity")
public class ReportActivity extends MyBaseActivity<ReportPresenter> implements ReportContract.View, UploadImageContract.View {
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R2.id.et_cause)
    EditText etCause;
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    /**
     * Hidden by initData in view mode (type 1).
     */
    @BindView(R2.id.tv_submit)
    View tvSubmit;

    /**
     * These three are filled from the route extras by ARouter.getInstance().inject in initData;
     * type 1 opens an existing report for viewing, and any other value opens the submit form.
     */
    @Autowired(name = "userId")
    String userId;
    @Autowired(name = "taskId")
    String taskId;
    @Autowired(name = "type")
    int type = 0;
    /**
     * Categories last passed to loadReportTypeList; onViewClicked maps selected tag positions back
     * to ids through it.
     */
    private List<ReportTypeEntity> typeList;
    /**
     * Saved category id taken from a fetched report detail, so it is set only in view mode; an
     * empty value means no tag is preselected.
     */
    private String typeId;
    /**
     * Comma-joined ids of the selected tags, built in onViewClicked and sent with the report.
     */
    private String typeColumnId;
    /**
     * Trimmed reason captured at submit time and read later by the upload callbacks.
     */
    private String cause;
    /**
     * Created in initData, with this activity passed as its UploadImageContract.View.
     */
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Last picker result for request code 66; its compressed paths are what gets uploaded, and it
     * stays null until an image is picked.
     */
    private List<LocalMedia>  selectList;
    /**
     * Created on the first delete tap and reused afterwards; its ensure callback reads
     * imgPosition, so each tap only updates the position before showing the dialog again.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Index of the image whose delete icon was tapped last.
     */
    private int imgPosition;
    /**
     * Items shown in the photo grid, rebuilt from selectList after a pick or from the detail's
     * image string in view mode.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    private ProgresDialog progresDialog;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter and the base class field into this activity.
        DaggerReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed back to the base activity for this screen.
        return R.layout.task_activity_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before type, userId and taskId are read below; otherwise they still hold their
        // defaults.
        ARouter.getInstance().inject(this);
        setTitle("举报");
        progresDialog = new ProgresDialog(this);
        // Sets the photo grid up for editing; loadReportDetail later switches it to read-only in
        // view mode.
        initAddPhoto();
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();
        // The upload presenter is built here from the app's repository manager, not through the
        // Dagger component.
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);
        // View mode fetches the detail by userId and hides submit; the category list is requested
        // afterwards, from loadReportDetail.
        if(type == 1){
            mPresenter.getDetail(userId);
            tvSubmit.setVisibility(View.GONE);
        }else{
            // A non-empty taskId means a task is being reported (category list 0); otherwise a
            // user is (list 1).
            if(!TextUtils.isEmpty(taskId)){
                tvHint.setText("举报此条任务");
                mPresenter.getReportTypeList(0);
            }else {
                tvHint.setText("举报达人");
                mPresenter.getReportTypeList(1);
            }
        }
        // Limits the reason input through LengthFilter with a limit of 200.
        etCause.setFilters(new InputFilter[]{new LengthFilter(200)});
    }


    private void initAddPhoto(){
        addPhoto.setMaxLength(4);  //设置自己想要的最大显示图片数
        addPhoto.setEditModel(true);//只有这里设置为true,才可以进行图片删除
        // The grid reports add, tap and delete events here; add opens the picker and delete asks
        // for confirmation first.
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View view) {
                // Storage permission is requested first, and the picker opens only when it is
                // granted.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Opens the picker with request code 66, which onActivityResult handles,
                        // and a limit of 4 that matches the grid's maximum, passing selectList as
                        // the current selection.
                        Utils.chooseLocalImage(getActivityF(), 66, 4, false, selectList);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        // Permission denied this time: the toast asks the user to grant it.
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        // Permission denied with don't-ask-again: the toast points the user to the
                        // system settings.
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions(((FragmentActivity) getActivityF())), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }

            // Tapping an image does nothing.
            @Override
            public void onImageClick(View view, int postion) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Stored in a field because the dialog's ensure callback, created only once, reads
                // the position when the user confirms.
                imgPosition = position;
                if(addPhoto != null){
                    // Takes the grid's current list so the removal below works on what is
                    // displayed.
                    allList = addPhoto.getSelectedImageList();
                }
                if(mConfirmAlertDialog == null){
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("是否删除？");
                    mConfirmAlertDialog.setCancel("否");
                    mConfirmAlertDialog.setEnsure("是");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            // The same index is removed from both lists so the shown items and the
                            // upload list stay aligned; the grid is then refreshed.
                            allList.remove(imgPosition);
                            selectList.remove(imgPosition);
                            addPhoto.setImageList(allList);
                        }
                    });
                }
                mConfirmAlertDialog.show();
            }
        });
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadReportTypeList(List<ReportTypeEntity> list) {
        // Stored for onViewClicked; a null list leaves the tags unset.
        this.typeList = list;
        if(list != null){

            flowLayout.setMaxSelectCount(1);//设置最大选择数
            // Each category becomes one TextView tag labelled with its report title.
            TagAdapter tagAdapter = new TagAdapter<ReportTypeEntity>(list) {
                @Override
                public View getView(FlowLayout parent, int position, ReportTypeEntity item) {

                    // Inflated against flowLayout but not attached, so its layout params apply
                    // while the TagFlowLayout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(getActivityF())
                            .inflate(R.layout.task_item_report_type_list,
                                    flowLayout, false);

                    tv.setText(item.getReportTitle());

                    return tv;
                }
            };
            flowLayout.setAdapter(tagAdapter);

            // typeId is matched against the ids in the list to find the tag position. An empty or
            // unknown value just leaves nothing preselected.
            try {
                int typePosition = indexOfType(list);
                if(typePosition >= 0){
                    tagAdapter.setSelectedList(typePosition);
                }
            }catch (Exception e){

            }
            // type is 1 only when viewing an existing report, which is also the only case where
            // typeId comes from a detail.
            if(type == 1){
                flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // 查看模式下保持原有的选中项
                        try {
                            int typePosition = indexOfType(list);
                            if(typePosition >= 0){
                                tagAdapter.setSelectedList(typePosition);
                            }
                        }catch (Exception e){

                        }
                        return false;
                    }
                });

            }

        }
    }

    /**
     * Returns the position of the first entry whose id, as a string, equals typeId, or -1 when
     * typeId is empty or nothing matches; e.g. typeId "7" against ids 3, 7, 9 gives 1.
     */
    private int indexOfType(List<ReportTypeEntity> list) {
        if (TextUtils.isEmpty(typeId)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (typeId.equals(String.valueOf(list.get(i).getId()))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void loadReportDetail(ReportDetailEntity entity) {
        // A null detail leaves the form empty, and no category list is requested.
        if(entity == null){
            return;
        }

        if (!TextUtils.isEmpty(entity.getImage())){
            // Image URLs arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two grid
            // items.
            String[] arry = entity.getImage().split(",");

            allList.clear();
            for (int i = 0; i < arry.length; i++) {
                String imgPath = arry[i];
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(imgPath);
                // The same id -1 is given to picked images in onActivityResult.
                mediaFile.setId(-1);
                allList.add(mediaFile);
            }
            addPhoto.setImageList(allList);
            addPhoto.setMaxLength(allList.size());//设置自己想要的最大显示图片数
            addPhoto.setEditModel(false);//只有这里设置为true,才可以进行图片删除
        }
        etCause.setText(entity.getReason());
        // Read by loadReportTypeList to find the tag to preselect, which is why the type list is
        // requested after this line.
        typeId = entity.getTypeColumnId();
        // Locks the categories, reason and images so the loaded report can only be viewed.
        flowLayout.setEnabled(false);
        etCause.setEnabled(false);
        addPhoto.setEnabled(false);
        if(!TextUtils.isEmpty(taskId)){
            tvHint.setText("举报此条任务");
            mPresenter.getReportTypeList(0);
        }else {
            tvHint.setText("举报达人");
            mPresenter.getReportTypeList(1);
        }
    }

    @Override
    public void submitReportSuccess() {
        // The dialog's click listener finishes the activity; the message says the request was
        // submitted and is awaiting processing.
        YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "申请已提交，请等待处理", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 66 is handled, so a cancelled pick keeps the
        // previous selection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 66:
                    // The picker result replaces selectList, and allList is rebuilt from it below.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty result leaves the grid unchanged.
                    if(selectList.size() > 0){

                        allList.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            // The compressed path is what gets shown, and onViewClicked uploads
                            // the same path.
                            String imgPath = selectList.get(i).getCompressPath();
                            MediaFile mediaFile = new MediaFile();
                            mediaFile.setPath(imgPath);
                            mediaFile.setId(-1);
                            allList.add(mediaFile);
                        }
                        addPhoto.setImageList(allList);
                    }

                    break;

            }
        }
    }

    @Override
    public void uploadSuccess(String name, String url, String uploadId, int tag) {
        // Success result of the upload presenter; submits the report with name as the image value.
        mPresenter.submitReport(userId, taskId, typeColumnId, cause, name);
    }

    @Override
    public void uploadError(int tag) {
        // Shows an upload-failed toast; getOssConfigInfo also calls it when any file fails.
        ToastUtil.showToast("上传失败");
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns a new RxPermissions for this activity on each call.
        return new RxPermissions(((FragmentActivity) getActivity()));
    }

    /**
     * Bookkeeping shared by the callbacks of one getOssConfigInfo run, all guarded by locking on
     * params: uploadIndex counts finished uploads and uploadFailed records any failure.
     */
    int uploadIndex;
    boolean uploadFailed;
    /**
     * Maps each object key to its local path, then to the upload location under the result's
     * object key on success; as a LinkedHashMap it keeps insertion order when its values are
     * joined.
     */
    Map<String, String> params = new LinkedHashMap<>();
    /**
     * Fetches OSS credentials, then uploads each file. When every upload has finished, it submits
     * the report with the joined URLs, or shows an error if any upload failed.
     */
    public void getOssConfigInfo(int type, ArrayList<File> files, int tag) {
        // The config request runs on an io thread with RetryWithDelay(3, 2) retrying it, and the
        // loading dialog is shown on subscribe.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(type, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> entity) {
                        String code = entity.getCode();
                        // Only code "200" starts uploads; any other code just hides the loading
                        // dialog, with no message.
                        if ("200".equals(code)) {
                            // Resets the shared state before the first upload starts, so a later
                            // submit attempt starts counting from zero.
                            params.clear();
                            uploadIndex = 0;
                            uploadFailed = false;
                            // Each upload is started asynchronously, so its callbacks can arrive
                            // in any order and off the UI thread.
                            for (int i = 0; i < files.size(); i++) {
                                String fileName = files.get(i).getName();
                                // Keeps the extension and replaces the base name with the current
                                // millisecond time and the file's index, e.g. photo.jpg becomes
                                // 1700000000000_0.jpg.
                                if (fileName.lastIndexOf(".") > 0){
                                    try{
                                        String substring = fileName.substring(fileName.lastIndexOf("."));
                                        fileName = System.currentTimeMillis() + "_" + i + substring;
                                    }catch (Exception e){

                                    }
                                }
                                // The object key is the server-given fileUrl prefix followed by
                                // the new file name.
                                String realFileName = entity.getData().getFileUrl() + fileName;
                                // Written under the same lock the callbacks use, because callbacks
                                // for earlier files may already be running.
                                synchronized (params) {
                                    params.put(realFileName, files.get(i).getPath());
                                }
                                // initOSS is called again for each file with the same STS url,
                                // endpoint and bucket name.
                                OssServiceUtils.getInstance()
                                        .initOSS(entity.getData().getStsUrl(), entity.getData().getOssPoint(), entity.getData().getBucketName())
                                        .asyncResumableUpload(
                                                realFileName,
                                                files.get(i).getPath(),
                                                new ProgressCallback() {
                                                    @Override
                                                    public void onSuccess(Object request, Object result) {
                                                        // Counts finished uploads. Once the count reaches
                                                        // files.size(), the last callback to finish does the
                                                        // submit, unless an upload failed.
                                                        boolean allDone;
                                                        boolean failed;
                                                        synchronized (params) {
                                                            uploadIndex++;
                                                            try{
                                                                // If the cast fails, nothing is replaced for this
                                                                // file, but it still counts as finished.
                                                                ResumableUploadResult resumableUploadResult = (ResumableUploadResult) result;
                                                                params.put(resumableUploadResult.getObjectKey(), resumableUploadResult.getLocation());
                                                            }catch(Exception e){

                                                            }
                                                            // With 3 files, for example, only the callback that
                                                            // moves the count to 3 sees allDone as true.
                                                            allDone = uploadIndex == files.size();
                                                            // Copied out under the lock so the checks below use
                                                            // one consistent reading.
                                                            failed = uploadFailed;
                                                        }
                                                        // The submit runs on the callback thread; only
                                                        // hideLoading and the error toast are posted to the UI thread.
                                                        if (allDone) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    hideLoading();
                                                                    if (failed) {
                                                                        uploadError(tag);
                                                                    }
                                                                }
                                                            });
                                                            if (failed) {
                                                                return;
                                                            }
                                                            // 所有文件处理完后，把地址用逗号拼接后提交
                                                            StringBuilder stringBuilder = new StringBuilder();
                                                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                                                stringBuilder.append(entry.getValue())
                                                                        .append(",");
                                                                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                                            }
                                                            // Drops the trailing comma, so values u1 and u2 give
                                                            // "u1,u2"; params always has an entry here because
                                                            // onViewClicked requires at least one picked image.
                                                            String img = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                                                            mPresenter.submitReport(userId, taskId, typeColumnId, cause, img);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                                        // A failed upload still counts toward completion; once
                                                        // all have finished, an error is shown instead of
                                                        // submitting.
                                                        boolean allDone;
                                                        boolean failed;
                                                        synchronized (params) {
                                                            uploadIndex++;
                                                            // Set before it is read back, so failed is true in
                                                            // this callback, and when this is the last upload to
                                                            // finish it ends by posting the error.
                                                            uploadFailed = true;
                                                            allDone = uploadIndex == files.size();
                                                            failed = uploadFailed;
                                                        }
                                                        if (allDone) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    hideLoading();
                                                                    if (failed) {
                                                                        uploadError(tag);
                                                                    }
                                                                }
                                                            });
                                                            if (failed) {
                                                                return;
                                                            }
                                                            // 所有文件处理完后，把地址用逗号拼接后提交
                                                            StringBuilder stringBuilder = new StringBuilder();
                                                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                                                stringBuilder.append(entry.getValue())
                                                                        .append(",");
                                                                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                                            }
                                                            String img = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                                                            mPresenter.submitReport(userId, taskId, typeColumnId, cause, img);
                                                        }
                                                    }

                                                    @Override
                                                    public void onProgress(Object request, long currentSize, long totalSize) {

                                                    }
                                                }
                                        );
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The request failed after its retries: the dialog is hidden and a
                        // network-error snackbar is shown.
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @OnClick({R2.id.tv_submit})
    public void onViewClicked(View view) {
        // Checks run in order (category, reason, images), and the first one missing shows a toast
        // and stops the submit.
        if (view.getId() == R.id.tv_submit) {
            Set<Integer> set = flowLayout.getSelectedList();
            if(set.size() <= 0){
                ToastUtil.showToast("请选择举报类型");
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (Integer integer : set) {
                // Positions outside typeList are skipped.
                if(typeList != null && typeList.size() > integer){
                    stringBuilder.append(typeList.get(integer).getId() + ",");
                }
            }
            typeColumnId = stringBuilder.toString();
            // Drops the trailing comma; a selected tag whose id is 12 gives "12".
            typeColumnId = typeColumnId.substring(0, stringBuilder.length() - 1);
            // Kept in a field because the upload callbacks read it when they submit.
            cause = etCause.getText().toString().trim();
            if(TextUtils.isEmpty(cause)){
                ToastUtil.showToast("请输入举报的原因");
                return;
            }
            if(selectList == null || selectList.size() == 0){
                ToastUtil.showToast("请选择图片");
                return;
            }
            ArrayList<File> fileList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                // Uploads the compressed copies recorded by the picker.
                fileList.add(new File(selectList.get(i).getCompressPath()));
            }
            // The first argument is sent as the config type, and 66 becomes the tag passed to
            // uploadError on failure.
            getOssConfigInfo(1, fileList, 66);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
