/*
 * Handles order placement from the last price line: a valid request first brings the price line
 * manager to the front, and every request, valid or not, then goes on to the chart's view listener
 * if one is set.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.KlineViewPlaceOrderInterface

class LastPricePlaceOrderListener(val chart: AdvancedKLineChart) : KlineViewPlaceOrderInterface {

    override fun placeOrder(type: KLineViewPlaceOrderType, value: String?, isValid: Boolean) {
        if (isValid) {
            chart.priceLineManager?.bringToFront()
        }
        chart.chartViewListener?.onPlaceOrder(type, value, isValid)
    }

}
