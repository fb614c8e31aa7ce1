/*
 * Plays the large banner's video slide with an Aliyun render view. onBind looks up the views and
 * wires the player listeners. It then either waits for a tap on the play button or, when a
 * positive seek is stored, prepares the slide's link and seeks to it. setSeek lets the owner
 * restart at a position later. Once prepared the player starts and shows the progress bar,
 * completion hides the video and brings back the play button, and each position report moves the
 * bar and is passed to the listener's seekTo.
 */
package com.gallavio.td_store.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.jess.arms.utils.LogUtils;
import com.gallavio.aliyunplayer.widget.BigAliyunRenderView;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.entity.DocumentListEntity;
import com.stx.xhb.xbanner.holder.ViewHolder;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.PlayerProgressBar;

public class BigVideoViewHolder implements ViewHolder<DocumentListEntity> {
    private BigBannerHolderCreator.BigBannerHolderListener listener;
    private ImageView ivCover;
    private ImageView ivPlay;
    /**
     * Public so the owner can reach the player; it is null until onBind runs, which setSeek checks
     * for.
     */
    public BigAliyunRenderView videoView;
    /**
     * Created lazily and reused; setSeek compares its URI with the requested URL to decide between
     * a new prepare and a plain seek.
     */
    private UrlSource urlSource;
    private PlayerProgressBar playerProgressBar;
    /**
     * Start position handed in by the owner; zero or less makes onBind wait for a tap instead of
     * playing at once.
     */
    private long seek;
    private ProgresDialog progresDialog;

    public BigVideoViewHolder(long seek, BigBannerHolderCreator.BigBannerHolderListener listener) {
        this.seek = seek;
        this.listener = listener;
    }

    /**
     * Does nothing until onBind has set videoView, and nothing for a seek of zero or less. The
     * first call, or a call for another link, builds the source and prepares; later calls for the
     * same link only seek and restart on the existing source.
     */
    public void setSeek(long seek, String url) {
        this.seek = seek;
        if (seek > 0) {
            if (videoView != null) {

                ivPlay.setVisibility(View.GONE);
                playerProgressBar.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.VISIBLE);
                // A null source or a different URL means nothing is loaded for this link, so it is
                // prepared, and the onPrepared listener starts playback.
                if (urlSource == null || !TextUtils.equals(url, urlSource.getUri())) {
                    urlSource = new UrlSource();
                    urlSource.setUri(url);
                    videoView.setDataSource(urlSource);
                    videoView.prepare();
                    videoView.seekTo(seek, IPlayer.SeekMode.Accurate);
                } else {
                    // Same link already loaded: no prepare is issued, so playback is started
                    // directly here.
                    videoView.seekTo(seek, IPlayer.SeekMode.Accurate);

                    videoView.start();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_layout_big_video_view;
    }

    @Override
    public void onBind(View view, DocumentListEntity data, int position) {
        ivCover = view.findViewById(R.id.iv_cover);
        ivPlay = view.findViewById(R.id.iv_play);
        videoView = view.findViewById(R.id.big_player);
        playerProgressBar = view.findViewById(R.id.playerProgressBar);
        ImageUtil.loadImage(ivCover, data.getLink());
        // Listeners are attached before any prepare below, so the prepared callback is in place
        // when playback begins.
        initAliVcPlayer(view.getContext());
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.setVisibility(View.VISIBLE);
                // The source is made once and kept; its URI is set to this slide's link on each
                // tap.
                if (urlSource == null) {
                    urlSource = new UrlSource();
                    urlSource.setUri(data.getLink());
                    videoView.setDataSource(urlSource);

                }
                urlSource.setUri(data.getLink());
                if (videoView != null) {
                    videoView.setDataSource(urlSource);
                    videoView.prepare();
                }
            }
        });
        // With a positive stored seek the slide prepares and seeks without waiting for a tap. For
        // example, a seek of 5000 passed to the constructor makes the slide play from 5000 as soon
        // as it is bound.
        if (seek > 0) {
            videoView.setVisibility(View.VISIBLE);
            if (urlSource == null) {
                urlSource = new UrlSource();
                urlSource.setUri(data.getLink());
                videoView.setDataSource(urlSource);
            }
            urlSource.setUri(data.getLink());
            if (videoView != null) {
                videoView.setDataSource(urlSource);
                videoView.prepare();
                videoView.seekTo(seek, IPlayer.SeekMode.Accurate);
            }
        }
    }

    private void initAliVcPlayer(Context context) {
        videoView.setSurfaceType(BigAliyunRenderView.SurfaceType.SURFACE_VIEW);
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                ivPlay.setVisibility(View.GONE);
                // The duration is narrowed to int for the bar, which stays exact only while it
                // fits in an int.
                playerProgressBar.setDuration((int) videoView.getDuration());
                videoView.start();
                playerProgressBar.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Completion returns the slide to its cover state, so the next play-button tap
                // prepares again.
                ivPlay.setVisibility(View.VISIBLE);
                playerProgressBar.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
            }
        });
        videoView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.LoopingStart) {
                    // loop start is ignored
                } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    LogUtils.debugInfo("当前播放源位置为：" + infoBean.getExtraValue());
                    // Example: a report of 12000 moves the bar to 12000 and sends 12000 to
                    // listener.seekTo. Unlike the product holder, the stored seek is not updated
                    // here.
                    playerProgressBar.setCurrentPos((int) infoBean.getExtraValue());
                    if (listener != null) {
                        listener.seekTo(infoBean.getExtraValue());
                    }

                } else if (infoBean.getCode() == InfoCode.CacheSuccess) {
                    LogUtils.debugInfo("当前视频缓存成功");
                } else if (infoBean.getCode() == InfoCode.CacheError) {
                    LogUtils.debugInfo("当前视频缓存失败" + infoBean.getExtraValue() + "**" + infoBean.getExtraMsg());
                }
            }
        });
        playerProgressBar.setOnProgressChangedListener(new PlayerProgressBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int max, int progress) {
                // Dragging the bar seeks in inaccurate mode, which lands on a nearby keyframe for
                // a faster jump.
                videoView.seekTo(progress, IPlayer.SeekMode.Inaccurate);
            }
        });
    }

}
