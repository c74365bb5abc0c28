/*
 * View event for a bottom portfolio picker, with a fixed sender and settable selection, option
 * list and callback that receives the chosen SelectEntity or null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

class SelectPortfolioBottomPopEvent(
    private val fromClass: Class<*>,
) : ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass

    var selectedPortfolio:SelectEntity?=null
    var portfolioList: ArrayList<SelectEntity>?=null
    var onSelected :( (data: SelectEntity?) -> Unit)?=null
}
