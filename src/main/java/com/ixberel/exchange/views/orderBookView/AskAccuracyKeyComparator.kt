/*
 * Sorts map entries by their Double key, smallest first; elements must be Map.Entry.
 */
package com.ixberel.exchange.views.orderBookView

class AskAccuracyKeyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Map.Entry<Double, *>).key, (o2 as Map.Entry<Double, *>).key)
    }
}
