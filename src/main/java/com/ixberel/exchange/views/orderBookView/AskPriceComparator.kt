/*
 * Sorts OrderInnerBean items by price, lowest first; elements must be OrderInnerBean.
 */
package com.ixberel.exchange.views.orderBookView

class AskPriceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as OrderInnerBean).price, (o2 as OrderInnerBean).price)
    }
}
