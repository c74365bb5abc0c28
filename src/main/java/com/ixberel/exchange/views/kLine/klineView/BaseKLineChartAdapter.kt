/*
 * Wraps one DataSetObservable so that subclasses holding chart data can signal a change or an
 * invalidation to every DataSetObserver added through registerDataSetObserver.
 */
package com.ixberel.exchange.views.kLine.klineView

import android.database.DataSetObservable
import android.database.DataSetObserver
import com.ixberel.exchange.views.kLine.klineView.base.IAdapter

/** Chart adapter base: tells registered observers (the chart) when the data changes. */
abstract class BaseKLineChartAdapter : IAdapter {
    private val observable = DataSetObservable()

    fun notifyDataSetChanged() = observable.notifyChanged()
    /**
     * Invalidated is a separate signal from a plain change: observers get onInvalidated, which
     * DataSetObserver uses for data that is no longer valid.
     */
    fun notifyDataSetInvalidated() = observable.notifyInvalidated()
    fun registerDataSetObserver(observer: DataSetObserver) = observable.registerObserver(observer)
    fun unregisterDataSetObserver(observer: DataSetObserver) = observable.unregisterObserver(observer)
}
