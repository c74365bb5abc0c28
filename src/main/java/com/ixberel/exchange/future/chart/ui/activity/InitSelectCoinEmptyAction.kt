/*
 * A no-argument action that does nothing when invoked.
 */
package com.ixberel.exchange.future.chart.ui.activity

object InitSelectCoinEmptyAction : () -> Unit {

    override fun invoke() {
    }
}
