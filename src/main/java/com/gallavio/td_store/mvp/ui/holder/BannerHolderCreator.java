/*
 * Supplies the product banner's slide holders. getViewType maps a slide whose link type is "2" to
 * -1, and createViewHolder answers -1 with the one video holder built in the constructor and any
 * other type with a new image holder. Both kinds of holder report taps and playback positions
 * through the same listener.
 */
package com.gallavio.td_store.mvp.ui.holder;

import com.gallavio.td_store.mvp.model.entity.DocumentListEntity;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.stx.xhb.xbanner.holder.HolderCreator;
import com.stx.xhb.xbanner.holder.ViewHolder;

import java.util.List;

public class BannerHolderCreator implements HolderCreator<ViewHolder> {
    public BannerHolderListener listener;
    public List<DocumentListEntity> list;
    public ProductDetailEntity entity;
    public VideoViewHolder videoViewHolder;

    public BannerHolderCreator(List<DocumentListEntity> list, ProductDetailEntity entity, BannerHolderListener listener) {
        this.list = list;
        this.entity=entity;
        this.listener = listener;
        videoViewHolder = new VideoViewHolder(entity,listener);
    }

    @Override
    public ViewHolder createViewHolder(int type) {
        // Every -1 request returns the same instance, so all video slides share one holder and its
        // fields point at the most recently bound view.
        if (type == -1) {
            return videoViewHolder;
        }
        return new ImageViewHolder(entity,listener);
    }

    @Override
    public int getViewType(int position) {

        if (list != null && list.size() > 0) {
            return "2".equals(list.get(position).getLinkType()) ? -1 : position;
        }
        return position;
    }

    public interface BannerHolderListener {
        void onClick(String link, String linkType, int position);

        void seekTo(long value);
    }

}
