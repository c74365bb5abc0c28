/*
 * Applies a row chosen in a pop-up list to StudentCopiedRecordsSetAct. It stores the index, shows
 * that row's name, and writes the matching code into setRequest. Type 1 handles close type, and
 * every other type number handles order type. One onSelect serves both pop-up callback interfaces.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop2

/**
 * Select callback implementations
 */
class StudentCopiedRecordsSetSelectCallback(
    val activity: StudentCopiedRecordsSetAct,
    private val callbackType: Int
) : SelectItemReturnIndexPop2.SelectWalletCallBack,
    SelectItemReturnIndexPop.SelectWalletCallBack {

    override fun onSelect(position: Int) {
        when (callbackType) {
            1 -> {
                // Close type callback
                activity.closeTypeIndex = position
                // The name is looked up with the same index, so position is expected to be a valid
                // index into closeTypeNames.
                val closeTypeName = activity.closeTypeNames[activity.closeTypeIndex]
                activity.mBinding.itemCloseType.setValue(closeTypeName)

                // Row 0 and any row above 4 map to null. Rows 1 to 4 shift down by one, so row 3
                // sends closeType 2.
                activity.setRequest.closeType = when (activity.closeTypeIndex) {
                    1 -> 0
                    2 -> 1
                    3 -> 2
                    4 -> 3
                    else -> null
                }
            }

            else -> {
                // Order type callback
                activity.orderTypeIndex = position
                val orderTypeName = activity.orderTypeNames[activity.orderTypeIndex]
                activity.mBinding.itemOrderType.setValue(orderTypeName)

                // Row 1 sends "limit" and row 2 sends "market"; row 0 or any other row sends null.
                activity.setRequest.orderType = when (activity.orderTypeIndex) {
                    1 -> "limit"
                    2 -> "market"
                    else -> null
                }
            }
        }
    }
}
