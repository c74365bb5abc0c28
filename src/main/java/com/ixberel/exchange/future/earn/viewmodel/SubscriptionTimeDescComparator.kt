/*
 * Orders holdings by subscriptionTime, newest first, by swapping the arguments to compareValues.
 * compareValues ranks null lowest, so holdings with no time go last.
 */
package com.ixberel.exchange.future.earn.viewmodel

import com.ixberel.exchange.future.earn.entity.CommandsTenusItem

class SubscriptionTimeDescComparator : Comparator<CommandsTenusItem> {
    override fun compare(o1: CommandsTenusItem, o2: CommandsTenusItem): Int {
        return compareValues(o2.subscriptionTime, o1.subscriptionTime)
    }
}
