/*
 * View event for a bottom coin picker: the sender and StringsManager are fixed at construction,
 * while the search text, coin list, flags and selection callback are set afterwards.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

class SelectCoinBottomPopEvent(
    private val fromClass: Class<*>,
    val stringsManager: StringsManager,
) : ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass


    var searchText: String?=null
    var isSelected: Boolean? = false
    var coinList: List<SelectPopEntity>?=null
    @JvmField var showIcon: Boolean? = false
    /**
     * Invoked with the picked SelectPopEntity or null; stays null when no listener is attached.
     */
    var onSelected:((data: SelectPopEntity?) -> Unit)?=null
}
