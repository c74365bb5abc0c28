/*
 * Callbacks a k-line view raises for close, fullscreen and y-scale changes, order placement and
 * landscape sharing. Every method has an empty default, so implementers override only what they
 * need.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.views.kLine.klineView.InteractiveChartContainer
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType

interface KLineviewListener {
    open fun onClose() {}
    open fun onFullscreenChanged(isContainerFullscreen: Boolean) {}
    open fun onYScaleModeChanged(yScaleMode: InteractiveChartContainer.YScaleMode, enable: Boolean) {}
    open fun onPlaceOrder(type: KLineViewPlaceOrderType?, symbol: String?, isCross: Boolean) {}
    open fun shareLandKline() {}
}
