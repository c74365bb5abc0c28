/*
 * Supplies, through one untyped invoke, either the two localized tab titles or a page-change
 * handler bound to a PartnerPageFragment's indicator, chosen by mode.
 */
package com.ixberel.exchange.future.partner.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler

class PartnerPageLazyFactory(private val fragment: PartnerPageFragment,private val mode:Int) : () -> Any {
    override fun invoke(): Any {
        // Any mode other than 0 builds a new handler on each call, and callers must cast the Any
        // result to the type they expect.
        return when(mode){
            0-> PartnerPageFragment.partnerEvent.run{
                arrayListOf(
                    fragment.stringsManager.getOnlineString(fragment.context, R.string.Ambassador),
                    fragment.stringsManager.getOnlineString(fragment.context, R.string.KOL_Account)
                )
            }
            else-> ViewPagerIndicatorSyncHandler(fragment.binding.indicator)
        }
    }


}
