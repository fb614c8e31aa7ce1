/*
 * Plays a routed video URL with the Aliyun player and limits locked content to a one-minute
 * preview. initData injects the path, start offset and entity, then prepares the player; the
 * prepared listener sizes the progress bar and starts playback, and position updates keep
 * extraValue current. When the entity reports it is locked and playback, a seek or a tap reaches
 * 60000 ms, playback pauses and an unlock prompt leads to a payment choice sent through
 * videoUnLock. A successful Alipay result, or a WeChat success event while a WeChat order is
 * pending, marks the entity unlocked 2 s later, resumes playback and posts a refresh event.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.gallavio.aliyunplayer.widget.AliyunRenderView;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.CustomHintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.CustomHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.PayPopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.PlayerProgressBar;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/task/VideoPlayerActivity")
public class VideoPlayerActivity extends MyBaseActivity {

    @Autowired(name = "path")
    String path;
    /**
     * Start position passed to seekTo after prepare; only a value above zero causes a seek.
     */
    @Autowired(name = "seek")
    long seek;
    /**
     * Carries the unlock flag, fee and id. When it is null, or its unlocked flag is null, none of
     * the preview checks in this class apply.
     */
    @Autowired(name = "data")
    BellListEntity data;
    @BindView(R2.id.video_play)
    AliyunRenderView mVideoView;

    @BindView(R2.id.playerProgressBar)
    PlayerProgressBar mPlayerProgressBar;
    @BindView(R2.id.iv_play_icon)
    View ivPlayIcon;

    private ProgresDialog progresDialog;
    /**
     * Shared by every unlock request and cleared before each, so no key from an earlier call
     * carries over.
     */
    Map<String, Object> requestParams = new HashMap<>();
    /**
     * Built the first time a position update hits the limit, then reused and shown again on each
     * later update past the limit.
     */
    private CustomHintPopup customHintDialog;

    /**
     * Last position reported by the player; onViewClicked compares it with the limit before it
     * lets playback resume.
     */
    private long extraValue;
    //是否已发起微信支付
    private boolean isToPay;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_video_player;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the data source is built, because path, seek and data hold nothing until
        // injection.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(getActivityF());

        // Listeners are set before prepare, so the prepared and info callbacks that prepare
        // triggers find them in place.
        initAliVcPlayer();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(path);
        mVideoView.setDataSource(urlSource);
        mVideoView.prepare();

        // Zero or a negative value starts from the beginning. The inaccurate mode may land near
        // the requested position rather than exactly on it.
        if (seek > 0) {
            mVideoView.seekTo(seek, IPlayer.SeekMode.Inaccurate);
        }
    }

    private void initAliVcPlayer() {
        //设置预览时渲染的View类型
        mVideoView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        //设置视频准备监听
        mVideoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Startup is skipped once the bound icon view has been cleared, so a late callback
                // touches no views.
                if (ivPlayIcon != null) {
                    ivPlayIcon.setVisibility(View.GONE);

                    mPlayerProgressBar.setDuration((int) mVideoView.getDuration());
                    mVideoView.start();
                    mPlayerProgressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        mVideoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Preparing again leads back to onPrepared, which calls start, so the video plays
                // again after it ends.
                mVideoView.prepare();
            }
        });

        mVideoView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Only position updates drive any logic; the looping branch is empty and the cache
                // branches only log.
                if (infoBean.getCode() == InfoCode.LoopingStart) {
                    //循环播放开始
                } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    LogUtils.debugInfo("当前播放源位置为：" + infoBean.getExtraValue());
                    extraValue = infoBean.getExtraValue();
                    if (mPlayerProgressBar != null) {
                        mPlayerProgressBar.setCurrentPos((int) infoBean.getExtraValue());
                    }

                    if (data != null && data.getUnlocked() != null) {
                        // For a locked video, a position at or past 60000 ms, e.g. a report of
                        // 60250, shows the overlay, pauses and shows the prompt; a report of 59000
                        // changes nothing.
                        if (!data.getUnlocked()) {
                            //大于1分钟未解锁时,按钮图标设置为播放
                            if (extraValue >= 60000) {
                                ivPlayIcon.setVisibility(View.VISIBLE);
                                mVideoView.pause();
                                // The prompt is built with type 6, and its ensure callback opens
                                // the payment choice only for that same type.
                                if (customHintDialog == null) {
                                    SpannableString hintText = new SpannableString("试看1分钟，观看完整视频请解锁");
                                    customHintDialog = new CustomHintPopup(getActivityF(), hintText, 6, "解锁(¥" + MathUtil.keepMost2Decimal(data.getUnlockFee()) + ")");
                                    customHintDialog.setOnClickListener(new CustomHintPopup.OnClickListener() {
                                        @Override
                                        public void ensure(int type) {
                                            if (type == 6) {
                                                PayPopup payPopup = new PayPopup(getActivityF());
                                                payPopup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
                                                    @Override
                                                    public void onClickCallBack(int paymentType) {
                                                        // The entity is checked again at click time, and the
                                                        // payment type is sent as its string form, e.g. 1
                                                        // becomes "1".
                                                        if (data != null) {
                                                            videoUnLock(data.getId(), paymentType + "");
                                                        }
                                                    }
                                                });
                                                payPopup.showPopupWindow();
                                            }

                                        }
                                    });
                                }
                                // Runs on every qualifying position update, not only when the
                                // prompt is first created.
                                customHintDialog.showPopupWindow();

                            }
                        }
                    }
                } else if (infoBean.getCode() == InfoCode.CacheSuccess) {
                    LogUtils.debugInfo("当前视频缓存成功");
                } else if (infoBean.getCode() == InfoCode.CacheError) {
                    LogUtils.debugInfo("当前视频缓存失败" + infoBean.getExtraValue() + "**" + infoBean.getExtraMsg());
                }
            }
        });

        // The bar seeks first and checks the limit after. Dragging a locked video to 60000 or
        // beyond leaves it paused there with the overlay shown, but no unlock prompt appears.
        mPlayerProgressBar.setOnProgressChangedListener(new PlayerProgressBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int max, int progress) {
                mVideoView.seekTo(progress, IPlayer.SeekMode.Inaccurate);
                if (data != null && data.getUnlocked() != null) {
                    if (!data.getUnlocked()) {
                        //大于1分钟未解锁时,按钮图标设置为播放
                        if (progress >= 60 * 1000) {
                            ivPlayIcon.setVisibility(View.VISIBLE);
                            mVideoView.pause();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Showing the overlay keeps it in step with the paused state, so a later tap on the video
        // resumes through onViewClicked.
        if (mVideoView != null) {
            //设置图标显示状态为播放
            ivPlayIcon.setVisibility(View.VISIBLE);
            mVideoView.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // onStop is called directly to pause before stopping. The player reference is then
        // cleared, so the lifecycle callbacks above skip it.
        if (mVideoView != null) {
            onStop();
            mVideoView.stop();
            mVideoView = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R2.id.iv_back, R2.id.video_play})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.video_play) {
            // The overlay's visibility stands for the play state: visible means paused, so a tap
            // tries to resume, and otherwise it pauses.
            if (ivPlayIcon.getVisibility() == View.VISIBLE) {

                if (data != null && data.getUnlocked() != null) {
                    if (!data.getUnlocked()) {
                        //大于1分钟未解锁时,按钮图标设置为播放
                        if (extraValue >= 60 * 1000) {
                            ivPlayIcon.setVisibility(View.VISIBLE);
                            mVideoView.pause();

                            // A new dialog is built on each such tap; this local hides the popup
                            // field of the same name.
                            CustomHintDialog customHintDialog = new CustomHintDialog(getActivityF());
                            customHintDialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                                @Override
                                public void ensure(int type) {
                                    if (type == 6) {

                                        PayPopup payPopup = new PayPopup(getActivityF());
                                        payPopup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
                                            @Override
                                            public void onClickCallBack(int paymentType) {
                                                if (data != null) {
                                                    videoUnLock(data.getId(), paymentType + "");
                                                }
                                            }
                                        });
                                        payPopup.showPopupWindow();
                                    }
                                }
                            });
                            SpannableString hintText = new SpannableString("试看1分钟，观看完整视频请解锁");
                            customHintDialog.setEnsureText("解锁(¥" + MathUtil.keepMost2Decimal(data.getUnlockFee()) + ")");
                            customHintDialog.showCustomHintDg(hintText, 6);
                            return;
                        }
                    }
                }

                ivPlayIcon.setVisibility(View.GONE);
                mVideoView.start();
            } else {
                ivPlayIcon.setVisibility(View.VISIBLE);
                mVideoView.pause();
            }

        }
    }

    public Activity getActivityF() {
        return this;
    }

    /**
     * Relies on initData having created the dialog; the Alipay success path calls it.
     */
    public void showLoading() {
        progresDialog.show();
    }

    public void hideLoading() {
        progresDialog.dismiss();
    }

    /**
     * Sends an unlock order for the given id. When the server answers "200", it starts WeChat
     * payment for paymentType "0" or Alipay for "1".
     */
    public void videoUnLock(String workId, String paymentType) {
        String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
        String saveType = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        String requestType;

        // With a token, identity "1", "2" or "4" maps to "2", "3" maps to "3", and "0" falls back
        // to the saved identity. Without a token, only the saved identity counts: "1" gives "4"
        // and "3" gives "5". Any other case sends an empty string; e.g. a token with identity "5"
        // gives "".
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                requestType = "2";
            } else if ("3".equals(identityType)) {
                requestType = "3";
            } else if ("0".equals(identityType)) {
                if ("1".equals(saveType)) {
                    requestType = "4";
                } else if ("3".equals(saveType)) {
                    requestType = "5";
                } else {
                    requestType = "";
                }
            } else {
                requestType = "";
            }
        } else {
            if ("1".equals(saveType)) {
                requestType = "4";
            } else if ("3".equals(saveType)) {
                requestType = "5";
            } else {
                requestType = "";
            }
        }

        requestParams.clear();
        requestParams.put("articleId", workId);
        requestParams.put("clientType", "0");
        requestParams.put("paymentType", paymentType);
        requestParams.put("identityType", requestType);
        // The request is subscribed on the io scheduler and retried on error through
        // RetryWithDelay(3, 2). The later subscribeOn makes doOnSubscribe show the dialog on the
        // main thread, and doFinally closes it after success or the final error.
        ArmsUtils.obtainAppComponentFromContext(this).
                repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .videoUnLock(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only once the retries are used up, and shows a general network
                        // message.
                        ArmsUtils.snackbarText("网络异常");

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> result) {
                        // Any other code shows the server's message. A paymentType other than "0"
                        // or "1" does nothing even on "200".
                        if ("200".equals(result.getCode())) {
                            if ("0".equals(paymentType)) {
                                // WeChat completion comes back later as the "pay_wx_pay_success"
                                // event, and this flag tells wxPaySuccess that this screen is
                                // waiting for it.
                                isToPay = true;
                                new PayUtil(getActivityF()).wx_pay(result.getData());
                            } else if ("1".equals(paymentType)) {
                                new PayUtil(getActivityF()).aliPay(result.getData().getSign(), new PayUtil.OnPayResultListener() {
                                    @Override
                                    public void onPaySucc() {
                                        showLoading();
                                        //支付成功,延时2s刷新页面数据
                                        new Handler().postDelayed(new Runnable() {
                                            // After 2000 ms the entity is marked unlocked here, so
                                            // the preview checks stop applying, and the refresh
                                            // tag is posted for other subscribers.
                                            public void run() {
                                                data.setUnlocked(true);
                                                ivPlayIcon.setVisibility(View.GONE);
                                                mVideoView.start();
                                                //发出刷新列表数据
                                                EventBus.getDefault().post(Message.obtain(), "refresh_unlock_video_data");
                                            }
                                        }, 2000);
                                    }

                                    @Override
                                    public void onPayFail() {
                                    }
                                });
                            }
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Called for each "pay_wx_pay_success" event, including ones from payments not started on this
     * screen; isToPay screens those out.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message mMessage) {
        // The flag is cleared before scheduling, so a second success event for the same order does
        // nothing.
        if (isToPay) {
            isToPay = false;

            //支付成功,延时2s刷新页面数据
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    data.setUnlocked(true);
                    ivPlayIcon.setVisibility(View.GONE);
                    mVideoView.start();
                    //发出刷新列表数据
                    EventBus.getDefault().post(Message.obtain(), "refresh_unlock_video_data");
                }
            }, 2000);
        }
    }
}
