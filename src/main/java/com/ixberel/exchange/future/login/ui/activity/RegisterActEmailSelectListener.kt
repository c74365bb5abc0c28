/*
 * Takes the address picked in the email popup, stores it as lastEmailInput, then writes it into
 * the phone input field, even when it is null.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemEmailPop

class RegisterActEmailSelectListener(private val activity: RegisterAct) : SelectItemEmailPop.SelectCallBack {
    override fun onSelect(email: String?) {
        activity.lastEmailInput = email
        activity.mBinding.phoneInput.setItemValue(email)
    }
}
