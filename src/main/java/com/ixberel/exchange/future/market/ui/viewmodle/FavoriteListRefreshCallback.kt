/*
 * Redraws the market list on every result and ends loading only when refresh was set; the result
 * value is ignored.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

/**
 * 刷新结果回调。
 */
class FavoriteListRefreshCallback(
    private val vm: FavoriteListVm,
    private val refresh: Boolean
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        vm.notifyMarketChanged()
        if (refresh) {
            vm.notifyLoadingFinished()
        }
    }
}
