/*
 * Dismisses the activity's orderFilterFragment, allowing state loss, when it is set.
 */
package com.ixberel.exchange.future.copy.ui.activity

class CopyOrderRecordsMainActLambda(private val activity: CopyOrderRecordsMainAct) : () -> Unit {
    override fun invoke(): Unit {
        activity.orderFilterFragment?.dismissAllowingStateLoss()
    }
}
