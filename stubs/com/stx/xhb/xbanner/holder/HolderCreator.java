// Stand-in for XBanner (com.stx.xhb.xbanner), not served: creates the page holder for a view type.
package com.stx.xhb.xbanner.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder(int viewType);

    int getViewType(int position);
}
