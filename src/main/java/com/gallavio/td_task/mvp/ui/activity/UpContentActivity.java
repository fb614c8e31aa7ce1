package com.gallavio.td_task.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerUpContentComponent;
import com.gallavio.td_task.mvp.contract.UpContentContract;
import com.gallavio.td_task.mvp.model.entity.CheckCardDetailStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.UpContentEntity;
import com.gallavio.td_task.mvp.presenter.UpContentPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import io.reactivex.Observable;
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
import me.jessyan.armscomponent.commonres.dialog.AuditHintDialog;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.CustomHintDialog;
import me.jessyan.armscomponent.commonres.dialog.CustomToastDialog;
import me.jessyan.armscomponent.commonres.dialog.EnrollHintDialog;
import me.jessyan.armscomponent.commonres.dialog.HintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ScreenshotExamplePopup;
import me.jessyan.armscomponent.commonres.dialog.popup.VerificationCodePopup;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.VerificationCodeEntity;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BenefitDetailsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CheckExistsInvalidApplyEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.RedPacketListEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * Description:内容上传
 * ================================================
 */
@Route(path = "/task/UpContentActivity")
public class UpContentActivity extends MyBaseActivity<UpContentPresenter> implements UpContentContract.View {
    /**
     * Toolbar action labelled "参与记录". loadUpContentSuccess makes it visible in result mode only
     * for alliance tasks (taskType 2) opened with inlet 1 and a non-empty seller benefit id.
     * Clicking it opens the participation record and finishes this screen.
     */
    @BindView(R2.id.public_toolbar_right)
    TextView publicToolbarRight;
    @BindView(R2.id.ll_result)
    View llResult;
    /**
     * Second image group, one slot, request code 88. It is uploaded after the first group and its
     * joined URL replaces commentScreenshot.
     */
    @BindView(R2.id.add_photo2)
    DragView addPhoto2;
    @BindView(R2.id.tv_photo_hint3)
    TextView tvPhotoHint3;
    @BindView(R2.id.tv_photo_hint4)
    TextView tvPhotoHint4;
    @BindView(R2.id.tv_result_hint)
    TextView tvResultHint;
    @BindView(R2.id.tv_result)
    TextView tvResult;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.ll_no_pass)
    View llNoPass;
    @BindView(R2.id.tv_no_pass)
    TextView tvNoPass;
    /**
     * First image group, up to two slots, request code 66. Its files are uploaded first and joined
     * into screenshot; a server image already shown here is kept through showList.
     */
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    @BindView(R2.id.tv_dy_name)
    TextView tvDyName;
    @BindView(R2.id.tv_update)
    TextView tvUpdate;
    @BindView(R2.id.tv_grade)
    TextView tvGrade;
    @BindView(R2.id.view_line_grade)
    View viewLineHbGrade;
    @BindView(R2.id.tv_hb_grade_title)
    TextView tvHbGradeTitle;
    @BindView(R2.id.tv_hb_grade)
    TextView tvHbGrade;
    @BindView(R2.id.et_link)
    EditText etLink;
    @BindView(R2.id.et_play_num)
    EditText etPlayNum;
    @BindView(R2.id.ll_btn)
    View llBtn;
    @BindView(R2.id.tv_cancel)
    View tvCancel;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    /**
     * 2 selects the alliance flow: seller benefit details, getApplyExpertCardList2, the captcha
     * step, and editUpContent when inlet is 1 or 2. Any other value takes the original-price flow,
     * which goes through the region check instead of the captcha.
     */
    @Autowired(name = "taskType")
    int taskType;
    @Autowired(name = "taskId")
    String taskId;
    /**
     * 0 means the screen opened in sign-up mode. For alliance tasks, 1 and 2 send every submission
     * to editUpContent instead of upContent. cancelApplyRedPacketSuccess sets it back to 0 for
     * alliance tasks so the page returns to sign-up.
     */
    @Autowired(name = "inlet")
    int inlet;
    /**
     * Application id. For alliance tasks it is the key passed to getUpContent, and each loaded
     * UpContentEntity (other than null) overwrites it with its own applyId.
     */
    @Autowired(name = "applyId")
    String applyId;
    /**
     * When non-empty, loadBenefitDetailsSuccess forces uploadTalent to 0, hiding the benefit-level
     * row, except in the alliance re-sign-up case. It is also passed to getUpContent, to the
     * participation record, and it changes which star-level check loadUpContentSuccess runs.
     */
    @Autowired(name = "mBusinessCardDetailId")
    String mBusinessCardDetailId;
    @BindView(R2.id.ll_bottom)
    View llBottom;
    /**
     * Set in loadBenefitDetailsSuccess before getUpContent is requested, so loadUpContentSuccess
     * normally sees it. It is null until then, and readers check for null. A benefit type of "2"
     * marks a star task throughout this class.
     */
    BenefitDetailsEntity mBenefitDetailsEntity;
    /**
     * Non-null only while the page is in result mode. upContentSuccess uses null to tell a first
     * sign-up, which shows the enroll dialog, from a result submission, which posts a toast event
     * and finishes.
     */
    private UpContentEntity mUpContentEntity;

    /**
     * LocalMedia picks from the first picker, passed back to it as the prior selection. After a
     * pick that keeps a server image, it starts with a placeholder entry holding the server path,
     * so its indices line up with the first DragView's list during deletes.
     */
    private List<LocalMedia> selectList;//图片
    private List<LocalMedia> selectList2;//图片
    /**
     * Benefit level entry currently chosen, either the first entry of a fetched config list or the
     * one picked in showOptionsPicker.
     */
    private RedPacketListEntity redPacketListEntity;//选择的红包
    private ArrayList<RedPacketListEntity> redPackets = new ArrayList<>();
    /**
     * Backs showLoading and hideLoading, which the OSS upload chain also calls. The captcha step
     * uses progresDialog2 instead, so the two never dismiss each other.
     */
    private ProgresDialog progresDialog;
    private int result;
    private ProgresDialog progresDialog2;
    /**
     * City from the latest successful location fix, sent to updateGeekRealRegion.
     */
    private String cityStr;
    /**
     * Created in initLocation, which runs only after the region check asks for a location update.
     */
    private TXLocationService locationService;
    /**
     * Created on the first delete in the first image group and then reused. Its ensure callback
     * reads the imgPosition and allList fields at click time, so it always acts on the latest
     * delete.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Taken from the loaded UpContentEntity in result mode and passed to getBenefitConfigList when
     * refreshing level configs.
     */
    private String sellerBenefitId;
    /**
     * Combined list shown in the first DragView when a server image is kept: the entries already
     * shown, then the new local picks. During a type 1 upload its first path is put in front of
     * the uploaded URLs; a delete of that server image clears it.
     */
    private ArrayList<MediaFile> showList = new ArrayList<>();
    /**
     * Entries of the first DragView. After a pick that keeps a server image it holds only the new
     * local files, which is what the submit path turns into upload files. A server image alone in
     * it means nothing is uploaded from this group.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    /**
     * Entries of the second DragView; a first path containing "http" means the server copy is
     * reused and no upload runs for this group.
     */
    private ArrayList<MediaFile> allList2 = new ArrayList<>();

    /**
     * Comment screenshot URL: the server value in result mode, or the joined URL after a type 2
     * upload.
     */
    private String commentScreenshot;
    /**
     * Comma-joined work screenshot URLs: the server value in result mode, or the result of a type
     * 1 upload with any kept server image in front.
     */
    private String screenshot;
    /**
     * Read from etLink, trimmed, when a result is submitted; empty input stops the submission with
     * a toast.
     */
    private String link;
    /**
     * Level of the chosen card, compared numerically with benefitLevel before submitting. For star
     * tasks loadCheckCardDetailStarLevelSuccess overwrites it with the card's star level.
     */
    private String titokGroupLevel;
    /**
     * Chosen benefit level. An empty value blocks submission whenever the benefit-level row is
     * visible; for star tasks it stays empty until a config entry matches the star level.
     */
    private String benefitLevel;
    /**
     * Id of the chosen expert card; an empty value stops the submit button with a toast before any
     * other check.
     */
    private String cardId;
    private String cardName;
    private String playNum;
    /**
     * Counts successful uploads of the current batch; onNext resets it to 0 before the batch
     * starts.
     */
    int uploadIndex;
    /**
     * Insertion-ordered map from OSS object key to a local path, then to the uploaded location.
     * Because LinkedHashMap keeps a key's position when its value is replaced, the joined URL
     * string follows the order the files were given in.
     */
    Map<String, String> params = new LinkedHashMap<>();
    /**
     * Set to "1" only when the loaded entry has result status "-2". It is passed to upContent on
     * the result submission paths, while the captcha path passes "1" and the "continue anyway"
     * path passes "0".
     */
    private String checkOverSubmit = "0";//1：点击过了重新填
    /**
     * "1" while the page is in sign-up mode and "2" in result mode; every branch that switches the
     * button text also sets this, and it is passed to upContent.
     */
    private String submitType="1";//报名和提交   1报名，2提交结果

    /**
     * Receives the card picked on the name-card screen through EventBus. It stores the card, shows
     * its name and level, and then refreshes what can be claimed: the level config list for plain
     * or no-package cases, or the star-level check for star tasks with an expert package.
     */
    @Subscriber(tag = "select_expert_name_card")
    public void select(NameCardListEntity nameCardListEntity) {
        // A null event leaves the current card unchanged.
        if (nameCardListEntity == null) {
            return;
        }
        // Appending "" turns the card id into a String whatever its declared type.
        cardId = nameCardListEntity.getCardId() + "";
        cardName = nameCardListEntity.getCardName();
        titokGroupLevel = nameCardListEntity.getTitokGroupLevel();
        tvDyName.setText(nameCardListEntity.getCardName());
        tvGrade.setText(nameCardListEntity.getTitokGroupLevelName());
        // uploadTalent is still 0 if benefit details have not arrived yet, so an early pick takes
        // this branch.
        if (uploadTalent == 0 || uploadTalent == 2) {//没有达人包，或者达人包---内容上传   --实时校验更新配置

            // Without a level or loaded benefit details there is nothing to query, so the level
            // shown stays as it was.
            if (!TextUtils.isEmpty(titokGroupLevel) && mBenefitDetailsEntity != null) {
                mPresenter.getBenefitConfigList(sellerBenefitId, titokGroupLevel, 1, taskType);//更新配置
            }
        } else {//有达人包
            // Star tasks (benefit type "2") price by star level, so the card's star level is
            // checked instead of loading configs by group level.
            if (mBenefitDetailsEntity != null&& "2".equals(mBenefitDetailsEntity.getBenefitType())) {
                mPresenter.checkCardDetailStarLevel(cardId);
            } else {
                if (!TextUtils.isEmpty(titokGroupLevel) && mBenefitDetailsEntity != null) {
                    mPresenter.getBenefitConfigList(sellerBenefitId, titokGroupLevel, 1, taskType);//更新配置
                }
            }
        }
    }

    /**
     * Builds the Dagger component from the app component and this view and injects this activity,
     * which supplies the mPresenter used by every request here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpContentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout inflated by the base activity before ButterKnife binds the fields above.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_up_content;
    }

    /**
     * ARouter injection runs first because every branch below reads taskType, taskId, inlet and
     * applyId from the route extras. The dialogs are then created, the pickers and link hints set
     * up, and finally the benefit detail request starts the load chain.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("内容上传");
        publicToolbarRight.setText("参与记录");
        progresDialog = new ProgresDialog(this);
        progresDialog2 = new ProgresDialog(this);

        initAddPhoto();

        //自定义文字点击事件
        SpannableStringBuilder builderGJ = new SpannableStringBuilder("未设置账号等级或需要更新，点击这里");
        //1、设置文字点击事件
        ClickableSpan clickableSpanWindow1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.sA2ExpertNameCard(getActivityF(), 0, taskId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
        //2、设置文字点击事件
        builderGJ.setSpan(clickableSpanWindow1, 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //3、设置文字颜色
        builderGJ.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_4A98FF)), 13, 17,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Span 13 to 17 covers exactly "点击这里", the last four characters after the comma at index
        // 12, so only those are blue and open the name-card screen in mode 0.
        tvUpdate.setText(builderGJ);
        //4、加上这个控件才会显示超链接
        tvUpdate.setMovementMethod(LinkMovementMethod.getInstance());

        //自定义文字点击事件
        SpannableStringBuilder builderGJ2 = new SpannableStringBuilder("截图需要展示视频完整门店定位、播放量，查看范例");
        //1、设置文字点击事件
        ClickableSpan clickableSpanWindow2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                new ScreenshotExamplePopup(getActivityF(), 1).showPopupWindow();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
        //2、设置文字点击事件
        builderGJ2.setSpan(clickableSpanWindow2, 19, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //3、设置文字颜色
        builderGJ2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_4A98FF)), 19, 23,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The hint has 14 characters, a "、" at 14, "播放量" at 15 to 17 and a comma at 18, so span 19
        // to 23 marks "查看范例" and opens example popup 1.
        tvPhotoHint3.setText(builderGJ2);
        //4、加上这个控件才会显示超链接
        tvPhotoHint3.setMovementMethod(LinkMovementMethod.getInstance());

        //自定义文字点击事件
        SpannableStringBuilder builderGJ3 = new SpannableStringBuilder("截图需要展示已收藏该店铺，查看范例");
        //1、设置文字点击事件
        ClickableSpan clickableSpanWindow3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                new ScreenshotExamplePopup(getActivityF(), 2).showPopupWindow();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
        //2、设置文字点击事件
        builderGJ3.setSpan(clickableSpanWindow3, 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //3、设置文字颜色
        builderGJ3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_4A98FF)), 13, 17,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Twelve characters and a comma at index 12 precede "查看范例", so span 13 to 17 marks it;
        // tapping opens example popup 2.
        tvPhotoHint4.setText(builderGJ3);
        //4、加上这个控件才会显示超链接
        tvPhotoHint4.setMovementMethod(LinkMovementMethod.getInstance());

        // Alliance tasks load the seller benefit detail; others load the task benefit detail. Both
        // end in loadBenefitDetailsSuccess.
        if (taskType == 2) {//联盟任务详情获取权益
            //联盟任务
            mPresenter.getSellerManagementBenefitDetail(taskId);
            // With inlet 0 the page is put into sign-up state at once, the same reset
            // loadUpContentSuccess applies for a null entry, so nothing from a previous
            // application shows while the request runs.
            if (inlet==0){
                tvResultHint.setVisibility(View.GONE);
                llResult.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvSubmit.setText("报名");
                mUpContentEntity=null;
                cardId=null;
                cardName=null;
                titokGroupLevel=null;
                benefitLevel=null;
                tvDyName.setText("");
                tvGrade.setText("");
                tvHbGrade.setText("");
                tvDyName.setEnabled(true);
                tvGrade.setEnabled(true);
                tvHbGrade.setEnabled(true);

                llBottom.setVisibility(View.GONE);
                // setCompoundDrawables only draws a drawable whose bounds are set, so bounds are
                // taken from its minimum size. The second icon uses the first one's size, which
                // matches because both come from the same mipmap.
                Drawable drawable = getResources().getDrawable(R.mipmap.rarraw_icon_w2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tvDyName.setCompoundDrawables(null, null, drawable, null);
                Drawable drawable2 = getResources().getDrawable(R.mipmap.rarraw_icon_w2);
                drawable2.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tvHbGrade.setCompoundDrawables(null, null, drawable2, null);


                submitType="1";
            }
        } else {
            //原价任务
            mPresenter.getTaskDetailBenefitDetail(taskId);
        }
    }

    /**
     * Wires both DragViews. Add taps ask for storage permission and open the image picker with a
     * request code that onActivityResult handles (66 for the first group, 88 for the second).
     * Delete taps confirm and then remove the entry from the DragView list and the matching picker
     * list.
     */
    private void initAddPhoto(){
        // The first group holds at most two images and starts editable; loadUpContentSuccess turns
        // editing off in result mode unless the status allows changes.
        addPhoto.setMaxLength(2);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View view) {
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // The DragView may already be unbound when the permission result arrives,
                        // in which case the tap does nothing.
                        if (addPhoto != null) {
                            ArrayList<MediaFile> list = addPhoto.getSelectedImageList();
                            if (list != null && list.size() > 0) {
                                String imgPath = list.get(0).getPath();
                                // A first path without "http" means the group holds only local
                                // picks, so the picker reopens with selectList preselected. A
                                // server image in front passes 1 instead of 2 and no prior
                                // selection.
                                if (TextUtils.isEmpty(imgPath) || !imgPath.contains("http")) {//最新的图片
                                    Utils.chooseLocalImage(getActivityF(), 66, 2, false, selectList);
                                } else {
                                    Utils.chooseLocalImage(getActivityF(), 66, 1, false, null);
                                }
                            } else {
                                Utils.chooseLocalImage(getActivityF(), 66, 2, false, selectList);
                            }
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions(((FragmentActivity) getActivityF())),
                        RxErrorHandler
                                .builder()
                                .with(getActivityF())
                                .responseErrorListener(new ResponseErrorListenerImpl())
                                .build());
            }

            @Override
            public void onImageClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The position is stored in a field because the shared dialog's callback reads it
                // when "是" is tapped, not when the dialog is built.
                imgPosition=position;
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
                            // The index refers to the DragView's list. selectList is trimmed at
                            // the same index only if it exists. Deleting the server image also
                            // drops showList, so the upload does not put its URL back in front.
                            if (!showList.isEmpty() && showList.get(0).getPath().equals(allList.get(imgPosition).getPath())) {
                                showList.clear();
                            }
                            // The DragView list is trimmed first; selectList is trimmed at the
                            // same index and may be null if nothing was picked locally yet.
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

        // The second group holds one image; loadUpContentSuccess lowers the limit to the number of
        // server images it shows.
        addPhoto2.setMaxLength(1);
        addPhoto2.setEditModel(true);
        addPhoto2.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View view) {
                // Any add here opens the picker with request code 88 and no prior selection, so a
                // new pick replaces the whole group.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.chooseLocalImage(getActivityF(), 88, 1, false, null);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions(((FragmentActivity) getActivityF())),
                        RxErrorHandler
                                .builder()
                                .with(getActivityF())
                                .responseErrorListener(new ResponseErrorListenerImpl())
                                .build());
            }

            @Override
            public void onImageClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Unlike the first group, a new confirm dialog is built for each delete tap, and
                // its callback reads imgPosition2 and allList2 when confirmed.
                imgPosition2 = position;
                if (addPhoto2 != null) {
                    allList2 = addPhoto2.getSelectedImageList();
                }
                ConfirmAlertDialog mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("是否删除？");
                mConfirmAlertDialog.setCancel("否");
                mConfirmAlertDialog.setEnsure("是");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        allList2.remove(imgPosition2);
                        if (selectList2 != null) {
                            selectList2.remove(imgPosition2);
                        }
                        addPhoto2.setImageList(allList2);
                    }
                });
                mConfirmAlertDialog.show();
            }
        });
    }
    /**
     * Called when the region check asks for the current region. Each call builds a location
     * service, attaches the listener and starts locating, asking for permission first if needed.
     */
    private void initLocation() {
        locationService = new TXLocationService(this);
        locationService.setListener(mListener);
        startLocation();
    }

    /**
     * Only a fix with TencentLocation.ERROR_OK is used: its city is sent to updateGeekRealRegion,
     * whose success callback runs the region check again. Failed fixes are ignored.
     */
    private TencentLocationListener mListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int errorCode, String s) {
            if (errorCode == TencentLocation.ERROR_OK) {
                cityStr = tencentLocation.getCity();
                mPresenter.updateGeekRealRegion(cityStr);
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };
    /**
     * Starts locating at once if both location permissions are granted. Otherwise it shows an
     * explanation popup, requests them, and dismisses the popup on any outcome.
     */
    private void startLocation() {
        if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION})) {
            //开启定位
            locationService.start();
        } else {
            PermissionHintPopup popup = new PermissionHintPopup(getActivityF());
            popup.setData("探店需要申请定位权限", "探店需要申请定位权限以便您能参与任务");
            popup.showPopupWindow();
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    popup.dismiss();
                    //开启定位
                    locationService.start();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    popup.dismiss();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    popup.dismiss();
                    // When the user has refused with "don't ask again", the region-mismatch
                    // message is shown instead, since no location can be sent.
                    YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "你的所在地域和任务要求区域不一致，不能操作该功能");
                }
            }, new RxPermissions(UpContentActivity.this),
                    RxErrorHandler
                            .builder()
                            .with(getActivityF())
                            .responseErrorListener(new ResponseErrorListenerImpl())
                            .build(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        }
    }


    /**
     * Guarded because loading may be requested before initData creates the dialog or after it is
     * released.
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
     * Applies the loaded application to the page. A null entry resets to sign-up mode. The
     * alliance re-sign-up case (inlet 0, taskType 2, an applyId) resets and then pre-fills the
     * previous card and levels. Anything else switches to result mode, fills screenshots, link and
     * levels, and enables editing only for statuses that allow changes.
     */
    @Override
    public void loadUpContentSuccess(UpContentEntity upContentEntity) {
        // A null entry means there is no application, so every selection is cleared, the name and
        // level rows get their arrows back, and submitType returns to "1".
        if (upContentEntity==null){//恢复默认--我要报名
            tvResultHint.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvSubmit.setText("报名");
            mUpContentEntity=null;

            cardId=null;
            cardName=null;
            titokGroupLevel=null;
            benefitLevel=null;
            tvDyName.setText("");
            tvGrade.setText("");
            tvHbGrade.setText("");
            tvDyName.setEnabled(true);
            tvGrade.setEnabled(true);
            tvHbGrade.setEnabled(true);

            llBottom.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.rarraw_icon_w2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvDyName.setCompoundDrawables(null, null, drawable, null);
            Drawable drawable2 = getResources().getDrawable(R.mipmap.rarraw_icon_w2);
            drawable2.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvHbGrade.setCompoundDrawables(null, null, drawable2, null);

            submitType="1";
            return;
        }
        // Alliance re-sign-up: the page resets to sign-up first, then copies the previous card,
        // nickname and levels so the user can apply again without picking a card.
        if (inlet==0&&taskType==2&&!TextUtils.isEmpty(applyId)){//恢复默认--报名
            tvResultHint.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvSubmit.setText("报名");
            mUpContentEntity=null;
            cardId=null;
            cardName=null;
            titokGroupLevel=null;
            benefitLevel=null;
            tvDyName.setText("");
            tvGrade.setText("");
            tvHbGrade.setText("");
            tvDyName.setEnabled(true);
            tvGrade.setEnabled(true);
            tvHbGrade.setEnabled(true);

            llBottom.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.rarraw_icon_w2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvDyName.setCompoundDrawables(null, null, drawable, null);
            Drawable drawable2 = getResources().getDrawable(R.mipmap.rarraw_icon_w2);
            drawable2.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvHbGrade.setCompoundDrawables(null, null, drawable2, null);

            submitType="1";

            // applyId is replaced with the entry's own id, which may differ from the route extra
            // that was used to fetch it.
            applyId=upContentEntity.getApplyId();
            cardId =upContentEntity.getCardId();//已有ID
            cardName=upContentEntity.getThridNickName();
            tvDyName.setText(upContentEntity.getThridNickName());
            titokGroupLevel=upContentEntity.getLastTitokGroupLevel();
            benefitLevel=upContentEntity.getBenefitLevel();

            // Star tasks show the last star level name; others show the last group level name.
            if (taskType==2&&mBenefitDetailsEntity!=null&& "2".equals(mBenefitDetailsEntity.getBenefitType())){//联盟且星级任务
                tvGrade.setText(upContentEntity.getLastStarLevelName());
            }else {
                tvGrade.setText(upContentEntity.getLastTitokGroupLevelName());
            }
            // Shown as the level name, two spaces, the amount via keepMost2Decimal and "元"; the
            // other level texts in this class use the same format.
            tvHbGrade.setText(upContentEntity.getBenefitLevelName()+"  "+ MathUtil.keepMost2Decimal(upContentEntity.getBenefitAmount()) +"元");
            return;
        }
        // From here the page is in result mode: cancel and the bottom area show and the button
        // reads "提交结果".
        submitType="2";
        tvCancel.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
        tvSubmit.setText("提交结果");
        mUpContentEntity =upContentEntity;

        //编辑填充内容
        applyId=upContentEntity.getApplyId();
        // Kept so an unchanged server screenshot can be submitted as is when no new local image is
        // picked.
        screenshot=upContentEntity.getScreenshot();
        sellerBenefitId =upContentEntity.getSellerBenefitId();
        // The participation record is only offered for alliance tasks opened with inlet 1 and a
        // seller benefit id.
        if (taskType==2&&!TextUtils.isEmpty(sellerBenefitId)&&inlet==1){
            publicToolbarRight.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(upContentEntity.getScreenshot())){
            allList.clear();
            // Server screenshots are stored comma-separated; each becomes a DragView entry with id
            // i-2, so two images get ids -2 and -1, keeping them apart from local picks, which all
            // use -1.
            String[] images = upContentEntity.getScreenshot().split(",");
            for (int i = 0; i < images.length; i++) {
                MediaFile mediaFile=new MediaFile();
                mediaFile.setPath(images[i]);
                mediaFile.setId(i-2);
                allList.add(mediaFile);
            }
            addPhoto.setImageList(allList);
            addPhoto.setEditModel(false);
        }else {
            allList.clear();
            addPhoto.setImageList(allList);
        }

        // The comment screenshot is a single server URL, shown with id -1 and the group limit
        // lowered to 1 so no second image can be added beside it.
        commentScreenshot=upContentEntity.getCommentScreenshot();
        if (!TextUtils.isEmpty(upContentEntity.getCommentScreenshot())){
            allList2.clear();
            MediaFile mediaFile=new MediaFile();
            mediaFile.setPath(upContentEntity.getCommentScreenshot());
            mediaFile.setId(-1);
            allList2.add(mediaFile);
            addPhoto2.setImageList(allList2);
            addPhoto2.setMaxLength(allList2.size());
            addPhoto2.setEditModel(false);
        }else {
            allList2.clear();
            addPhoto2.setImageList(allList2);
        }

        // Card id and nickname come from the application, so the submit checks pass without
        // choosing a card again.
        cardId =upContentEntity.getCardId();//已有ID
        cardName=upContentEntity.getThridNickName();
        tvDyName.setText(upContentEntity.getThridNickName());
        etLink.setText(upContentEntity.getWorksUrl());
        etPlayNum.setText(upContentEntity.getPlayNum());

        // Everything is locked first; the status blocks below unlock fields only when the status
        // allows changes.
        tvDyName.setEnabled(false);
        etLink.setEnabled(false);
        etPlayNum.setEnabled(false);

        addPhoto.setEnabled(false);
        addPhoto2.setEnabled(false);
        tvUpdate.setEnabled(false);
        tvHbGrade.setEnabled(false);

        // Only an entry with an expert package shows the result rows at this point; the checks
        // below may override this.
        if ("true".equals(upContentEntity.getBenefitStatus())){//存在达人包
            //需要显示结果
            tvResultHint.setVisibility(View.VISIBLE);
            tvResult.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.VISIBLE);
        } else {
            tvResultHint.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
        }
        tvScore.setVisibility(View.GONE);

        // Without a benefit level name only status "2" shows a result ("审核通过") and the buttons;
        // otherwise the status table below sets the text and button row.
        if (TextUtils.isEmpty(upContentEntity.getBenefitLevelName())){//不存在达人包
            tvResultHint.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
            //还可能存在修改内容
            if ("2".equals(upContentEntity.getResultStatus())) {//审核通过
                tvResult.setText("审核通过");
                //需要显示结果
                llBtn.setVisibility(View.VISIBLE);
                tvResultHint.setVisibility(View.VISIBLE);
                tvResult.setVisibility(View.VISIBLE);
                llResult.setVisibility(View.VISIBLE);
            }
        } else {
            //-1：未完成  0：待审核   1：已结账   2：已通过  -2：修改内容  -3:已驳回
            if ("-1".equals(upContentEntity.getResultStatus())) {
                tvResult.setText("任务未完成");
                llBtn.setVisibility(View.GONE);
            } else if ("1".equals(upContentEntity.getResultStatus())) {
                tvResult.setText("任务已结账");
                llBtn.setVisibility(View.GONE);
                //星级任务显示任务得分
                if (mBenefitDetailsEntity!=null&& "2".equals(mBenefitDetailsEntity.getBenefitType())){
                    tvScore.setVisibility(View.VISIBLE);
                    tvScore.setText("得分："+MathUtil.keepMost2Decimal(upContentEntity.getScore())+"分");
                }
            } else if ("0".equals(upContentEntity.getResultStatus())) {
                tvResult.setText("等待审核");
                llBtn.setVisibility(View.VISIBLE);
            } else if ("2".equals(upContentEntity.getResultStatus())) {
                tvResult.setText("审核通过");
                llBtn.setVisibility(View.VISIBLE);
            }else if ("-4".equals(upContentEntity.getResultStatus())) {
                tvResult.setText("等待审核");
                llBtn.setVisibility(View.GONE);
            }
            //需要显示结果
            tvResultHint.setVisibility(View.VISIBLE);
            tvResult.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.VISIBLE);
        }
        // Levels are reloaded from the entry so a later submission or picker check starts from the
        // saved values.
        titokGroupLevel = upContentEntity.getTitokGroupLevel();
        benefitLevel = upContentEntity.getBenefitLevel();
        // Same choice as the re-sign-up case, but using the current star or group level names
        // instead of the last ones.
        if (taskType==2&&mBenefitDetailsEntity!=null&& "2".equals(mBenefitDetailsEntity.getBenefitType())){//联盟且星级任务
            tvGrade.setText(upContentEntity.getStarLevelName());
        }else {
            tvGrade.setText(upContentEntity.getTitokGroupLevelName());
        }
        tvHbGrade.setText(upContentEntity.getBenefitLevelName()+"  "+ MathUtil.keepMost2Decimal(upContentEntity.getBenefitAmount()) +"元");
        //可以修改内容
        llNoPass.setVisibility(View.GONE);
        // Status "-2" (change content) and "0" (waiting for review) unlock the link, play count,
        // images and level hint. "-2" also shows the rejection reason with its deadline and sets
        // checkOverSubmit to "1".
        if ("-2".equals(upContentEntity.getResultStatus()) || "0".equals(upContentEntity.getResultStatus())) {
            if ("-2".equals(upContentEntity.getResultStatus())) {
                tvResult.setText("修改内容");
                if (!TextUtils.isEmpty(upContentEntity.getBenefitReleaseTime())){
                    tvResult.setText("修改内容（"+upContentEntity.getBenefitReleaseTime()+"内未重填，系统自动释放名额）");
                }

                llNoPass.setVisibility(View.VISIBLE);
                tvNoPass.setText(upContentEntity.getReason()+ "（"+upContentEntity.getApplyInvalidTime() + "内未重填，系统自动释放名额）");
                checkOverSubmit="1";
            }else if ("0".equals(upContentEntity.getResultStatus())) {
                tvResult.setText("等待审核");
            }
            tvResultHint.setVisibility(View.VISIBLE);
            tvResult.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.VISIBLE);

            addPhoto.setEditModel(true);
            addPhoto2.setEditModel(true);

            tvDyName.setEnabled(true);
            etLink.setEnabled(true);
            etPlayNum.setEnabled(true);
            addPhoto.setEnabled(true);
            addPhoto2.setEnabled(true);
            tvUpdate.setEnabled(true);
            tvHbGrade.setEnabled(true);
            llBtn.setVisibility(View.VISIBLE);
        }
        // Status "-3" hides the result rows and unlocks the content fields, but unlike "-2" and
        // "0" it does not show the button row here.
        if (mUpContentEntity!=null&& "-3".equals(mUpContentEntity.getResultStatus())) {
            tvResultHint.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);

            addPhoto.setEditModel(true);
            addPhoto2.setEditModel(true);
            etLink.setEnabled(true);
            etPlayNum.setEnabled(true);
            addPhoto.setEnabled(true);
            addPhoto2.setEnabled(true);
            tvUpdate.setEnabled(true);
        }
        // In result mode the card and benefit level can never be changed, whatever the status, so
        // both lose their arrows too.
        tvDyName.setEnabled(false);

        tvHbGrade.setEnabled(false);

        tvDyName.setCompoundDrawables(null, null, null, null);
        tvHbGrade.setCompoundDrawables(null, null, null, null);

        // For entries with no expert package, or with an application but no package, the
        // benefit-level row shows only if the entry carries a level name.
        if (uploadTalent == 0 || uploadTalent == 2) {//没有达人包，或者达人包---内容上传
            tvHbGradeTitle.setVisibility(View.GONE);
            tvHbGrade.setVisibility(View.GONE);
            viewLineHbGrade.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(upContentEntity.getBenefitLevelName())) {
                tvHbGradeTitle.setVisibility(View.VISIBLE);
                tvHbGrade.setVisibility(View.VISIBLE);
                viewLineHbGrade.setVisibility(View.VISIBLE);
            }
        }
        // Without a business card detail id, star tasks re-check the card's star level. With one,
        // the check runs only when the saved benefit level is "-1".
        if(TextUtils.isEmpty(mBusinessCardDetailId)&&mBenefitDetailsEntity!=null&& "2".equals(mBenefitDetailsEntity.getBenefitType())){
            mPresenter.checkCardDetailStarLevel(cardId);
        }else if (!TextUtils.isEmpty(mBusinessCardDetailId)&&"-1".equals(benefitLevel)){//星级任务不可编辑报名的作者名片
            mPresenter.checkCardDetailStarLevel(cardId);
        }
    }

    /**
     * Star level from the last star-level check; type 3 config results are matched against it.
     */
    private String starLevel;
    /**
     * Handles a fetched level config list. For type 3 (star tasks) it looks for the entry whose
     * level equals starLevel and shows it. Otherwise it keeps the whole list and makes its first
     * entry the current choice.
     */
    @Override
    public void loadBenefitConfigListSuccess(List<RedPacketListEntity> list,int type) {
        // An empty or null list leaves the current level and text unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        if (type==3){//星级任务
            for (int i = 0; i <list.size() ; i++) {
                RedPacketListEntity redPacketListEntity = list.get(i);
                // If several entries match, the last one wins. If none match, benefitLevel stays
                // "" as set by the star-level check, so submit later asks for another card.
                if (redPacketListEntity.getBenefitLevel().equals(starLevel)){
                    benefitLevel=starLevel;
                    tvHbGrade.setText(redPacketListEntity.getBenefitLevelName()+"  "+ MathUtil.keepMost2Decimal(redPacketListEntity.getBenefitAmount()) +"元");
                }
            }
        }else {
            // The first entry becomes the default selection until the user opens the level picker.
            redPackets.clear();
            redPackets.addAll(list);
            redPacketListEntity = list.get(0);
            benefitLevel = list.get(0).getBenefitLevel();
            tvHbGrade.setText(list.get(0).getBenefitLevelName()+"  "+ MathUtil.keepMost2Decimal(list.get(0).getBenefitAmount()) +"元");
        }
    }

    /**
     * Gets the user's cards for the sign-up chain. With no cards it asks the user to register one.
     * Original-price tasks go on to the region check, alliance tasks with inlet 1 or 2 go straight
     * to editUpContent, and the remaining alliance case passes a captcha before upContent.
     */
    @Override
    public void loadExpertCardList(List<NameCardListEntity> expertCardEntities) {
        if (expertCardEntities == null || expertCardEntities.size() == 0) {
            ToastUtil.showToast("没有抖音已入驻名片，请到我的/我的名片入驻");
            return;
        }
        if (taskType != 2) {
            mPresenter.getCheckGeekRegion(taskId, 2);
            return;
        }
        if (taskType == 2&& (inlet==1||inlet==2)){
            mPresenter.editUpContent(applyId,screenshot,link,commentScreenshot);
            return;
        }
        // The captcha page loads in the background, so progresDialog2 covers the wait until
        // showPopup fires.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progresDialog2 != null) {
                    progresDialog2.show();
                }
            }
        });
        // 验证码弹窗加载完成后通过 showPopup 回调弹出
        VerificationCodePopup verificationCodePopup = new VerificationCodePopup(getActivityF(), "https://h5.example/captcha");
        // The callback runs off the main thread, which is why dismiss and the dialog are posted
        // back with runOnUiThread.
        verificationCodePopup.setOnClickCallBack(new VerificationCodePopup.OnClickCallBack() {
            @Override
            public void onClickCallBack(String apiData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        verificationCodePopup.dismiss();
                    }
                });

                // The captcha result arrives as JSON. Code "200" stores the ticket and random
                // string for the request layer and submits with "1"; "40009" shows the server
                // message; any other code only closes the wait dialog.
                VerificationCodeEntity verificationCodeEntity = new Gson().fromJson(apiData, VerificationCodeEntity.class);
                if (verificationCodeEntity != null) {
                    if ("200".equals(verificationCodeEntity.getTandianCode())) {
                        DataHelper.setStringSF(getActivityF(), "captcha_ticket", verificationCodeEntity.getTicket());
                        DataHelper.setStringSF(getActivityF(), "captcha_rand_str", verificationCodeEntity.getRandstr());
                        mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel, "1",commentScreenshot,submitType);
                    } else if ("40009".equals(verificationCodeEntity.getTandianCode())) {
                        ToastUtil.showToast(verificationCodeEntity.getMsg());
                        if (progresDialog2 != null) {
                            progresDialog2.dismiss();
                        }
                    } else {
                        if (progresDialog2 != null) {
                            progresDialog2.dismiss();
                        }
                    }
                }
            }

            @Override
            public void showPopup() {
                // Shows the popup one second after it reports ready, hiding the wait dialog at the
                // same moment.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progresDialog2 != null) {
                            progresDialog2.dismiss();
                        }
                        verificationCodePopup.showPopupWindow();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Handles the region check. "200" submits: editUpContent for alliance tasks with inlet 1 or 2,
     * otherwise upContent with "1". "600393" asks whether to update the location and "600395"
     * updates it at once; "600394" does nothing.
     */
    @Override
    public void loadCheckGeekRegionSuccess(TdResult<Object, Object> tdResult, int type) {
        if ("200".equals(tdResult.getCode())) {//正常进行，经纪人，已登录
            if (taskType == 2&& (inlet==1||inlet==2)){
                mPresenter.editUpContent(applyId,screenshot,link,commentScreenshot);
            }else {
                mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel,"1",commentScreenshot,submitType);
            }
        } else if ("600393".equals(tdResult.getCode())) {//达人版
            // Choosing "更新" starts locating; the new city is sent to the server, and
            // loadUpdateGeekRealRegionSuccess runs this check again.
            MassageDialog.Build build = new MassageDialog.Build();
            build.setMsgText("你的所在地域和任务要求区域不一致，不能操作该功能");
            build.setLeftText("取消");
            build.setRightText("更新");
            build.setLeftBtnOnClickListener(new MassageDialog.OnDialogBtnOnClickListener() {
                @Override
                public void onClick(MassageDialog dialog, View view) {

                }
            });
            build.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initLocation();
                }
            });
            build.build(getActivityF()).show();
        } else if ("600395".equals(tdResult.getCode())) {//经纪人
            initLocation();
        } else if ("600394".equals(tdResult.getCode())) {


        }
    }

    /**
     * After the server stores the new city, the region check is repeated with type 2, looping back
     * into loadCheckGeekRegionSuccess.
     */
    @Override
    public void loadUpdateGeekRealRegionSuccess() {
        mPresenter.getCheckGeekRegion(taskId,2);
    }

    /**
     * Applies a card's star level to a star task. Empty, "-1" or "0" means not a star expert, and
     * "1" or "2" means too few stars; both only allow rating (0元) or refuse. Any other level
     * clears benefitLevel and fetches the type 3 configs to find the matching payout.
     */
    @Override
    public void loadCheckCardDetailStarLevelSuccess(CheckCardDetailStarLevelEntity checkCardDetailStarLevelEntity) {
        // The level and benefit rows are locked because both are set from the star level, not
        // chosen by the user.
        tvGrade.setEnabled(false);
        tvHbGrade.setEnabled(false);
        if (checkCardDetailStarLevelEntity != null) {
            // The star level also replaces titokGroupLevel, so an empty star level makes the
            // submit button ask for an account level update.
            starLevel = checkCardDetailStarLevelEntity.getStarLevel();
            titokGroupLevel=checkCardDetailStarLevelEntity.getStarLevel();
            benefitLevel=checkCardDetailStarLevelEntity.getStarLevel();
            if (TextUtils.isEmpty(checkCardDetailStarLevelEntity.getStarLevel())||"-1".equals(checkCardDetailStarLevelEntity.getStarLevel())||"0".equals(checkCardDetailStarLevelEntity.getStarLevel())){
                tvGrade.setText("不是星级达人");
                if (checkCardDetailStarLevelEntity.getUpdateStartLevel()!=null&&checkCardDetailStarLevelEntity.getUpdateStartLevel()){
                    tvGrade.setText("不是星级达人，可评星，无红包");
                    tvHbGrade.setText("参与评星  0元");
                }else {
                    tvGrade.setText("不是星级达人，不可评星（剩"+MathUtil.keepMost2Decimal(checkCardDetailStarLevelEntity.getUpdateStartLevelDaysLeft())+"天可评星）");
                    // This exact text doubles as a flag: the sign-up checks compare the benefit
                    // row's text with it and refuse with the same message.
                    tvHbGrade.setText("不能报名，不满足条件");
                }
            }else if ("1".equals(starLevel)||"2".equals(starLevel)){
                tvGrade.setText("星级不够");
                if (checkCardDetailStarLevelEntity.getUpdateStartLevel()!=null&&checkCardDetailStarLevelEntity.getUpdateStartLevel()){
                    tvGrade.setText("星级不够，可评星，无红包");
                    tvHbGrade.setText("参与评星  0元");
                }else {
                    tvGrade.setText("星级不够，不可评星（剩"+MathUtil.keepMost2Decimal(checkCardDetailStarLevelEntity.getUpdateStartLevelDaysLeft())+"天可评星）");
                    tvHbGrade.setText("不能报名，不满足条件");
                }
            }else {
                // benefitLevel is cleared so that, if no type 3 config entry matches the star
                // level, submission is refused instead of using a stale level.
                benefitLevel="";
                tvGrade.setText(MathUtil.keepMost2Decimal(checkCardDetailStarLevelEntity.getStarLevel()) + "星达人");
                mPresenter.getBenefitConfigList(sellerBenefitId,titokGroupLevel,3,taskType);//更新红包列表
            }

        }
    }

    /**
     * Handles the check for stale applications. If it passes and the task has started, alliance
     * tasks load all expert cards; other tasks load cards when a benefit can be applied for, or
     * else go to the region check. If it fails, the stale shops are listed.
     */
    @Override
    public void loadCheckExistsInvalidApplySuccess(CheckExistsInvalidApplyEntity checkExistsInvalidApplyEntity) {
        if (checkExistsInvalidApplyEntity==null){
            return;
        }
        if (checkExistsInvalidApplyEntity.isPass()){
            // A task whose start time has not arrived shows its start time and stops the chain.
            if (mBenefitDetailsEntity != null&& "false".equals(mBenefitDetailsEntity.getIsStarted())) {
                HintDialog hintDialog = new HintDialog(getActivityF(), "任务开始领取时间未到，请到时间再来领取，领取开始时间："+mBenefitDetailsEntity.getActivityStartTime());
                hintDialog.show();
                return;
            }
            if (taskType==2){//联盟任务跳转到达人名片页(选择全部)
                mPresenter.getApplyExpertCardList2("1",taskId);
            }else {
                if (mBenefitDetailsEntity != null&& "true".equals(mBenefitDetailsEntity.getBenefitApplyStatus())) {//有红包
                    mPresenter.getApplyExpertCardList("1",taskId);
                    return;
                }
                mPresenter.getCheckGeekRegion(taskId, 2);
            }
        }else {
            StringBuilder builder=new StringBuilder();
            List<String> storeNames = checkExistsInvalidApplyEntity.getStoreNames();
            // More than three shop names show the first three, each followed by a newline, and
            // then "…". Three or fewer are joined with newlines and no trailing newline, so
            // ["A","B"] becomes "A\nB".
            if (storeNames.size()>3){
                List<String> names = storeNames.subList(0, 3);
                for (int i = 0; i < names.size(); i++) {
                    builder.append(names.get(i)+"\n");
                }
                builder.append("…");
            }else {
                for (int i = 0; i < storeNames.size(); i++) {
                    if (i==storeNames.size()-1){
                        builder.append(storeNames.get(i));
                    }else {
                        builder.append(storeNames.get(i)+"\n");
                    }
                }
            }
            // The day count and shop list come from the server entity.
            AuditHintDialog dialog = new AuditHintDialog(getActivityF(), "你有超过"+checkExistsInvalidApplyEntity.getDays()+"天未完成的报名，\n商家名称为：",builder.toString(),"好的");
            dialog.show();
        }
    }

    /**
     * Handles the sign-up or submit result. "200" posts a detail refresh and then either shows the
     * enroll dialog (first sign-up) or posts a toast event and finishes. Other codes each show
     * their dialog; unknown codes toast the server message.
     */
    @Override
    public void upContentSuccess(TdResult<Object, Object> tdResult) {
        if ("200".equals(tdResult.getCode())) {
            //内容刷新
            EventBus.getDefault().post(Message.obtain(), "refresh_task_detail2");
            //点击报名弹窗，点击非报名自动关闭
            if (mUpContentEntity==null){//第一次报名（点击确定-->关闭页面）
                // Confirming posts the matching "my applications" refresh event, chosen by
                // taskType, and closes the page.
                EnrollHintDialog dialog = new EnrollHintDialog(getActivityF(), tdResult.getMsg());
                dialog.setOnClickListener(new EnrollHintDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        if (taskType==2){
                            EventBus.getDefault().post(Message.obtain(), "appREFRESH_LM_TASK_APPLY");//刷新我的报名
                        }else {
                            EventBus.getDefault().post(Message.obtain(), "appREFRESH_YJ_TASK_APPLY");//刷新我的报名
                        }
                        finish();
                    }
                });
                dialog.show();
            }else {
                EventBus.getDefault().post(Message.obtain(), "show_toast");
                finish();
            }
        } else if ("6005644".equals(tdResult.getCode())) {
            //只展示释放名额的按钮-->点击确定后，前往报名
            ConfirmAlertDialog mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
            // "6005644" lets the user continue the same request with "0" in place of
            // checkOverSubmit, or editUpContent for alliance tasks with inlet 1 or 2.
            mConfirmAlertDialog.setContent("任务已满员，报名将不会有奖励！请更换其他等级或其他任务");
            mConfirmAlertDialog.setCancel("取消");
            mConfirmAlertDialog.setEnsure("继续报名");
            mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                @Override
                public void ensure() {
                    if (taskType == 2&& (inlet==1||inlet==2)){
                        mPresenter.editUpContent(applyId,screenshot,link,commentScreenshot);
                    }else {
                        if (taskType == 2){
                            //上传内容
                            mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel, "0",commentScreenshot,submitType);
                        }else {
                            //上传内容
                            mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel, "0",commentScreenshot,submitType);
                        }
                    }
                }
            });
            mConfirmAlertDialog.show();
        } else if ("6005661".equals(tdResult.getCode())) {//该任务已停止报名
            YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "该任务已停止报名", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if ("6005664".equals(tdResult.getCode())) {//红包没有了
            //点击确定后刷新红包信息
            YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "红包没有了", new View.OnClickListener() {
                // After the benefit ran out, confirming reloads the benefit details, which repeats
                // the whole load chain and refreshes the level rows.
                @Override
                public void onClick(View v) {
                    if (taskType==2){
                        mPresenter.getSellerManagementBenefitDetail(taskId);
                    }else {
                        mPresenter.getTaskDetailBenefitDetail(taskId);
                    }
                }
            });
        } else if ("6005673".equals(tdResult.getCode())) {//你的所在地域和任务要求区域不一致，不能操作该功能
            MassageDialog.Build build = new MassageDialog.Build();
            build.setMsgText("你的所在地域和任务要求区域不一致，不能操作该功能");
            build.setLeftText("取消");
            build.setRightText("更新");
            build.setLeftBtnOnClickListener(new MassageDialog.OnDialogBtnOnClickListener() {
                @Override
                public void onClick(MassageDialog dialog, View view) {

                }
            });
            build.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initLocation();
                }
            });
            build.build(getActivityF()).show();
        } else if ("6005697".equals(tdResult.getCode())) {//你已参与达人推，不能重复参与
            YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "你已参与达人推，不能重复参与", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if ("60057029".equals(tdResult.getCode())) {//有剪辑费名额没有了
            //内容刷新
            EventBus.getDefault().post(Message.obtain(), "refresh_task_detail2");
            // The detail refresh is posted before the dialog, and "返回" closes this page.
            MassageDialog.Build build = new MassageDialog.Build();
            build.setMsgText("有剪辑费名额没有了");
            build.setRightText("返回");
            build.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            build.showLeft(View.GONE).build(getActivityF()).show();
        } else if ("60057032".equals(tdResult.getCode())) {
            MassageDialog.Build build = new MassageDialog.Build();
            build.setMsgText("该任务已停止报名");
            build.setRightText("关闭");
            build.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            build.showLeft(View.GONE).build(getActivityF()).show();
        } else if ("60057033".equals(tdResult.getCode())) {
            MassageDialog.Build build = new MassageDialog.Build();
            build.setMsgText(tdResult.getMsg());
            build.setRightText("关闭");
            build.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            build.showLeft(View.GONE).build(getActivityF()).show();
        } else if ("60057023".equals(tdResult.getCode())) {
            // "60057023" offers a purchase; confirming asks for the pay-card goods id, which
            // loadGeekPayCardGoodsIdSuccess opens with the current card.
            CustomToastDialog customToastDialog = new CustomToastDialog(getActivityF());
            customToastDialog.setOnClickListener(new CustomToastDialog.OnClickListener() {
                @Override
                public void ensure(int type) {
                    mPresenter.getGeekPayCardGoodsId();
                }
            });
            customToastDialog.showCustomToastDg(tdResult.getMsg(),2);
        } else if ("60057038".equals(tdResult.getCode())) {
            CustomToastDialog customToastDialog = new CustomToastDialog(getActivityF());
            customToastDialog.showCustomToastDg(tdResult.getMsg(),1);
        } else {
            // Any code not listed above just toasts the server message.
            ToastUtil.showToast(tdResult.getMsg());
        }
    }


    /**
     * After a cancel, two events let other screens refresh. Alliance tasks reset this page to
     * sign-up with inlet 0. Other tasks reload the application if benefit details are present.
     */
    @Override
    public void cancelApplyRedPacketSuccess() {
        //内容更新
        EventBus.getDefault().post(Message.obtain(), "refresh_task_detail2");
        //内容更新
        EventBus.getDefault().post(Message.obtain(), "cancel_task_success");
        // Setting inlet to 0 makes later alliance submissions use upContent instead of
        // editUpContent.
        if (taskType==2){//恢复默认--点击报名
            inlet=0;
            tvResultHint.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvSubmit.setText("报名");
            mUpContentEntity=null;

            cardId=null;
            cardName=null;
            titokGroupLevel=null;
            benefitLevel=null;
            tvDyName.setText("");
            tvGrade.setText("");
            tvHbGrade.setText("");
            tvDyName.setEnabled(true);
            tvGrade.setEnabled(true);
            tvHbGrade.setEnabled(true);

            llBottom.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.rarraw_icon_w2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvDyName.setCompoundDrawables(null, null, drawable, null);
            Drawable drawable2 = getResources().getDrawable(R.mipmap.rarraw_icon_w2);
            drawable2.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvHbGrade.setCompoundDrawables(null, null, drawable2, null);
            submitType="1";
        }else {//刷新页面
            if (mBenefitDetailsEntity!=null){
                mPresenter.getUpContent(taskType, taskId,mBusinessCardDetailId);
            }
        }
    }

    /**
     * Opens the cheapest goods found for the membership prompt: style "2" uses the lite product
     * page, any other style the full one. A missing goods id does nothing.
     */
    @Override
    public void loadLowestPriceSuccess(GoodsLowestPriceEntity goodsLowestPriceEntity,int source) {
        if (goodsLowestPriceEntity == null) {
            return;
        }
        if (!TextUtils.isEmpty(goodsLowestPriceEntity.getGoodsId())) {
            if ("2".equals(goodsLowestPriceEntity.getGoodsDetailStyle())) {
                Utils.sA2ProductDetailLite(getActivityF(), goodsLowestPriceEntity.getGoodsId(),source);
            }else {
                Utils.sA2ProductDetail(getActivityF(), goodsLowestPriceEntity.getGoodsId(),source);
            }
        }
    }

    /**
     * Continues sign-up once membership is known. A member goes through the star-task refusal
     * check and then the same steps as the bad-comment path; a non-member sees a membership prompt
     * whose free option looks up the lowest-priced goods with source 3.
     */
    @Override
    public void loadCompulsorySuccess(CompulsoryBuyEntity compulsoryBuyEntity) {
        if (compulsoryBuyEntity == null) {
            return;
        }
        if (!TextUtils.isEmpty(compulsoryBuyEntity.getMemberIdentity())) {//是达人
            // For star tasks the benefit row's refusal text set by the star-level check blocks
            // sign-up here.
            if (mBenefitDetailsEntity!=null&& "2".equals(mBenefitDetailsEntity.getBenefitType())&&"不能报名，不满足条件".equals(tvHbGrade.getText().toString().trim())) {
                ToastUtil.showToast("不能报名，不满足条件");
                return;
            }
            if (taskType==2){//联盟任务跳转到达人名片页(选择全部)
                mPresenter.checkExistsInvalidApply();
            }else {
                if (mBenefitDetailsEntity != null&& "false".equals(mBenefitDetailsEntity.getIsStarted())) {
                    HintDialog hintDialog = new HintDialog(getActivityF(), "任务开始领取时间未到，请到时间再来领取，领取开始时间："+mBenefitDetailsEntity.getActivityStartTime());
                    hintDialog.show();
                    return;
                }
                if (mBenefitDetailsEntity != null&& "true".equals(mBenefitDetailsEntity.getBenefitApplyStatus())) {//有红包
                    mPresenter.getApplyExpertCardList("1",taskId);
                    return;
                }
                mPresenter.getCheckGeekRegion(taskId, 2);
            }
        } else {//不是达人
            CustomHintDialog mCustomHintDialog = new CustomHintDialog(getActivityF());
            mCustomHintDialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                @Override
                public void ensure(int isFree) {
                    if (isFree==1){
                        //返回最低价商品的goodsId，跳转到商品详情
                        mPresenter.getLowestPrice(3);
                    }
                }
            });
            SpannableString spannableString1 = new SpannableString("达人会员才能参与，加入达人会员享受更多会员权益");
            mCustomHintDialog.showCustomHintDg(spannableString1,1 );//特权
        }
    }

    /**
     * Derived in loadBenefitDetailsSuccess: 3 for a package with applications, 1 for a package
     * without, 2 for applications without a package, 0 otherwise. It may later be forced to 0 when
     * a business card detail id is present.
     */
    int uploadTalent;
    /**
     * Same value as uploadTalent but never forced to 0; it alone decides whether sign-up warns
     * that there is no editing fee.
     */
    int uploadTalent2;
    /**
     * Stores the benefit details, derives the uploadTalent flags and hides the benefit-level row
     * when no package applies, then requests the application. Example: benefit status "true" and
     * apply status "false" give 1, so the row stays visible.
     */
    @Override
    public void loadBenefitDetailsSuccess(BenefitDetailsEntity benefitDetailsEntity) {
        mBenefitDetailsEntity = benefitDetailsEntity;
        if (mBenefitDetailsEntity != null) {
            if ("true".equals(benefitDetailsEntity.getBenefitStatus())) {//有达人包
                if ("true".equals(benefitDetailsEntity.getBenefitApplyStatus())) {//有报名
                    uploadTalent = 3;
                    uploadTalent2 = 3;
                } else {//有达人包，没有报名
                    uploadTalent = 1;
                    uploadTalent2 = 1;
                }
            } else {//没有达人包
                if ("true".equals(benefitDetailsEntity.getBenefitApplyStatus())) {//有报名
                    uploadTalent = 2;
                    uploadTalent2 = 2;
                } else {//无达人包，无报名
                    uploadTalent = 0;
                    uploadTalent2 = 0;
                }
            }
        } else {//无达人包，无报名
            uploadTalent = 0;
            uploadTalent2 = 0;
        }
        // The alliance re-sign-up case keeps the row as it is, because loadUpContentSuccess fills
        // it from the previous application.
        if (!(inlet==0&&taskType==2&&!TextUtils.isEmpty(applyId))){//我要报名--应该刷新页面(不影响取消报名之后，存在报名的走此逻辑)
            if (!TextUtils.isEmpty(mBusinessCardDetailId)){//有星级作者名片，强制无达人包
                uploadTalent=0;
            }
            if (uploadTalent == 0 || uploadTalent == 2) {//没有达人包，或者没有星级作者名片---内容上传,隐藏无法再次更换
                tvHbGradeTitle.setVisibility(View.GONE);
                tvHbGrade.setVisibility(View.GONE);
                viewLineHbGrade.setVisibility(View.GONE);
            }
        }
        // Alliance tasks are looked up by applyId and others by taskId. In sign-up mode an
        // alliance task without applyId makes no request, so the page stays in the sign-up state
        // initData set.
        if (inlet==0){//我要报名--内容上传
            if (taskType==2){//联盟我要报名
                if (!TextUtils.isEmpty(applyId)){
                    mPresenter.getUpContent(taskType, applyId,mBusinessCardDetailId);
                }
            }else {
                mPresenter.getUpContent(taskType, taskId,mBusinessCardDetailId);
            }
        }else {//内容上传
            if (taskType==2){//联盟内容上传
                mPresenter.getUpContent(taskType, applyId,mBusinessCardDetailId);
            }else {
                mPresenter.getUpContent(taskType, taskId,mBusinessCardDetailId);
            }
        }
    }

    /**
     * Opens the product page with the chosen card so the purchase can be tied to it; a null result
     * does nothing.
     */
    @Override
    public void loadGeekPayCardGoodsIdSuccess(GoodsListEntity goodsListEntity) {
        if (goodsListEntity!=null) {
            ARouter.getInstance().build("/store/ProductDetailActivity")
                    .withString("id", goodsListEntity.getId())
                    .withString("cardId", cardId)
                    .withString("cardName", cardName)
                    .withInt("type", 0)
                    .navigation(getActivityF());
        }
    }

    /**
     * Gates sign-up on the card's bad-comment count. Null or at most 1 continues at once; 2 or 3
     * warn and continue on confirm; 4 or more refuse, and confirming opens the contact page for
     * the card.
     */
    @Override
    public void loadCommentCountSuccess(Integer commentConut) {
        if (commentConut!=null&&commentConut>1){
            //需要弹窗提示
            if (commentConut<4){
                CustomHintDialog mCustomHintDialog = new CustomHintDialog(getActivityF());
                mCustomHintDialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                    @Override
                    public void ensure(int isFree) {
                        if (mBenefitDetailsEntity!=null&& "2".equals(mBenefitDetailsEntity.getBenefitType())&&"不能报名，不满足条件".equals(tvHbGrade.getText().toString().trim())) {
                            ToastUtil.showToast("不能报名，不满足条件");
                            return;
                        }
                        if (taskType==2){//联盟任务跳转到达人名片页(选择全部)
                            mPresenter.checkExistsInvalidApply();
                        }else {
                            if (mBenefitDetailsEntity != null&& "false".equals(mBenefitDetailsEntity.getIsStarted())) {
                                HintDialog hintDialog = new HintDialog(getActivityF(), "任务开始领取时间未到，请到时间再来领取，领取开始时间："+mBenefitDetailsEntity.getActivityStartTime());
                                hintDialog.show();
                                return;
                            }
                            if (mBenefitDetailsEntity != null&& "true".equals(mBenefitDetailsEntity.getBenefitApplyStatus())) {//有红包
                                mPresenter.getApplyExpertCardList("1",taskId);
                                return;
                            }
                            mPresenter.getCheckGeekRegion(taskId, 2);
                        }
                    }
                });
                String text="你的作品质量已出现 "+commentConut+" 次不佳，请注意作品质量，超过 4 次不佳将不能报名";
                SpannableString spannableString1 = new SpannableString(text);
                // The fixed prefix plus a space is ten characters, so span 10 to 11 colours the
                // first digit of the count, which for 2 or 3 is the whole number.
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_FD6E02)), 10, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mCustomHintDialog.showCustomHintDg(spannableString1,2);
            }else {
                CustomHintDialog mCustomHintDialog = new CustomHintDialog(getActivityF());
                mCustomHintDialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                    @Override
                    public void ensure(int isFree) {
                        Utils.sA2LookFirmWx(getActivityF(), 2, cardId);
                    }
                });
                // The same ten-character prefix places the count at index 10, so the span below
                // colours its first character.
                String text="你的作品质量已超过 "+commentConut+" 次不佳，不能报名";
                SpannableString spannableString1 = new SpannableString(text);
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_FD6E02)), 10, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mCustomHintDialog.showCustomHintDg(spannableString1,3);
            }
        }else {//commentConut<=1不用提示
            // The no-warning path repeats the checks the warning dialog's confirm runs: star-task
            // refusal, then the stale-application check or the start-time and card-list steps.
            if (mBenefitDetailsEntity!=null&& "2".equals(mBenefitDetailsEntity.getBenefitType())&&"不能报名，不满足条件".equals(tvHbGrade.getText().toString().trim())) {
                ToastUtil.showToast("不能报名，不满足条件");
                return;
            }
            if (taskType==2){//联盟任务跳转到达人名片页(选择全部)
                mPresenter.checkExistsInvalidApply();
            }else {
                if (mBenefitDetailsEntity != null&& "false".equals(mBenefitDetailsEntity.getIsStarted())) {
                    HintDialog hintDialog = new HintDialog(getActivityF(), "任务开始领取时间未到，请到时间再来领取，领取开始时间："+mBenefitDetailsEntity.getActivityStartTime());
                    hintDialog.show();
                    return;
                }
                if (mBenefitDetailsEntity != null&& "true".equals(mBenefitDetailsEntity.getBenefitApplyStatus())) {//有红包
                    mPresenter.getApplyExpertCardList("1",taskId);
                    return;
                }
                mPresenter.getCheckGeekRegion(taskId, 2);
            }
        }
    }

    /**
     * Gives the presenter, dialogs and pickers the activity to use as context.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
    /**
     * Index of the image whose delete was tapped in the first group, read later by the shared
     * confirm dialog.
     */
    private int imgPosition;
    private int imgPosition2;
    /**
     * Receives picker results. Code 66 fills the first group, keeping a server image in front when
     * one is shown; code 88 replaces the second group. Cancelled results, and picks that return no
     * images, change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片、视频选择结果回调
                case 66:
                    // showList is cleared on every pick, so a kept server image is re-added below
                    // only if it is still shown.
                    if (addPhoto!=null){
                        showList.clear();
                        ArrayList<MediaFile> list = addPhoto.getSelectedImageList();
                        if (list!=null&&list.size()>0){
                            String imgPath = list.get(0).getPath();
                            // A server image is first: showList becomes the shown entries plus the
                            // new picks, allList only the new picks, and selectList the
                            // placeholder plus the picks. Example: server S and pick L give
                            // showList [S, L], allList [L], selectList [placeholder(S), L].
                            if (!TextUtils.isEmpty(imgPath) && imgPath.contains("http")) {//服务器图片
                                List<LocalMedia> selectedImages = PictureSelector.obtainMultipleResult(data);
                                if (selectList == null) {
                                    selectList = new ArrayList<>();
                                }
                                if (selectedImages.size() > 0) {
                                    allList.clear();
                                    selectList.clear();
                                    showList.addAll(list);
                                    LocalMedia media = new LocalMedia();
                                    media.setId(-1);
                                    media.setPath(list.get(0).getPath());//拟占位
                                    selectList.add(media);
                                    for (int i = 0; i < selectedImages.size(); i++) {
                                        String imagePath = selectedImages.get(i).getCompressPath();
                                        MediaFile mediaFile = new MediaFile();
                                        mediaFile.setPath(imagePath);
                                        mediaFile.setId(-1);
                                        allList.add(mediaFile);//allList里面是最新的本地新图片
                                        showList.add(mediaFile);//showList全集
                                        selectList.add(selectedImages.get(i));
                                    }
                                    addPhoto.setImageList(showList);
                                }
                            } else {//最新的图片
                                // With only local images shown, the new picks replace the whole
                                // group; compressed paths are shown and uploaded.
                                selectList = PictureSelector.obtainMultipleResult(data);
                                if (selectList.size() > 0) {
                                    allList.clear();
                                    for (int i = 0; i < selectList.size(); i++) {
                                        String imagePath = selectList.get(i).getCompressPath();
                                        MediaFile mediaFile = new MediaFile();
                                        mediaFile.setPath(imagePath);
                                        mediaFile.setId(-1);
                                        allList.add(mediaFile);//---allList里面是最新的本地新图片
                                    }
                                    addPhoto.setImageList(allList);
                                }
                            }
                        }else {
                            // An empty group takes the picks as they are.
                            selectList = PictureSelector.obtainMultipleResult(data);
                            if (selectList.size() > 0) {
                                allList.clear();
                                for (int i = 0; i < selectList.size(); i++) {
                                    String imagePath = selectList.get(i).getCompressPath();
                                    MediaFile mediaFile = new MediaFile();
                                    mediaFile.setPath(imagePath);
                                    mediaFile.setId(-1);
                                    allList.add(mediaFile);//---allList里面是最新的本地新图片
                                }
                                addPhoto.setImageList(allList);
                            }
                        }
                    }
                    break;
                case 88:
                    // The second group is replaced by the new pick, using its compressed path.
                    selectList2 = PictureSelector.obtainMultipleResult(data);
                    if (selectList2.size() > 0) {
                        allList2.clear();
                        for (int i = 0; i < selectList2.size(); i++) {
                            String imagePath = selectList2.get(i).getCompressPath();
                            MediaFile mediaFile = new MediaFile();
                            mediaFile.setPath(imagePath);
                            mediaFile.setId(-1);
                            allList2.add(mediaFile);
                        }
                        addPhoto2.setImageList(allList2);
                    }
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * 获取OSS上传配置信息
     */
    public void getOssConfigInfo(int uploadType, ArrayList<File> list, int type) {
        // Fetches OSS upload settings and uploads each file under a new key. Once all succeed, the
        // URLs are joined: type 1 stores them in screenshot and goes on to the second group; type
        // 2 stores them in commentScreenshot. Either way the chain ends in editUpContent or
        // upContent.
        CommonSDKService retrofitService = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager().obtainRetrofitService(CommonSDKService.class);
        // The config request is for image uploads (PictureMimeType.ofImage()).
        Observable<TdResult<OssConfigInfoEntity, Object>> tdResultObservable = retrofitService.getOssConfigInfo(PictureMimeType.ofImage(), 1);
        // It retries up to 3 times with a 2-second delay before onError runs. The loading dialog
        // is shown on subscribe and hidden after all uploads report success, when an upload fails,
        // when the config code is not "200", or in onError.
        tdResultObservable.subscribeOn(Schedulers.io())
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
                    public void onNext(TdResult<OssConfigInfoEntity, Object> tdResult) {
                        // A non-"200" config code only hides the loading dialog; no upload starts
                        // and nothing is submitted.
                        if ("200".equals(tdResult.getCode())) {
                            // The map and counter are shared fields, so a new batch must reset
                            // both before its uploads report back.
                            params.clear();
                            uploadIndex = 0;
                            for (int i = 0; i < list.size(); i++) {
                                String originalName = list.get(i).getName();
                                String outputFileName = originalName;
                                // 截取最后一个"."以后的字符串，即为文件的后缀
                                if (originalName.lastIndexOf(".") > 0) {
                                    // A file whose name has a dot after the first character gets a
                                    // new name: current millis, "_", its index and the old
                                    // extension, e.g. "1700000000000_0.jpg". Names without such a
                                    // dot keep their original name.
                                    try {
                                        String suffix = originalName.substring(originalName.lastIndexOf("."));
                                        // 重新命名
                                        outputFileName = System.currentTimeMillis() + "_" + i + suffix;
                                    } catch (Exception e) {
                                    }
                                }
                                // The key is the configured folder prefix plus the new name; the
                                // index in the name keeps keys apart even within one millisecond.
                                String key = tdResult.getData().getFileUrl() + outputFileName;
                                // Putting the local path now reserves the file's slot, so the
                                // joined string keeps list order even if uploads finish out of
                                // order.
                                params.put(key, list.get(i).getPath());
                                // Each file starts its own resumable upload with the STS URL,
                                // endpoint and bucket from the config.
                                OssServiceUtils.getInstance().initOSS(tdResult.getData().getStsUrl(), tdResult.getData().getOssPoint(), tdResult.getData().getBucketName())
                                        .asyncResumableUpload(key, list.get(i).getPath(), new ProgressCallback() {
                                            @Override
                                            public void onProgress(Object request, long currentSize, long totalSize) {
                                            }

                                            @Override
                                            public void onSuccess(Object request, Object result) {
                                                // uploadIndex counts successes only. A failed file
                                                // shows a toast and hides the loading dialog, so a
                                                // batch with any failure never reaches the
                                                // completion step below.
                                                uploadIndex++;
                                                try {
                                                    // When the returned object key equals the reserved
                                                    // key, its location replaces the local path in
                                                    // place; if the cast fails, the local path stays in
                                                    // the map.
                                                    ResumableUploadResult resumableUploadResult = ((ResumableUploadResult) result);
                                                    params.put(resumableUploadResult.getObjectKey(), resumableUploadResult.getLocation());
                                                } catch (Exception e) {

                                                }

                                                // Only the last successful upload of the batch runs
                                                // the completion step.
                                                if (uploadIndex == list.size()) {
                                                    //上传完成：
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            hideLoading();
                                                        }
                                                    });
                                                    // Example for type 1 with a kept server image S and
                                                    // uploads U1, U2: the builder gets "S,U1,U2," and
                                                    // deleting the last comma gives "S,U1,U2".
                                                    StringBuilder builder = new StringBuilder();
                                                    if (uploadType == 1&&showList!=null&&showList.size()>0) {
                                                        //重新拼接图片
                                                        builder.append(showList.get(0).getPath());//服务器图片
                                                        builder.append(",");
                                                    }
                                                    for (Map.Entry<String, String> entry : params.entrySet()) {
                                                        builder.append(entry.getValue());
                                                        builder.append(",");
                                                        System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                                    }
                                                    // Type 1 continues with the second group: a local
                                                    // first file starts a type 2 upload, an empty group
                                                    // stops with a toast, and a server image there
                                                    // submits at once with the existing
                                                    // commentScreenshot.
                                                    if (uploadType == 1) {
                                                        //开始第2次上传
                                                        //替换当前值
                                                        screenshot = builder.deleteCharAt(builder.length() - 1).toString();
                                                        if (allList2==null){
                                                            ToastUtil.showToast("请选择图片");
                                                            return;
                                                        }
                                                        ArrayList<File> filesList2=new ArrayList<>();
                                                        for (int i = 0; i < allList2.size(); i++) {
                                                            filesList2.add(new File(allList2.get(i).getPath()));
                                                        }

                                                        if (filesList2.size()>0&&!filesList2.get(0).getPath().contains("http")){
                                                            getOssConfigInfo(2,filesList2,66);
                                                        }else if (filesList2.size()==0){
                                                            ToastUtil.showToast("请选择图片");
                                                        }else {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (taskType == 2&& (inlet==1||inlet==2)){
                                                                        mPresenter.editUpContent(applyId,screenshot,link,commentScreenshot);
                                                                    }else {
                                                                        if (taskType == 2){
                                                                            //上传内容
                                                                            mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel, checkOverSubmit,commentScreenshot,submitType);
                                                                        }else {
                                                                            //上传内容
                                                                            mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel, checkOverSubmit,commentScreenshot,submitType);
                                                                        }
                                                                    }

                                                                }
                                                            });
                                                        }
                                                    } else {
                                                        //替换
                                                        commentScreenshot = builder.deleteCharAt(builder.length() - 1).toString();
                                                        // Type 2 ends the chain: the submission runs on the
                                                        // main thread with the new commentScreenshot and the
                                                        // screenshot from the type 1 step or from the
                                                        // server.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (taskType == 2&& (inlet==1||inlet==2)){
                                                                    mPresenter.editUpContent(applyId,screenshot,link,commentScreenshot);
                                                                }else {
                                                                    if (taskType == 2){
                                                                        //上传内容
                                                                        mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel, checkOverSubmit,commentScreenshot,submitType);
                                                                    }else {
                                                                        //上传内容
                                                                        mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel, checkOverSubmit,commentScreenshot,submitType);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                }

                                            }

                                            // A failed file only toasts and hides loading; the
                                            // other uploads keep running, but the batch never
                                            // reaches the completion step.
                                            @Override
                                            public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                                ToastUtil.showToast("上传失败");
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        hideLoading();
                                                    }
                                                });
                                            }
                                        });
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    // Called after RetryWithDelay has given up; it hides loading and shows a
                    // network error.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 选择报名等级
     */
    private ArrayList<String> options1Items = new ArrayList<>();

    /**
     * Opens a one-column picker of benefit levels, each labelled with name, amount and remaining
     * count, e.g. "A 10元 (剩余3)". Selecting one sets redPacketListEntity and benefitLevel and
     * updates the benefit row.
     */
    private void showOptionsPicker(final List<RedPacketListEntity> redPickerEntityList) {
        options1Items.clear();
        for (int i = 0; i < redPickerEntityList.size(); i++) {
            RedPacketListEntity redPacketListEntity = redPickerEntityList.get(i);
            options1Items.add(redPacketListEntity.getBenefitLevelName() + " " + MathUtil.keepMost2Decimal(redPacketListEntity.getBenefitAmount()) +"元"+ " (剩余" + MathUtil.keepMost2Decimal(redPacketListEntity.getRemainingNum()) + ")");
        }
        // The picked row's index maps straight back into the list the labels were built from,
        // which is why options1Items is rebuilt from that list on every call.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivityF(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                redPacketListEntity = redPickerEntityList.get(option1);
                benefitLevel = redPacketListEntity.getBenefitLevel();
                tvHbGrade.setText(redPacketListEntity.getBenefitLevelName() + "  " + MathUtil.keepMost2Decimal(redPacketListEntity.getBenefitAmount()) + "元");
            }
        })
                .setTitleText("请选择报名等级")  // 标题文字
                .setTitleColor(getResources().getColor(R.color.public_color_141318)) // 标题文字颜色
                .setTitleSize(15)               // 标题文字大小
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.public_color_FD6E02))//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.public_color_6A6A6A))//取消按钮文字颜色
                .setSubCalSize(15)//确定和取消文字大小
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Single click handler for submit, card selection, level picker, cancel and the toolbar
     * action.
     */
    @OnClick({R2.id.tv_submit, R2.id.tv_dy_name, R2.id.tv_hb_grade, R2.id.tv_cancel, R2.id.public_toolbar_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {//报名/提交结果
            // Fast repeat taps are ignored so a double tap cannot start two submissions.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // Both modes need a card and a level, so these checks run before the sign-up or result
            // path is chosen.
            if (TextUtils.isEmpty(cardId)) {
                ToastUtil.showToast("请选择达人名片");
                return;
            }
            if (TextUtils.isEmpty(titokGroupLevel)) {
                ToastUtil.showToast("请更新账号等级");
                return;
            }
            // Star tasks only need a benefit level when the row is visible; an empty one means no
            // config matched the star level.
            if (mBenefitDetailsEntity!=null&& "2".equals(mBenefitDetailsEntity.getBenefitType())) {
                if(tvHbGrade.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(benefitLevel)){
                    ToastUtil.showToast("暂无该等级的星级红包，请选择其他名片");
                    return;
                }
            }else {
                if (tvHbGrade.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(benefitLevel)) {
                        ToastUtil.showToast("请选择任务等级");
                        return;
                    }
                    // Non-star tasks may not claim a level above the card's level, e.g. card level
                    // "2" with task level "3" is refused; both values are parsed as integers.
                    int titokGroupLevelInt = Integer.parseInt(titokGroupLevel);//当前名片等级
                    int benefitLevelInt = Integer.parseInt(benefitLevel);//当前选择任务等级
                    if (benefitLevelInt > titokGroupLevelInt) {
                        ToastUtil.showToast("你当前账号等级不能选择高任务等级");
                        return;
                    }
                }
            }
            // The button text decides the mode: "报名" runs the sign-up chain, any other text
            // submits a result.
            if ("报名".equals(tvSubmit.getText().toString())) {
                // With no expert package, sign-up first warns that there is no editing fee; both
                // paths then request the bad-comment count, with the alliance variant for taskType
                // 2.
                if (uploadTalent2 == 0 || uploadTalent2 == 2) {//没有达人包，或者达人包---内容上传
                    MassageDialog.Build build = new MassageDialog.Build();
                    build.setMsgText("本次报名没有剪辑费，请留意");
                    build.setLeftText("取消");
                    build.setRightText("继续报名");
                    build.setLeftBtnOnClickListener(new MassageDialog.OnDialogBtnOnClickListener() {
                        @Override
                        public void onClick(MassageDialog dialog, View view) {

                        }
                    });
                    build.setRightBtnOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (taskType == 2){
                                mPresenter.getBadCommentCount(cardId);
                            }else {
                                mPresenter.getCommentCount(cardId);
                            }
                        }
                    });
                    build.build(getActivityF()).show();
                } else {
                    if (taskType == 2){
                        mPresenter.getBadCommentCount(cardId);
                    }else {
                        mPresenter.getCommentCount(cardId);
                    }
                }
            } else {
                // Result path: the link is required. Then new local images in the first group are
                // uploaded (type 1, which chains to the second group), an empty group is refused,
                // and a server image there moves on to the second group.
                link = etLink.getText().toString().trim();
                if (TextUtils.isEmpty(link)) {
                    ToastUtil.showToast("请输入作品链接");
                    return;
                }
                if (allList == null) {
                    ToastUtil.showToast("请选择图片");
                    return;
                }
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < allList.size(); i++) {
                    files.add(new File(allList.get(i).getPath()));
                }
                // Only the first entry is tested: after a pick that kept a server image, allList
                // holds only new local files, so they are uploaded and the server image is added
                // back from showList.
                if (files.size()>0&&!files.get(0).getPath().contains("http")){
                    getOssConfigInfo(1,files,66);
                }else if (files.size()==0){
                    ToastUtil.showToast("请选择图片");
                }else {

                    if (allList2==null){
                        ToastUtil.showToast("请选择图片");
                        return;
                    }
                    ArrayList<File> filesList2=new ArrayList<>();
                    for (int i = 0; i < allList2.size(); i++) {
                        filesList2.add(new File(allList2.get(i).getPath()));
                    }

                    // When both groups still show server images, nothing is uploaded and the
                    // stored screenshot and commentScreenshot are submitted as they are.
                    if (filesList2.size()>0&&!filesList2.get(0).getPath().contains("http")){
                        getOssConfigInfo(2,filesList2,66);
                    }else if (filesList2.size()==0){
                        ToastUtil.showToast("请选择图片");
                    }else {

                        if (taskType == 2&& (inlet==1||inlet==2)){
                            mPresenter.editUpContent(applyId,screenshot,link,commentScreenshot);
                        }else {
                            if (taskType == 2){
                                //上传内容
                                mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel, checkOverSubmit,commentScreenshot,submitType);
                            }else {
                                //上传内容
                                mPresenter.upContent(taskType, taskId, cardId, playNum, screenshot, link,titokGroupLevel,benefitLevel, checkOverSubmit,commentScreenshot,submitType);
                            }
                        }
                    }

                }
            }
        } else if (id == R.id.tv_dy_name) {//选择达人名片
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // The name-card screen opens in mode 6 for alliance tasks and mode 3 otherwise; the
            // chosen card comes back through the select subscriber.
            if (taskType == 2){
                Utils.sA2ExpertNameCard(getActivityF(), 6,taskId);//联盟跳转
            }else {
                Utils.sA2ExpertNameCard(getActivityF(), 3, taskId);//原价跳转
            }
        } else if (id == R.id.tv_hb_grade) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // The picker lists the benefit detail's own configure list, and only after a card has
            // given a level.
            if (TextUtils.isEmpty(titokGroupLevel) || mBenefitDetailsEntity == null || mBenefitDetailsEntity.getConfigureList() == null) {
                ToastUtil.showToast("请选择名片");
                return;
            }
            showOptionsPicker(mBenefitDetailsEntity.getConfigureList());
        } else if (id == R.id.tv_cancel) {//取消报名
            // Cancelling needs a confirm; on success cancelApplyRedPacketSuccess resets or reloads
            // the page.
            ConfirmAlertDialog mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
            mConfirmAlertDialog.setContent("确定取消报名？");
            mConfirmAlertDialog.setCancel("取消");
            mConfirmAlertDialog.setEnsure("确定");
            mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                @Override
                public void ensure() {
                    mPresenter.cancelApplyRedPacket(taskType,applyId);
                }
            });
            mConfirmAlertDialog.show();
        } else if (id == R.id.public_toolbar_right) {//参与记录
            // The record needs a loaded application with a seller benefit id and a business card
            // detail id; otherwise the tap does nothing.
            if (mUpContentEntity!=null&&!TextUtils.isEmpty(mUpContentEntity.getSellerBenefitId())&&!TextUtils.isEmpty(mBusinessCardDetailId)){
                Utils.sA2PartakeRecord(getActivityF(), taskId, mUpContentEntity.getSellerBenefitId(),mBusinessCardDetailId);
                finish();
            }
        }
    }
}
