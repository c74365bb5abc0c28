/*
 * Supplies one of two values to the project management fragment, chosen by a case index fixed at
 * construction, so one class can act as several initializers.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.utils.StringsManager

class ChartInfoActCallback(
    private val projectFragment: ProjectManagementFrg,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Index 0 yields the indicator sync handler for the fragment's magic indicator; any other
        // index, including negatives, yields the two localized titles, Active then position.
        return when (caseIndex) {
            0 -> ViewPagerIndicatorSyncHandler(projectFragment.mBinding.magicIndicator)
            else -> listOf(
                StringsManager.getOnlineString(
                    projectFragment.stringsManager,
                    projectFragment.context,
                    R.string.Active,
                    4
                ),
                StringsManager.getOnlineString(
                    projectFragment.stringsManager,
                    projectFragment.context,
                    R.string.position,
                    4
                )
            )
        }
    }
}
