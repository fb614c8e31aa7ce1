/*
 * Shows a read-only preview of one copywriting template. Three rounded images with 12 dp corners
 * are loaded from the cover, top title and content values of the entity passed in the route. When
 * no entity arrives, nothing is loaded and the three image views stay as the layout defines them.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.model.entity.CopywritingTempletListEntity;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

/**
 * 文案样式模板
 */
@Route(path = "/mine/CopywritingStyleActivity")
public class CopywritingStyleActivity extends MyBaseActivity {

    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.iv_cover_top)
    ImageView ivCoverTop;
    @BindView(R2.id.iv_cover_bottom)
    ImageView ivCoverBottom;
    @Autowired(name = "entity")
    CopywritingTempletListEntity entity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_copywriting_style;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the null check so that entity has already been read from the Intent.
        ARouter.getInstance().inject(this);
        setTitle("文案样式模板");

        if (entity == null) return;
        // dp2px converts 12 dp to pixels for the corner radius. getTopTitle and getContent are
        // passed as image sources in the same way as getCover.
        ImageUtil.loadRoundImage(ivCover, entity.getCover(), DeviceUtils.dp2px(this, 12));
        ImageUtil.loadRoundImage(ivCoverTop, entity.getTopTitle(), DeviceUtils.dp2px(this, 12));
        ImageUtil.loadRoundImage(ivCoverBottom, entity.getContent(), DeviceUtils.dp2px(this, 12));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
