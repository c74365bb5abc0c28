/*
 * Shows a dialog with the profit and fee breakdown of one perpetual position, and lets the user
 * switch the basis of unrealized profit between mark price and last price. onViewCreated takes the
 * starting selectedIndex from ConfigManager, marks the matching row, wires the clicks, subscribes
 * to market data and renders once from the cached market map. A tap on the unselected row, or any
 * market update for the position's instrument, runs refreshPriceText, which rewrites the subtitle
 * and re-runs updateUpl. selectedIndex is the shared state: it picks both the subtitle label and
 * the price used for profit, so it must be set before either is drawn.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.addAll
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.subtract2
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.databinding.PopChangeBasicPriceBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The position is fixed at construction, so realized profit and fees stay the same while the
 * dialog is open; only unrealized profit follows live prices.
 */
@AndroidEntryPoint
class TradeChangeBasicPriceDialog(val positionEntity: PerpPositionEntity, val callBack: CallBack?) : Hilt_TradeChangeBasicPriceDialog<PopChangeBasicPriceBinding>() {

    /**
     * Kept so onDestroyView can dispose the market subscription.
     */
    var disposable: Disposable? = null
    /**
     * Indexed by selectedIndex, so entry 0 names the mark-price basis and entry 1 the last-price
     * basis in the subtitle.
     */
    private val priceOptions by lazy {
        arrayListOf(SString(2277).menuLanguage(), SString(2278).menuLanguage())
    }

    // 0 = mark price, 1 = last price
    var selectedIndex = 0
    @Inject
    lateinit var mStringManager: StringsManager
    @Inject
    lateinit var mColorManager: ColorManager
    @Inject
    lateinit var mConfigManager: ConfigManager

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopChangeBasicPriceBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The choice is only read from config here; toggling rows below does not write it back.
        selectedIndex = if (mConfigManager.isMarkPrice()) 0 else 1
        // secondRow stands for index 0 and firstRow for index 1, each with its own icon; selection
        // state and icon visibility are always switched together.
        if (selectedIndex == 0) {
            mBinding.secondRow.isSelected = true
            mBinding.firstRow.isSelected = false
            mBinding.secondIcon.visibility = View.VISIBLE
            mBinding.arrowIcon.visibility = View.GONE
        } else {
            if (selectedIndex == 1) {
                mBinding.secondRow.isSelected = false
                mBinding.firstRow.isSelected = true
                mBinding.secondIcon.visibility = View.GONE
                mBinding.arrowIcon.visibility = View.VISIBLE
            }
        }

        // The isSelected guard makes repeat taps on the active row do nothing. selectedIndex is
        // updated before refreshPriceText so the redraw uses the new basis.
        mBinding.secondRow.setDebouncedClickListener {
            if (!mBinding.secondRow.isSelected) {
                mBinding.secondRow.isSelected = true
                mBinding.firstRow.isSelected = false
                selectedIndex = 0
                mBinding.secondIcon.visibility = View.VISIBLE
                mBinding.arrowIcon.visibility = View.GONE
                refreshPriceText()
            }
        }

        mBinding.firstRow.setDebouncedClickListener {
            if (!mBinding.firstRow.isSelected) {
                mBinding.secondRow.isSelected = false
                mBinding.firstRow.isSelected = true
                selectedIndex = 1
                mBinding.secondIcon.visibility = View.GONE
                mBinding.arrowIcon.visibility = View.VISIBLE
                refreshPriceText()
            }
        }

        // Placed after selectedIndex is set so the placeholder gets the label of the starting
        // basis.
        mBinding.subtitleText.text = stringsManager.getOnlineString(context, R.string.string_changeprice_desc)
            .replace("{select_price}", priceOptions[selectedIndex])

        mBinding.iconImage.setDebouncedClickListener { dismiss() }

        mBinding.titleText.setDebouncedClickListener { dismiss() }

        // Only emissions for this position's instrument pass the filter, and the emitted value
        // itself is not used; refreshPriceText reads the latest entry from marketDataMap instead.
        disposable = mMarketManager.marketDataSubject.filter { positionEntity.instrument_name == it.instrument_name }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribeBy(onError = {
                it.printStackTrace()
            }, onNext = {
                refreshPriceText()
            })

        // First render uses cached data; if the map has no entry, the profit labels keep their
        // layout text until a market update arrives.
        val marketData = mMarketManager.perpetualManager.marketDataMap[positionEntity.instrument_name]
        LogUtil.logMessage("changebasicPrice ====mPerpMarketHashMap====" + GsonUtil.gson.toJson(marketData))

        marketData?.let {
            updateUpl(it)
        }
    }

    fun refreshPriceText() {
        val formatted = stringsManager.getOnlineString(context, R.string.string_changeprice_desc)
            .replace("{select_price}", priceOptions[selectedIndex])
        mBinding.subtitleText.text = formatted

        // When there is no cached entry the profit labels are left untouched, so older values stay
        // visible.
        val marketData = mMarketManager.perpetualManager.marketDataMap[positionEntity.instrument_name]
        marketData?.let {
            LogUtil.logMessage("it ====mPerpMarketHashMap=" + GsonUtil.gson.toJson(it))
            updateUpl(it)
        }
    }

    fun updateUpl(marketData: MarketData) {
        LogUtil.logMessage("it ====updateUPL" + GsonUtil.gson.toJson(marketData))
        // Example: buy, price 105, average_price 100, size -2 gives (105 - 100) * 2 * 1 = +10 and
        // is shown as gain; the same numbers for a sell give -10.
        val price = if (selectedIndex == 0) marketData.mark_price else marketData.last_price
        val isBuy = positionEntity.direction == "buy"
        // sign of the position: long positions gain when the price rises
        val negative = if (isBuy) 1.0 else -1.0
        val upl = BigDecimal.valueOf(price).subtract2(positionEntity.average_price)
            .multiply2(Math.abs(positionEntity.size))
            .multiply2(negative)
        // A zero result takes the false branch, so it gets the down colour and no plus sign.
        when(upl>BigDecimal(0)){
            true->{
                mBinding.labelText3.setTextColor(mColorManager.getColorUp())
                mBinding.labelText3.text = "+" + mStringManager.showWithAccuracy(2, upl) + " USDT"
            }
            false->{
                mBinding.labelText3.setTextColor(mColorManager.getColorDown())
                mBinding.labelText3.text = mStringManager.showWithAccuracy(2, upl) + " USDT"
            }
        }

        mBinding.valueText.text = mStringManager.showWithAccuracy(2,positionEntity.realized_profit_loss) + " USDT"
        mBinding.valueText.setTextColor(mColorManager.getColorByValue(positionEntity.realized_profit_loss))

        // The check is numeric, so any form of zero shows as plain "0 USDT" rather than at eight
        // digits of accuracy.
        mBinding.changeText.text =
            if (NumberUtils.isNumericallyEqual(positionEntity.totalFundingFee, "0")) {
                "0 USDT"
            }else{
                (mStringManager.showWithAccuracy(8, positionEntity.totalFundingFee) + " USDT")
            }
        mBinding.changeText.setTextColor(mColorManager.getColorByValue(positionEntity.totalFundingFee))

        mBinding.labelText2.text =
            if (NumberUtils.isNumericallyEqual(positionEntity.totalTradeFee, "0")) {
                "0 USDT"
            } else {
                (mStringManager.showWithAccuracy(8, positionEntity.totalTradeFee) + " USDT")
            }
        mBinding.labelText2.setTextColor(mColorManager.getColorByValue(positionEntity.totalTradeFee))

        // The total adds realized profit, funding fee and trade fee; only a strictly positive sum
        // gets a plus sign.
        val totalFee = addAll(positionEntity.realized_profit_loss, positionEntity.totalFundingFee, positionEntity.totalTradeFee)
        mBinding.labelText1.text =
            if (NumberUtils.isGreaterThan(totalFee, "0")) {
                "+" + mStringManager.showWithAccuracy(2, totalFee) + " USDT"
            } else {
                (mStringManager.showWithAccuracy(2, totalFee) + " USDT")
            }
        mBinding.labelText1.setTextColor(mColorManager.getColorByValue(totalFee))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the market subscription when the view goes away, so no later update touches a
        // destroyed binding.
        disposable?.dispose()
    }

    override fun getGravity(): Int {
        return 80
    }

    interface CallBack {
        fun onChanged()
    }
}
