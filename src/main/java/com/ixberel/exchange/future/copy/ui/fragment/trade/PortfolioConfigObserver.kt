/*
 * Applies a portfolio's per-instrument config. It saves every non-null config to the copy-trading
 * data store. When the config matches the fragment's current instrument, it syncs the margin mode,
 * tells the order-placing fragment about a change, and renders the margin type and leverage.
 * Leverage shows as one value, or as colored long and short values for dual-side isolated mode.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.lifecycleScope

import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp

class PortfolioConfigObserver(
    exceptionManager: ExceptionManager,
    val fragment: CopyTradingFrg,
    val portfolioId: String
) : WebRequestObserver<UserConfigByPortfolioIdRsp>(exceptionManager) {
    override fun onResult(t: UserConfigByPortfolioIdRsp?) {
        // A null response does nothing, not even the store update.
        t?.apply {
            fragment.userAccountDataStore.userManager.getCopyTradingDataStore()
                .updateCopyPortfolioInsConfig(fragment.lifecycleScope, portfolioId, this)
            // Configs for other instruments are stored but leave the screen unchanged.
            if (this.instrumentName == fragment.instrument?.instrumentKey) {
                // This compares against the old marginMode, so it must come before the assignment
                // below, and the placing fragment is only told about a real change.
                if (fragment.marginMode != MarginModeType.fromValue(this.marginType))
                    fragment.placeOrderFragment?.onMarginModeChanged(
                        MarginModeType.fromValue(
                            this.marginType
                        )
                    )
                fragment.marginMode = MarginModeType.fromValue(this.marginType)
                fragment.mBinding.bottomTextView.text =
                    fragment.stringsManager.localizeTransactionType(
                        fragment.requireContext(),
                        this.marginType
                    )
                // Only an explicit true counts as dual-side. False or null use the single leverage
                // value.
                if (this.dualSidePosition == true) {
                    if (fragment.marginMode == MarginModeType.Isolated) {
                        // Long 10 and short 5 give "10X   5X", with buyStart 0 and sellStart 7.
                        val long = this.longLeverage.toString() + "X"
                        val short = this.shortLeverage.toString() + "X"
                        val amount = long.plus("   ").plus(short)
                        val s = SpannableStringBuilder(amount)
                        val buyStart = amount.indexOf(long)
                        // lastIndexOf matters when the values are equal, as in "20X   20X", where
                        // indexOf would find the long text again.
                        val sellStart = amount.lastIndexOf(short)

                        s.setSpan(
                            ForegroundColorSpan(fragment.colorManager.getColorLong()),
                            buyStart,
                            buyStart + long.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        s.setSpan(
                            ForegroundColorSpan(fragment.colorManager.getColorShort()),
                            sellStart,
                            sellStart + short.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        fragment.mBinding.changeTextView.text = s
                    } else {
                        // Dual-side in any non-isolated mode shows only the long leverage.
                        fragment.mBinding.changeTextView.text =
                            this.longLeverage.toString() + "X"
                    }
                }else {
                    fragment.mBinding.changeTextView.text = this.leverage.toString() + "X"
                }
            }
        }
    }

    override fun onComplete() {

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }
}
