/*
 * Starts the verification needed before deleting an address row from a list adapter. The
 * actionType picks the screen: 0 for the internal address page, 1 for the address manager activity
 * and any other value for the on-chain address page. Each branch casts the view model, target and
 * row to that screen's types, asks the view model for a VerifyThreeCodeEvent built from a business
 * type and params, attaches a VerifyCallbackAction tagged 5, 6 or 7, and posts the event through
 * the view model's event manager.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.VerifyCallbackAction
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressPageFragment
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

/**
 * If viewModel, target or the row at position does not match the types that actionType expects,
 * invoke throws ClassCastException. Position must also be a valid index into adapter.data.
 */
class AddressDeleteClickHandler(
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val viewModel: BaseViewModel,
    val target: Any?,
    val actionType: Int
) : () -> Unit {
    override fun invoke(): Unit {
        when (actionType) {
            0 -> {
                val vm = viewModel as AddressInternalManageViewModel
                // The bare cast only checks the type and smart-casts target for the
                // VerifyCallbackAction constructor below.
                target as InternalAddressPageFragment
                val data = adapter.data[position] as InternalAddressQryRspData
                // Only the internal-address branch sends the row id, as a one-item list. A null id
                // is sent as an empty string.
                val params = hashMapOf<String, Any?>("list" to listOf(data.id ?: ""))
                val verifyBizType: BizType = BizType.BizType_deleteUserBook
                val verifyEvent: VerifyThreeCodeEvent = vm.createVerifyEvent(verifyBizType, params)
                verifyEvent.onResult = VerifyCallbackAction(vm, data, target, verifyEvent, 5)
                vm.eventManager.postEvent(verifyEvent)
            }

            1 -> {
                val vm = viewModel as AddressManageViewModel
                target as AddressManagerAct
                val data = adapter.data[position] as AssetAddressQryRspData
                val params = hashMapOf<String, Any?>()
                val verifyBizType: BizType = BizType.BizType_DeleteAddress
                val verifyEvent: VerifyThreeCodeEvent = vm.createVerifyEvent(verifyBizType, params)
                verifyEvent.onResult = VerifyCallbackAction(vm, data, target, verifyEvent, 6)
                vm.eventManager.postEvent(verifyEvent)
            }

            else -> {
                val vm = viewModel as AddressOnChainManageViewModel
                target as OnChainAddressPageFragment
                val data = adapter.data[position] as AssetAddressQryRspData
                val params = hashMapOf<String, Any?>()
                val verifyBizType: BizType = BizType.BizType_DeleteAddress
                val verifyEvent: VerifyThreeCodeEvent = vm.createVerifyEvent(verifyBizType, params)
                verifyEvent.onResult = VerifyCallbackAction(vm, data, target, verifyEvent, 7)
                vm.eventManager.postEvent(verifyEvent)
            }
        }
    }
}
