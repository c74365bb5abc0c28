/*
 * Backs an order detail screen. bindOrder turns one QryOpenOrderRsp into display strings, colors
 * and visibility flags held in ObservableFields for data binding. loadTradeHistory fetches the
 * order's fills by order id and puts them in the trade history adapter. It then calls bindOrder,
 * which sums the fee from those adapter items. Many derived values depend on the instrument looked
 * up from the market manager, and only perpetual or demo instruments get condition, TP/SL and
 * realized PnL handling. Actions and the end of binding are posted as events through eventManager,
 * each tagged with pageClass.name.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.utils.joinInto
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.PerpetualOrderTradeHistoryAdapter
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.trade.data.entity.QryTradeHistoryRsp
import com.ixberel.exchange.future.safe.passkey.ui.dialog.CallbackDispatcher
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderInfoAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.TPSLAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.PerpOrderDetailLoadFinishedEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PerpOrderDetailViewModel @Inject constructor(
  val repository: TradePerpetualRepository,
  val userAccountDataStore: UserAccountDataStore,
  val mExceptionManager: ExceptionManager,
  val mStringManager: StringsManager,
    mMarketManager: MarketManager,
  @GetColorId val colorManager: ColorManager
  ) : BaseViewModel() {
  /**
   * Each event this view model posts carries this class's name as its target: the paste,
   * start-activity, dialog and load-finished events. Reassign it before those calls when the view
   * model serves a screen other than PerpetualOrderInfoAct.
   */
  var pageClass :Class <*> = PerpetualOrderInfoAct::class.java
    /**
     * Holds the order last passed to bindOrder. Before the first bind, loadTradeHistory sends no
     * request, copyOrderId posts an empty id and startTpslActivity bundles null.
     */
    val order = ObservableField<QryOpenOrderRsp>()
    /**
     * Written twice per history load. loadTradeHistory first sets it from whether the fetched
     * trade list is non-empty. bindOrder then overwrites it from filled_amount > 0, so the later
     * value wins.
     */
    val hasFilled = ObservableField(true)
    val isPerpetual = ObservableField(true)
    val directionIcon = ObservableField<Int>()
    val directionColor = ObservableField(2131101053)
    val stateColor = ObservableField(2131101053)
    val isPerpetualVisible = ObservableField(true)
    val isNonPerpetualTop = ObservableField(false)
    val isNonPerpetualBottom = ObservableField(false)
    val timeInForce = ObservableField("--")
    val rpl = ObservableField("--")
    val reduceOnly = ObservableField(false)
    val conditionVisibility = ObservableField(View.VISIBLE)
    val tpslVisible = ObservableField(false)
    val trailingVisible = ObservableField(false)
    // nothing sets layoutFlag; false keeps the default row widths PerpOrderDetailCallback applies
    val layoutFlag = androidx.lifecycle.MutableLiveData(false)
    val tradeList = ObservableField<ArrayList<Trade>>(arrayListOf())
    /**
     * The adapter starts on tradeList's initial empty list. loadTradeHistory swaps in the fetched
     * list and hands it over via setList, and bindOrder reads the adapter's items to total the
     * fee.
     */
    val tradeHistoryAdapter =
        PerpetualOrderTradeHistoryAdapter(tradeList.get(), mStringManager, mMarketManager)
    val conditionColor = ObservableField(2131101053)
    val rplColor = ObservableField(2131101053)
    val sideText = ObservableField("--")
    val orderTypeText = ObservableField("--")
    val stopText = ObservableField<String?>("--")
    val triggerText = ObservableField("--")
    val symbolName = ObservableField("--")
    val volumeLabel = ObservableField("--")
    val stateText = ObservableField("--")
    val filledAmountText = ObservableField("--")
    val averagePriceText = ObservableField<String?>("--")
    val priceText = ObservableField<String?>("--")
    val timeText = ObservableField("--")
    val feeText = ObservableField("--")
    /**
     * A spannable, so the take-profit and stop-loss halves can carry different colors.
     */
    val tpslText = ObservableField(SpannableStringBuilder("--"))
   /**
    * Null when the order's instrument is not found; isPerpetualKind then gets a null kind and the
    * order is laid out as non-perpetual.
    */
   val instrument = ObservableField<Instrument>()
    /**
     * Returns without a request when no order is bound. Otherwise it sends the order id to
     * private/get_user_trades_by_order through ioThenMain. Only onSuccess updates the list and
     * rebinds; failures go to WebRequestObserver with the exception manager and leave the fields
     * unchanged.
     */
    fun loadTradeHistory() {
        val data = order.get()
        if (data != null) {
            val params = QryTradeHistoryByIDReq(data.order_id)
            val url = repository.urlManager.buildApiUrl("private/get_user_trades_by_order")
            val observable: Observable<WebRequestResponse<QryTradeHistoryRsp>> =
                repository.service.queryTradeHistoryById(url, WebRequest(params))
            ioThenMain(observableHelper, observable).subscribe(object : WebRequestObserver<QryTradeHistoryRsp>(mExceptionManager) {
                override fun onSuccess(result: QryTradeHistoryRsp?) {
                    val trades = result?.trades
                    if (trades != null && trades.size != 0) {
                        hasFilled.set(true)
                    } else {
                        hasFilled.set(false)
                    }
                    LogUtil.logMessage("detail====" + result?.trades?.size)
                    // The current list is cleared before being replaced. When the response has no
                    // trades, the cleared list stays in tradeList, so the adapter gets an empty
                    // list instead of the old fills.
                    tradeList.get()?.clear()
                    result?.trades?.let { tradess ->
                        tradeList.set(tradess)
                    }
                    tradeHistoryAdapter.setList(tradeList.get())
                    // Must run after setList, because bindOrder sums the fee over
                    // tradeHistoryAdapter.items.
                    bindOrder(data)
                }
            })
        }

    }

  fun copyOrderId() {
    val event = PasteEvent(this.javaClass,pageClass.name)
    // With no bound order, the extra is an empty string.
    event .extra = order.get()?.order_id.orEmpty()
    eventManager.postEvent(event)
  }
  fun startTpslActivity() {
    val event = StartActivityEvent(this.javaClass,pageClass.name,TPSLAct::class.java)
    val bundle = Bundle()
    // The whole order goes under the key "data", so QryOpenOrderRsp has to be Serializable for
    // putSerializable. A null order is stored as null.
    bundle.putSerializable("data",order.get())
    event.bundle = bundle
    eventManager.postEvent(event)
  }
  fun showTipDialog() {
    var contentString =
      StringsManager.getOnlineString(mStringManager, context, 2131954777)
    var confirmString =
      StringsManager.getOnlineString(mStringManager, context, 2131952348)
    // Both texts are online strings; no callback is passed.
    showDialog(DialogShowEntity(contentString,confirmString), null)
  }

  fun showDialog(entity: DialogShowEntity, callback: (()->Unit)?){
    val event = CommonNewDialogEvent(this.javaClass,entity)
    event.style = CommonDialogNew.DialogShowStyle.One
    // Single-button style with no confirm handler attached, and the callback argument is not read.
    event.onConfirm = null
    event.targetClassName = pageClass.name
    eventManager.postEvent(event)
  }

  companion object {
    /**
     * Perpetual and Demo both count as perpetual. A null kind, as when the instrument lookup
     * fails, counts as non-perpetual.
     */
    fun isPerpetualKind(kind: InstrumentKind?): Boolean =
      kind == InstrumentKind.Perpetual || kind == InstrumentKind.Demo
  }

    /**
     * Stores the order and resolves its instrument first, since every accuracy, unit and perpetual
     * check below reads instrument. It then fills the condition and TP/SL section (perpetual
     * only), followed by direction, side, state, amounts, prices, fee, time, layout flags and
     * realized PnL. Last, it posts PerpOrderDetailLoadFinishedEvent. Fields set in only one branch
     * keep whatever an earlier bind wrote.
     */
    fun bindOrder(bean: QryOpenOrderRsp) {
        order.set(bean)
        // Orders of kind "sandbox" are looked up in the local demo instrument map, and all others
        // by name. A miss leaves instrument null, which also makes each priceAccuracy and
        // volumeAccuracy argument below null.
        instrument.set(if (bean.kind =="sandbox")userAccountDataStore.marketManager.getDemoInstrumentMapByLocal().get(bean.instrument_name) else  userAccountDataStore.marketManager.getInstrumentByName(bean.instrument_name))
        volumeLabel.set(StringsManager.getOnlineString(mStringManager, context, 2131954733)+"("+ instrument.get()?.volumeUnit+")")
        // 只有永续合约才需要条件单类型和TP/SL功能
        val perpetualKind = isPerpetualKind(instrument.get()?.instrumentKind)
        if (perpetualKind) {
            // Case-insensitive. IF_TOUCHED gets the long color, STOP the down color, and any other
            // or missing condition type the description color.
            if ("IF_TOUCHED".equals(order.get()?.condition_type, ignoreCase = true)) {
                conditionColor.set(colorManager.getColorLong())
            } else if ("STOP".equals(order.get()?.condition_type, ignoreCase = true)) {
                conditionColor.set(colorManager.getColorDown())
            } else {
                conditionColor.set(colorManager.getDescribleColor())
            }
            orderTypeText.set(
                BaseLaunchAppCore.Companion.getInstance()?.let { bean.getOrderTypeShow(it,mStringManager) })

            // If either price is above zero, the text is built as "takeProfit/stopLoss" with "--"
            // for a side at or below zero. For example, take profit 0 and stop loss 95.5 gives
            // "--/" plus the formatted 95.5. slashIndex is then 2, the up-color span covers "--"
            // and the down-color span covers everything after the slash.
            if (bean.stop_loss_price>0.0|| bean.take_profit_price>0.0){
                val tpslString: String = (if (bean.take_profit_price>0.0)mStringManager.formatOrderBookPrice(instrument.get()?.priceAccuracy,bean.take_profit_price.toString()) else  "--") + "/" + (if (bean.stop_loss_price>0.0)mStringManager.formatOrderBookPrice(instrument.get()?.priceAccuracy,bean.stop_loss_price.toString()) else  "--")
                val spannableString = SpannableStringBuilder(tpslString)

                // 找到斜杠的位置
                val slashIndex = tpslString.indexOf("/")

                // 设置第一部分（止盈价）
                spannableString.setSpan(
                    ForegroundColorSpan( ContextCompat.getColor(context, colorManager.getColorUp())),
                    0,  // start
                    slashIndex,  // end（不包括斜杠）
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // 设置第二部分（止损价）
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorManager.getColorDown())),
                    slashIndex + 1,  // start（从斜杠后开始）
                    tpslString.length, // end
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tpslText.set( spannableString)
            }else{
                tpslText.set(SpannableStringBuilder("--/--"))
            }
            // Only the first matching order kind applies. Limit hides TP/SL; a TP/SL order shows
            // it; a condition order hides the condition row and shows TP/SL; trailing hides the
            // condition row and shows the trailing row. reduceOnly is set true only for limit and
            // condition orders whose reduce_only is false.
            if (bean.isLimitOrder){
                if ( bean.reduce_only) {
                    trailingVisible.set(false)
                    reduceOnly.set(false)
                } else {
                    trailingVisible.set(false)
                    reduceOnly.set(true)
                }
                tpslVisible.set(false)
            }else if(bean.isTPSLOrder){
                trailingVisible.set(false)
                reduceOnly.set(false)
                tpslVisible.set(true)
            }else if(bean.isConditionOrder){
                conditionVisibility.set(View.GONE)
                if (bean.reduce_only){
                    trailingVisible.set(false)
                    reduceOnly.set(false)
                    tpslVisible.set(true)
                }else{
                    trailingVisible.set(false)
                    reduceOnly.set(true)
                    tpslVisible.set(true)
                }
            }else if (bean.isTrailingOrder){
                conditionVisibility.set(View.GONE)
                trailingVisible.set(true)
                reduceOnly.set(false)
                tpslVisible.set(false)
            }
            if ("IF_TOUCHED".equals(bean.condition_type, ignoreCase = true)){
                // The label is one online string when trigger_price_type is null or not 1, and
                // another when it is 1. For IF_TOUCHED, a buy reads "label ≤ price" and a sell
                // "label ≥ price"; the STOP branch uses the opposite signs.
                var triggerPriceTypeStr = if (bean.trigger_price_type == null || bean.trigger_price_type!!.toInt() != 1) StringsManager.getOnlineString(mStringManager, context,
                    2131953337) else StringsManager.getOnlineString(mStringManager, context,
                    2131953338)
                // 解析触发价
                if ("buy".equals(bean.direction, ignoreCase = true)) {
                    joinInto(triggerPriceTypeStr,
                        " ≤ ",
                        ConditionType.getTriggerPriceShow(bean,mStringManager,
                            instrument.get()?.priceAccuracy
                        ), triggerText)
                } else {
                    joinInto(triggerPriceTypeStr,
                        " ≥ ",
                        ConditionType.getTriggerPriceShow(bean,mStringManager,
                            instrument.get()?.priceAccuracy
                        ), triggerText)
                }
            }else if ("STOP".equals(bean.condition_type, ignoreCase = true)){
                // STOP orders show an empty stop text; only TRAILING fills it.
                stopText.set("")
                var triggerPriceTypeStr =if (bean.trigger_price_type == null || bean.trigger_price_type!!.toInt() != 1) StringsManager.getOnlineString(mStringManager, context,
                    2131953337) else StringsManager.getOnlineString(mStringManager, context,
                    2131953338)
                // 解析触发价
                if ("buy".equals(bean.direction, ignoreCase = true)) {
                    joinInto(triggerPriceTypeStr,
                        " ≥ ",
                        ConditionType.getTriggerPriceShow(bean, mStringManager,
                            instrument.get()?.priceAccuracy
                        ), triggerText)
                } else {
                    joinInto(triggerPriceTypeStr,
                        " ≤ ",
                        ConditionType.getTriggerPriceShow(bean, mStringManager,
                            instrument.get()?.priceAccuracy
                        ), triggerText)
                }
            }else if ("TRAILING".equals(bean.condition_type, ignoreCase = true)){
                // Shows trail_price and clears the trigger text. It also resets the TP/SL text to
                // "--/--", replacing whatever was built above.
                stopText.set(bean.trail_price.toString())
                triggerText.set("")
                // 清空 TP/SL 相关字段
                tpslText.set(SpannableStringBuilder("--/--"))
            }
        }
        // 基础数据初始化
        directionIcon.set(if (order.get()?.direction?.uppercase() == "BUY") 2131230961 else 2131231001)
        // BUY is matched case-insensitively, and any other direction, including null, takes the
        // short color, matching the icon choice on the line above.
        directionColor.set(if (order.get()?.direction?.uppercase() == "BUY") colorManager.getColorLong() else colorManager.getColorShort())
        // 解析方向（使用 direction 字段）
        val sideStr=
            if ("LONG".equals(bean.position_side, ignoreCase = true)) (if (bean.direction.uppercase(
                    Locale.ROOT) == "BUY") StringsManager.getOnlineString(mStringManager, context, 2131954277) else StringsManager.getOnlineString(mStringManager, context,
                2131952095))
        else if ("SHORT".equals(bean.position_side, ignoreCase = true)) ((if (bean.direction.uppercase(Locale.ROOT) == "BUY") StringsManager.getOnlineString(mStringManager, context, 2131952101) else StringsManager.getOnlineString(mStringManager, context, 2131953534))
            )
        else (if (bean.direction.uppercase(Locale.ROOT) == "BUY") StringsManager.getOnlineString(mStringManager, context, 2131953770) else StringsManager.getOnlineString(mStringManager, context, 2131953771))
        // Picks one of six strings from position_side (LONG, SHORT or anything else) and whether
        // direction is BUY. For example, position_side "short" with direction "sell" takes the
        // SHORT row's non-buy string. Locale.ROOT keeps the uppercase check independent of the
        // device locale.
        sideText.set(sideStr)
        symbolName.set(instrument.get()?.showName)
        // The three known states map to fixed online strings. Any other state is passed to
        // getLocalizedString and gets the description color.
        var stateStr = when (bean.order_state) {
            "filled" -> {
                stateColor.set(colorManager.getCommonValueColor())
                 StringsManager.getOnlineString(mStringManager, context, 2131953523)
            }

            "open" -> {
                stateColor.set(colorManager.getCommonValueColor())
                 StringsManager.getOnlineString(mStringManager, context, 2131953524)
            }

            "canceled" -> {
                stateColor.set(colorManager.getDescribleColor())
                 StringsManager.getOnlineString(mStringManager, context, 2131953522)
            }

            else -> {
                stateColor.set(colorManager.getDescribleColor())
              mStringManager.getLocalizedString(bean.order_state,"")
            }
        }
        stateText.set(stateStr)

        // Compares filled_amount as a numeric string and overrides the value loadTradeHistory set.
        if (NumberUtils.isGreaterThanStrings(bean.filled_amount,"0")){
            hasFilled.set(true)
        }else{
            hasFilled.set(false)
        }
        // An amount equal to -1 shows "--/" followed by a fixed online string. Otherwise filled
        // and total amounts are rounded to the volume accuracy, passed through formatSeparated,
        // and joined around "/" into filledAmountText by joinInto.
        if (NumberUtils.isNumericallyEqual(bean.amount,"-1")){
            filledAmountText.set("--/${StringsManager.getOnlineString(mStringManager, context, 2131954399)}")
        }else{
            joinInto(
                mStringManager.formatSeparated(mStringManager.showWithAccuracy(
                    instrument.get()?.volumeAccuracy, bean.filled_amount)), "/", mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        instrument.get()?.volumeAccuracy, bean.amount)), filledAmountText)
        }
        val priceString = bean.getPriceValueShow(context,instrument.get()?.priceAccuracy,mStringManager)
        averagePriceText.set(bean.getAveragePriceShow(instrument.get()?.priceAccuracy,mStringManager))
        priceText.set(priceString)

    // Starts at "0.0" and feeds each adapter item's fee, together with the running value, into
    // breakUpMaxMinValue. With no trades in the adapter, or a negative filled_amount, the text
    // stays "0.0".
    var feeStr:String = "0.0"
    if (NumberUtils.isGreaterOrEqualStrings(bean.filled_amount,"0")) {
        // 累加各笔成交的手续费
        tradeHistoryAdapter.items.stream().forEach {
            feeStr = NumberUtils.breakUpMaxMinValue(null, null, 8, feeStr, it.fee)
        }
    }
    timeText.set(DateUtil.formatDateTime(bean.last_update_timestamp))
    feeText.set(mStringManager.formatSeparated(feeStr))

    // All four layout flags come from one perpetual test. Perpetual or demo instruments show the
    // perpetual rows; others show the non-perpetual top and bottom rows.
    isPerpetual.set(isPerpetualKind(instrument.get()?.instrumentKind))
    isPerpetualVisible.set(isPerpetualKind(instrument.get()?.instrumentKind))
    isNonPerpetualTop.set(!isPerpetualKind(instrument.get()?.instrumentKind))
    isNonPerpetualBottom.set(!isPerpetualKind(instrument.get()?.instrumentKind))

    if (isPerpetualKind(instrument.get()?.instrumentKind)){
        // With show_zero_rpl set, an rpl at or above zero takes the up color and a negative one
        // the down color, and the text uses accuracy 8. A null rpl leaves the previous text in
        // place. Without the flag, rpl shows "--" in the description color.
        if (bean.show_zero_rpl){
            if (NumberUtils.isGreaterOrEqualStrings(bean.rpl,"0")){
                rplColor.set(colorManager.getColorUp())
            }else{
                rplColor.set(colorManager.getColorDown())
            }
            if (bean.rpl !=null)
            rpl.set(mStringManager.showWithAccuracy(8,bean.rpl))
        }else{
            rplColor.set(colorManager.getDescribleColor())
            rpl.set( "--")
        }
    }else{
        // Time in force is filled only for non-perpetual instruments.
        timeInForce.set(order.get()?.time_in_force)
    }

    // Posted after every field above is set, so the page reacts to a fully bound state.
    val event=   PerpOrderDetailLoadFinishedEvent(this::class.java,pageClass.name)
    eventManager.postEvent(event)
    }

    init {
    // Clicks on child views of trade history items go to a CallbackDispatcher built from this view
    // model and 6.
    tradeHistoryAdapter.onItemChildClickListener=
         CallbackDispatcher(this,6)
    }


}
