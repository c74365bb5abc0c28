/*
 * Serves StudentPositionPortfolioAct's zero-argument callbacks from one class, and the integer
 * given to the constructor chooses the result. Type 0 builds three tab titles in the order assets,
 * position, order history. Any other value builds a new indicator sync handler.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.utils.StringsManager

/**
 * Lambda implementations for StudentPositionPortfolioAct
 */
class StudentPositionPortfolioLambda(
    private val activity: StudentPositionPortfolioAct,
    private val lambdaType: Int
) : Function0<Any?> {

    /**
     * Type 0 gives three tab titles. Any other value gives a handler bound to
     * indicator.
     */
    override fun invoke(): Any? = when (lambdaType) {
        // Each call fetches the titles again and returns a new list; nothing is cached between
        // calls.
        0 -> {
            // TabNames
            listOf(
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.assets, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.position, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.order_history, 4),
            )
        }

        else -> {
            // TabIndicatorSyncHandler
            ViewPagerIndicatorSyncHandler(activity.mBinding.indicator)
        }
    }
}
