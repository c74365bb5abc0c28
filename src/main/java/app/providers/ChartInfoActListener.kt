/*
 * Opens a bottom picker over one of the fragment's period lists when a CustomTextView is tapped.
 * Mode 0 offers the PnL periods, mode 1 the volume periods and any other mode the symbol periods.
 * Each picker returns the chosen index through a PortDetailCallback, which updates the fragment
 * and reloads its data.
 */
package app.providers

import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

class ChartInfoActListener(
    val target: ProjectDataFrg,
    val mode: Int) : (CustomTextView) -> Unit {

    /**
     * The CustomTextView argument is unused. requireContext and requireActivity throw
     * IllegalStateException if the fragment is not attached.
     */
    override operator fun invoke(it: CustomTextView) {
        val fragment = target
        when(mode) {
            0 -> {
                val selectWalletPop = SelectItemReturnIndexPop(
                    fragment.requireContext(),
                    fragment.stringsManager,
                    fragment.pnlPeriodTitles,
                    fragment.pnlPeriod
                )
                selectWalletPop.selectWalletCallBack = PortDetailCallback(fragment, 0)
                selectWalletPop.showAtBottom(fragment.requireActivity())
            }
            1 -> {
                val selectWalletPop = SelectItemReturnIndexPop(
                    fragment.requireContext(),
                    fragment.stringsManager,
                    fragment.volumePeriodTitles,
                    fragment.volumePeriod
                )
                selectWalletPop.selectWalletCallBack = PortDetailCallback(fragment, 1)
                selectWalletPop.showAtBottom(fragment.requireActivity())
            }
            else -> {
                val selectWalletPop = SelectItemReturnIndexPop(
                    fragment.requireContext(),
                    fragment.stringsManager,
                    fragment.volumePeriodTitles,
                    fragment.symbolPeriod
                )
                // Mode 4 falls into the else branch of PortDetailCallback.onSelect, which writes
                // symbolPeriod. This picker and that branch both read their titles from
                // volumePeriodTitles.
                selectWalletPop.selectWalletCallBack = PortDetailCallback(fragment, 4)
                selectWalletPop.showAtBottom(fragment.requireActivity())
            }
        }
    }
}
