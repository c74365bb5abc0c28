/*
 * Sorts OrderInnerBean items by price, highest first, because compareValues gets its arguments
 * swapped.
 */
package com.ixberel.exchange.views.orderBookView

class BidPriceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as OrderInnerBean).price, (o1 as OrderInnerBean).price)
    }
}
