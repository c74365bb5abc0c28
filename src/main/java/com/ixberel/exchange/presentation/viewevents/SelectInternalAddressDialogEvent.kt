/*
 * View event for picking an internal account. The sender, edit flag and two optional
 * WithDrawSelfCallback2 references are fixed at construction, while the account list, filtered
 * list, selected name and a LazyValueProvider are filled in afterwards.
 */
package com.ixberel.exchange.presentation.viewevents

import app.async.LazyValueProvider
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfCallback2

class SelectInternalAddressDialogEvent(
    private val fromClass: Class<*>,
    val allowEdit: Boolean,
    val primaryVm: WithDrawSelfCallback2?,
    val secondaryVm: WithDrawSelfCallback2?
) : ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass

    /**
     * Both lists start empty instead of null, so iterating them needs no null check.
     */
    var accountList: ArrayList<InternalAddressQryRspData> = arrayListOf()
    var selectedName:String?=null
    var filteredAccounts:ArrayList<InternalAddressQryRspData> = arrayListOf()

    var transferData: LazyValueProvider?=null
}
