/*
 * Submits the order request captured at construction once the user confirms the teacher-order
 * dialog.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog

// First callback implementation
class MakeSureCallbackFirst(private val frg: TeacherOrderEntryFrg, private val request: CopyTradeMakeOrderReq): MakeSureMakeTeacherOrderDialog.CallBack {
    /**
     * Nothing is rebuilt here; the request goes out exactly as it was when this callback was
     * created.
     */
    override fun onConfirm() {
        frg.submitOrder(request)
    }
}
