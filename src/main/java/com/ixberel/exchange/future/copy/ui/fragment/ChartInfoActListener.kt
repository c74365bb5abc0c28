/*
 * Produces one value for the copy main fragment, picked by a case index fixed at construction: a
 * localized label, the two tab titles, the two page fragments, the indicator sync handler or a
 * common navigator. Cases 3 and 4 read the fragment's other value holders, so those must resolve
 * when invoke runs. The string cases pass the fragment's nullable context.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg
import com.ixberel.exchange.utils.StringsManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ChartInfoActListener(
    private val fragment: CopyMainFragment,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> StringsManager.getOnlineString(
                fragment.stringsManager,
                fragment.context,
                R.string.follow_proj,
                4
            )

            1 -> StringsManager.getOnlineString(
                fragment.stringsManager,
                fragment.context,
                R.string.Management_center,
                4
            )

            2 -> StringsManager.getOnlineString(
                fragment.stringsManager,
                fragment.context,
                R.string.stop,
                4
            )

            // Each holder is cast to String, so a null or non-string value throws
            // ClassCastException; the list keeps the first title before the second.
            3 -> listOf(
                fragment.firstTitle.value as String,
                fragment.secondTitle.value as String
            )

            // The list is typed as MyBaseFragment so the two concrete page types can share it;
            // each cast fails if its holder has another type.
            4 -> listOf<MyBaseFragment>(
                fragment.projectCenterFragment.value as ProjectCenterFrg,
                fragment.copyTradingFragment.value as CopyTradingFrg
            )

            5 -> ViewPagerIndicatorSyncHandler(fragment.mBinding.indicator)

            // requireContext throws IllegalStateException when the fragment is not attached.
            6 -> CommonNavigator(fragment.requireContext())

            // Only index 7 gives the circulation label; 8 and above, and negatives, fall through
            // to Completed.
            7 -> StringsManager.getOnlineString(
                fragment.stringsManager,
                fragment.context,
                R.string.circulation,
                4
            )

            else -> StringsManager.getOnlineString(
                fragment.stringsManager,
                fragment.context,
                R.string.Completed,
                4
            )
        }
    }
}
