package com.ixberel.exchange.future.home.ui.fragment

import androidx.lifecycle.Observer
import com.ixberel.exchange.baseui.banner.bannerview.BannerViewPager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity

/** Shows a new banner list in the large-screen banner and lays the banner row out for its size. */
class InitImgBannerObserver(private val fragment: HomeMainFragment) : Observer<List<BannerEntity>> {
    override fun onChanged(value: List<BannerEntity>) {
        fragment.mBinding.homeHotBanner?.let { BannerViewPager.setData(it, value) }
        fragment.updateBannerLayout()
    }
}
