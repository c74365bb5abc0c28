/*
 * Turns a banner response into a splash request: onSuccess keeps only banners whose location is
 * "all" or "home", puts the "all" ones first, and hands the combined list to the view model's
 * showSplash.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AdbannerBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Banner

class AdBannerObserver(
    private val viewModel: HomeMainFragmentViewModle,
    manager: ExceptionManager,
) :
    WebRequestObserver<AdbannerBean?>(manager) {
    override fun onSuccess(data: AdbannerBean?) {
        val allData = data?.bannerList?.filter { it.location == "all" }
        val homeData = data?.bannerList?.filter { it.location == "home" }
        val bannerList = arrayListOf<Banner>()
        if (allData != null) {
            bannerList.addAll(allData)
        }
        if (homeData != null) {
            bannerList.addAll(homeData)
        }
        // A null response, a null bannerList or no matching location leaves the list empty, and
        // then showSplash is not called.
        if (bannerList.isNotEmpty()) {
            viewModel.showSplash(bannerList)
        }
    }
}
