/*
 * Supplies, by caseIndex, one of three pieces of the rewards-by-action fragment's tab indicator.
 * Case 0 gives two tab titles, case 1 a ViewPagerIndicatorSyncHandler bound to the binding's
 * magicIndicator, and any other value a new CommonNavigator. The return type is Any, so the caller
 * must cast to the type it expects.
 */
package app.rewards.indicator

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByActionFragment
import com.ixberel.exchange.utils.StringsManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class RewardsTabSupplier(
    private val fragment: RewardsByActionFragment,
    private val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                // Both titles are fetched when invoked, using the nullable fragment.context, which
                // is null while the fragment is not attached.
                listOf<String>(
                    StringsManager.getOnlineString(
                        fragment.stringsManager,
                        fragment.context,
                        2131954100,
                        4
                    ),
                    StringsManager.getOnlineString(
                        fragment.stringsManager,
                        fragment.context,
                        2131951816,
                        4
                    )
                )
            }

            // mBinding is read at call time, so this case needs the view binding to exist when
            // invoked.
            1 -> ViewPagerIndicatorSyncHandler(fragment.mBinding.magicIndicator)
            else -> {
                // requireContext throws IllegalStateException if the fragment is not attached.
                CommonNavigator(fragment.requireContext())
            }
        }
    }
}
