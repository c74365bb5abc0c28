package com.ixberel.exchange.future.copy.ui.activity.portfolio

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.utils.StringsManager

/**
 * Lambda implementations for TeacherPortfolioInfoAct
 */
class TeacherPortfolioInfoLambda(
    private val activity: TeacherPortfolioInfoAct,
    private val lambdaType: Int
) : Function0<Any?> {

    /**
     * Type 0 gives two tab titles. Any other value gives a handler bound to indicator, and
     * each call builds new objects.
     */
    override fun invoke(): Any? = when (lambdaType) {
        0 -> {
            // TabNames
            listOf(
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.utils, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.opened, 4),
            )
        }

        else -> {
            // TabIndicatorSyncHandler
            ViewPagerIndicatorSyncHandler(activity.mBinding.indicator)
        }
    }
}
