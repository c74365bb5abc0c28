/*
 * Descending counterpart of SortByComparator: the arguments to compareValues are swapped, so null
 * values sort last.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

class SortByDescendingComparator<T>(private val selector: (T) -> Comparable<*>?) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int {
        val va = selector(a) as? Comparable<Any>
        val vb = selector(b) as? Comparable<Any>
        return compareValues(vb, va)
    }
}
