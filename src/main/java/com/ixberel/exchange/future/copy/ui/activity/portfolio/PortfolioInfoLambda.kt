/*
 * Serves PortfolioInfoAct's zero-argument callbacks from one class, and the integer given to the
 * constructor picks what invoke returns. Type 0 builds four new detail fragments, each given the
 * activity's portfolioId. Type 1 builds four tab titles. Any other value builds an indicator sync
 * handler for tabView. Types 0 and 1 each yield four entries in a fixed order, so a change to one
 * list's length or order leaves the two lists out of step.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectCurrentPositionFrg
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDepositWithdrawFrg
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectTransferHistoryFrg
import com.ixberel.exchange.utils.StringsManager

/**
 * Lambda implementations for PortfolioInfoAct
 */
class PortfolioInfoLambda(
    private val activity: PortfolioInfoAct,
    private val lambdaType: Int
) : Function0<Any?> {

    /**
     * Each call builds new objects, so invoking type 0 twice yields two separate sets of fragments
     * rather than reusing the first.
     */
    override fun invoke(): Any? = when (lambdaType) {
        // portfolioId is read when this branch runs, so the activity must already hold the
        // intended id at that moment.
        0 -> {
            // Fragments
            listOf(
                ProjectDataFrg(activity.portfolioId),
                ProjectCurrentPositionFrg(activity.portfolioId),
                ProjectTransferHistoryFrg(activity.portfolioId),
                ProjectDepositWithdrawFrg(activity.portfolioId),
            )
        }

        // Every title uses the same fetch call; only the resource id changes from one entry to the
        // next.
        1 -> {
            // TabNames
            listOf(
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.asset_history, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.assets, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.trading_history, 4),
                StringsManager.getOnlineString(activity.stringsManager, activity, R.string.portfolio_order, 4),
            )
        }

        else -> {
            // TabIndicatorSyncHandler
            ViewPagerIndicatorSyncHandler(activity.mBinding.tabView)
        }
    }
}
