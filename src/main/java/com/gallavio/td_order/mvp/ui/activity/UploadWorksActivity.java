/*
 * Lets an expert submit the finished work for one order: either up to nine images, or one video
 * given as a file or as a link, together with title, body, topic, location and a sync flag.
 * Loading runs as a chain. initData requests the order detail, loadExpertOrderDetail picks the
 * layout by platform and work type and asks for any earlier submission, and
 * loadWorkUploadAuditShowInfo restores that submission into the form. The submit click validates
 * the form, then either sends existing URLs straight to the presenter or uploads local files to
 * OSS through getOssConfigInfo. Local videos are first compressed with FFmpeg unless they measure
 * 1 to 49 whole MB. Progress from FFmpeg and OSS worker callbacks reaches the popup through
 * mHandler, and upload state in path, destPath, isCompress, isSize, params and uploadIndex is
 * shared across these callbacks.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.aliyunplayer.widget.AliyunRenderView;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerUploadWorksComponent;
import com.gallavio.td_order.mvp.contract.UploadWorksContract;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;
import com.gallavio.td_order.mvp.presenter.UploadWorksPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.ProgressPopup;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.PlayerProgressBar;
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
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.UriUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 功能描述：上传作品
 */
@Route(path = "/order/UploadWorksActivity")
public class UploadWorksActivity extends MyBaseActivity<UploadWorksPresenter> implements UploadWorksContract.View, UploadImageContract.View {

    /**
     * Image grid for image posts, limited to nine entries and editable in initAddPhoto; its
     * contents are kept in allList, which submission reads.
     */
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    /**
     * Its hint and length limit are chosen per platform in loadExpertOrderDetail, not in initView.
     */
    @BindView(R2.id.et_title)
    TextView etTitle;
    @BindView(R2.id.et_body)
    EditText etBody;
    @BindView(R2.id.et_topic)
    EditText etTopic;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    /**
     * Previews the video at path; onDestroy releases it and sets it to null, which is why the
     * lifecycle methods check it first.
     */
    @BindView(R2.id.vc_playerView)
    AliyunRenderView mVideoView;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    /**
     * Shows the playback position from CurrentPosition info events; dragging it seeks the player.
     */
    @BindView(R2.id.player_progress)
    PlayerProgressBar mPlayerProgressBar;
    /**
     * On submit, checked becomes synchronizationStatus 0 and unchecked becomes 1.
     */
    @BindView(R2.id.ck_agree)
    CheckBox ckAgree;
    @BindView(R2.id.tv_link)
    TextView tvLink;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.ll_play_add)
    View llPlayAdd;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    /**
     * Its text doubles as the video mode switch: the click handler compares the current text to
     * decide which mode to enter, and loadWorkUploadAuditShowInfo sets the same texts. Changing
     * one string means changing it everywhere it is compared.
     */
    @BindView(R2.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R2.id.et_link)
    EditText etLink;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R2.id.rl_play_layout)
    View rlPlayLayout;
    @BindView(R2.id.rl_play_cover)
    View rlPlayCover;
    @BindView(R2.id.ll_video_layout)
    View llVideoLayout;
    @BindView(R2.id.ll_img_layout)
    View llImgLayout;
    @BindView(R2.id.ll_xhs_layout)
    View llXhsLayout;
    /**
     * Label naming the current video mode, file or link.
     */
    @BindView(R2.id.tv_type)
    TextView tvType;
    /**
     * Built on the first delete and reused for every later delete.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * 视频控制条，滚动时隐藏
     */
    private MediaController mediaController;
    /**
     * Last result of the image picker; it is passed back to the picker as the preselection and
     * trimmed at the same index as allList when an image is deleted.
     */
    private List<LocalMedia> selectList;
    /**
     * Index of the image awaiting deletion, written before the confirm dialog shows and read when
     * the user confirms.
     */
    private int imgPosition;
    /**
     * Entries are either remote URLs restored from the server or local compressed paths from the
     * picker; each entry built here gets id -1.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();//所有图片
    /**
     * 1 shows only the video layout with a 55-character title; 2 also shows body and topic, makes
     * them required on submit and limits the title to 20.
     */
    private int platfromType;
    /**
     * 2 means an image post; any other value takes the video path on submit.
     */
    private int workType;
    private String worksTitle;
    private String worksContent;
    private String worksTopic;
    /**
     * Value sent as the work URL: comma-joined image URLs, the typed link, or the OSS location of
     * the uploaded video.
     */
    private String worksUploadUrl;
    /**
     * 1 means video file or images, 2 means video link; it starts at 1 and changes through the
     * mode toggle or restored server data.
     */
    private int worksUploadUrlType = 1;
    private String address;
    /**
     * Local file path or remote URL of the current video; empty means none chosen, and a value
     * containing "http" is resubmitted without uploading.
     */
    private String path;
    private double longitude;
    private double latitude;
    /**
     * 0 when ckAgree is checked, 1 otherwise; set again on each submit.
     */
    private int synchronizationStatus;
    private ExpertOrderListEntity mExpertOrderListEntity;

    /**
     * Filled by the generated ARouter injector when initData calls inject; it stays null until
     * then.
     */
    @Autowired(name = "orderId")
    String orderId;
    /**
     * Loading dialog behind showLoading and hideLoading; it is also shown while the player
     * prepares.
     */
    private ProgresDialog progresDialog;
    /**
     * Built in initData from the app's repository manager, with this activity as its view.
     */
    private UploadImagePresenter uploadImagePresenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component with the app component and this view, then injects
        // this activity's injected fields.
        DaggerUploadWorksComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_upload_works;
    }

    /**
     * Setup runs in a fixed order: injection first, because the detail request at the end needs
     * orderId; then the dialogs and popup that the loading and upload callbacks use; then the
     * views, the player and the image grid, before any of their clicks can arrive.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first: it fills orderId, which getExpertOrderDetail receives below.
        ARouter.getInstance().inject(this);
        setTitle("上传作品");
        progresDialog = new ProgresDialog(this);
        progressPopup = new ProgressPopup(this);
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);
        initView();
        initAliVcPlayer();
        initAddPhoto();
        // Starts the load chain; the layout and the restored form are applied only when the
        // presenter calls back.
        mPresenter.getExpertOrderDetail(orderId);
        // A ScrollView has this listener only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each scroll hides the video control bar when one exists, so it does not stay over
            // content that has moved.
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (mediaController != null) mediaController.hide();
                }
            });
        }
    }

    /**
     * Caps the link, topic and body inputs at 200, 50 and 1000, then makes the tail of the dispute
     * hint tappable.
     */
    private void initView() {
        etLink.setFilters(new InputFilter[]{new LengthFilter(200)});
        etTopic.setFilters(new InputFilter[]{new LengthFilter(50)});
        etBody.setFilters(new InputFilter[]{new LengthFilter(1000)});
        // The text has 15 characters, and the span range 11 to 15 covers exactly its last four
        // (官方介入): seven characters, a comma, two characters and a space come first. Editing the
        // text means updating both ranges below.
        SpannableStringBuilder spanTxt = new SpannableStringBuilder("存在严重争议时，点击 官方介入");
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Taps are ignored until the order detail has loaded, since the order id passed on
                // comes from it.
                if (mExpertOrderListEntity == null) return;
                Utils.sA2Official(getActivityF(), mExpertOrderListEntity.getId() + "", 1 + "", 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same 11 to 15 range as the clickable span.
        spanTxt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_CCCCCC)), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLink.setText(spanTxt);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //扣除控件内容上下部的内边距，获取控件实际可见部分高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //算出设置内容的竖直滚动范围
        int scrollDifference = scrollRange - scrollExtent;

        // Example: content height 500 and visible height 300 give a difference of 200, so the
        // method reports true when scrolled at all (scrollY > 0) or when scrollY is below 199.
        // Equal heights give 0 and return false right here.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * The grid's add button opens the image picker after a permission check, and its delete button
     * asks for confirmation before removing the entry at that position.
     */
    private void initAddPhoto() {
        addPhoto.setMaxLength(9);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View view) {
                // The picker opens with request code 66, up to nine images and selectList as the
                // preselection only after external storage permission is granted; its result
                // arrives in onActivityResult.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        //有权限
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
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());


            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Stored in a field because the dialog is built once and its listener reads the
                // position only when the user confirms.
                imgPosition = position;
                if (addPhoto != null) {
                    // Refreshes allList from the grid so the removal acts on the order the grid
                    // currently shows.
                    allList = addPhoto.getSelectedImageList();
                }
                // The listener is attached only when the dialog is first built; it reads the
                // imgPosition and allList fields at confirm time, so later deletes still act on
                // current values.
                if (mConfirmAlertDialog == null) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("是否删除？");
                    mConfirmAlertDialog.setCancel("否");
                    mConfirmAlertDialog.setEnsure("是");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            if (allList != null) {
                                // Removes the same index from selectList too, so the picker's
                                // preselection matches the grid when both lists come from the same
                                // pick.
                                allList.remove(imgPosition);
                            }
                            if (selectList != null) {
                                selectList.remove(imgPosition);
                            }
                            addPhoto.setImageList(allList);
                        }
                    });
                }
                mConfirmAlertDialog.show();
            }

            @Override
            public void onImageClick(View view, int position) {

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // progresDialog is created in initData, so this needs initData to have run.
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    /**
     * Stores the order and chooses which layouts show from its platform and work type. Platforms
     * other than 1 and 2 leave the layouts and title limit unchanged. A null order returns early
     * and skips the follow-up request.
     */
    @Override
    public void loadExpertOrderDetail(ExpertOrderListEntity mExpertOrderListEntity) {
        if (mExpertOrderListEntity == null) return;
        this.mExpertOrderListEntity = mExpertOrderListEntity;
        platfromType = mExpertOrderListEntity.getPlatfromType();
        workType = mExpertOrderListEntity.getWorkType();
        // Platform 1: video only, without body and topic, title up to 55 characters.
        if (mExpertOrderListEntity.getPlatfromType() == 1) {
            llVideoLayout.setVisibility(View.VISIBLE);
            llImgLayout.setVisibility(View.GONE);
            llXhsLayout.setVisibility(View.GONE);
            etTitle.setHint("请输入标题，最多55字");
            etTitle.setFilters(new InputFilter[]{new LengthFilter(55)});
        } else if (mExpertOrderListEntity.getPlatfromType() == 2) {
            // Platform 2 shows images for work type 2 and video otherwise; in both cases the body
            // and topic section is shown and the title is limited to 20.
            if (mExpertOrderListEntity.getWorkType() == 2) {
                llVideoLayout.setVisibility(View.GONE);
                llImgLayout.setVisibility(View.VISIBLE);
            } else {
                llVideoLayout.setVisibility(View.VISIBLE);
                llImgLayout.setVisibility(View.GONE);
            }
            llXhsLayout.setVisibility(View.VISIBLE);
            etTitle.setHint("请输入标题，最多20字");
            etTitle.setFilters(new InputFilter[]{new LengthFilter(20)});
        }
        // Chained here so restored data is applied after the layout has been chosen.
        mPresenter.getWorkUploadAuditShowInfo(orderId);
    }

    @Override
    public void loadWorkUploadAuditShowInfo(ExpertListEntity expertListEntity) {
        // No earlier submission, or one without a URL, leaves the form empty.
        if (expertListEntity == null || TextUtils.isEmpty(expertListEntity.getWorksUploadUrl()))
            return;
        worksUploadUrl = expertListEntity.getWorksUploadUrl();
        // path starts as the stored URL so the play button can stream it and a submit of the
        // unchanged video finds "http" in it and skips the upload.
        path = worksUploadUrl;
        address = expertListEntity.getLocation();
        // The coordinates come as boxed numbers; if either is null the exception is swallowed and
        // the previous values stay. When longitude converts and latitude fails, only longitude
        // changes.
        try {
            this.longitude = expertListEntity.getLongitude().doubleValue();
            this.latitude = expertListEntity.getLatitude().doubleValue();
        } catch (Exception e) {
        }
        this.worksTitle = expertListEntity.getWorksTitle();
        this.worksContent = expertListEntity.getWorksContent();
        this.worksTopic = expertListEntity.getWorksTopic();

        tvAddress.setText(address);
        etTitle.setText(worksTitle);
        etBody.setText(worksContent);
        etTopic.setText(worksTopic);

        // Reads the work type of this entity, not the workType field set from the order detail.
        if (expertListEntity.getWorkType() == 2) {
            if (expertListEntity.getWorksUploadUrl() == null) return;
            // Example: "u1,u2" becomes two grid entries with id -1. Submitting without changes
            // resends these URLs, since the first path contains "http".
            String[] imgs = expertListEntity.getWorksUploadUrl().split(",");
            if (imgs.length > 0) {
                allList.clear();
                for (int i = 0; i < imgs.length; i++) {
                    String url = imgs[i];
                    MediaFile m = new MediaFile();
                    m.setPath(url);
                    m.setId(-1);
                    allList.add(m);
                }
                addPhoto.setImageList(allList);
            }
        } else {
            // Restores the video mode and sets tvAgreement to the text the toggle expects for that
            // mode.
            worksUploadUrlType = expertListEntity.getWorksUploadUrlType();
            if (worksUploadUrlType == 2) {
                // A link is no video file: file mode still asks for one.
                path = "";
                tvAgreement.setText("上传视频文件");
                tvType.setText("视频链接");
                etLink.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                rlPlayLayout.setVisibility(View.GONE);
                etLink.setText(worksUploadUrl);
            } else {
                tvAgreement.setText("上传视频链接");
                tvType.setText("视频");
                etLink.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                rlPlayLayout.setVisibility(View.VISIBLE);
                rlPlayCover.setVisibility(View.VISIBLE);
                llPlayAdd.setVisibility(View.GONE);
                // File mode shows the cover from the remote URL and hides the add button; the play
                // button then streams path.
                ImageUtil.loadVideoCover(ivCover, worksUploadUrl, DeviceUtils.dp2px(getActivityF(), 4));
            }
        }
    }

    @Override
    public void geekWorkUploadSuccess() {
        // The screen closes only once the presenter reports that the submission was accepted.
        finish();
    }

    @Override
    public void uploadSuccess(String imgUrl, String parameterGoods, String key, int type) {
        // Submits with imgUrl as the work URL and the form values from the last validation.
        mPresenter.geekWorkUpload(orderId, imgUrl, worksUploadUrlType + "", worksTitle, worksContent, worksTopic, address, latitude + "", longitude + "", synchronizationStatus);
    }

    @Override
    public void uploadError(int flag) {
        ToastUtil.showToast("上传失败");
    }

    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions is created on each call.
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 66) {
                // A new pick replaces allList entirely, so restored remote images are dropped from
                // the grid.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    allList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        String url = selectList.get(i).getCompressPath();
                        MediaFile m = new MediaFile();
                        m.setPath(url);
                        m.setId(-1);
                        allList.add(m);
                    }
                    addPhoto.setImageList(allList);
                }
            } else if (requestCode == 88) {
                // Only the first selected video is used.
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                if (mediaList.size() > 0) {
                    rlPlayCover.setVisibility(View.VISIBLE);
                    llPlayAdd.setVisibility(View.GONE);
                    path = mediaList.get(0).getPath();
                    // A new video is not compressed yet.
                    isCompress = false;
                    isSize = false;
                    if (path.contains(":/")) {
                        path = UriUtils.uri2File(Uri.parse(path)).getPath();
                    }
                    ImageUtil.loadLocalRoundImage(ivCover, path, DeviceUtils.dp2px(getActivityF(), 4));
                    // The duration is shown with the pattern mm:ss.
                    String time = DateUtils.formatLongToTimeStr(mediaList.get(0).getDuration(), "mm:ss");
                    tvPlayTime.setText(time);
                    ivPlay.setVisibility(View.VISIBLE);
                }
            }else if (requestCode == 886){
                // An address result without data is ignored; missing coordinates default to 0.
                if (data == null)return;
                address = data.getStringExtra("addressDetail");
                tvAddress.setText(address);
                latitude = data.getDoubleExtra("latitude",0);
                longitude = data.getDoubleExtra("longitude",0);
            }
        }
    }

    /**
     * type 1图片 2视频
     */
    public void getOssConfigInfo(int type, String path, ArrayList<File> files, int code) {
        // Fetches the OSS settings for the given type on the io scheduler, retried through
        // RetryWithDelay(3, 2). The mainThread subscribeOn placed below doOnSubscribe makes
        // showLoading run on the main thread, while the io subscribeOn above it still moves the
        // request itself to io. hideLoading runs in doFinally on the main thread, so it runs on
        // success and on error.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager()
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
                    hideLoading();
                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> ossconfigBeanCommonResult) {
                        // Any code other than "200" is dropped silently; the loading dialog is
                        // still hidden by doFinally.
                        if ("200".equals(ossconfigBeanCommonResult.getCode())) {
                            // Type 2 uploads the single video at path; any other type uploads each
                            // file in files and reads neither path nor code.
                            if (type == 2) {
                                progressPopup.showPopupWindow();
                                File file = new File(path);
                                String key = file.getName();
                                // The object name is the current millis plus the file's extension:
                                // "clip.mp4" at millis 1234 becomes "1234.mp4". A name without a
                                // dot, or whose only dot comes first, is kept as it is.
                                if (key.lastIndexOf(".") > 0) {
                                    try {
                                        key = key.substring(key.lastIndexOf("."));
                                        key = System.currentTimeMillis() + key;
                                    } catch (Exception e) {
                                    }
                                }
                                // The object is stored under the configured fileUrl prefix plus
                                // key; progress and results arrive on OSS callback threads.
                                OssServiceUtils.getInstance().initOSS(ossconfigBeanCommonResult.getData().getStsUrl(), ossconfigBeanCommonResult.getData().getOssPoint(), ossconfigBeanCommonResult.getData().getBucketName()).asyncResumableUpload(ossconfigBeanCommonResult.getData().getFileUrl() + key, path, new ProgressCallback() {
                                    @Override
                                    public void onProgress(Object tag, long currentSize, long totalSize) {
                                        // Example: 25 of 100 bytes gives 25. The percent travels
                                        // in arg1, which the handler reads, because the popup has
                                        // to be updated on the main thread.
                                        int i = (int) (currentSize * 100 / totalSize);
                                        Message message = mHandler.obtainMessage(UPDATE_PROGRESS, i);
                                        message.arg1 = i;
                                        message.sendToTarget();
                                    }

                                    @Override
                                    public void onSuccess(Object tag, Object result) {
                                        // The popup is dismissed through the handler, then the
                                        // upload's location becomes the work URL that is
                                        // submitted.
                                        mHandler.obtainMessage(UPLOAD_OK).sendToTarget();
                                        try {
                                            ResumableUploadResult uploadResult = (ResumableUploadResult) result;
                                            worksUploadUrl = uploadResult.getLocation();
                                            mPresenter.geekWorkUpload(orderId, worksUploadUrl, worksUploadUrlType + "", worksTitle, worksContent, worksTopic, address, latitude + "", longitude + "", synchronizationStatus);
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void onFailure(Object tag, com.alibaba.sdk.android.oss.ClientException clientException, ServiceException serviceException) {
                                        // A failure only dismisses the popup; no message is shown
                                        // for the video.
                                        mHandler.obtainMessage(UPLOAD_FAIL).sendToTarget();
                                    }
                                });
                            } else {
                                // The batch state is reset before any upload starts. params first
                                // maps each object URL to its local path in file order;
                                // LinkedHashMap keeps that order for the final join.
                                params.clear();
                                uploadIndex = 0;
                                uploadFailed = false;
                                for (int i = 0; i < files.size(); i++) {
                                    // Example: "a.jpg" and "b.png" in the same millisecond t
                                    // become "t_0.jpg" and "t_1.png".
                                    String key = files.get(i).getName();
                                    if (key.lastIndexOf(".") > 0) {
                                        try {
                                            key = key.substring(key.lastIndexOf("."));
                                            // The index keeps names made in the same millisecond
                                            // distinct.
                                            key = System.currentTimeMillis() + "_" + i + key;
                                        } catch (Exception e) {
                                        }
                                    }
                                    String url = ossconfigBeanCommonResult.getData().getFileUrl() + key;
                                    // Locked because callbacks for earlier files may already be
                                    // running while the loop adds entries.
                                    synchronized (params) {
                                        params.put(url, files.get(i).getPath());
                                    }
                                    // Each file starts its own upload, so the uploads run
                                    // concurrently.
                                    OssServiceUtils.getInstance().initOSS(ossconfigBeanCommonResult.getData().getStsUrl(), ossconfigBeanCommonResult.getData().getOssPoint(),
                                            ossconfigBeanCommonResult.getData().getBucketName())
                                            .asyncResumableUpload(url, files.get(i).getPath(), new ProgressCallback() {
                                                @Override
                                                public void onProgress(Object tag, long currentSize, long totalSize) {

                                                }

                                                @Override
                                                public void onSuccess(Object tag, Object result) {
                                                    synchronized (params) {
                                                        // Callbacks may come on several upload threads at
                                                        // once, hence the lock. Successes and failures
                                                        // both increment the counter, so the submit runs
                                                        // once, after the last callback of the batch,
                                                        // unless an upload failed.
                                                        uploadIndex++;
                                                        //success
                                                        try {
                                                            ResumableUploadResult uploadResult = (ResumableUploadResult) result;
                                                            // When the returned object key equals the URL used
                                                            // as the key above, the location replaces the local
                                                            // path in the same slot, keeping file order.
                                                            params.put(uploadResult.getObjectKey(), uploadResult.getLocation());
                                                        } catch (Exception e) {
                                                        }
                                                        if (uploadIndex == files.size()) {
                                                            if (uploadFailed) {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        uploadError(0);
                                                                    }
                                                                });
                                                                return;
                                                            }
                                                            // Example: values "u1" and "u2" build "u1,u2,", and
                                                            // the trailing comma is removed to give "u1,u2".
                                                            StringBuilder stringBuilder = new StringBuilder();
                                                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                                                stringBuilder.append(entry.getValue()).append(",");
                                                                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                                            }
                                                            worksUploadUrl = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                                                            mPresenter.geekWorkUpload(orderId, worksUploadUrl, worksUploadUrlType + "", worksTitle, worksContent, worksTopic, address, latitude + "", longitude + "", synchronizationStatus);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Object tag, com.alibaba.sdk.android.oss.ClientException clientException, ServiceException serviceException) {
                                                    synchronized (params) {
                                                        // Set before counting, so a success that completes
                                                        // the batch reports an error instead of submitting.
                                                        uploadFailed = true;
                                                        uploadIndex++;
                                                        // After a failure an error is shown instead of the
                                                        // submit, once every file has reported.
                                                        if (uploadIndex == files.size()) {
                                                            // uploadError shows a toast, so it is posted to the
                                                            // main thread.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    uploadError(0);
                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Routes clicks for seven views: video add and delete, the video mode toggle, the address
     * picker, play, back, and submit with its validation and upload choice.
     */
    @OnClick({R2.id.ll_play_add, R2.id.iv_delete, R2.id.tv_agreement, R2.id.tv_address, R2.id.iv_play, R2.id.tv_left, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_play_add) {
            // After storage permission, Utils.takeVideo opens with request code 88; the chosen
            // video arrives in onActivityResult.
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    //有权限
                    Utils.takeVideo(getActivityF(), 88);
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
        } else if (id == R.id.iv_delete) {
            // Clearing path makes play do nothing and makes a file-mode submit ask for a new
            // video.
            rlPlayCover.setVisibility(View.GONE);
            llPlayAdd.setVisibility(View.VISIBLE);
            path = "";
        } else if (id == R.id.tv_agreement) {
            // If the label offers the link option, switch to link mode (type 2); otherwise return
            // to file mode (type 1). The label text is the only record of the current mode on
            // screen.
            if ("上传视频链接".equals(tvAgreement.getText().toString())) {
                tvAgreement.setText("上传视频文件");
                worksUploadUrlType = 2;
                tvType.setText("视频链接");
                etLink.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                rlPlayLayout.setVisibility(View.GONE);
            } else {
                tvAgreement.setText("上传视频链接");
                worksUploadUrlType = 1;
                tvType.setText("视频");
                etLink.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                rlPlayLayout.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.tv_address) {
            // The chosen address comes back in onActivityResult under request code 886 and fills
            // address, latitude and longitude.
            Utils.sA2SelectAddress(UploadWorksActivity.this);
        } else if (id == R.id.iv_play) {
            // Plays path, local or remote; prepare runs asynchronously, and onPrepared dismisses
            // the dialog and starts playback.
            if (!TextUtils.isEmpty(path)) {
                progresDialog.show();
                mVideoView.setVisibility(View.VISIBLE);
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(path);
                mVideoView.setDataSource(urlSource);
                mVideoView.prepare();
            }
        } else if (id == R.id.tv_left) {
            finish();
        } else if (id == R.id.tv_right) {
            if (ckAgree.isChecked()) {
                synchronizationStatus = 0;
            } else {
                synchronizationStatus = 1;
            }
            // Checks run in order (title, address, then body and topic for platform 2), and the
            // first failure shows a toast and stops. On platform 1, worksContent and worksTopic
            // keep their restored values.
            worksTitle = etTitle.getText().toString().trim();
            if (TextUtils.isEmpty(worksTitle)) {
                ToastUtil.showToast("请输入标题");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ToastUtil.showToast("请选择地点");
                return;
            }
            if (platfromType == 2) {
                worksContent = etBody.getText().toString().trim();
                if (TextUtils.isEmpty(worksContent)) {
                    ToastUtil.showToast("请输入正文内容");
                    return;
                }
                worksTopic = etTopic.getText().toString().trim();
                if (TextUtils.isEmpty(worksTopic)) {
                    ToastUtil.showToast("请输入话题");
                    return;
                }
            }
            /**图文*/
            if (workType == 2) {
                // Image posts are always sent with URL type 1.
                worksUploadUrlType = 1;
                if (allList == null || allList.size() == 0) {
                    ToastUtil.showToast("请上传图片");
                    return;
                }
                // Remote URLs are wrapped as File objects too; only the first path is tested
                // below.
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < allList.size(); i++) {
                    files.add(new File(allList.get(i).getPath()));
                }
                // If the first image is a remote URL, the restored URLs still shown are resubmitted
                // without uploading.
                if (!files.get(0).getPath().contains("http")) {
                    // Only files is read on this upload path; the path and code arguments play no
                    // part for type 1.
                    getOssConfigInfo(1, destPath, files, 66);
                } else {
                    ArrayList<String> urls = new ArrayList<>();
                    for (int i = 0; i < allList.size(); i++) urls.add(allList.get(i).getPath());
                    // Example: entries "u1" and "u2" are sent as "u1,u2".
                    worksUploadUrl = TextUtils.join(",", urls);
                    mPresenter.geekWorkUpload(orderId, worksUploadUrl, worksUploadUrlType + "", worksTitle, worksContent, worksTopic, address, latitude + "", longitude + "", synchronizationStatus);
                }
            } else {
                /**视频*/
                if (worksUploadUrlType == 2) {
                    // Link mode sends the trimmed link text directly, without any upload.
                    worksUploadUrl = etLink.getText().toString().trim();
                    if (TextUtils.isEmpty(worksUploadUrl)) {
                        ToastUtil.showToast("请输入视频链接");
                        return;
                    }
                    mPresenter.geekWorkUpload(orderId, worksUploadUrl, worksUploadUrlType + "", worksTitle, worksContent, worksTopic, address, latitude + "", longitude + "", synchronizationStatus);
                } else {
                    if (TextUtils.isEmpty(path)) {
                        ToastUtil.showToast("请选择视频文件");
                        return;
                    }
                    File file = new File(path);
                    if (file.exists() && file.isFile()) {
                        // Size in whole MB, rounded down: 300.9 MB gives 300 and passes, 301 MB is
                        // rejected. From 1 to 49 MB the original is uploaded as is; 0 (under 1 MB)
                        // and 50 to 300 go through compression. A missing file skips this check.
                        long size = file.length() / 1024 / 1024;
                        if (size > 300) {
                            LogUtils.debugInfo("video文件大小mb" + size);
                            ToastUtil.showToast("视频超过300M了，请压缩后再上传");
                            return;
                        } else if (size > 0 && size < 50) {
                            isCompress = true;
                            isSize = true;
                        }
                    }
                    if (path.contains("http")) {
                        // A restored remote video is resubmitted with its current URL and no
                        // upload.
                        mPresenter.geekWorkUpload(orderId, worksUploadUrl, worksUploadUrlType + "", worksTitle, worksContent, worksTopic, address, latitude + "", longitude + "", synchronizationStatus);
                    } else {
                        // The compressed output goes to a timestamped file in the public Downloads
                        // folder; once written, later submits upload that same file.
                        if (!isCompress) destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "out_VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + ".mp4";
                        // isCompress and isSize carry over to later submits of the same video.
                        if (isCompress) {
                            // isSize uploads the original at path; otherwise the compressed file
                            // at destPath is uploaded.
                            if (isSize) {
                                getOssConfigInfo(2, path, null, 88);
                            } else {
                                getOssConfigInfo(2, destPath, null, 88);
                            }
                        } else {
                            // Compression runs first; the upload starts in cancelProgressDialog
                            // once FFmpeg finishes.
                            if (progressPopup != null) progressPopup.showPopupWindow();
                            videoCompress(path, destPath);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the player to the play button, the progress bar and the loading dialog.
     */
    private void initAliVcPlayer() {
        // 基础配置
        mVideoView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        mVideoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Prepared: dismisses the dialog shown by the play click, hides the play button,
                // sizes the progress bar to the duration and starts playback.
                progresDialog.dismiss();
                ivPlay.setVisibility(View.GONE);
                mPlayerProgressBar.setDuration((int) mVideoView.getDuration());
                mVideoView.start();
                mPlayerProgressBar.setVisibility(View.VISIBLE);
            }
        });
        mVideoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // At completion the play button returns so the video can be replayed.
                ivPlay.setVisibility(View.VISIBLE);
                mPlayerProgressBar.setVisibility(View.GONE);
            }
        });
        mVideoView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Only CurrentPosition updates the UI, passing its extra value to the progress bar
                // as the position; the cache events are only logged and LoopingStart does nothing.
                if (infoBean.getCode() == InfoCode.LoopingStart) {
                } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    LogUtils.debugInfo("当前播放源位置为：" + infoBean.getExtraValue());
                    mPlayerProgressBar.setCurrentPos((int) infoBean.getExtraValue());
                } else if (infoBean.getCode() == InfoCode.CacheSuccess) {
                    LogUtils.debugInfo("当前视频缓存成功");
                } else if (infoBean.getCode() == InfoCode.CacheError) {
                    LogUtils.debugInfo("当前视频缓存失败" + infoBean.getExtraValue() + "**" + infoBean.getExtraMsg());
                }
            }
        });
        mPlayerProgressBar.setOnProgressChangedListener(new PlayerProgressBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, int currentPos) {
                // Inaccurate seek mode trades precision for a faster jump.
                mVideoView.seekTo(currentPos, IPlayer.SeekMode.Inaccurate);
            }
        });
    }

    @Override
    public void onPause() {
        // Pausing also shows the play button and time label again, so playback can be resumed by
        // tapping play.
        super.onPause();
        if (mVideoView != null) {
            ivPlay.setVisibility(View.VISIBLE);
            tvPlayTime.setVisibility(View.VISIBLE);
            mVideoView.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVideoView != null) {
            // Stopping ends playback while the screen is not visible.
            mVideoView.stop();
        }
    }

    @Override
    public void onDestroy() {
        if (mVideoView != null) {
            // The player is stopped and released before the reference is cleared. onStop is
            // called again here on purpose, as an extra guard.
            this.onStop();
            mVideoView.release();
            mVideoView = null;
        }
        // Disposes the FFmpeg subscriber before the base teardown.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        super.onDestroy();
    }

    /**
     * Upload message codes for mHandler; they differ from the compression codes 1 to 3 because
     * both share the same handler.
     */
    private static final int UPLOAD_OK = 4;
    private static final int UPDATE_PROGRESS = 6;
    private static final int UPLOAD_FAIL = 5;
    /**
     * Number of callbacks, success or failure, received for the current image batch; the batch
     * ends when it equals the number of files.
     */
    int uploadIndex;
    /**
     * Set by any failed upload in the batch, so the end of the batch shows an error instead of
     * submitting.
     */
    boolean uploadFailed;
    /**
     * Object URL to local path, replaced by the uploaded location on success; its insertion order
     * gives the order of the submitted URLs, and it also serves as the lock for the batch state.
     */
    Map<String, String> params = new LinkedHashMap<>();

    /**
     * 获取语言的方法
     */
    private Locale getLocale() {
        // Uses the first configured locale from Android N on and the older single locale field
        // before that; the result formats the date in the compressed file's name.
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }
        return sysLocale;
    }

    /**
     * Locale for versions before N, read from the configuration's single locale field.
     */
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    /**
     * Runs "ffmpeg -i inPath -vf boxblur=1:1 -preset superfast outPath" asynchronously. Progress,
     * finish and error arrive through MyRxFFmpegSubscriber, which forwards them to
     * setProgressDialog and cancelProgressDialog.
     */
    private void videoCompress(String inPath, String outPath) {
        //提示：-i 为输入的文件名   -vf是滤镜
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i")
                .append(inPath)
                .append("-vf")
                .append("boxblur=1:1")
                .append("-preset")
                .append("superfast")
                .append(outPath);
        String[] cmds = cmdlist.build();
        // Each run replaces the stored subscriber, which onDestroy disposes.
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
        RxFFmpegInvoke.getInstance().
                runCommandRxJava(cmds)
                .subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Compression message codes for mHandler; they must stay distinct from the upload codes 4 to
     * 6.
     */
    private static final int COMPRESS_PROGRESS = 3;
    private static final int COMPRESS_FAIL = 2;
    private static final int COMPRESS_OK = 1;
    /**
     * True once destPath holds a finished compression, or once the original needs none; a new
     * video pick resets it.
     */
    private boolean isCompress;
    /**
     * True when the original is 1 to 49 MB, so the upload uses path instead of destPath.
     */
    private boolean isSize;
    /**
     * Output file of the compression and the source of the later video upload.
     */
    private String destPath;
    /**
     * Created in initData; it shows compression and upload percentages and is dismissed on either
     * kind of outcome.
     */
    private ProgressPopup progressPopup;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**
     * Created with the thread of the activity's construction, the main thread, so FFmpeg and OSS
     * worker callbacks can post here to touch the popup safely.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COMPRESS_PROGRESS:
                    // arg1 holds the percent, for example 42 shows as 压缩进度42%.
                    if (progressPopup != null)
                        progressPopup.setProgress("压缩进度" + msg.arg1 + "%");
                    break;
                case COMPRESS_OK:
                    // Success and failure both just dismiss the popup; the message code does not
                    // change what the user sees.
                    if (progressPopup != null) progressPopup.dismiss();
                    break;
                case COMPRESS_FAIL:
                    if (progressPopup != null) progressPopup.dismiss();
                    break;
                case UPDATE_PROGRESS:
                    if (progressPopup != null)
                        progressPopup.setProgress("上传进度" + msg.arg1 + "%");
                    break;
                case UPLOAD_OK:
                    if (progressPopup != null) progressPopup.dismiss();
                    break;
                case UPLOAD_FAIL:
                    if (progressPopup != null) progressPopup.dismiss();
                    break;
            }
        }

    };

    private void setProgressDialog(int progress, long progressTime) {
        // Forwards the percent to the handler in arg1, since this runs on an FFmpeg callback
        // thread.
        Message message = mHandler.obtainMessage(COMPRESS_PROGRESS, progress);
        message.arg1 = progress;
        message.sendToTarget();
    }

    /**
     * On COMPRESS_OK it marks the video as compressed, logs the output size and starts the OSS
     * upload of destPath, so a later submit of the same video uploads that file without
     * compressing again. COMPRESS_FAIL only dismisses the popup.
     */
    private void cancelProgressDialog(int resultCode) {
        if (resultCode == COMPRESS_FAIL) {
            mHandler.obtainMessage(COMPRESS_FAIL).sendToTarget();
        } else if (resultCode == COMPRESS_OK) {
            mHandler.obtainMessage(COMPRESS_OK).sendToTarget();
            isCompress = true;
            File file = new File(destPath);
            if (file.exists() && file.isFile()) {
                long size = file.length() / 1024 / 1024;
                LogUtils.debugInfo("文件大小mb" + size);
            }
            getOssConfigInfo(2, destPath, null, 88);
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

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * Static, holding the activity only through a weak reference, so a running FFmpeg job does not
     * keep a closed activity reachable; each callback checks for null first.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private WeakReference<UploadWorksActivity> mWeakReference;

        public MyRxFFmpegSubscriber(UploadWorksActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            WeakReference<UploadWorksActivity> mWeakReference = this.mWeakReference;
            UploadWorksActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog(COMPRESS_OK);
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            WeakReference<UploadWorksActivity> mWeakReference = this.mWeakReference;
            UploadWorksActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            WeakReference<UploadWorksActivity> mWeakReference = this.mWeakReference;
            UploadWorksActivity activity = mWeakReference.get();
        }

        @Override
        public void onError(String message) {
            WeakReference<UploadWorksActivity> mWeakReference = this.mWeakReference;
            UploadWorksActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog(COMPRESS_FAIL);
            }
        }
    }


}
