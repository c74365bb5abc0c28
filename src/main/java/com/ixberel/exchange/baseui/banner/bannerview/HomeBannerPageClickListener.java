package com.ixberel.exchange.baseui.banner.bannerview;

import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment$initImgBanner$1$1;

public final class HomeBannerPageClickListener implements BaseBannerAdapter.PageClickListener {
    public final HomeMainFragment$initImgBanner$1$1 callback;

    /**
     * The pager argument is accepted but not stored; only the callback is kept.
     */
    public HomeBannerPageClickListener(HomeMainFragment$initImgBanner$1$1 callback, BannerViewPager pager) {
        this.callback = callback;
    }
}
