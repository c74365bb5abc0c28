package com.ixberel.exchange.views.kLine.orderline.positionLine

import android.icu.text.DecimalFormat

import com.ixberel.exchange.netWork.longNetWork.responseEntity.OpenOrderType

/**
 * <pre>
 *      desc   : 下单页面 填写数据实体
 * </pre>
 */
class PlaceOrderEntity(
    var posId: String?,
    var price: Double,
    var size: String?,
    var positionDirection: String?,
    var symbolKey: String?,
    var instrumentName: String?,
) {
    // 其他字段可以根据需要初始化
    var averagePrice: Double? = null
    var leverage: Int? = null
    var positionSide: String? = null
    var direction: String? = null
    var openOrderType: OpenOrderType = OpenOrderType.Normal
    var marginType: String = "" //仓位模式
    var orderKey: String? = null

    var tpAvailable: String = "0.0"
    var slAvailable: String = "0.0"

    var pendingQty: String = "0"

    var lastOrderType: OpenOrderType? = null


    var decimalPlaces: Int? = null

    var selected: Boolean = false

    /** The leveraged return on averagePrice as a fraction (0.5 = 50%); 0.0 when averagePrice or leverage is unset. */
    val roeValue: Double
        get() {
            val avg = averagePrice ?: return 0.0
            val lev = leverage ?: return 0.0
            val k = if ("buy".equals(direction, ignoreCase = true) || "long".equals(direction, ignoreCase = true)) 1 else -1
            return k * (price - avg) * lev / avg
        }

    /**
     * Returns the leveraged return on averagePrice as a percent string. It gives "0.00%" when
     * averagePrice or leverage is unset.
     */
    fun calculateProfitRate(): String {
        return if (averagePrice != null && leverage != null) {
            // A direction of "buy" or "long", in any case, gains when the price rises. Any other
            // value, including null, gains when the price falls.
            val k = if ("buy".equals(direction, ignoreCase = true) || "long".equals(direction, ignoreCase = true)) 1 else -1
            val rate =
                k * (price - averagePrice!!) * (leverage!!) / averagePrice!!

            // The % pattern multiplies by 100: buy at average 100, price 110 and leverage 5 gives
            // 0.5, shown as "50.00%".
            val pattern = "#0.00%"
            val df = DecimalFormat(pattern)
            return df.format(rate)

        } else {
            "0.00%"
        }
    }

}
