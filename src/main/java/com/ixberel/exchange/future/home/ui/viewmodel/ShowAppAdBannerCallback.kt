package com.ixberel.exchange.future.home.ui.viewmodel

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.GetAdBanner
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AdbannerBean
import com.ixberel.exchange.presentation.viewevents.BaseSplashDialogEvent

/** Logged-in ad check: when the server allows ads, fetches them; otherwise the startup dialogs go on. */
class ShowAppAdBannerCallback(private val vm: HomePageVm, private val em: ExceptionManager) : WebRequestObserver<Boolean?>(em) {
    override fun onSuccess(data: Boolean?) {
        super.onSuccess(data)
        if (data != true) return vm.splashDialogListener?.invoke() ?: Unit
        val request = WebRequest(GetAdBanner())
        request.method = "public/advertiseBeforeLoginBanner"
        val repo = vm.mTradingRepo
        repo.tradingOperationApi.getAdBanner(repo.mUrlManager.buildApiUrl("public/advertiseBeforeLoginBanner"), request)
            .compose(vm.lifecycleProvider().lifecycleTransformer(null, null))
            .subscribe(LogoutShowAdCallback(vm, em))
    }
}

/** Shows the fetched ads in the splash dialog on the home screen; with none, the startup dialogs go on. */
class LogoutShowAdCallback(private val vm: HomePageVm, em: ExceptionManager) : WebRequestObserver<AdbannerBean>(em) {
    override fun onSuccess(data: AdbannerBean?) {
        super.onSuccess(data)
        val banners = data?.bannerList
        if (banners.isNullOrEmpty()) return vm.splashDialogListener?.invoke() ?: Unit
        vm.eventManager.postEvent(BaseSplashDialogEvent(banners.toMutableList()).apply { to = HomeMainFragment::class.java.name })
    }
}
