/*
 * Serves several dialogs through one function object whose caseType picks the action and whose
 * target, typed Any, is cast to the dialog or value that action expects; a wrong type throws
 * ClassCastException. Cases 0 to 2 dismiss an ImageViewDialog, pass a ticket to the
 * LoginTFANewDeviceDialog callback when it is set, or forward a phone code, and they return Unit.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

class DialogActionCallback(
    private val target: Any,
    private val caseType: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseType) {
            0 -> {
                (target as ImageViewDialog).dismissAllowingStateLoss()
            }
            1 -> {
                val ticket = p1 as String
                val clearGT = (target as LoginTFANewDeviceDialog).callback
                when(clearGT != null){
                    true->{
                        clearGT?.let { it.onCodeSent(ticket) }
                    }
                    else-> {}
                }
                Unit
            }
            2 -> {
                val cur = target as PhoneCodeDialog
                val phoneCode = cur.mBinding.codeInputItem.getInput()
                // Confirm fires only when the code input is non-null. A missing phone text is
                // passed as an empty string.
                if (phoneCode != null) {
                    cur.callBack.onSendCode(phoneCode, cur.mBinding.phoneEdit.getText()?.toString() ?: "")
                }
                Unit
            }
            else -> {
                // The default case acts as a predicate: it is true when the bean's first component
                // equals target cast to String.
                val p: RegisterCountryListBean = p1 as RegisterCountryListBean
                return p.component1() == target as String
            }
        }
    }
}
