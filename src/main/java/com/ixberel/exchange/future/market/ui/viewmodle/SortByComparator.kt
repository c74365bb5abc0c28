/*
 * Ascending comparator on a selected value; null values sort first, and values of unrelated types
 * fail in compareTo.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

class SortByComparator<T>(private val selector: (T) -> Comparable<*>?) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int {
        val va = selector(a) as? Comparable<Any>
        val vb = selector(b) as? Comparable<Any>
        return compareValues(va, vb)
    }
}
