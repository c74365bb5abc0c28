/*
 * Works as a factory the add-address screen calls when it needs something. Kind 0 gives a new
 * two-title list. Any other kind builds a popup, wires it to the host, anchors it under the
 * address name input and returns what the show call returns.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.specialPop.SelectUidPop

// Supplies the tab titles or shows the UID selection popup, selected by kind
class InternalAddAddressTabProvider(private val host: InternalAddAddressAct, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> with(host) { listOf(stringsManager.getOnlineString(this, 2131955018),stringsManager.getOnlineString(this, 2131955017)) }
        else -> with(host) {
            val selectUidPop = SelectUidPop(this@with, this@with)
            // The callback wraps the same host, so the host handles whatever the popup picks.
            selectUidPop.callback = InternalAddAddressItemSelectCallback(this@with)
            val list = addressTypeList
            // Reads the host's current selectedIndex and addressTypeList at each call, so the
            // popup shows the state at the moment it opens.
            selectUidPop.setItems(selectedIndex, list)
            // Places the popup 8dp right of the input's edge, converted to pixels for the screen
            // density. The context!! throws if the popup has no context.
            selectUidPop.showAsDropDown(mBinding.addressNameInput, CommonUtilsOfSystem.dpToPx(selectUidPop.context!!,8f), 0)
        }
    }
}
