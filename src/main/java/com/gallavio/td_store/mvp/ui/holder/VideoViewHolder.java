/*
 * Plays the product banner's video slide with an Aliyun render view. onBind looks up the views,
 * attaches player listeners and wires two taps: the play button loads and prepares the slide's
 * link, and a tap on the video reports the slide through the listener's onClick. Once prepared the
 * player starts and shows the progress bar, and completion brings back the play button. Position
 * reports update the bar, the stored seek and the listener, and setSeek lets the owner resume from
 * a stored position.
 */
package com.gallavio.td_store.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.jess.arms.utils.LogUtils;
import com.gallavio.aliyunplayer.widget.AliyunRenderView;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.entity.DocumentListEntity;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.stx.xhb.xbanner.holder.ViewHolder;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.PlayerProgressBar;

public class VideoViewHolder implements ViewHolder<DocumentListEntity> {

    public ProductDetailEntity entity;
    public BannerHolderCreator.BannerHolderListener listener;
    private ImageView ivCover;
    private ImageView ivPlay;
    /**
     * Public so the owner can reach the player; it stays null until onBind, and until then setSeek
     * changes nothing on screen.
     */
    public AliyunRenderView videoView;
    /**
     * Made on first play and kept; setSeek compares its URI with the requested URL to choose
     * between preparing and a plain seek.
     */
    private UrlSource urlSource;
    private PlayerProgressBar playerProgressBar;
    /**
     * Last known position, written by setSeek and by each CurrentPosition report, so it follows
     * playback.
     */
    private long seek;
    private ProgresDialog progresDialog;

    public VideoViewHolder(ProductDetailEntity entity, BannerHolderCreator.BannerHolderListener listener) {
        this.entity = entity;
        this.listener = listener;
    }

    /**
     * Needs onBind to have run first; without a view, or with a seek of zero or less, it only
     * stores the value. A fresh source, or one for another link, is prepared and then sought; an
     * existing one for the same link is sought and restarted.
     */
    public void setSeek(long seek, String url) {
        this.seek = seek;
        if (seek > 0) {
            if (videoView != null) {

                ivPlay.setVisibility(View.GONE);
                playerProgressBar.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.VISIBLE);
                // Nothing loaded, or another link: a prepare is needed, after which the onPrepared
                // listener starts playback.
                if (urlSource == null || !TextUtils.equals(url, urlSource.getUri())) {
                    urlSource = new UrlSource();
                    urlSource.setUri(url);
                    videoView.setDataSource(urlSource);
                    videoView.prepare();
                    videoView.seekTo(seek, IPlayer.SeekMode.Accurate);
                } else {
                    // Same link: no prepare is issued here, so the onPrepared callback does not
                    // run and start is called directly.
                    videoView.seekTo(seek, IPlayer.SeekMode.Accurate);

                    videoView.start();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_layout_video_view;
    }

    @Override
    public void onBind(View view, final DocumentListEntity data, final int position) {
        ivCover = view.findViewById(R.id.iv_cover);
        ivPlay = view.findViewById(R.id.iv_play);
        videoView = view.findViewById(R.id.player);
        playerProgressBar = view.findViewById(R.id.playerProgressBar);
        ImageUtil.loadImage(ivCover, data.getLink());
        // Player listeners must be attached before either tap can prepare, since onPrepared is
        // what starts playback and shows the bar.
        initAliVcPlayer();
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.setVisibility(View.VISIBLE);
                // The source is built once per holder; its URI is set to this slide's link on
                // each tap.
                if (urlSource == null) {
                    urlSource = new UrlSource();
                    urlSource.setUri(data.getLink());
                    videoView.setDataSource(urlSource);

                }
                urlSource.setUri(data.getLink());
                videoView.setDataSource(urlSource);
                videoView.prepare();
            }
        });
        // A tap on the video passes link, link type and position to the owner instead of
        // controlling playback. It does nothing when the listener is null.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(data.getLink(),data.getLinkType(), position);
                }
            }
        });
    }

    private void initAliVcPlayer() {

        videoView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                ivPlay.setVisibility(View.GONE);
                // The duration is narrowed to int for the bar, which is exact only while it fits
                // in an int.
                playerProgressBar.setDuration((int) videoView.getDuration());
                videoView.start();
                playerProgressBar.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Completion restores the cover state, and the next play-button tap prepares the
                // link again.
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
                    // Example: a report of 12000 sets seek to 12000, moves the bar to 12000 and
                    // sends 12000 to listener.seekTo.
                    seek = infoBean.getExtraValue();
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
                // Dragging the bar seeks in inaccurate mode, which the player serves from a nearby
                // keyframe.
                videoView.seekTo(progress, IPlayer.SeekMode.Inaccurate);
            }
        });
    }

}
