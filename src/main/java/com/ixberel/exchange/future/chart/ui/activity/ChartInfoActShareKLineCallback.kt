/*
 * Binds a ChartInfoAct to ShareKLineDialog as its KLineShareCallBack, overriding no interface
 * members.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareKLineDialog

class ChartInfoActShareKLineCallback(private val activity: ChartInfoAct) : ShareKLineDialog.KLineShareCallBack {
}
