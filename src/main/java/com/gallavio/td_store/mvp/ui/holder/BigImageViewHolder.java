/*
 * Shows one large banner slide as a still image: onBind loads the slide's cover URL into the
 * layout's ImageView with id iv and adds no tap handling.
 */
package com.gallavio.td_store.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.entity.DocumentListEntity;
import com.stx.xhb.xbanner.holder.ViewHolder;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;

public class BigImageViewHolder implements ViewHolder<DocumentListEntity> {
    @Override
    public int getLayoutId() {
        return R.layout.store_layout_big_image_view;
    }

    @Override
    public void onBind(View view, DocumentListEntity data, int position) {
        // 绑定数据
        ImageView imageView = view.findViewById(R.id.iv);
        ImageUtil.loadImage(imageView, data.getCover());
    }
}
