package com.ixberel.exchange.future.home.ui.fragment

/** Page-click hook of the large-screen banner: ViewClickDispatcher reads the fragment to open the banner tapped. */
class InitImgBannerCallback(val fragment: HomeMainFragment)
