/*
 * Handles the mark-price/last-price selector dialog, with action picking the branch. Codes 0 and 1
 * set priceType and swap row selection and icon visibility (0 is View.VISIBLE, 8 is View.GONE)
 * before calling refreshDisplay. Code 2 closes without saving, and code 3 saves, notifies and
 * closes. Any other code treats the argument as MarketData for updateMarketData.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.utils.DataSaveUtils.Price_Type

/**
 * Callbacks of [TradeChangeBasicPriceDialog]; [action] selects which one runs.
 */
class TradeChangeBasicPriceActions(
    @JvmField val dialog: TradeChangeBasicPriceDialog,
    @JvmField val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                dialog.priceType = 0
                dialog.mBinding.secondRow.setSelected(true)
                dialog.mBinding.firstRow.setSelected(false)
                dialog.mBinding.secondIcon.setVisibility(0)
                dialog.mBinding.arrowIcon.setVisibility(8)
                dialog.refreshDisplay()
            }
            1 -> {
                dialog.priceType = 1
                dialog.mBinding.secondRow.setSelected(false)
                dialog.mBinding.firstRow.setSelected(true)
                dialog.mBinding.secondIcon.setVisibility(8)
                dialog.mBinding.arrowIcon.setVisibility(0)
                dialog.refreshDisplay()
            }
            2 -> dialog.dismissAllowingStateLoss()
            3 -> {
                // priceType 0 is stored as "MarkPrice" and any other value as "LastPrice"; the
                // same test gives the boolean pushed to isMarkPriceSubject, so priceType 1 stores
                // "LastPrice" and emits false.
                val type = if (dialog.priceType == 0) "MarkPrice" else "LastPrice"
                dialog.mmkvUtil.put(type, Price_Type)
                dialog.helper.notifyChanged()
                dialog.mConfigManager.isMarkPriceSubject.onNext(dialog.priceType == 0)
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // A null argument passes this nullable cast and is logged, and then data!! throws.
                val data = it as MarketData?
                LogUtil.logMessage("changebasicPrice ====mRtnMarketPublishSubject" + GsonUtil.gson.toJson(data))
                dialog.updateMarketData(data!!)
            }
        }
    }
}
