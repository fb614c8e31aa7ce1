// Stand-in for XBanner (com.stx.xhb.xbanner), not served: optional base class for banner items.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}
