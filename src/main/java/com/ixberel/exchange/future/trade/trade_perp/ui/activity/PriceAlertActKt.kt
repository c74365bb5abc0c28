/*
 * Declares an empty class with no members and no behavior.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

class PriceAlertActKt {
}
