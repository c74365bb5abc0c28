/*
 * Holds mutable minimum cost amounts for buy and sell, both zero by default.
 */
package com.ixberel.exchange.future.trade.placeorder

import java.math.BigDecimal

data class MinInfo(var minCostAmountBuy: BigDecimal = BigDecimal.ZERO,
                   var minCostAmountSell: BigDecimal = BigDecimal.ZERO)
