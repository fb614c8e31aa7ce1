/*
 * Shows a store's licence image: ARouter fills storeInfoEntity from the launching intent, then
 * initData sets the title and loads that entity's licence URL into the iv_license image view.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_store.R;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

/**
 * ================================================
 * des:证照信息 (小店的营业执照图片)
 * ================================================
 */
@Route(path = "/store/PapersInfoActivity")
public class PapersInfoActivity extends MyBaseActivity {

    /**
     * Set only by the ARouter.inject call in initData, from the route extra named storeInfoEntity,
     * so it is null before that call.
     */
    @Autowired(name = "storeInfoEntity")
    StoreInfoEntity storeInfoEntity;

    /**
     * Left empty, so this screen builds no Dagger component and nothing is injected into it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_papers_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before storeInfoEntity is read below, because this call is what sets that
        // field.
        ARouter.getInstance().inject(this);
        setTitle("证照信息");
        // Without an entity, the image view keeps whatever the layout gives it and no load is
        // started.
        if (storeInfoEntity != null) {
            ImageUtil.loadImage((ImageView) findViewById(R.id.iv_license), storeInfoEntity.getLicenseUrl());
        }
    }
}
