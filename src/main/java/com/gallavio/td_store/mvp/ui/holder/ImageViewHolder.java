/*
 * Shows a product banner slide as an image and turns a tap into a listener callback carrying the
 * slide's link, link type and position, leaving navigation to the owner.
 */
package com.gallavio.td_store.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.entity.DocumentListEntity;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.stx.xhb.xbanner.holder.ViewHolder;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;

public class ImageViewHolder implements ViewHolder<DocumentListEntity> {
    public BannerHolderCreator.BannerHolderListener listener;
    public ProductDetailEntity entity;

    public ImageViewHolder(ProductDetailEntity entity, BannerHolderCreator.BannerHolderListener listener) {
        this.entity = entity;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_layout_image_view;
    }

    @Override
    public void onBind(final View view, final DocumentListEntity data, final int position) {
        // 绑定数据
        ImageView imageView = view.findViewById(R.id.iv);
        ImageUtil.loadImage(imageView, data.getCover());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The final parameters are captured by the click listener, so a tap reports
                    // the values from the latest bind of this view. A null listener makes taps do
                    // nothing.
                    listener.onClick(data.getLink(),data.getLinkType(), position);
                }
            }
        });
    }
}
