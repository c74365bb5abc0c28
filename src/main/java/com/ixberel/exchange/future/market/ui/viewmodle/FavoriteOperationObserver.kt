/*
 * Turns the reply to a favorite add or remove request into user feedback on MarketListVm. Errors
 * get the base handling first and are then shown as error notices. A reply of "ok" shows a success
 * notice chosen by isAdding and then asks userAccountStore to reload the favorite list.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class FavoriteOperationObserver(
    private val isAdding: Boolean,
    private val vm: MarketListVm,
    manager: ExceptionManager,
) : WebRequestObserver<String>(manager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(t: String?) {
        BannerLogUtils.d("onNext====$t")
        // Only a case-insensitive "ok" counts as success; any other reply, null included, shows
        // nothing and skips the reload.
        if (t.equals("ok", true)) {
            vm.showMessage(
                vm.mStringManager.getOnlineString(
                    vm.context, if (isAdding) R.string.App_0078_D2 else R.string.App_0078_D1
                ), NoticeTipType.SUCCESS
            )
            vm.userAccountStore.queryFavoriteList()
        }
    }

    override fun onComplete() {

    }
}
