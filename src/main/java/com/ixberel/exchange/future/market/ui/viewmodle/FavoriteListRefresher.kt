/*
 * Runs one deferred list task chosen by mode. Mode 0 repeats the long-press handling for the
 * selected position and pressed view. Modes 1 and 3 redraw the market or recommendation adapter.
 * Mode 2 fills missing instruments of recommendation rows by name before redrawing. Any other mode
 * clears vm.isRefreshPending.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

/**
 * 收藏列表与推荐列表的刷新任务。
 */
class FavoriteListRefresher(
    private val vm: FavoriteListVm,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val position = vm.getSelectedPosition()
                // A negative selected position means nothing is selected, so no long press is
                // repeated.
                if (position < 0) {
                    return
                }
                vm.pressedView?.let { view ->
                    vm.onFavoItemLongPress(vm.marketAdapter, view, position)
                }
            }
            1 -> vm.marketAdapter.notifyDataSetChanged()
            2 -> {
                vm.recommendList.forEach { detail ->
                    if (detail.instrument == null && detail.qryMarketData != null) {
                        detail.instrument = vm.mMarketManager.getInstrumentByName(detail.qryMarketData!!.instrumentkey)
                    }
                }
                vm.notifyRecommendChanged()
            }
            3 -> vm.recommendAdapter.notifyDataSetChanged()
            else -> vm.isRefreshPending = false
        }
    }
}
