/*
 * Runnable that calls BannerViewPager.autoScroll on the pager it holds each time it runs.
 */
package com.ixberel.exchange.baseui.banner.bannerview;

public final class BannerPagerRunnable implements Runnable {
    public final BannerViewPager pager;

    public BannerPagerRunnable(BannerViewPager bannerViewPager) {
        this.pager = bannerViewPager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BannerViewPager.autoScroll(this.pager);
    }
}
