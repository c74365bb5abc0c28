/*
 * Saves a portfolio's instrument config in the demo trading data store. When the config is for the
 * fragment's selected instrument, it also refreshes the margin mode, its tab label and the
 * leverage text.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp

class UserConfigObserver(mExceptionManager: ExceptionManager,val frg: DemoTradingFrg,val portfolioId:String): WebRequestObserver<UserConfigByPortfolioIdRsp>(mExceptionManager) {

    override fun onSuccess(result: UserConfigByPortfolioIdRsp?) {
        // A null result changes nothing, and a config for another instrument is only stored.
        result?.let {
            frg.userAccountDataStore.userManager.getDemoTradingDataStore().updateCopyPortfolioInsConfig(
                frg.lifecycleScope,
                portfolioId,it)
            //更换当前全仓逐仓切换
            if (it.instrumentName == frg.selectedInstrument?.instrumentKey){
                //全仓逐仓通知给子fragment
                if (frg.marginMode!= MarginModeType.parse(it.marginType)){
                    // The parsed mode is compared against the value still held from before, so
                    // this call must stay ahead of the assignment below. Otherwise the child
                    // fragment would never hear of a change.
                    frg.currentPlaceOrderFrg?.onMarginModeChanged(
                        MarginModeType.parse(it.marginType)
                    )
                }
                //更新当前全仓逐仓类型
                frg.marginMode = MarginModeType.parse(it.marginType)
                frg.mBinding.tab4TextView.setText(frg.stringsManager.localizeTransactionType(frg.requireContext(),it.marginType))
                // Dual-side isolated shows long and short leverage in color. Dual-side in any
                // other mode shows only longLeverage. Without dual-side, the single leverage value
                // is shown.
                if (it.dualSidePosition){
                    if (frg.marginMode == MarginModeType.Isolated) {
                        val spannableText = "${it.longLeverage}X   ${it.shortLeverage}X"
                        val spannable = SpannableStringBuilder(spannableText)

                        // 查找起始索引
                        val buyStart = spannableText.indexOf("${it.longLeverage}X")
                        // lastIndexOf keeps equal values apart. With 10 and 10 the text is 10X
                        // 10X, so the long span covers 0 to 3 and the short span covers 6 to 9.
                        // With 10 and 5, the short span runs from 6 to 8.
                        val sellStart = spannableText.lastIndexOf("${it.shortLeverage}X")

                        spannable.setSpan(
                            ForegroundColorSpan(frg.colorManager.getColorLong()),
                            buyStart,
                            buyStart + "${it.longLeverage}X".length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannable.setSpan(
                            ForegroundColorSpan(frg.colorManager.getColorShort()),
                            sellStart,
                            sellStart + "${it.shortLeverage}X".length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        frg.mBinding.changeTextView.text = spannable
                    } else {
                        frg.mBinding.changeTextView.setText("${it.longLeverage}X")
                    }
                }
                else{
                    frg.mBinding.changeTextView.setText("${it.leverage}X")
                }

            }

        }
    }

}
