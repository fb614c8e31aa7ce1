/*
 * Plays a video in a whole activity. initData reads the intent, gives a UrlSource to the render
 * view and calls prepare, and the prepared callback seeks and then starts. onPause and onDestroy
 * act on the same mVideoView, so initData must have set it before they run.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.gallavio.aliyunplayer.widget.AliyunRenderView;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * Plays the route's "path" from its "seek" position on the Aliyun player view.
 */
@Route(path = "/task/AliyunPlayerActivity")
public class AliyunPlayerActivity extends MyBaseActivity {

    private AliyunRenderView mVideoView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_aliyun_player;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0, and any value of 0 or less plays from the start, because
        // onPrepared seeks only when seek > 0.
        long seek = getIntent().getLongExtra("seek", 0);
        mVideoView = findViewById(R.id.video_play);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(getIntent().getStringExtra("path"));
        mVideoView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        mVideoView.setDataSource(urlSource);
        // Seeking and starting wait for this callback, because the source has to be prepared
        // first; the prepare call below sets it off.
        mVideoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (seek > 0) {
                    // Inaccurate mode, so playback may resume near seek rather than exactly at it.
                    mVideoView.seekTo(seek, IPlayer.SeekMode.Inaccurate);
                }
                mVideoView.start();
            }
        });
        mVideoView.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped before it is released, and super.onDestroy runs last so the view
        // is torn down while the activity is still intact.
        mVideoView.stop();
        mVideoView.release();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
