/*
 * Applies a per-instrument user config response to the fragment's bottom bar and saves it in the
 * copy-trading store. It ignores a response whose portfolioId no longer matches the fragment's. It
 * also skips the view update when the instrument differs, though it still saves the config. The
 * leverage text depends on dualSidePosition and the margin mode.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp

class PollingUserInsInfoObserver(
    manager: ExceptionManager,
    private val fragment: CopyTradingFrg,
    private val portfolioId:String?
) : WebRequestObserver<UserConfigByPortfolioIdRsp>(manager) {
    override fun onResult(result: UserConfigByPortfolioIdRsp?) {
        // Drops a late reply for a portfolio the fragment has since left, e.g. a reply for
        // portfolio "A" arriving after the switch to "B".
        if (portfolioId==fragment.portfolioId&&result!=null) {
            // Compares instrumentName with instrumentKey. On a mismatch only the view update is
            // skipped, and the config is still saved below.
            if (result.instrumentName==fragment.instrument?.instrumentKey) {
                if (fragment.mBinding.bottomLayout.visibility != View.VISIBLE) {
                    fragment.mBinding.bottomLayout.visibility = View.VISIBLE
                }
                // 更新marginMode
                fragment.marginMode = MarginModeType.fromValue(result.marginType)
                fragment.mBinding.bottomTextView.text =
                    fragment.stringsManager.localizeTransactionType(
                        fragment.requireContext(),
                        result.marginType
                    )
                if (result.dualSidePosition){
                    if(fragment.marginMode==MarginModeType.Isolated){
                        val s1= result.longLeverage.toString()+"X"
                        val s2= result.shortLeverage.toString()+"X"
                        // Joins both values with three spaces, e.g. "10X   20X".
                        val l= "$s1   $s2"
                        val res=SpannableStringBuilder(l)
                        // s1 always starts at index 0.
                        val startIndex = l.indexOf(s1)
                        // lastIndexOf keeps equal values apart: for "10X   10X" s2 gets index 6,
                        // not 0, so the short colour marks the second copy.
                        val startIndex2=l.lastIndexOf(s2)
                        res.setSpan(ForegroundColorSpan(fragment.colorManager.getColorLong()), startIndex, startIndex + s1.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        res.setSpan(ForegroundColorSpan(fragment.colorManager.getColorShort()), startIndex2, startIndex2 + s2.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        fragment.mBinding.changeTextView.text=res
                    }else{
                        // A dual-side position that is not isolated shows only the long leverage.
                        fragment.mBinding.changeTextView.text= result.longLeverage.toString()+"X"
                    }
                }else{
                    // A single-side position shows the single leverage field.
                    fragment.mBinding.changeTextView.text= result.leverage.toString()+"X"
                }
            }
            //对数据进行存储
            val data=fragment.userAccountDataStore.userManager.getCopyTradingDataStore()
            // Runs for every response that passed the portfolio check, whether or not the
            // instrument matched.
            data.updateCopyPortfolioInsConfig(fragment.lifecycleScope,portfolioId!!,result)
        }
    }
    override fun onComplete() {
    }
    /**
     * Only delegates, so it adds no behaviour to the base error handling.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }
}
