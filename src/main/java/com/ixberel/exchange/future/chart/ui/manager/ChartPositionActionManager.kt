/*
 * Runs the position actions that the chart screen can start. These are toggling automatic margin
 * top-up and, through the nested dialog callback classes, adding margin, changing leverage,
 * closing a position and placing take-profit/stop-loss orders. Each action builds a WebRequest and
 * sends it through the trading data store, its API or a repository. The stream is bound to the
 * caller's LifecycleOwner through the observable helper's lifecycle transformer. The nested
 * callbacks keep only their constructor values and reach the shared services through the manager
 * they are given. On success they run the supplied ChartInfoActTask callbacks; on failure the base
 * observer handles the error first, and then the message is shown as an error tip on the given
 * activity.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActionHandler
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandActTask
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMarginAutoRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeClosePositionDialogNew
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Hilt scopes this to the activity, so each activity gets its own instance. The services are
 * public vals because the nested callback classes read them through their manager reference.
 */
@ActivityScoped
class ChartPositionActionManager @Inject constructor(
    val tradingDataStore: TradingDataStore,
    val tradePerpetualRepository: TradePerpetualRepository,
    val marketManager: MarketManager,
    val observableHelper: ObservableHelper,
    val exceptionManager: ExceptionManager,
    val messageShowManager: MessageShowManager,
    val stringsManager: StringsManager,
    eventManager: EventManager,
    val demoTradingRepository: DemoTradingRepository
) {
    /**
     * Every branch sends the negation of the position's current autoIncreaseMargin flag. A
     * position with true is sent false, and one with false is sent true. The account type only
     * chooses which endpoint receives it. No branch reports a result back to the caller.
     */
    fun updateAutoMargin(
        lifecycleOwner: LifecycleOwner,
        qryPositionRsp: PerpPositionEntity,
        portfolioId: String?,
        accountType: Int
    ) {
        val autoMargin = qryPositionRsp.autoIncreaseMargin

        // 2: copy-trading account, 3: demo (sandbox) account, otherwise the regular perpetual account
        if (accountType == 2 && portfolioId != null) {
            val request = WebRequest<CopyTradeChangeMarginAutoReq>()
            request.params =
                CopyTradeChangeMarginAutoReq(
                    qryPositionRsp.instrument_name,
                    portfolioId,
                    qryPositionRsp.position_side,
                    !qryPositionRsp.autoIncreaseMargin
                )
            // The method name and the URL path must name the same endpoint. The URL adds the
            // "private/" prefix that the method omits.
            // copyTradeAutoMarginChange sets the method and the URL with the "private/" prefix.
            tradingDataStore
                .copyTradeAutoMarginChange(request)
                .compose(
                    observableHelper.lifecycleTransformer(lifecycleOwner, null)
                )
                .subscribe(object : WebRequestObserver<CopyTradeChangeMarginAutoRsp>(exceptionManager) {
                    // The copy response is received but not used.
                    override fun onResult(response: CopyTradeChangeMarginAutoRsp?) {
                    }
                })
        } else if (accountType == 3) {
            val request = WebRequest<CopyTradeChangeMarginAutoReq>()
            // This branch sends the portfolio id as null and reuses the copy request type.
            request.params =
                CopyTradeChangeMarginAutoReq(
                    qryPositionRsp.instrument_name,
                    null,
                    qryPositionRsp.position_side,
                    !qryPositionRsp.autoIncreaseMargin
                )

            // This call goes straight to tradingOperationApi, so both the method string and the
            // full URL must be set by hand here.
            request.method ="sandbox/trade/position/autoIncreaseIsolateMargin"
            val url =
                tradingDataStore.mUrlManager.buildApiUrl(
                    "private/sandbox/trade/position/autoIncreaseIsolateMargin"
                )

            // The sandbox endpoint takes the same body as the copy one; only the URL differs.
            tradingDataStore.tradingOperationApi
                .changeCopyMarginAuto(url, request)
                .compose(
                    observableHelper.lifecycleTransformer(lifecycleOwner, null)
                )
                .subscribe(object : WebRequestObserver<CopyTradeChangeMarginAutoRsp>(exceptionManager) {
                    override fun onResult(response: CopyTradeChangeMarginAutoRsp?) {

                    }
                })
        } else {
            // The repository takes the fields directly instead of a WebRequest. The observer
            // overrides nothing, so errors get only WebRequestObserver's default handling.
            tradePerpetualRepository
                .changeAutoIncreaseMargin(
                    qryPositionRsp.instrument_name,
                    qryPositionRsp.position_side,
                    !autoMargin
                )
                .compose(
                    observableHelper.lifecycleTransformer(lifecycleOwner, null)
                )
                .subscribe(object : WebRequestObserver<TradeChangePperpetualMarginAutoRsp>(exceptionManager) {})
        }
    }

    /**
     * Receives the amount picked in the change-margin dialog and posts it to the copy
     * change-margin endpoint for this position. The value passed in as positionSide is what the
     * request carries as its portfolioId. onDone runs only after a successful response.
     */
    class CopyMarginCallBack(
        private val positionEntity: PerpPositionEntity,
        private val positionSide: String?,
        private val manager: ChartPositionActionManager,
        private val lifecycleOwner: LifecycleOwner,
        private val onDone: ChartInfoActTask,
        private val activity: Activity
    ) : CopyTradeChangeMarginDialog.CallBack {

        override fun onValueSelected(value: String) {
            val request = WebRequest<CopyTradeChangeMarginReq>()
            // The dialog's amount string is passed on unchanged; nothing here parses or checks it.
            request.params = CopyTradeChangeMarginReq(
                amount = value,
                instrumentName = positionEntity.instrument_name,
                portfolioId = positionSide,
                posId = positionEntity.pos_id
            )

            val tradingDataStore = manager.tradingDataStore
            request.method ="copy/trade/position/changeMargin"
            // As with the other direct API calls, the method omits the "private/" prefix that the
            // built URL includes.
            val url  = tradingDataStore.mUrlManager.buildApiUrl("private/copy/trade/position/changeMargin")

            tradingDataStore.tradingOperationApi
                .changeCopyMargin(url, request)
                .compose(
                    manager.observableHelper.lifecycleTransformer(
                            lifecycleOwner,
                            null
                        )
                )
                .subscribe(object : WebRequestObserver<Any>(manager.exceptionManager) {
                    // The base observer's handling runs before the tip, so shared error processing
                    // is not skipped when the message is shown.
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        manager.messageShowManager.showTipForCode(
                            activity,
                            errorData.errorMessage,
                            NoticeTipType.ERROR
                        )
                    }

                    override fun onResult(data: Any?) {
                        onDone()
                    }
                })
        }
    }

    /**
     * Sends the new leverage chosen in the leverage dialog for this position's instrument, under
     * the portfolio id held in positionSide.
     */
    class LeverageCallBack(
        private val positionEntity: PerpPositionEntity,
        private val positionSide: String?,
        private val manager: ChartPositionActionManager,
        private val lifecycleOwner: LifecycleOwner,
        private val onDone: ChartInfoActTask,
        private val activity: Activity,
    ): CopyTradeAdjustLeverageNewDialog.CallBack {

        override fun onLeverageChanged(
            newLeverage: Int,
            kind: TradeAdjustLeverageDialogKind
        ) {
            // The dialog kind becomes the side string sent with the request. LONG gives "LONG" and
            // SHORT gives "SHORT". Any other kind leaves the side null, so the leverage is sent
            // with no side.
            val  mPosSide: String? = when (kind) {
                TradeAdjustLeverageDialogKind.LONG -> "LONG"
                TradeAdjustLeverageDialogKind.SHORT -> "SHORT"
                else -> null
            }

            // With no instrument name, nothing is sent and onDone is never called.
            if (positionEntity.instrument_name == null) {
                return
            }
            // A null positionSide also sends nothing. Otherwise the leverage goes as text, so 20
            // is sent as "20".
            positionSide?.let { side ->
                val request = WebRequest<CopyTradeChangeLeverageReq>()
                val req = CopyTradeChangeLeverageReq(
                    instrumentName = positionEntity.instrument_name,
                    leverage = newLeverage.toString(),
                    portfolioId = side
                )
                req.positionSide = mPosSide
                request.params = req

                manager.tradingDataStore
                    .changeLeverage(request)
                    .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner, null)
                    )
                    .subscribe(object : WebRequestObserver<Any>(
                        manager.exceptionManager
                    ) {
                        override fun onResult(data: Any?) {
                            onDone()
                        }

                        override fun handleError(errorData: ErrorData) {
                            super.handleError(errorData)
                            manager.messageShowManager.showTipForCode(
                                activity,
                                errorData.errorMessage,
                                NoticeTipType.ERROR
                            )
                        }
                    })
            }
        }
    }

    /**
     * Closes the position using the price, amount and price type returned by the close dialog. On
     * success it runs three callbacks so the screen can update.
     */
    class ClosePositionCallBack(
        private val manager: ChartPositionActionManager,
        private val activity: Activity,
        private val positionSide: String?,
        private val instrument: Instrument,
        private val positionEntity: PerpPositionEntity,

        private val lifecycleOwner: LifecycleOwner,
        private val onDone: ChartInfoActTask,
        private val onDoneTwo: ChartInfoActTask,
        private val onRefresh: ChartInfoLandActTask,

    ): CopyTradeClosePositionDialogNew.CallBack{
        override fun onPositionClosed(priceIn: String, amountIn: String, type: PriceType) {
            // The vibration and the message happen before the request is sent, so they appear
            // whether the close later succeeds or fails.
            VibrateUtils.vibrateIfEnabled()
            val title =
                manager.stringsManager.getLocalizedString("5902", "")
            manager.messageShowManager.showMessage(activity, title)
            val request = WebRequest<CopyTradeClosePositionReq>()

            // The instrument name here comes from the Instrument's instrumentKey, not from the
            // position entity. The portfolio id comes from positionSide.
            val req =
                CopyTradeClosePositionReq(
                    instrumentName = instrument.instrumentKey,
                    posId = positionEntity.pos_id,
                    portfolioId = positionSide
                )
            req.amount = amountIn
            // The request carries the PriceType's value field, not the enum itself.
            req.type = type.value
            req.price = priceIn
            request.params = req

            manager.tradingDataStore
                .closePosition(request)
                .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner,null)
                )
                .subscribe(object : WebRequestObserver<Any>(
                    manager.exceptionManager
                ) {
                    // The three callbacks run in this fixed order, and only on success.
                    override fun onResult(data: Any?) {
                        onDone()
                        onDoneTwo()
                        onRefresh()
                    }

                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        manager.messageShowManager.showTipForCode(
                            activity,
                            errorData.errorMessage,
                            NoticeTipType.ERROR
                        )
                    }
                })
        }
    }

    /**
     * Sends a take-profit/stop-loss order. The dialog builds the whole PositionMakeTPSLReq, and
     * this class only wraps it in a WebRequest and sends it.
     */
    class PopStplCallBack(
        private val manager: ChartPositionActionManager,
        private val lifecycleOwner: LifecycleOwner,
        private val onDone: ChartInfoActTask,
        private val activity: Activity
    ): CopyPositionTPSLDialog.STPLCallBack{
        override fun makeSTPLOrder(
            req: PositionMakeTPSLReq,
            tpsl: PositionTPSLDialogType
        ) {
            // The vibration happens before the request, so it occurs even if the order is
            // rejected.
            VibrateUtils.vibrateIfEnabled()

            val request = WebRequest<PositionMakeTPSLReq>()
            request.params = req
            manager.tradingDataStore
                .addTpsl(request)
                .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner,null)
                )
                .subscribe(object : WebRequestObserver<Any>(
                    manager.exceptionManager
                ) {
                    // onDone runs only on success; a failure shows the error tip and leaves the
                    // screen as it was.
                    override fun onResult(data: Any?) {
                        onDone()
                    }

                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        manager.messageShowManager.showTipForCode(
                            activity,
                            errorData.errorMessage,
                            NoticeTipType.ERROR
                        )
                    }
                })
        }
    }

    /**
     * Makes no network call. When the user confirms the checked dialog, it hands the stored
     * position entity to the given handler.
     */
    class CommonDescribeCallBack(
        private val onConfirm: ChartInfoActionHandler,
        private val positionEntity: PerpPositionEntity
    ) : CommonDescribeWithCheckDialog.CallBack {

        override fun onCheckConfirmed() {
            onConfirm(positionEntity)
        }

    }
}
