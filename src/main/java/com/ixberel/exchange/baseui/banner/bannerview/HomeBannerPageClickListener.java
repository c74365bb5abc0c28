/*
 * Banner page click listener that keeps the InitImgBannerCallback it is given; only the callback
 * is stored.
 */
package com.ixberel.exchange.baseui.banner.bannerview;

import com.ixberel.exchange.future.home.ui.fragment.InitImgBannerCallback;

public final class HomeBannerPageClickListener implements BaseBannerAdapter.PageClickListener {
    public final InitImgBannerCallback callback;

    public HomeBannerPageClickListener(InitImgBannerCallback callback, BannerViewPager pager) {
        this.callback = callback;
    }
}
