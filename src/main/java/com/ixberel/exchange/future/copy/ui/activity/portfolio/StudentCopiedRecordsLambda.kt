/*
 * Serves StudentCopiedRecordsAct's zero-argument callbacks from one class, chosen by the integer
 * given to the constructor. Type 0 builds four tab titles. Type 1 builds an indicator sync handler
 * for magicIndicator. Any other value dismisses the filter dialog if there is one.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.utils.StringsManager

/**
 * Lambda implementations for StudentCopiedRecordsAct
 */
class StudentCopiedRecordsLambda(
    private val activity: StudentCopiedRecordsAct,
    private val lambdaType: Int
) : Function0<Any?> {

    /**
     * The type numbers are swapped compared with LeaderPortRecordsLambda: here 0 gives the titles
     * and 1 gives the handler.
     */
    override fun invoke(): Any? = when (lambdaType) {
        0 -> {
            // TabNames
            listOf(
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.copied_assets, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.opened, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.copy_trading_history, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.copy_order, 4),
            )
        }

        1 -> {
            // TabIndicatorSyncHandler
            ViewPagerIndicatorSyncHandler(activity.mBinding.magicIndicator)
        }

        else -> {
            // Dismiss the dialog
            activity.filterFragment?.dismissAllowingStateLoss()
            // The ?. call does nothing when filterFragment is null, and Unit still gives the
            // branch a non-null result.
            Unit
        }
    }
}
