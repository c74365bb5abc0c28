/*
 * Applies the user's per-instrument config to the demo-trading header and stores it. When the
 * reply is for the selected instrument, it shows the margin and leverage row, records the margin
 * mode on the fragment and shows its localized name. It then writes the leverage text, colored per
 * side in dual-side isolated mode. Whichever instrument the reply is for, the config is then saved
 * to the demo trading data store under the fragment's portfolioId, in the fragment's lifecycle
 * scope.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp

class UserInsInfoObserver(
    private val frg: DemoTradingFrg,
    exceptionManager: ExceptionManager
) : WebRequestObserver<UserConfigByPortfolioIdRsp?>(exceptionManager) {
    override fun onResult(rsp: UserConfigByPortfolioIdRsp?) {
        // A null reply does nothing, not even the store update. The match compares
        // dto.instrumentName with the selection's instrumentKey, and a mismatch skips every view
        // update.
        rsp?.let { dto ->
            if (dto.instrumentName == frg.selectedInstrument?.instrumentKey) {
                // The row is shown only once, and later replies find it already visible.
                if ((frg.mBinding as FragmentDemoTradingBinding).marginLeverageLayout.visibility != View.VISIBLE) {
                    (frg.mBinding as FragmentDemoTradingBinding).marginLeverageLayout.visibility =
                        View.VISIBLE
                }
                // Set Margin Mode
                frg.marginMode = MarginModeType.fromString(dto.marginType);
                (frg.mBinding as FragmentDemoTradingBinding).tab4TextView.text =
                    frg.stringsManager.localizeTransactionType(
                        frg.requireContext(),
                        dto.marginType
                    )

                // set Lev
                if (dto.dualSidePosition == true) {
                    // In dual-side mode, isolated margin shows long and short leverage side by
                    // side, while any other mode shows only the long value.
                    if (MarginModeType.Isolated == frg.marginMode) {
                        val longLeverage = "${dto.longLeverage}X"
                        val shortLeverage = "${dto.shortLeverage}X"
                        // For long 10 and short 20 this gives "10X   20X", with three spaces
                        // between the two values.
                        val fullText = "$longLeverage   $shortLeverage"
                        val spannableString = SpannableStringBuilder(fullText)
                        val longStart = fullText.indexOf(longLeverage)
                        val longEnd = longStart + longLeverage.length
                        // lastIndexOf still finds the short part when both values are equal. For
                        // "5X   5X", indexOf would return 0 again, while lastIndexOf returns 5.
                        val shortStart = fullText.lastIndexOf(shortLeverage)
                        val shortEnd = shortStart + shortLeverage.length
                        // Each part gets the color manager's long or short color. The inclusive
                        // flags extend each color to text inserted at either edge of its span.
                        spannableString.setSpan(
                            ForegroundColorSpan(frg.colorManager.getColorLong()),
                            longStart,
                            longEnd,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(frg.colorManager.getColorShort()),
                            shortStart,
                            shortEnd,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        (frg.mBinding as FragmentDemoTradingBinding).changeTextView.text =
                            spannableString
                    } else {
                        (frg.mBinding as FragmentDemoTradingBinding).changeTextView.text =
                            "${dto.longLeverage}X"
                    }
                } else {
                    (frg.mBinding as FragmentDemoTradingBinding).changeTextView.text =
                        "${dto.leverage}X"
                }
            }
            // The store update sits outside the instrument check, so configs for other instruments
            // are saved too.
            frg.userAccountDataStore.userManager.getDemoTradingDataStore()
                .updateCopyPortfolioInsConfig(
                    frg.lifecycleScope,
                    frg.portfolioId,
                    dto
                )
        }
    }
}
