/*
 * Mode 0 expects a Boolean and redraws the market list; any other mode expects a Throwable and
 * only ends loading.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

/**
 * 列表加载结果回调收口。
 */
class FavoriteListResultHandler(
    private val vm: FavoriteListVm,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (mode) {
            0 -> {
                result as Boolean
                vm.notifyMarketChanged()
            }
            else -> {
                result as Throwable
                vm.notifyLoadingFinished()
            }
        }
    }
}
