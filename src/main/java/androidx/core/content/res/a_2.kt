package androidx.core.content.res

import com.ixberel.exchange.login.databinding.PopSendcodeTfaNewdeviceBinding
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyTwoCodeNewDialog

/**
 * Posted when the keyboard opens: scrolls the dialog's content down by [offset] px so the code
 * fields stay above the keyboard. Kind 4 is LoginTFANewDeviceDialog, kind 5 VerifyTwoCodeNewDialog.
 */
class a_2(private val offset: Int, private val kind: Int, private val dialog: Any) : Runnable {
    override fun run() {
        when (kind) {
            4 -> ((dialog as LoginTFANewDeviceDialog).mBinding as PopSendcodeTfaNewdeviceBinding).scrollView.smoothScrollTo(0, offset)
            else -> (dialog as VerifyTwoCodeNewDialog).mBinding.scrollContainer.smoothScrollTo(0, offset)
        }
    }
}
