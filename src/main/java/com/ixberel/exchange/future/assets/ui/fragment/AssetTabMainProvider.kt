/*
 * Supplies main asset tab data by type. Type 0 yields four localized titles in display order, and
 * any other value yields a sync handler for the binding's indicator.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler

class AssetTabMainProvider(private val fragment:AssetTabMainFragment,private val type:Int):Function0<Any?> {
    override fun invoke(): Any? {
        when(type){
            0->{
                // tab titles, string resource ids
                return listOf<String>(

                    fragment.stringsManager.getOnlineString(fragment.context, 2131951860),
                    fragment.stringsManager.getOnlineString(fragment.context, 2131951894),

                    fragment.stringsManager.getOnlineString(fragment.context, 2131951880),
                    fragment.stringsManager.getOnlineString(fragment.context, 2131951865)
                )
            }
            else->{
                // binding is nullable and the !! throws when it is null, so this branch must run
                // only while the fragment's view exists.
                return  ViewPagerIndicatorSyncHandler(fragment.binding!!.indicator)

            }

        }

    }

}
