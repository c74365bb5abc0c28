/*
 * Serves several zero-argument callbacks for LeaderPortRecordsAct from one class, and the integer
 * given to the constructor decides what invoke returns. Type 0 builds a new indicator sync handler
 * for magicIndicator. Type 1 builds four tab titles. Any other value dismisses the filter dialog
 * if there is one.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.utils.StringsManager

/**
 * Lambda implementations for LeaderPortRecordsAct
 */
class LeaderPortRecordsLambda(
    private val activity: LeaderPortRecordsAct,
    private val lambdaType: Int
) : Function0<Any?> {

    /**
     * Each branch reads the activity's fields when invoke runs, not when this object is built, and
     * each call returns a new object.
     */
    override fun invoke(): Any? = when (lambdaType) {
        0 -> {
            // TabIndicatorSyncHandler
            ViewPagerIndicatorSyncHandler(activity.mBinding.magicIndicator)
        }

        1 -> {
            // TabNames
            listOf(
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.order, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.position, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.copy_history, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.follow_copy, 4),
            )
        }

        else -> {
            // Dismiss the dialog
            activity.filterFragment?.dismissAllowingStateLoss()
            // Returning Unit keeps this branch's result non-null even when the ?. call above does
            // nothing because filterFragment is null.
            Unit
        }
    }
}
