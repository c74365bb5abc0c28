package app.providers

import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

/**
 * Mode 0 edits pnlPeriod, mode 1 edits volumePeriod, and any other mode edits symbolPeriod.
 */
class ChartInfoActListener(
    val target: ProjectDataFrg,
    val mode: Int) : (CustomTextView) -> Unit {

    override operator fun invoke(it: CustomTextView) {
        val a = target
        when(mode) {
            0 -> {
                val selectWalletPop = SelectItemReturnIndexPop(
                    a.requireContext(),
                    a.stringsManager,
                    a.pnlPeriodTitles,
                    a.pnlPeriod
                )
                // Callback mode 0 writes the chosen index back to pnlPeriod.
                selectWalletPop.selectWalletCallBack = PortDetailCallback(a, 0)
                // requireContext and requireActivity throw IllegalStateException if the fragment
                // is not attached.
                selectWalletPop.showAtBottom(a.requireActivity())
            }
            1 -> {
                val selectWalletPop = SelectItemReturnIndexPop(
                    a.requireContext(),
                    a.stringsManager,
                    a.volumePeriodTitles,
                    a.volumePeriod
                )
                selectWalletPop.selectWalletCallBack = PortDetailCallback(a, 1)
                selectWalletPop.showAtBottom(a.requireActivity())
            }
            else -> {
                // Uses volumePeriodTitles, the same list the callback's else branch reads.
                val selectWalletPop = SelectItemReturnIndexPop(
                    a.requireContext(),
                    a.stringsManager,
                    a.volumePeriodTitles,
                    a.symbolPeriod
                )
                // Mode 4 lands in PortDetailCallback's else branch, which updates symbolPeriod.
                // Any mode other than 0 or 1 would do the same.
                selectWalletPop.selectWalletCallBack = PortDetailCallback(a, 4)
                selectWalletPop.showAtBottom(a.requireActivity())
            }
        }
    }
}
