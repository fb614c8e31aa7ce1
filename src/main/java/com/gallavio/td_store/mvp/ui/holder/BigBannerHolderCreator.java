/*
 * Chooses holders for the large banner. getViewType returns -1 for a slide whose link type is "2".
 * createViewHolder answers -1 with the single video holder, built in the constructor from the
 * starting seek, and any other type with a new image holder that has no listener.
 */
package com.gallavio.td_store.mvp.ui.holder;

import com.gallavio.td_store.mvp.model.entity.DocumentListEntity;
import com.stx.xhb.xbanner.holder.HolderCreator;
import com.stx.xhb.xbanner.holder.ViewHolder;

import java.util.List;

public class BigBannerHolderCreator implements HolderCreator<ViewHolder> {
    public BigBannerHolderListener listener;
    public List<DocumentListEntity> list;
    public BigVideoViewHolder videoViewHolder;
    public long seek;

    public BigBannerHolderCreator(List<DocumentListEntity> list, long seek, BigBannerHolderListener listener) {
        this.list = list;
        this.seek = seek;
        this.listener = listener;
        videoViewHolder = new BigVideoViewHolder(seek,listener);
    }

    @Override
    public ViewHolder createViewHolder(int type) {
        if (type == -1) {
            return videoViewHolder;
        }
        return new BigImageViewHolder();
    }

    @Override
    public int getViewType(int position) {

        if (list != null && list.size() > 0) {
            // Example: link types {"1","2","1"} give view types 0, -1, 2. An empty or null list
            // falls back to the position.
            return "2".equals(list.get(position).getLinkType()) ? -1 : position;
        }
        return position;
    }

    public interface BigBannerHolderListener {
        void seekTo(long value);
    }

}
