/*
 * Shows and submits a task result made of a chosen name card, a works link and one screenshot
 * image. initData injects the route extras and asks the presenter for any stored result;
 * loadUpResultSuccess then fills the fields and, by review status, locks or unlocks them and shows
 * or hides the submit button. A picked card arrives through the EventBus tag handled by select,
 * and a picked image comes back through onActivityResult into allList, the list addPhoto shows. On
 * submit, a local image is first uploaded through getOssConfigInfo, whose last upload callback
 * joins the uploaded paths into screenshot and calls submitWork; a remote image is submitted as it
 * is.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerUpResultComponent;
import com.gallavio.td_task.mvp.contract.UpResultContract;
import com.gallavio.td_task.mvp.model.entity.UpResultEntity;
import com.gallavio.td_task.mvp.presenter.UpResultPresenter;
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

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/task/UpResultActivity")
public class UpResultActivity extends MyBaseActivity<UpResultPresenter> implements UpResultContract.View {

  @BindView(R2.id.tv_dy_name)
  TextView tvDyName;
  @BindView(R2.id.et_link)
  EditText etLink;
  @BindView(R2.id.add_photo)
  DragView addPhoto;
  @BindView(R2.id.tv_result_hint)
  TextView tvResultHint;
  @BindView(R2.id.tv_result)
  TextView tvResult;
  @BindView(R2.id.ll_no_pass)
  View llNoPass;
  @BindView(R2.id.tv_no_pass)
  TextView tvNoPass;
  @BindView(R2.id.tv_submit)
  TextView tvSubmit;

  /**
   * Card id sent with submitWork; set by select or by the loaded result, and it must be non-empty
   * before submitting.
   */
  private String cardId;
  /**
   * Comma-joined image path sent as the screenshot; it comes from the loaded result or from the
   * finished uploads.
   */
  private String screenshot;
  /**
   * Last picker result; it stays null until an image is picked, so a delete only removes from it
   * once it exists.
   */
  private List<LocalMedia> selectList;
  /**
   * Images shown in addPhoto, each a MediaFile with id -1; on submit their paths become the Files
   * to upload.
   */
  private ArrayList<MediaFile> allList = new ArrayList<>();
  /**
   * Index set in onDeleteClick and read later, when the delete dialog is confirmed.
   */
  private int imgPosition;//position
  /**
   * Built once and reused, so its ensure handler reads imgPosition and allList as they are at
   * confirm time.
   */
  private ConfirmAlertDialog mConfirmAlertDialog;  //删除确认框

  private ProgresDialog progresDialog;
  /**
   * Trimmed link kept in a field so the upload callback can still pass it to submitWork after the
   * click returns.
   */
  private String link;
  @Autowired(name = "sellerManagementId")
  String sellerManagementId;
  @Autowired(name = "mSellerManagementDetailEntity")
  SellerManagementDetailEntity mSellerManagementDetailEntity;

  /**
   * Receives a NameCardListEntity posted with this tag; null is ignored, otherwise the card id is
   * stored and the card name shown.
   */
  @Subscriber(tag = "select_expert_name_card")
  public void select(NameCardListEntity entity) {
    if (entity == null) {
      return;
    }
    // Concatenating with an empty string turns the id into text, e.g. 12 becomes "12".
    cardId = entity.getCardId() + "";
    tvDyName.setText(entity.getCardName());
  }

  /**
   * Upload paths for one round: each file first puts its object key with its local path, and a
   * successful upload replaces the value for the returned key with its location. LinkedHashMap
   * keeps first-insertion order, so the joined screenshot follows file order.
   */
  Map<String, String> params = new LinkedHashMap<>();

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerUpResultComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.task_activity_up_result; //如果你不需要框架帮你设置 content view ,那你不需要重写此方法并且返回0
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Must run before getUpResult below, because it fills sellerManagementId from the intent
    // extras.
    ARouter.getInstance().inject(this);
    setTitle("上传结果");
    // Created before any request, so showLoading and hideLoading always have a dialog to act on.
    progresDialog = new ProgresDialog(this);
    initAddPhoto();
    mPresenter.getUpResult(sellerManagementId);
  }

  /**
   * Sets up addPhoto for one editable image: adding first asks for storage permission and then
   * opens the picker, deleting asks for confirmation first.
   */
  private void initAddPhoto() {
    addPhoto.setMaxLength(1);//初始化照片个数
    addPhoto.setEditModel(true);
    addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
      @Override
      public void onAddClick(View view) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
          @Override
          public void onRequestPermissionSuccess() {
            // 66 is the same value onActivityResult checks as the request code, so the picked
            // image is handled there.
            Utils.chooseLocalImage(getActivityF(), 66, 1, false, null);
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
      public void onImageClick(View view, int position) {
      }

      @Override
      public void onDeleteClick(View view, int position) {
        imgPosition = position;
        if (addPhoto != null) {
          // Takes the list from the view first, so the index refers to the images the user
          // actually sees.
          allList = addPhoto.getSelectedImageList();
        }
        if (mConfirmAlertDialog == null) {
          mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
          mConfirmAlertDialog.setContent("是否删除？");
          mConfirmAlertDialog.setCancel("否");
          mConfirmAlertDialog.setEnsure("是");

          mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
            @Override
            public void ensure() {
              // Removes the same index from both lists and redraws addPhoto with what is left.
              allList.remove(imgPosition);
              if (selectList != null) {
                selectList.remove(imgPosition);
              }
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
  public Activity getActivityF() {
    return UpResultActivity.this;
  }

  @Override
  public void loadUpResultSuccess(UpResultEntity upResultEntity) {
    // A null result leaves the form as initData set it, with editing on.
    if (upResultEntity == null) {
      return;
    }
    screenshot = upResultEntity.getScreenshot();
    // A stored screenshot becomes the only image; max length becomes the list size (1) and editing
    // is switched off, so nothing can be added unless a status branch below turns editing on
    // again.
    if (!TextUtils.isEmpty(upResultEntity.getScreenshot())) {
      allList.clear();
      MediaFile mediaFile = new MediaFile();
      mediaFile.setPath(upResultEntity.getScreenshot());
      mediaFile.setId(-1);
      allList.add(mediaFile);
      addPhoto.setImageList(allList);
      addPhoto.setMaxLength(allList.size());
      addPhoto.setEditModel(false);
    }
       /*
      1-通过 0-待审核 -1-不通过 (string)

      tvResultHint
      tvResult 不显示 审核不通过 待审核 通过  红 黑 蓝  平台审核结果
      llNoPass  只在审核不通过 显示
      tvSubmit  通过的话就不显示
       */

    cardId = upResultEntity.getCardId();
    tvDyName.setText(upResultEntity.getCardName());
    etLink.setText(upResultEntity.getWorksUrl());
    // Everything starts locked with submit hidden; only the empty, -1 and 0 branches below unlock
    // it, so status 1 or any other value keeps the form read-only.
    tvDyName.setEnabled(false);
    etLink.setEnabled(false);
    addPhoto.setEnabled(false);
    tvSubmit.setVisibility(View.GONE);
    // An empty status means nothing was submitted yet, so the submit button is shown and the
    // fields are enabled.
    if (TextUtils.isEmpty(upResultEntity.getStatus())) {
      tvSubmit.setVisibility(View.VISIBLE);
      addPhoto.setEditModel(true);
      tvDyName.setEnabled(true);
      etLink.setEnabled(true);
      addPhoto.setEnabled(true);
    } else if("-1".equals(upResultEntity.getStatus())){
      tvResultHint.setVisibility(View.VISIBLE);
      tvResult.setVisibility(View.VISIBLE);
      tvResult.setText("审核不通过");
      tvResult.setTextColor(getResources().getColor(R.color.public_color_F3474A));
      llNoPass.setVisibility(View.VISIBLE);
      tvNoPass.setText(upResultEntity.getFailReason());
      tvSubmit.setVisibility(View.VISIBLE);
      addPhoto.setEditModel(true);
      tvDyName.setEnabled(true);
      etLink.setEnabled(true);
      addPhoto.setEnabled(true);
    } else if("0".equals(upResultEntity.getStatus())){
      tvResultHint.setVisibility(View.VISIBLE);
      tvResult.setVisibility(View.VISIBLE);
      tvResult.setText("待审核");
      tvResult.setTextColor(getResources().getColor(R.color.public_color_666666));
      llNoPass.setVisibility(View.GONE);
      // The fail reason is still set here, but llNoPass is hidden, so it is only visible for -1.
      tvNoPass.setText(upResultEntity.getFailReason());
      tvSubmit.setVisibility(View.VISIBLE);
      addPhoto.setEditModel(true);
      tvDyName.setEnabled(true);
      etLink.setEnabled(true);
      addPhoto.setEnabled(true);
    } else if("1".equals(upResultEntity.getStatus())){
      tvResultHint.setVisibility(View.VISIBLE);
      tvResult.setVisibility(View.VISIBLE);
      tvResult.setText("审核通过");
      tvResult.setTextColor(getResources().getColor(R.color.public_color_4A98FF));
      llNoPass.setVisibility(View.GONE);
      tvNoPass.setText(upResultEntity.getFailReason());
      tvSubmit.setVisibility(View.GONE);
      // Approved results stay locked; removing the compound drawables takes away the images beside
      // the card name.
      tvDyName.setCompoundDrawables(null,null,null,null);
    }
    // The link text was just set, so the soft keyboard is hidden in case it opened for etLink.
    KeyboardUtil.hideSoftInputMethod(getActivityF(), etLink);
  }

  @Override
  public void submitWorkSuccess(TdResult<Object,Object> result) {
    if("200".equals(result.getCode())){
      EventBus.getDefault().post(Message.obtain(), "refresh_task_detail");
      YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "提交成功，请等待官方审核", new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          finish();
        }
      });
    }else{
      ToastUtil.showToast(result.getMsg());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK with request code 66 is handled; a cancelled pick keeps the current images.
    if (resultCode == RESULT_OK && requestCode == 66) {
      selectList = PictureSelector.obtainMultipleResult(data);
      if (selectList.size() > 0) {
        // An empty selection keeps the old list; otherwise the list is replaced by the compressed
        // paths, e.g. one picked image gives one MediaFile with its compress path and id -1.
        allList.clear();
        for (int i = 0; i < selectList.size(); i++) {
          String s = selectList.get(i).getCompressPath();
          MediaFile mediaFile = new MediaFile();
          mediaFile.setPath(s);
          mediaFile.setId(-1);
          allList.add(mediaFile);
        }
        addPhoto.setImageList(allList);
      }
    }
  }

  /**
   * Counts finished upload callbacks of the current round, failures included; the round ends when
   * it equals files.size().
   */
  int uploadIndex;
  /**
   * Requests the upload config for ossType, then starts one resumable upload per file.
   * RetryWithDelay(3, 2) retries the config request on error before onError is reached.
   */
  public void getOssConfigInfo(int ossType, ArrayList<File> files, int requestCode) {
    // 发送获取oss url 请求
    ArmsUtils.obtainAppComponentFromContext((MyBaseApplication.getAppContext())).repositoryManager()
      .obtainRetrofitService(CommonSDKService.class)
      .getOssConfigInfo(ossType, 1)
      .subscribeOn(Schedulers.io())
      .retryWhen(new RetryWithDelay(3, 2))
      .doOnSubscribe(disposable -> showLoading())
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally(() -> {

      })
      .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(TdResult<OssConfigInfoEntity, Object> result) {
          // On "200" the loading dialog stays open until the last upload callback closes it; any
          // other code only closes it.
          if ("200".equals(result.getCode())) {

            params.clear();
            uploadIndex = 0;
            for (int i = 0; i < files.size(); i++) {
              String fileName = files.get(i).getName();
              try {

                // A name with a dot after its first character is renamed to a timestamp plus its
                // extension, e.g. a.jpg at time 1700 becomes 1700.jpg; a name with no dot, or
                // whose only dot is first, stays as it is.
                if (fileName.lastIndexOf(".") > 0) {
                  fileName = fileName.substring(fileName.lastIndexOf("."));
                  fileName = System.currentTimeMillis() + fileName;
                }
              } catch (Exception e) {
              }

              // The object key is the config's fileUrl prefix plus the file name, and it is first
              // stored with the local path as its value.
              String tempPath = result.getData().getFileUrl() + fileName;
              params.put(tempPath, files.get(i).getPath());
              // initOSS is called again for each file with the same config values.
              OssServiceUtils.getInstance()
                .initOSS(result.getData().getStsUrl(), result.getData().getOssPoint(), result.getData().getBucketName())
                .asyncResumableUpload(tempPath, files.get(i).getPath(), new ProgressCallback() {
                  @Override
                  public void onSuccess(Object request, Object result) {
                    // UI work below goes through runOnUiThread, so it runs on the main thread
                    // whatever thread calls back.
                    uploadIndex++;
                    try {
                      // Stores the uploaded location under the returned object key; if the result
                      // is not a ResumableUploadResult the exception is ignored and the local path
                      // stays.
                      params.put(((ResumableUploadResult) result).getObjectKey(), ((ResumableUploadResult) result).getLocation());
                    } catch (Exception e) {
                    }
                    if (uploadIndex == files.size()) {

                      runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          hideLoading();
                        }
                      });

                      // Joins all values with commas and drops the trailing comma, e.g. two files
                      // give "loc1,loc2"; each file added an entry, so the builder is not empty
                      // here.
                      StringBuilder fileName = new StringBuilder();
                      for (Map.Entry<String, String> entry : params.entrySet()) {
                        fileName.append(entry.getValue());
                        fileName.append(",");
                        System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                      }
                      screenshot = fileName.deleteCharAt(fileName.length()-1).toString();

                      runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          // Submits with the link stored at click time and the screenshot just
                          // built.
                          mPresenter.submitWork(sellerManagementId,cardId,screenshot,link);
                        }
                      });
                    }
                  }

                  @Override
                  public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                    // Failures also count, so the last callback closes the loading dialog and
                    // reports the error instead of submitting.
                    uploadIndex++;
                    if (uploadIndex == files.size()) {
                      runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          hideLoading();
                        }
                      });
                      // screenshot is rebuilt from params as on success, but only a network
                      // message follows and submitWork is not called.
                      StringBuilder fileName = new StringBuilder();
                      for (Map.Entry<String, String> entry : params.entrySet()) {
                        fileName.append(entry.getValue());
                        fileName.append(",");
                        System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                      }
                      screenshot = fileName.deleteCharAt(fileName.length()-1).toString();
                      runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          ArmsUtils.snackbarText("网络异常");
                        }
                      });
                    }
                  }

                  @Override
                  public void onProgress(Object request, long currentSize, long totalSize) {

                  }
                });
            }

          } else {
            hideLoading();
          }
        }

        @Override
        public void onError(Throwable e) {
          // The config request failed after its retries, so the dialog closes and a network
          // message is shown.
          hideLoading();
          ArmsUtils.snackbarText("网络异常");
        }

        @Override
        public void onComplete() {

        }
      });
  }

  @OnClick({R2.id.tv_submit, R2.id.tv_dy_name})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.tv_submit) {
        //提交结果
        if (TextUtils.isEmpty(cardId)) {
          ToastUtil.showToast("请选择达人名片");
          return;
        }
        link = etLink.getText().toString().trim();
        if (TextUtils.isEmpty(link)) {
          ToastUtil.showToast("请输入作品链接");
          return;
        }

        if (allList == null) {
          ToastUtil.showToast("请选择图片");
          return;
        }
        ArrayList<File> fileList = new ArrayList<>();
        for (int i = 0; i < allList.size(); i++) {
          fileList.add(new File(allList.get(i).getPath()));
        }
        // A first path without "http" is taken as local and uploaded, with submitWork called from
        // the last upload callback; otherwise the stored screenshot, e.g. a loaded remote one, is
        // submitted unchanged.
        if (fileList.size() > 0 && !fileList.get(0).getPath().contains("http")) {
          getOssConfigInfo(1, fileList, 66);
          return;
        }
        // Reached only with no images or a remote first path, so an empty list stops here before
        // submitting.
        if (fileList.size() == 0){
          ToastUtil.showToast("请选择图片");
          return;
        }
        mPresenter.submitWork(sellerManagementId,cardId,screenshot,link);
    } else if (id == R.id.tv_dy_name) {
        // Fast repeated taps return early, so only one picker is opened.
        if (VoidRepeatClickUtil.isFastDoubleClick()) {
          return;
        }
        Utils.sA2ExpertNameCard(getActivityF(),4,null);
    }
  }
}
