/*
 * Screen that shows one uploaded work for an order and either lets the user approve or reject it,
 * or, when the routed type is 1, shows an earlier audit read-only. initData reads the routed
 * extras, wires views and player listeners, then asks the presenter for the audit info. The
 * presenter answers through loadWorkUploadAuditShowInfo, which fills the texts, picks image grid,
 * video or link display, and keeps the entity for later clicks. The radio group sets pass; the
 * right button sends pass, reason and remark to the presenter, whose success callback closes the
 * screen. Video plays only after the play icon is tapped, driven by the render view's prepared,
 * completion and info callbacks.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.gallavio.aliyunplayer.widget.AliyunRenderView;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerWorksAuditComponent;
import com.gallavio.td_order.mvp.contract.WorksAuditContract;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;
import com.gallavio.td_order.mvp.presenter.WorksAuditPresenter;

import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.PlayerProgressBar;
import me.jessyan.armscomponent.commonres.view.gridLayout.NineGridTestLayout;
import me.jessyan.armscomponent.commonres.view.textview.SelectableTextHelper;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * ARouter opens this screen by this path; the generated injector fills orderId and type from the
 * intent extras of that navigation.
 */
@Route(path = "/order/WorksAuditActivity")
public class WorksAuditActivity extends MyBaseActivity<WorksAuditPresenter> implements WorksAuditContract.View {

    /**
     * Id of the order being audited; sent with both presenter calls, the info request and the
     * audit submit.
     */
    @Autowired(name = "orderId")
    String orderId;
    /**
     * 1 selects read-only record mode; any other value, including the default 0, selects audit
     * mode.
     */
    @Autowired(name = "type")
    int    type;
    private ProgresDialog        progresDialog;
    @BindView(R2.id.cv_address)
    View                         cvAddress;
    @BindView(R2.id.et_remark)
    EditText                     etRemark;
    @BindView(R2.id.iv_play)
    ImageView                    ivPlay;
    @BindView(R2.id.nineGrid)
    NineGridTestLayout           nineGrid;
    @BindView(R2.id.scrollView)
    ScrollView                   scrollView;
    @BindView(R2.id.tv_address)
    TextView                     tvAddress;
    @BindView(R2.id.tv_body)
    TextView                     tvBody;
    @BindView(R2.id.tv_expert)
    TextView                     tvExpert;
    @BindView(R2.id.tv_finishTime)
    TextView                     tvFinishTime;
    @BindView(R2.id.tv_link)
    TextView                     tvLink;
    @BindView(R2.id.tv_noPass)
    TextView                     tvNoPass;
    @BindView(R2.id.tv_playTime)
    TextView                     tvPlayTime;
    @BindView(R2.id.tv_protocol)
    View                         tvProtocol;
    @BindView(R2.id.tv_publishLink)
    TextView                     tvPublishLink;
    @BindView(R2.id.tv_sort)
    TextView                     tvSort;
    @BindView(R2.id.tv_title)
    TextView                     tvTitle;
    @BindView(R2.id.ll_bottom)
    View                         llBottom;
    @BindView(R2.id.iv_cover)
    ImageView                    ivCover;
    @BindView(R2.id.ll_link)
    View                         llLink;
    @BindView(R2.id.rl_play)
    View                         rlPlay;
    @BindView(R2.id.radioGroup)
    RadioGroup                   radioGroup;
    @BindView(R2.id.rb_no)
    RadioButton                  rbNo;
    @BindView(R2.id.rb_yes)
    RadioButton                  rbYes;
    @BindView(R2.id.ll_cause)
    View                         llCause;
    @BindView(R2.id.view_lineCause)
    View viewLineCause;
    @BindView(R2.id.et_cause)
    EditText etCause;
    @BindView(R2.id.tv_noPass_hint)
    View tvNoPassHint;
    @BindView(R2.id.view_mediaController)
    PlayerProgressBar mPlayerProgressBar;
    @BindView(R2.id.vp_video)
    AliyunRenderView mVideoView;
    private MediaController mediaController;
    /**
     * Last non-null entity delivered by the presenter; null until then, so the link span and play
     * button do nothing before data arrives.
     */
    private ExpertListEntity mExpertListEntity;
    @BindView(R2.id.view_lineRemark)
    View viewLineRemark;
    @BindView(R2.id.ll_remark)
    View llRemark;
    @BindView(R2.id.ll_sort)
    View llSort;
    /**
     * Read from etCause only when pass is 0 at submit; when approving, it keeps whatever value it
     * had before, initially null.
     */
    private String failReason;
    /**
     * 1 after "yes" is checked, 0 after "no". It also starts at 0, so submit checks the radio
     * group selection first instead of relying on pass alone.
     */
    private int pass;
    private String remark;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component for this activity and injects the presenter before initData uses
        // mPresenter.
        DaggerWorksAuditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_works_audit;
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before type and orderId are read below; until then both fields hold their
        // defaults.
        ARouter.getInstance().inject(this);

        if (type == 1){
            setTitle("草稿记录");
        }else{
            setTitle("草稿审核");
        }
        // Created here so showLoading, hideLoading and the play flow have a dialog; those methods
        // need initData to have run first.
        progresDialog = new ProgresDialog(this);
        initView();
        initAliVcPlayer();
        initListener();
        // The info request is sent last, after views, player and listeners are set up.
        mPresenter.getWorkUploadAuditShowInfo(orderId);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initListener(){
        etCause.setFilters(new InputFilter[]{new LengthFilter(500)});
        etRemark.setFilters(new InputFilter[]{new LengthFilter(200)});

        // "Yes" hides the reason row and shows the remark row; "no" does the reverse. The listener
        // also fires when record mode checks a button in code.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_yes){//通过
                    llCause.setVisibility(View.GONE);
                    viewLineCause.setVisibility(View.GONE);
                    pass = 1;
                    llRemark.setVisibility(View.VISIBLE);
                    viewLineRemark.setVisibility(View.VISIBLE);
                }
                else if (id == R.id.rb_no){//不通过
                    llCause.setVisibility(View.VISIBLE);
                    viewLineCause.setVisibility(View.VISIBLE);
                    pass = 0;
                    llRemark.setVisibility(View.GONE);
                    viewLineRemark.setVisibility(View.GONE);
                }
            }
        });

        nineGrid.setOnClickImageListener(new NineGridTestLayout.OnClickImageListener() {
            @Override
            public void onClickImage(int i, String s, List<String> list) {
                // Opens a preview of the grid's whole list starting at the tapped index i.
                ImagePreview.getInstance()
                        .setContext(getActivityF())
                        .setIndex(i)
                        .setImageList(list)
                        .start();
            }
        });

        // Any scroll hides the media controller so it does not float over moved content;
        // mediaController is never assigned here, so this only acts if it is set elsewhere. A
        // ScrollView has this listener only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    if (mediaController != null){
                        mediaController.hide();
                    }
                }
            });
        }
    }

    private void initView() {
        // Offsets 11 to 15 cover the last four characters, the ones after the space; editing this
        // text means moving both spans' offsets.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("存在严重争议时，点击 官方介入");
        spannableString.setSpan(new ClickableSpan() {
            public void onClick(View view) {
                // Taps before the info has loaded are ignored.
                if (null == mExpertListEntity) return;
                // Passes the loaded entity's id converted to a string, e.g. id 42 becomes "42".
                Utils.sA2Official(getActivityF(),mExpertListEntity.getId()+""
                        ,"2",0);
            }
            public void updateDrawState(TextPaint paint) {
                paint.setUnderlineText(true);
            }
        }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.public_color_CCCCCC)),
                11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLink.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());

        // Tapping any of these five texts hides an open selection popup; the same five are made
        // selectable just below.
        setClick(tvTitle);
        setClick(tvPublishLink);
        setClick(tvBody);
        setClick(tvSort);
        setClick(tvAddress);

        SelectableTextHelper.setTextSelectable(tvTitle);
        SelectableTextHelper.setTextSelectable(tvPublishLink);
        SelectableTextHelper.setTextSelectable(tvBody);
        SelectableTextHelper.setTextSelectable(tvSort);
        SelectableTextHelper.setTextSelectable(tvAddress);
    }

    private void setClick(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectableTextHelper.hideShowingTextSelector();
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
    public void loadWorkUploadAuditShowInfo(ExpertListEntity entity) {
        // A null entity leaves every view and mExpertListEntity as they were.
        if (entity == null) return;
        mExpertListEntity = entity;
        tvExpert.setText(entity.getCardNickName());
        tvFinishTime.setText(entity.getWorksUploadTime());
        tvTitle.setText(entity.getWorksTitle());
        tvBody.setText(entity.getWorksContent());
        tvSort.setText(entity.getWorksTopic());
        tvAddress.setText(entity.getLocation());

        // Work type 2 shows an image grid. Any other type is split by URL type: 1 shows a video
        // cover with the play area, anything else shows the URL as link text.
        if (entity.getWorkType() == 2){
            rlPlay.setVisibility(View.GONE);
            nineGrid.setVisibility(View.VISIBLE);
            llLink.setVisibility(View.GONE);
            // A null image URL leaves the grid empty; the failure reason, record mode and remark
            // setup still run.
            if (entity.getWorksUploadUrl() != null) {
            String s = entity.getWorksUploadUrl();
            // The URL field holds comma-separated image URLs, e.g. "a.jpg,b.jpg" gives a two-image
            // grid.
            String[] url = s.split(",");
            nineGrid.setUrlList(Arrays.asList(url));
            }
        }
        else{
            if (entity.getWorksUploadUrlType() == 1){
                rlPlay.setVisibility(View.VISIBLE);
                nineGrid.setVisibility(View.GONE);
                llLink.setVisibility(View.GONE);
                ImageUtil.loadVideoCover(ivCover,entity.getWorksUploadUrl(),DeviceUtils.dp2px(getActivityF(),4));
            }
            else {//链接
                rlPlay.setVisibility(View.GONE);
                nineGrid.setVisibility(View.GONE);
                llLink.setVisibility(View.VISIBLE);
                tvPublishLink.setText(entity.getWorksUploadUrl());
            }
        }
        // Platform type 1 hides the body text and the topic row; every other value shows them.
        if (entity.getPlatformType() == 1){
            tvBody.setVisibility(View.GONE);
            llSort.setVisibility(View.GONE);
        }
        else {
            tvBody.setVisibility(View.VISIBLE);
            llSort.setVisibility(View.VISIBLE);
        }

        //审核未通过原因
        if (TextUtils.isEmpty(entity.getUploadAuditFailReason())){
            tvNoPassHint.setVisibility(View.GONE);
            tvNoPass.setVisibility(View.GONE);
        }
        else {
            tvNoPassHint.setVisibility(View.VISIBLE);
            tvNoPass.setVisibility(View.VISIBLE);
        }
        // The text is set even when empty, so a load without a reason clears the old text.
        tvNoPass.setText(entity.getUploadAuditFailReason());
        //记录查看
        if (type == 1){
            // Checking a button here fires the radio listener, which toggles the cause and remark
            // rows. The remark visibility set below runs after it and so decides the final state.
            if ("true".equals(entity.getUploadAuditStatus())){
                rbYes.setChecked(true);
            }
            else if ("false".equals(entity.getUploadAuditStatus())){
                rbNo.setChecked(true);
            }
            // In record mode the reason is shown only in the disabled etCause field; the radio
            // buttons are disabled, and the official-help link and bottom bar are hidden.
            etCause.setText(entity.getUploadAuditFailReason());
            disableRadioGroup(radioGroup);
            etCause.setEnabled(false);
            tvLink.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);

            if (TextUtils.isEmpty(entity.getUploadAuditRemark())){
                llRemark.setVisibility(View.GONE);
                viewLineRemark.setVisibility(View.GONE);
            }
            else {
                llRemark.setVisibility(View.VISIBLE);
                viewLineRemark.setVisibility(View.VISIBLE);
            }
           // Overrides the visibility chosen from the fail reason above, so record mode never
           // shows the separate fail-reason row.
           tvNoPassHint.setVisibility(View.GONE);
           tvNoPass.setVisibility(View.GONE);
           etRemark.setEnabled(false);
        }
        // The remark is filled in both modes; only record mode disables editing.
        etRemark.setText(entity.getUploadAuditRemark());

        // Only the status "0" shows the protocol view; nothing here hides it again on a later
        // load.
        if ("0".equals(entity.getSynchronizationStatus())){
            tvProtocol.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 禁用RadioGroup（包括里面所有的RadioButton）
     */
    public  void disableRadioGroup(RadioGroup radioGroup) {
        // Disables every direct child, RadioButton or not; the group itself stays enabled.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }



    @Override
    public void sellerWorkUploadAuditSuccess() {
        // Closes the screen after a successful submit without setting a result.
        finish();
    }


    @OnClick({R2.id.iv_copy, R2.id.tv_left, R2.id.tv_right, R2.id.iv_play})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.tv_left){//left
            // Closes the keyboard opened for etCause before finishing.
            KeyboardUtil.closeInputKeyboard2(getActivityF(), etCause);
            this.finish();
        }
        else if(id == R.id.tv_right){//right
            // -1 means no button in the group is checked.
            if (radioGroup.getCheckedRadioButtonId() == -1){
                ToastUtil.showToast("请选择是否通过");
                return;
            }
            // A reason is required only when rejecting; a whitespace-only reason counts as empty
            // after trim.
            if (pass == 0){
                failReason = etCause.getText().toString().trim();
                if (TextUtils.isEmpty(failReason)){
                    ToastUtil.showToast("请输入不通过原因");
                    return;
                }
            }
            remark = etRemark.getText().toString().trim();

            // pass==1 turns the int into the boolean the presenter takes; for approval, failReason
            // is sent as it currently stands.
            mPresenter.sellerWorkUploadAudit(orderId,failReason,pass==1,remark);
        } else if(id == R.id.iv_copy){//copy

            ClipboardManager myClipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            String text;
            // Copies only a non-empty link; if the link is blank, nothing is copied and no toast
            // is shown.
            if(!TextUtils.isEmpty(tvPublishLink.getText().toString().trim())){
                text = tvPublishLink.getText().toString().trim();
                myClipboard.setText(text);
                ToastUtil.showToast("复制成功");
            }
        }
        else if(id == R.id.iv_play){//play
            // Needs a loaded entity with a URL. The dialog shown next is dismissed in onPrepared.
            if (mExpertListEntity==null||TextUtils.isEmpty(mExpertListEntity.getWorksUploadUrl())){
                return;
            }
            progresDialog.show();
            mVideoView.setVisibility(View.VISIBLE);
            UrlSource source = new UrlSource();
            source.setUri(mExpertListEntity.getWorksUploadUrl());
            mVideoView.setDataSource(source);
            // Playback does not start here; onPrepared starts it once preparation finishes.
            mVideoView.prepare();
        }
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    private void initAliVcPlayer() {
        // 设置SurfaceType
        mVideoView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        /**
         * 设置播放器监听
         */
        // 设置准备成功监听
        mVideoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                progresDialog.dismiss();
                ivPlay.setVisibility(View.GONE);
                // The duration is cast to int for the progress bar before playback starts.
                mPlayerProgressBar.setDuration((int) mVideoView.getDuration());
                mVideoView.start();
                mPlayerProgressBar.setVisibility(View.VISIBLE);
            }
        });
        // 设置完成监听
        mVideoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                ivPlay.setVisibility(View.VISIBLE);
                mPlayerProgressBar.setVisibility(View.GONE);
            }
        });
        mVideoView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Loop start is ignored; CurrentPosition updates move the progress bar, and cache
                // results are only logged.
                if (infoBean.getCode() == InfoCode.LoopingStart) {

                } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    LogUtils.debugInfo("当前播放源位置为：" + infoBean.getExtraValue());
                    mPlayerProgressBar.setCurrentPos((int) infoBean.getExtraValue());
                } else if (infoBean.getCode() == InfoCode.CacheSuccess) {
                    LogUtils.debugInfo("当前视频缓存成功");
                } else if (infoBean.getCode() == InfoCode.CacheError) {
                    LogUtils.debugInfo("当前视频缓存失败" + infoBean.getExtraValue()+"**"+infoBean.getExtraMsg());
                }
            }
        });

        mPlayerProgressBar.setOnProgressChangedListener(new PlayerProgressBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, int max) {
                mVideoView.seekTo(max, IPlayer.SeekMode.Inaccurate);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // mVideoView becomes null only in onDestroy, so this guards pause calls after destruction.
        if (mVideoView != null) {
            // Pausing brings back the play icon and the play-time text.
            ivPlay.setVisibility(View.VISIBLE);
            tvPlayTime.setVisibility(View.VISIBLE);
            mVideoView.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVideoView != null) {
            mVideoView.stop();
        }
    }

    @Override
    public void onDestroy() {
        if (mVideoView != null) {
            // Stops the player through onStop before dropping the reference, so later lifecycle
            // calls skip the player.
            onStop();
            mVideoView = null;
        }
        super.onDestroy();
    }
}
