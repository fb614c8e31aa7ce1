/*
 * Full-screen preview that loads the image named by the "url" intent extra into one ImageView and
 * closes on a tap. It has no presenter, so setupActivityComponent injects nothing and the screen
 * holds no state beyond the view.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * Shows the image at the url it was given; a tap closes it.
 */
@Route(path = "/mine/ImagePreviewActivity")
public class ImagePreviewActivity extends MyBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_image_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView iv = findViewById(R.id.iv_image);
        // The caller must put the address under the "url" key; if the extra is missing,
        // getStringExtra returns null and ImageUtil is handed null.
        ImageUtil.loadImage(iv, getIntent().getStringExtra("url"));
        iv.setOnClickListener(v -> finish());
    }
}
