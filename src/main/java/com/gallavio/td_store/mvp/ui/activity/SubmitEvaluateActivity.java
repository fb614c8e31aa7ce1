/*
 * Lets a user rate an order on three star bars, write up to 400 characters of text, attach up to
 * nine photos, and submit the review through the presenter. Photos come back from the picker in
 * onActivityResult and are held in the DragView grid. On submit with photos, getOssConfigInfo
 * fetches upload settings, uploads every file, and whichever upload callback arrives last builds
 * and sends the request. Without photos the request is built at once with an empty picture string.
 * The order id and the comma-separated goods ids come in as ARouter extras, and each goods id gets
 * its own entry carrying the same text, pictures and stars.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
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
import com.gallavio.td_store.R;
import com.gallavio.td_store.R2;
import com.gallavio.td_store.di.component.DaggerSubmitEvaluateComponent;
import com.gallavio.td_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.td_store.mvp.model.entity.SubmitEvaluateEntity;
import com.gallavio.td_store.mvp.presenter.SubmitEvaluatePresenter;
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
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Registered with ARouter under this path; callers pass the orderId and attributeId extras that
 * initData injects into the fields below.
 */
@Route(path = "/store/SubmitEvaluateActivity")
public class SubmitEvaluateActivity extends MyBaseActivity<SubmitEvaluatePresenter> implements SubmitEvaluateContract.View {

    /**
     * First star bar; its count becomes the service star of every submitted entry, and each change
     * rewrites tvScore1.
     */
    @BindView(R2.id.ratingBar)
    RatingBar ratingBar;
    /**
     * Second star bar; its count becomes the service quality star of every entry and drives
     * tvScore2.
     */
    @BindView(R2.id.ratingBar2)
    RatingBar ratingBar2;
    /**
     * Third star bar; its count becomes the service attitude star of every entry and drives
     * tvScore3.
     */
    @BindView(R2.id.ratingBar3)
    RatingBar ratingBar3;
    @BindView(R2.id.et_content)
    EditText etContent;
    /**
     * Toolbar right text, turned into the submit button in initData; taps reach onViewClicked.
     */
    @BindView(R2.id.public_toolbar_right)
    TextView txtRight;
    /**
     * Photo grid capped at nine pictures; its selected list is the source of the files uploaded on
     * submit.
     */
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    @BindView(R2.id.tv_score1)
    TextView tvScore1;
    @BindView(R2.id.tv_score2)
    TextView tvScore2;
    @BindView(R2.id.tv_score3)
    TextView tvScore3;
    /**
     * Set by ARouter.inject in initData, so it stays null until then; sent as the order id of the
     * review.
     */
    @Autowired(name = "orderId")
    String orderId;
    /**
     * Comma-separated goods ids, split on every submit, so "12,34" yields two review entries; it
     * must be set before submit because split is called on it directly.
     */
    @Autowired(name = "attributeId")
    String attributeId;
    /**
     * Working copy of the grid's images, refreshed from the DragView before a delete and rebuilt
     * in onActivityResult.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    /**
     * Created on the first delete and then reused, so its listener reads imgPosition instead of
     * capturing an index.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Index the user asked to delete; kept in a field because the reused dialog's ensure callback
     * reads it later.
     */
    private int imgPosition;

    /**
     * Last picker result, passed back as the preselection when the user adds photos; null until a
     * result with request code 66 arrives.
     */
    private List<LocalMedia> selectList;

    private ProgresDialog progresDialog;
    private BottomShootPopup bottomShootPopup2;

    /**
     * Shared by the typing warning and the submit-time length check.
     */
    private static final int MAX_INPUT_DESC_LENGTH = 400;
    /**
     * Trimmed text captured on submit and read later by the upload callbacks, so edits made while
     * uploading do not change what is sent.
     */
    private String content;


    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSubmitEvaluateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource that the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_submit_evaluate;
    }

    /**
     * Injects the router extras first so orderId and attributeId are set before any listener can
     * submit, then sets up the toolbar submit label, loading dialog, photo popup, grid and
     * listeners.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("评价");

        txtRight.setText("提交");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(getResources().getColor(R.color.public_color_F3474A));

        // Created here, so showLoading and hideLoading do nothing if called before initData.
        progresDialog = new ProgresDialog(this);


        initPopup();
        initAddPhoto();

        initListener();
    }

    /**
     * Wires the length warning, nested scrolling of the text box, and the label text for the three
     * star bars.
     */
    private void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only warns: the toast appears once the text reaches 400 characters, nothing is
            // trimmed, and the blocking check happens in onViewClicked.
            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                if (length >= MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                }
            }
        });

        // While the text box has more content than fits, its parent is told not to intercept the
        // drag so the gesture scrolls the text rather than the page; the request is cleared on
        // ACTION_UP. Returning false lets the EditText still handle the event.
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_content) {
                    if (canVerticalScroll(etContent)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

        // Maps whole counts 5 down to 1 to a label; any other value, such as a half star, leaves
        // the previous label in place.
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                if (ratingCount == 5.0f) {
                    tvScore1.setText("非常好");
                } else if (ratingCount == 4.0f) {
                    tvScore1.setText("好");
                } else if (ratingCount == 3.0f) {
                    tvScore1.setText("一般");
                } else if (ratingCount == 2.0f) {
                    tvScore1.setText("差");
                } else if (ratingCount == 1.0f) {
                    tvScore1.setText("非常差");
                }

            }

        });
        // Same mapping as the first bar, and the label is also made visible on the first change.
        ratingBar2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                tvScore2.setVisibility(View.VISIBLE);
                if (RatingCount == 5.0f) {
                    tvScore2.setText("非常好");
                } else if (RatingCount == 4.0f) {
                    tvScore2.setText("好");
                } else if (RatingCount == 3.0f) {
                    tvScore2.setText("一般");
                } else if (RatingCount == 2.0f) {
                    tvScore2.setText("差");
                } else if (RatingCount == 1.0f) {
                    tvScore2.setText("非常差");
                }
            }
        });
        // Same mapping for the third bar, also making its label visible.
        ratingBar3.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                tvScore3.setVisibility(View.VISIBLE);
                if (RatingCount == 5.0f) {
                    tvScore3.setText("非常好");
                } else if (RatingCount == 4.0f) {
                    tvScore3.setText("好");
                } else if (RatingCount == 3.0f) {
                    tvScore3.setText("一般");
                } else if (RatingCount == 2.0f) {
                    tvScore3.setText("差");
                } else if (RatingCount == 1.0f) {
                    tvScore3.setText("非常差");
                }
            }
        });
    }

    /**
     * Reports whether the text box has content beyond its visible area. Example: layout height
     * 600, view height 300 and padding 20 top and bottom give an extent of 260 and a difference of
     * 340; at scrollY 0 the test 0 < 339 is true. When content is shorter, e.g. a difference of
     * -100, the test 0 < -101 is false. It reads getLayout, so the text must already be laid out.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area leaves nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // True when already scrolled down from the top, or when still above the lowest scroll
        // position.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Sets the grid to nine pictures in edit mode and handles tap, add and delete events.
     */
    private void initAddPhoto() {
        addPhoto.setMaxLength(9);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            // 图片点击回调
            @Override
            public void onImageClick(View view, int position) {
                // A tap only refreshes allList from the grid.
                if (addPhoto != null) {
                    allList = addPhoto.getSelectedImageList();
                }
            }

            // 新增图片点击回调
            @Override
            public void onAddClick(View view) {
                // Asks for storage access, then opens the picker with request code 66 for up to
                // nine images, passing selectList as the preselection; the result arrives in
                // onActivityResult.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.chooseLocalImage(getActivityF(), 66, 9, false, selectList);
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

            // 删除图片点击回调
            @Override
            public void onDeleteClick(View view, int position) {
                // allList is refreshed from the grid so the index matches what is displayed.
                imgPosition = position;
                if (addPhoto != null) {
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
                            // Removes the same index from both lists so the preselection handed to
                            // the picker stays aligned with the grid, then redraws the grid from
                            // allList.
                            allList.remove(imgPosition);
                            if (selectList!=null){
                                selectList.remove(imgPosition);
                            }
                            addPhoto.setImageList(allList);
                        }
                    });
                }
                // Shown on every delete, reusing the one dialog.
                mConfirmAlertDialog.show();
            }
        });
    }


    //初始化PopupWindow
    private void initPopup() {
        // Two-option popup for camera or album; each option checks its permission first and, if it
        // is missing, shows an explanation popup while the system request runs.
        bottomShootPopup2 = new BottomShootPopup(getActivityF(), "拍一张", "从相册选择");
        bottomShootPopup2.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.CAMERA})) {
                    // Uses request code 66, the same as the picker, so onActivityResult handles
                    // this result in the same branch.
                    Utils.takePhoto(getActivityF(), 66);
                } else {
                    PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                    permissionHintPopup.setData("探店需要申请摄像头权限", "探店需要申请摄像头权限，以便您能正常使用拍摄照片或者视频以及预览功能。拒绝或取消授权不影响使用其他服务");
                    permissionHintPopup.showPopupWindow();
                    // The explanation popup is dismissed in all three outcomes before the photo is
                    // taken or a toast is shown.
                    PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            permissionHintPopup.dismiss();
                            Utils.takePhoto(getActivityF(), 66);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder()
                            .with(getActivityF())
                            .responseErrorListener(new ResponseErrorListenerImpl())
                            .build(), Manifest.permission.CAMERA);
                }
            }

            @Override
            public void onTv2CallBack(View view) {
                // Album option opens the picker with request code 88 and no preselection.
                if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    Utils.chooseLocalImage(getActivityF(), 88, 9, false, null);
                } else {
                    PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                    permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                    permissionHintPopup.showPopupWindow();
                    // Same pattern as the camera branch, but requesting storage access before
                    // opening the album.
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            permissionHintPopup.dismiss();
                            Utils.chooseLocalImage(getActivityF(), 88, 9, false, null);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder()
                            .with(getActivityF())
                            .responseErrorListener(new ResponseErrorListenerImpl())
                            .build());
                }
            }
        });
    }

    /**
     * Called after the review is accepted: posts a Message tagged store_refresh_order_list for
     * subscribers, hides the keyboard, and shows a one-button dialog whose button closes the
     * screen.
     */
    @Override
    public void submitEvaluateSuccess() {
        EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
        KeyboardUtil.closeInputKeyboard2(this, etContent);
        new MassageDialog.Build()
                .setMsgText("评价成功!")
                .showLeft(View.GONE)
                .setRightBtnOnClickListener(view -> finish())
                .build(this)
                .show();
    }

    /**
     * Null check covers calls made before initData creates the dialog.
     */
    @Override
    public void showLoading() {
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Maps each upload object key to a file location; shared by all upload callbacks and guarded
     * by locking on itself. LinkedHashMap keeps insertion order, so the comma-joined pics string
     * follows the order of the selected files.
     */
    Map<String, String> params = new LinkedHashMap<>();

    /**
     * Fetches upload settings, starts one resumable upload per file, and when the last callback of
     * any kind arrives builds the review from the collected locations and submits it through the
     * presenter.
     */
    public void getOssConfigInfo(int type, ArrayList<File> files, int id) {
        // The request itself runs on the io scheduler; RetryWithDelay(3, 2) resubscribes after
        // failures up to 3 times with a 2 second wait; the second subscribeOn makes doOnSubscribe,
        // and so showLoading, run on the main thread, and results are observed on the main thread.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(type, 1)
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
                        // Only code "200" starts uploads; any other code just hides the loading
                        // dialog without a message.
                        if ("200".equals(result.getCode())) {
                            // Resets the shared map and counter so a previous submit's entries and
                            // count do not leak into this batch.
                            params.clear();
                            uploadIndex = 0;
                            for (int i = 0; i < files.size(); i++) {
                                String originalFilename = files.get(i).getName();
                                // Renames files with an extension after the first character, e.g.
                                // photo.jpg at index 2 becomes the current millis plus "_2.jpg";
                                // names with no dot or only a leading dot, such as ".hidden", keep
                                // their name.
                                if (files.get(i).getName().lastIndexOf(".") > 0) {
                                    try {
                                        String prex = originalFilename.substring(files.get(i).getName().lastIndexOf("."));
                                        // 同一毫秒内的多个文件靠序号区分
                                        originalFilename = System.currentTimeMillis() + "_" + i + prex;
                                    } catch (Exception E) {
                                    }

                                }
                                // Object key is the server file prefix plus the name; it is stored
                                // with the local path first, so every file has an entry even
                                // before its upload ends.
                                String key1 = result.getData().getFileUrl() + originalFilename;
                                synchronized (params) {
                                    params.put(key1, files.get(i).getPath());
                                }
                                // Uploads are asynchronous and their callbacks can arrive in any
                                // order, which is why the shared counter, not the loop index,
                                // decides when the batch is done.
                                OssServiceUtils.getInstance().initOSS(result.getData().getStsUrl(), result.getData().getOssPoint(), result.getData().getBucketName()).asyncResumableUpload(key1, files.get(i).getPath(), new ProgressCallback() {
                                    @Override
                                    public void onSuccess(Object request, Object result) {
                                        // Counter increment and map update share one lock, so only
                                        // one callback can read a count equal to files.size().
                                        int finished;
                                        synchronized (params) {
                                            uploadIndex++;
                                            try {
                                                ResumableUploadResult result1 = (ResumableUploadResult) result;
                                                // When the returned object key equals key1, this
                                                // replaces the local path with the uploaded location
                                                // while keeping the key's original position; a
                                                // result of another type is caught and the entry is
                                                // left as it was.
                                                params.put(result1.getObjectKey(), result1.getLocation());
                                            } catch (Exception E) {
                                            }
                                            finished = uploadIndex;
                                        }
                                        // Only the callback completing the batch builds the
                                        // request; with three files, the third callback to arrive
                                        // does it whichever file it belongs to.
                                        if (finished == files.size()) {
                                            // Posted with runOnUiThread so the dialog is dismissed
                                            // on the main thread whatever thread the callback
                                            // arrives on.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                }
                                            });
                                            // Joins every map value with a trailing comma; each
                                            // file was put before its upload began, so the map is
                                            // never empty here and there is always a last comma to
                                            // remove.
                                            StringBuilder path1 = new StringBuilder();
                                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                                path1.append(entry.getValue());
                                                path1.append(",");
                                                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                            }
                                            String path = path1.deleteCharAt(path1.length() - 1).toString();// 删除最后一个","

                                            // One entry per goods id, all sharing the text, pics
                                            // string and star counts, marked non-anonymous; star
                                            // counts are cast to int, so any fraction is dropped.
                                            List<SubmitEvaluateEntity.GoodsListBean> list = new ArrayList<>();
                                            SubmitEvaluateEntity submitEvaluateEntity = new SubmitEvaluateEntity();
                                            String[] attributeIds = attributeId.split(",");
                                            for (int i1 = 0; i1 < attributeIds.length; i1++) {
                                                SubmitEvaluateEntity.GoodsListBean goodsListBean = new SubmitEvaluateEntity.GoodsListBean();
                                                goodsListBean.setAnonymous(0);
                                                goodsListBean.setContent(content);
                                                goodsListBean.setMallOrderGoodsId(attributeIds[i1]);
                                                goodsListBean.setPics(path);
                                                goodsListBean.setServiceStar((int) ratingBar.getShowCount());
                                                goodsListBean.setServiceQuanlityStar((int) ratingBar2.getShowCount());
                                                goodsListBean.setServiceAttitudeStar((int) ratingBar3.getShowCount());
                                                list.add(goodsListBean);
                                            }
                                            submitEvaluateEntity.setGoodsList(list);
                                            submitEvaluateEntity.setMallOrderId(orderId);
                                            mPresenter.submitEvaluate(submitEvaluateEntity);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                        // A failed upload still counts toward completion, so the
                                        // review is still sent after the last callback, with this
                                        // file's entry keeping its local path as its value.
                                        int finished;
                                        synchronized (params) {
                                            uploadIndex++;
                                            finished = uploadIndex;
                                        }
                                        if (finished == files.size()) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                }
                                            });
                                            // Same request build as the success path, using
                                            // whatever values the map holds at this point.
                                            StringBuilder path1 = new StringBuilder();
                                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                                path1.append(entry.getValue());
                                                path1.append(",");
                                                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                            }
                                            String path = path1.deleteCharAt(path1.length() - 1).toString();// 删除最后一个","

                                            List<SubmitEvaluateEntity.GoodsListBean> list = new ArrayList<>();
                                            SubmitEvaluateEntity submitEvaluateEntity = new SubmitEvaluateEntity();
                                            String[] attributeIds = attributeId.split(",");
                                            for (int i1 = 0; i1 < attributeIds.length; i1++) {
                                                SubmitEvaluateEntity.GoodsListBean goodsListBean = new SubmitEvaluateEntity.GoodsListBean();
                                                goodsListBean.setAnonymous(0);
                                                goodsListBean.setContent(content);
                                                goodsListBean.setMallOrderGoodsId(attributeIds[i1]);
                                                goodsListBean.setPics(path);
                                                goodsListBean.setServiceStar((int) ratingBar.getShowCount());
                                                goodsListBean.setServiceQuanlityStar((int) ratingBar2.getShowCount());
                                                goodsListBean.setServiceAttitudeStar((int) ratingBar3.getShowCount());
                                                list.add(goodsListBean);
                                            }
                                            submitEvaluateEntity.setGoodsList(list);
                                            submitEvaluateEntity.setMallOrderId(orderId);
                                            mPresenter.submitEvaluate(submitEvaluateEntity);
                                        }
                                    }

                                    @Override
                                    public void onProgress(Object request, long currentSize, long totalSize) {
                                    }
                                });
                            }
                        } else {
                            // Non-200 response: hide loading and stop without uploading.
                            hideLoading();
                        }
                    }

                    // Reached after the retries run out: hides loading and shows a network error
                    // snackbar.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Number of upload callbacks finished in the current batch; reset in onNext and updated only
     * while holding the params lock.
     */
    int uploadIndex;

    /**
     * Handles the back arrow, the submit text and taps on the edit area.
     */
    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_right, R2.id.ll_edit})
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.public_toolbar_back) {
            // The keyboard is closed before finishing so it does not stay open over the previous
            // screen.
            KeyboardUtil.closeInputKeyboard2(this, etContent);
            finish();

        } else if (i == R.id.ll_edit) {
            // Focuses the text box, moves the caret to the end of the text, then opens the
            // keyboard.
            etContent.requestFocus();
            etContent.setSelection(etContent.getText().toString().length());
            KeyboardUtil.showInputKeyboard(getActivityF(), etContent);

        } else if (i == R.id.public_toolbar_right) {
            // Ignores a second tap in quick succession so one review is not sent twice.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // Trimmed before the length check, so surrounding spaces do not count; empty text is
            // allowed through.
            content = etContent.getText().toString().trim();
            if (!TextUtils.isEmpty(content) && content.length() > MAX_INPUT_DESC_LENGTH) {
                ToastUtil.showToast("请在400字以内评价该商品");
                return;
            }
            // Turns each selected image path into a File; any file sends the flow through the
            // upload path, otherwise the review is submitted at once.
            ArrayList<MediaFile> selectedImageList = addPhoto.getSelectedImageList();
            ArrayList<File> files = new ArrayList<>();
            for (int j = 0; j < selectedImageList.size(); j++) {
                File file = new File(selectedImageList.get(j).getPath());
                files.add(file);
            }
            if (files.size() > 0) {
                getOssConfigInfo(1, files, 66);
            } else {
                // Same per-goods entries as the upload path, but with an empty pics string.
                List<SubmitEvaluateEntity.GoodsListBean> list = new ArrayList<>();
                SubmitEvaluateEntity submitEvaluateEntity = new SubmitEvaluateEntity();
                String[] attributeIds = attributeId.split(",");
                for (int j = 0; j < attributeIds.length; j++) {
                    SubmitEvaluateEntity.GoodsListBean goodsListBean = new SubmitEvaluateEntity.GoodsListBean();
                    goodsListBean.setAnonymous(0);
                    goodsListBean.setContent(content);
                    goodsListBean.setMallOrderGoodsId(attributeIds[j]);
                    goodsListBean.setPics("");
                    goodsListBean.setServiceStar((int) ratingBar.getShowCount());
                    goodsListBean.setServiceQuanlityStar((int) ratingBar2.getShowCount());
                    goodsListBean.setServiceAttitudeStar((int) ratingBar3.getShowCount());
                    list.add(goodsListBean);
                }
                submitEvaluateEntity.setGoodsList(list);
                submitEvaluateEntity.setMallOrderId(orderId);
                mPresenter.submitEvaluate(submitEvaluateEntity);
            }
        }
    }

    /**
     * Handles only request code 66 with RESULT_OK: reads the picker result and rebuilds the grid
     * from the compressed paths, each with id -1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 66) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // An empty result leaves the grid and allList unchanged.
                if (selectList.size() > 0) {
                    // Cleared first, so the grid shows exactly the latest result rather than
                    // appending to it.
                    allList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        String path = localMedia.getCompressPath();
                        MediaFile mediaFile = new MediaFile();
                        mediaFile.setPath(path);
                        mediaFile.setId(-1);
                        allList.add(mediaFile);
                    }
                    addPhoto.setImageList(allList);
                }
            }
        }

    }

    /**
     * Returns this activity; the permission code casts it to FragmentActivity to build
     * RxPermissions.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void loadError() {

    }

}
