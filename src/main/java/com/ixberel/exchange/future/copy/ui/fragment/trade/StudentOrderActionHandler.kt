/*
 * Handles taps on the student order entry's action views as a Function1 over the tapped
 * CustomTextView, which is never read. Each branch takes its portfolio data from
 * StudentOrderEntryFrg: the transfer screen uses selectedPortfolioId, while the stop dialog and
 * the TP/SL screen use currentPortfolio and do nothing when it is null.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentTPSlAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CopyTradeStopPortfolioDialog

// Click handlers for the student order entry actions; kind selects transfer, stop or TP/SL.
class StudentOrderActionHandler(
    private val fragment: StudentOrderEntryFrg,
    private val kind: Int,
) : Function1<CustomTextView, Unit> {
    override fun invoke(view: CustomTextView) {
        when (kind) {
            0 ->
                with(fragment) {
                    CopyTransferAct.start(
                        requireContext(),
                        selectedPortfolioId,
                    )
                }
            1 ->
                with(fragment) {
                    currentPortfolio?.let {
                        // The stop dialog gets a StudentOrderCloseCallBack bound to the same
                        // fragment and is shown in the child fragment manager under the tag
                        // "success".
                        CopyTradeStopPortfolioDialog(
                            it,
                            StudentOrderCloseCallBack(
                                fragment,
                            ),
                        ).show(
                            childFragmentManager,
                            "success",
                        )
                    }
                }
            else ->
                with(fragment) {
                    currentPortfolio?.let {
                        val activity = requireActivity()
                        val portfolioId = it.portfolioId
                        val portfolioName = it.portfolioName
                        // A null lead trader name is sent as an empty string, while a null
                        // portfolio name is left out of the bundle, so the receiving screen finds
                        // no such key.
                        val leadTraderName = it.leadTraderName ?: ""
                        val intent = Intent(activity, CopyStudentTPSlAct::class.java)
                        val bundle = Bundle()
                        if (portfolioName != null) {
                            bundle.putString("portfolioName", portfolioName)
                        }
                        bundle.putString("leadTraderName", leadTraderName)
                        // The screen is opened only when the portfolio id is known.
                        if (portfolioId != null) {
                            // The id goes under the key "id", unlike the "PortfolioId" key used
                            // for the copy settings screen.
                            bundle.putString("id", portfolioId)
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }
                    }
                }
        }
    }
}
