/*
 * Sorts map entries by Double key, largest first, because compareValues gets its arguments
 * swapped.
 */
package com.ixberel.exchange.views.orderBookView

class BidAccuracyKeyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as Map.Entry<Double, *>).key, (o1 as Map.Entry<Double, *>).key)
    }
}
