/*
 * Binds one GankItemBean to a list row by loading its URL, center-cropped, into the avatar image
 * through the app-wide image loader taken from the AppComponent. onRelease clears that image
 * request when the row is released.
 */
package com.gallavio.td_task.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class GankHomeItemHolder extends BaseHolder<GankItemBean> {
    @BindView(R2.id.iv_avatar)
    ImageView mAvatar;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public GankHomeItemHolder(View itemView) {
        super(itemView);
        // The component and its loader are fetched once per holder, so every setData call reuses
        // them.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(GankItemBean data, int position) {
        // With a null or empty URL no request is made, and mAvatar keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(data.getUrl()))
            mImageLoader.loadImage(itemView.getContext(), CommonImageConfigImpl
                    .builder()
                    .url(data.getUrl())
                    .transformation(new CenterCrop())
                    .imageView(mAvatar)
                    .build());
    }

    @Override
    protected void onRelease() {
        // Uses the application context rather than the item's, and names only mAvatar, so just
        // this row's image is cleared.
        mImageLoader.clear(mAppComponent.application(), CommonImageConfigImpl
                .builder()
                .imageViews(mAvatar)
                .build());
    }
}
