/*
 * Function object that builds a new value on each invoke, chosen by tabIndex. Index 0 gives a list
 * of three strings fetched through the activity's stringsManager. Index 1 gives an indicator sync
 * handler on the activity's binding. Any other index, negatives included, gives a new
 * CommonNavigator.
 */
package com.ixberel.exchange.future.rewards.ui.activity

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class RewardsTabProvider(
    private val activity:MyRewardsAct,
    private val tabIndex: Int
) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it to the type that matches the tabIndex they
     * passed. The strings are read when invoke runs, not when the provider is constructed.
     */
    override fun invoke(): Any {
        when (tabIndex) {
            0-> return listOf(
                        activity.stringsManager.getOnlineString(
                            activity,
                            2131954150
                        ),
                        activity.stringsManager.getOnlineString(
                            activity,
                            2131954152
                        ),
                        activity.stringsManager.getOnlineString(
                            activity,
                            2131954151
                        )
                    )
            1-> return ViewPagerIndicatorSyncHandler(activity.mBinding.indicator)
            else-> return CommonNavigator(activity)
        }
    }
}
