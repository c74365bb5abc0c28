/*
 * When an email is picked in the selection popup, stores it as the activity's last email input and
 * shows it in the account field.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemEmailPop

class LoginActEmailSelectCallback(val view: LoginAct): SelectItemEmailPop.SelectCallBack{
    override fun onSelect(value: String?) {
        view.lastEmailInput = value
        view.mBinding.accountEdit.setItemValue(value)
    }

}
