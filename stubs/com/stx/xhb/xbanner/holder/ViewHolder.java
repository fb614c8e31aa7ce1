// Stand-in for XBanner (com.stx.xhb.xbanner), not served: a page holder that names its layout and binds one item.
package com.stx.xhb.xbanner.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position);
}
