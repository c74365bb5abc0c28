/*
 * Carries the inputs for an address-selection view event: a sender class, an edit flag, an
 * optional address list and two optional WithdrawActionHandler references, plus mutable slots for
 * the chosen address and a filtered list.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawActionHandler

class SelectAddressDialogEvent(
    private val fromClass: Class<*>,
    val allowEdit: Boolean,
    val addressList: ArrayList<AssetAddressQryRspData>?,
    val primaryVm: WithdrawActionHandler?,
    val secondaryVm: WithdrawActionHandler?
) : ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass

    var selectedAddress:String?=null
    /**
     * Starts as an empty list, never null, so readers can iterate it without a check; nothing here
     * fills it from addressList.
     */
    var filteredAddresses:ArrayList<AssetAddressQryRspData> = arrayListOf()
}
