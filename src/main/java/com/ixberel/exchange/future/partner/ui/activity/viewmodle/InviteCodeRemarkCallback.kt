package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.InviteCodeRemarkChangeDialog

/** Given to the remark sheet so a saved remark reloads the code list. */
class InviteCodeRemarkCallback(private val vm: MyInviteCodeListVm) : InviteCodeRemarkChangeDialog.CallBack {
    override fun refreshList() = vm.refresh()
}
