/*
 * An injectable view model whose emailHelpClick only invokes the optional callback, and does
 * nothing when none is set.
 */
package com.ixberel.exchange.widget.popwindows.viewModle

import com.ixberel.exchange.future.common.BaseViewModel
import javax.inject.Inject

class CodeSendDialogViewModle @Inject constructor(

) : BaseViewModel() {

    var callback:(()->Unit)?=null

    /**点击没收到验证码**/
    fun emailHelpClick(){
        callback?.invoke()
    }

}
