/*
 * Supplies one of three values for EarnSubscriptionAct, picking the branch from the kind fixed at
 * construction. Because the class is a no-argument function returning Any?, an instance can serve
 * as an initializer. Every call builds a fresh object, so any caching must happen in the caller.
 */
package com.ixberel.exchange.future.earn.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.utils.StringsManager

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Creates the activity's lazily built values: the tab navigator (0), the tab titles (1)
 * and the indicator sync handler (any other [kind]).
 */
class EarnSubscriptionLazyProvider(
    private val activity: EarnSubscriptionAct,
    private val kind: Int,
) : () -> Any? {
    /**
     * The result is untyped, so the caller must cast it to the type that matches its kind.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                EarnSubscriptionAct.subscriptionLiveData
                return CommonNavigator(activity)
            }
            1 -> {
                EarnSubscriptionAct.subscriptionLiveData
                return listOf(
                    activity.stringsManager.getOnlineString(activity, R.string.active_plan),
                    activity.stringsManager.getOnlineString(activity, R.string.inactive_plan),
                )
            }
            else -> {
                // This reads the activity's binding, so this kind may only be invoked after the
                // binding exists. Otherwise the handler has no indicator view to wrap.
                val binding = activity.binding
                return ViewPagerIndicatorSyncHandler(binding.magicIndicator)
            }
        }
    }
}
