/*
 * Runs one order-form action on PerpPlaceOrderSingleFragment, chosen by the integer action code.
 * Codes 0 and 1 step the price input by the instrument's tick size, and codes 2 to 5 hand off to
 * the fragment's label helpers or to a new PerpFragmentObserver. Any other code reads the form
 * views and the fragment's order state into a MakeOrderReq and passes it to makeSure. The class
 * keeps no state of its own beyond the fragment and the code, so every value comes from the
 * fragment at the moment invoke runs.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

/**
 * The return value is whatever the chosen branch yields. Branch 5 yields the new observer, and the
 * order branch yields Unit.
 */
class PerpOrderAction(val fragment: PerpPlaceOrderSingleFragment,val action:Int ) : () -> Any? {
    override fun invoke(): Any? {
        return when(action){
            0->{
                // This subtracts one tick from the typed price. If the result is not above zero,
                // the input is set to one tick instead ("0" when ins is null). For example, a
                // price of 0.5 with a tick of 1 gives -0.5, so the input becomes 1.
                val price2 = NumberUtils.subtractStrings(fragment.binding.priceInput.value,fragment.ins?.tick_size)
                if (NumberUtils.isGreaterThanStrings(price2,"0")){
                    fragment.binding.priceInput.setText(price2)
                }else{
                    fragment.binding.priceInput.setText(fragment.ins?.tick_size?:"0")
                }
                // setText leaves the cursor where it was, so it is moved to the end of the new
                // text.
                fragment.binding.priceInput.setSelection(fragment.binding.priceInput.value.length)
            }
            1->{
                // This adds one tick to the typed price, with the same fallback to one tick when
                // the sum is not above zero.
                val price = NumberUtils.addStrings(fragment.binding.priceInput.value,fragment.ins?.tick_size)
                if (NumberUtils.isGreaterThanStrings(price,"0")){
                    fragment.binding.priceInput.setText(price)
                }else{
                    fragment.binding.priceInput.setText(fragment.ins?.tick_size?:"0")
                }
                fragment.binding.priceInput.setSelection(fragment.binding.priceInput.value.length)
            }
            2->{
               PerpPlaceOrderSingleFragment.tradeUnitLabels(fragment)
            }
            3->{
                PerpPlaceOrderSingleFragment.tradeSideLabels(fragment)
            }
            4->{
                PerpPlaceOrderSingleFragment.priceTypeLabels(fragment)
            }
            5->{
                // The observer is built with mode 1, and the new instance is what invoke returns
                // for this code.
                PerpFragmentObserver(fragment,1)
            }
            //下单
            else->{
                // Nothing is built or sent unless validation passes and an instrument is loaded.
                // In that case the branch just returns Unit.
                if (fragment.validateOrder()&&fragment.ins!=null) {
                    CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                    //构造下单数据
                    val instrumentName = fragment.ins!!.instrument_name!!
                    val makeOrderReq = MakeOrderReq(instrument_name = instrumentName)
                    // Only these three label texts set time_in_force. Any other text leaves the
                    // value MakeOrderReq was built with.
                    when (fragment.binding.tifLabel.text.toString()) {
                        "FOK" -> makeOrderReq.time_in_force = "fill_or_kill"
                        "GTC" -> makeOrderReq.time_in_force = "good_til_cancelled"
                        "IOC" -> makeOrderReq.time_in_force = "immediate_or_cancel"
                    }
                    when (fragment.mOrderType) {
                        OrderType.LIMIT -> {
                            // A price is sent only for the limit price type. For market pricing
                            // the field stays unset.
                            if (fragment.mPriceType == PriceType.PriceType_limit) {
                                makeOrderReq.price = fragment.binding.priceInput.value
                            }
                        }
                        OrderType.MARKET -> {

                        }
                        OrderType.Conditional -> {
                            // The market data for the instrument is looked up by its key and may
                            // be null when no entry exists.
                            val instrumentObj = fragment.marketManager.perpetualManager.marketDataMap[fragment.ins?.marketDataKey] as MarketData?
                            makeOrderReq.trigger_price = fragment.binding.triggerPriceInput.value.toString()
                            makeOrderReq.trigger_price_type = fragment.stplPriceType.value
                            if (fragment.mPriceType == PriceType.PriceType_limit) {
                                makeOrderReq.price = fragment.binding.priceInput.value
                            }
                            var itLastPrice: Double?
                            if (fragment.stplPriceType == StplPriceType.StplPriceType_LastPrice) {
                                itLastPrice = instrumentObj?.last_price
                            } else {
                                itLastPrice = instrumentObj?.mark_price
                            }
                            if (itLastPrice!=null) {
                                // The reference price is compared with the trigger. When the
                                // reference is at or above the trigger, a buy is IF_TOUCHED and a
                                // sell is STOP. When it is below, the two swap. For example, a
                                // last price of 100, a trigger of 95 and a buy give IF_TOUCHED.
                                // Without a reference price, condition_type is left unset.
                                makeOrderReq.condition_type = if (NumberUtils.isGreaterOrEqualStrings(itLastPrice.toString(), makeOrderReq.trigger_price)) {
                                    if (fragment.mMakeOrderDir == MakeOrderDir.Buy){
                                        ConditionType.IF_TOUCHED
                                    }else{
                                        ConditionType.STOP
                                    }
                                } else {
                                    if (fragment.mMakeOrderDir == MakeOrderDir.Buy) {
                                        ConditionType.STOP
                                    }else{
                                        ConditionType.IF_TOUCHED
                                    }
                                }.value
                            }
                        }
                        OrderType.TS -> {
                            makeOrderReq.condition_type = "TRAILING"
                            // For trailing orders the price input holds the trail amount, not a
                            // limit price.
                            makeOrderReq.trail_price = fragment.binding.priceInput.value
                        }
                    }
                    // The take-profit fields come from the entity's trigger-price fields, and the
                    // stop-loss fields come from its price fields.
                    val alert = fragment.tradeTPSLEntity
                    if (alert != null) {
                        makeOrderReq.take_profit_type = alert.triggerPriceType?.value
                        makeOrderReq.take_profit_price = alert.triggerPrice
                        makeOrderReq.stop_loss_type = alert.priceType?.value
                        makeOrderReq.stop_loss_price = alert.price
                    }
                    makeOrderReq.reduce_only = fragment.binding.reduceOnlyCheck.isChecked
                    // post_only is true only when the box is both checked and enabled.
                    makeOrderReq.post_only = if (fragment.binding.tradePostSingle.isChecked) fragment.binding.tradePostSingle.isEnabled else false
                    makeOrderReq.advanced = "usdt"
                    makeOrderReq.type = fragment.mPriceType.value
                    // Any trade unit other than Amount marks the amount as a market-amount order.
                    makeOrderReq.market_amount_order = if (fragment.tradeUnit != TradeUnit.Amount) true else false
                    // Percent mode is detected only by whether the percent label is shown.
                    makeOrderReq.percent_amount_order = if (fragment.binding.percentText.visibility == View.VISIBLE) true else false
                    // The label's percent becomes a fraction, for example "25%" becomes 0.25. It
                    // is passed to showWithAccuracy at 6 places.
                    makeOrderReq.amount = if (makeOrderReq.percent_amount_order) {
                        val percent = fragment.binding.percentText.text.toString().replace("%", "")
                        fragment.mStringManager.showWithAccuracy(
                            6,
                            NumberUtils.divideStrings(percent, "100")
                        )
                    } else fragment.binding.quantityInput.text.toString()
                    // The request is confirmed through makeSure only when the order manager and
                    // its alert exist. Otherwise the built request is dropped.
                    fragment.mTradeOrderManager?.alert?.let { fragment.makeSure(makeOrderReq, it, fragment.tradeUnit) }
                }
                Unit
            }
        }
    }
}
