/*
 * Forwards the check dialog's confirm click to the view model's checkAndConfirm, which may show a
 * bonus warning before converting.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog

class CheckDialogCallback(viewModel: ConvertMainViewModle) : CommonDescribeWithCheckDialog.CallBack {
    private val viewModel = viewModel
    override fun onConfirmClick() {
        viewModel.checkAndConfirm()
    }
}
