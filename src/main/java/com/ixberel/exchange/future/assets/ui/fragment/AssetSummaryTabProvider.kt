/*
 * Returns one of three tab-bar objects for the summary fragment, chosen by type. Type 0 gives two
 * localized titles, type 1 gives a sync handler bound to the indicator view, and any other value
 * gives a new CommonNavigator.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class AssetSummaryTabProvider(private val fragment: AssetSummaryFrg,private val type:Int):Function0<Any?> {
    override fun invoke(): Any? {
        when(type){
            0->{
                // tab titles, string resource ids
                return listOf(
                    fragment.stringsManager.getOnlineString(fragment.context, 2131953610),
                    fragment.stringsManager.getOnlineString(fragment.context, 2131953609)  ,
                )
            }
            1->{
                return  ViewPagerIndicatorSyncHandler(fragment.mBinding.indicator)

            }
            else->{
                // requireContext throws if the fragment is detached, so this branch needs an
                // attached fragment.
                return (CommonNavigator(fragment.requireContext()))
            }

        }

    }

}
