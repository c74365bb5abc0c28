/*
 * Routes a callback for WithdrawToSelfPageFragment by kind. Kind 0 expects a
 * PasskeyCertificateEvent and builds a passkey dialog from its request code, prepare response and
 * result, success and cancel handlers, then shows it in the fragment's child fragment manager.
 * Other kinds expect an Int page index and pass it first to indicatorHelper, then to the
 * indicator's navigator.
 */
package app.withdraw.listeners

import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent

class WithdrawSelfCallback(
    private val fragment: WithdrawToSelfPageFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            val entity = p1 as PasskeyCertificateEvent
            val prepareResponse = entity.prepareResponse
            val dialog: MyDialogFragment = PasskeyCertificationDialog(
                entity.requestCode,
                prepareResponse,
                entity.onResult,
                entity.onSuccess,
                entity.onCancel
            )
            dialog.show(fragment.childFragmentManager,"")
        }
            else -> {
            val intValue = p1 as Int
            fragment.indicatorHelper.handlePageSelected(intValue, true)
            fragment.mBinding.indicator.navigator.onPageSelected(intValue)
        }
        }
    }
}
