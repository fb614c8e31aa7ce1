// Stand-in for banner 1.x (com.youth.banner), not served in a compatible version: page click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
