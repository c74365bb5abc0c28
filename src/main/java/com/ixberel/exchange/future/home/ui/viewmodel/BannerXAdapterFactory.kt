/*
 * Acts as a no-argument factory function that builds a new HomeBannerPagerAdapter on every call.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import com.ixberel.exchange.future.home.ui.adapter.HomeBannerPagerAdapter

class BannerXAdapterFactory : () -> HomeBannerPagerAdapter {
    override fun invoke(): HomeBannerPagerAdapter = HomeBannerPagerAdapter()
}
