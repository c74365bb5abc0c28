package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.appsflyers.AfClickContract
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.trade.placeorder.Alert
import com.ixberel.exchange.future.trade.placeorder.TradeOrderLog
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.domain.BilateralLiquePriceUtils
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.alertConfirmKey
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog
import dagger.hilt.android.AndroidEntryPoint

// Excerpt: the final part of this fragment's class. It covers submitting a bilateral order
// and the confirmation flow that may open the make-sure dialog.
// Member used here but declared in another part:
// fun getStringManager(): StringsManager
@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment : Hilt_PerpPlaceOrderBilateralFragment() {
     lateinit var mTradePerpetualRepository: TradePerpetualRepository
     var binding: FragmentPerpetualTradeBilateralBinding? = null
     var baseFragment: MyBaseFragment? = null
     var instrument: Instrument? = null
     var amountFlag = false
     val itemList = ArrayList<Any>()
    var baseBuyPrice: String? = null
    var baseSellPrice: String? = null
     /**
     * 下单
     */
    fun makeOrderRequest(req: MakeOrderReq) {
        // The analytics event is sent only when both a profile and its user id exist; the order is
        // placed either way.
        UserManager.instance.userInfoState.userProfileFlow.value?.let { userInfo ->
            userInfo.id?.let { userId ->
                requireContext()
                // 下单埋点数据
                AfClickContract(
                    userId,
                    instrument?.instrument_name ?: "",
                    binding!!.quantityInput.text.toString(),
                    binding!!.leverageSeekBar.progress.toString(),
                    DateUtil.formatNow()
                )

            }
        }

        VibrateUtils.vibrateIfEnabled()
        // The success notice is shown when the request is dispatched, before any server response
        // arrives.
        messageShowManager.showMessage(
            requireActivity(),
            getStringManager().getLocalizedString("5902", ""),
            NoticeTipType.SUCCESS
        )

        // Mapping: OpenLong buys LONG, CloseLong sells LONG, OpenShort sells SHORT, CloseShort
        // buys SHORT. Any other view type sends no request.
        when (req.makeOrderViewType) {
            MakeOrderViewType.OpenLong -> {
                req.position_side = "LONG"
                mTradePerpetualRepository.makeBuyOrder(req)
                    .compose(observableHelper.configObserver(this, null))
                    .subscribe(LongBuyObserver(this, exceptionManager))
            }

            MakeOrderViewType.CloseLong -> {
                req.position_side = "LONG"
                mTradePerpetualRepository.makeSellOrder(req)
                    .compose(observableHelper.configObserver(this, null))
                    .subscribe(LongSellObserver(this, exceptionManager))
            }

            MakeOrderViewType.OpenShort -> {
                req.position_side = "SHORT"
                mTradePerpetualRepository.makeSellOrder(req)
                    .compose(observableHelper.configObserver(this, null))
                    .subscribe(ShortSellObserver(this, exceptionManager))
            }

            MakeOrderViewType.CloseShort -> {
                req.position_side = "SHORT"
                mTradePerpetualRepository.makeBuyOrder(req)
                    .compose(observableHelper.configObserver(this, null))
                    .subscribe(ShortBuyObserver(this, exceptionManager))
            }


            else -> {}
        }
    }

    /**
     * 确认是否下单
     */
    fun makeSure(req: MakeOrderReq, alertInfo: Alert, tradeUnit: TradeUnit) {
        // Only OpenLong and CloseShort count as Buy. CloseLong, OpenShort and any other type fall
        // to Sell, which must match the sides used in makeOrderRequest.
        val side = when (req.makeOrderViewType) {
            MakeOrderViewType.OpenLong,
            MakeOrderViewType.CloseShort -> {
                MakeOrderDir.Buy
            }

            else -> {
                MakeOrderDir.Sell
            }
        }

        // 按百分比处理成本单位的委托数量
        // 1. 判断tradeUnit是否为Cost
        // 2. 如果是Cost单位，则标记为按百分比下单，且不是market_amount_order
        // 3. 同时设置处理后的数量
        if (tradeUnit == TradeUnit.Cost) {
            // In Cost units the amount becomes a percentage, not a quantity. Both flags are set
            // together so the request is never read as a market-amount order.
            req.percent_amount_order = true
            req.market_amount_order = false
            val percentage = if (side == MakeOrderDir.Buy) {
                alertInfo.percentageOfQuantityBuy
            } else {
                alertInfo.percentageOfQuantitySell
            }
            // This overwrites whatever amount the caller put in req with the side's percentage,
            // formatted with accuracy 6.
            req.amount =
                StringsManager.showWithAccuracy(getStringManager(), 6, percentage)
        }

        // 下单提示
        if (!MMKVUtil.getInstance().getBoolean(alertConfirmKey)) {
            // MMKV getBoolean returns false for an unset key, so the order is sent without a
            // dialog until confirmation is switched on.
            makeOrderRequest(req)
        } else {
            // Cost and value pick the Buy or Sell figures by the same side as above, suffixed with
            // the instrument's price unit.
            val cost = if (side == MakeOrderDir.Buy) {
                "${alertInfo.costBuy} ${instrument?.priceUnit}"
            } else {
                "${alertInfo.costSell} ${instrument?.priceUnit}"
            }
            val value = if (side == MakeOrderDir.Buy) {
                "${alertInfo.valueBuy} ${instrument?.priceUnit}"
            } else {
                "${alertInfo.valueSell} ${instrument?.priceUnit}"
            }
               //打印下日志看数据
               TradeOrderLog.log("#ALERT#", "cost:" + cost + " value:" + value)
               TradeOrderLog.log(
                   "#makeSure#",
                   "req:" + GsonUtil.gson.toJson(req) +
                   " tradeUnit:" + tradeUnit +
                   " alertInfo:" + GsonUtil.gson.toJson(alertInfo) +
                   " " + this.toString()
               )
               // Trailing orders pass null as the liquidation price and use
               // TrailingMakeSureCallback. All other condition types compute a liquidation price
               // and use MakeSureCallback.
               if (req.condition_type == "TRAILING") {
                   // 跟踪委托
                   MakeSureMakeBilaterlOrderDialog(
                       childFragmentManager, req, instrument, req.condition_type, null,
                       cost, getUserManager().perpetualState.userConfigMap[
                           req.instrument_name
                       ]?.getLeverageValue(
                           side
                       ), baseBuyPrice, baseSellPrice, value, tradeUnit, alertInfo
                   ).apply {
                       showIfAlive(
                           requireActivity()
                       )
                       callBack = TrailingMakeSureCallback(
                           this,
                           this@PerpPlaceOrderBilateralFragment,
                           req
                       )
                   }

               } else {
                   // baseFragment must be null or an OrderBookProxy, or the cast throws. A null
                   // baseFragment passes null book values.
                   var liquidPriceStr = BilateralLiquePriceUtils.calculateLiquidPrice(
                       itemList,
                       side,
                       baseBuyPrice,
                       baseSellPrice,
                       alertInfo.maxAmountLong.toPlainString(),
                       alertInfo.maxAmountShort.toPlainString(),
                       req,
                       (baseFragment as OrderBookProxy?)?.getBookValues(),
                       marketManager,
                       getStringManager()
                   )

                   // 清算价格无效时显示 --
                   if (liquidPriceStr != null && NumberUtils.greaterOrEqual(
                           "0",
                           liquidPriceStr
                       )
                   ) {
                       // A zero or negative result such as "0" or "-3.2" is shown as "--". A null
                       // result stays null and reaches the dialog unchanged.
                       liquidPriceStr = "--"
                   }

                   // Leverage is looked up per instrument and side, and is null when userConfigMap
                   // has no entry for req.instrument_name.
                   MakeSureMakeBilaterlOrderDialog(
                       childFragmentManager, req, instrument, req.condition_type, liquidPriceStr,
                       cost, getUserManager().perpetualState.userConfigMap[
                           req.instrument_name
                       ]?.getLeverageValue(
                           side
                       ), baseBuyPrice, baseSellPrice, value, tradeUnit, alertInfo
                   ).apply {
                       showIfAlive(
                           requireActivity()
                       )
                       callBack = MakeSureCallback(this, this@PerpPlaceOrderBilateralFragment, req)
                   }
               }

        }


    }

}
