/*
 * Orders pairs by their Int second value, with null sorting before any number.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

class PairSecondComparator : Comparator<Pair<Any, Int?>> {
    override fun compare(o1: Pair<Any, Int?>, o2: Pair<Any, Int?>): Int =
        compareValues(o1.second, o2.second)
}
