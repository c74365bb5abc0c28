/*
 * Shows the demo-trading positions for one instrument key, recomputing each position's reference
 * price, floating profit and return from demo market data before handing them to the list
 * connector. Data flows from the demo data store's copyPositions live data, observed between
 * onResume and onPause, through refreshPositionList. That method rebuilds the shared positions
 * list, redraws it and posts a PositionListDataEvent for the order-entry fragment. The nested
 * callback classes are wired to dialogs and send margin, auto-margin, reversal and market-close
 * requests through the demo trading repository, and their observers report errors. Auto-margin
 * toggling keeps a pending flag and order key, so the loading dialog is closed by a later refresh
 * with data rather than by the request's own result.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtract2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.FragmentCopytradePositionBinding
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.copy.ui.fragment.OrderListFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.demotrading.ui.adapter.DemoPositionListConnector
import com.ixberel.exchange.future.demotrading.ui.widget.DemoReversalPositionDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeChangeMarginDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeFastClosePositionPop
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class DemoPositionListFrg : Hilt_DemoPositionListFrg<FragmentCopytradePositionBinding>(), OrderListFrg {
    override fun onInitialize() {
        // Registers for dialog events keyed by this class; showDialog posts CommonNewDialogEvent
        // with the same class and a target of this class's name, so the two must stay in step.
        observeEvent(DemoPositionListFrg::class.java, CommonNewDialogEvent::class.java)
    }


    // 记录自动追加保证金的委托等待
    var pendingAutoMargin = false
    /**
     * Order key of the position whose auto-margin toggle is waiting for a data refresh. It is set
     * together with pendingAutoMargin in updateAutoMargin and cleared with it, either on request
     * error or in refreshPositionList.
     */
    var pendingAutoMarginOrderKey: String? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        { inflater, container, _ -> FragmentCopytradePositionBinding.inflate(inflater, container) }

    override fun onRefreshEvent() {
        refreshPositionList()
    }

    /**
     * Built lazily around the same positions list that refreshPositionList clears and refills
     * before each notify.
     */
    val positionConnector: DemoPositionListConnector by lazy { DemoPositionListConnector(positions, stringsManager, configManager, marketManager) }

    var switchPositionIndex = 0
        set(value) {
            field = value

        }

    /**
     * Working list reused across refreshes; it is cleared, refilled and also handed by reference
     * to the posted PositionListDataEvent.
     */
    private val positions: ArrayList<PerpPositionEntity> = ArrayList()


    /**
     * Posts a style Three dialog event carrying the given DialogShowEntity and targeted at this
     * class's name; onConfirm is the caller's action to run on confirmation.
     */
    fun showDialog(dismiss: DialogShowEntity, onConfirm: () -> Unit) {
        val dialogData = CommonNewDialogEvent(DemoPositionListFrg::class.java, dismiss)
        dialogData.style = CommonDialogNew.DialogShowStyle.Three
        dialogData.onConfirm = onConfirm
        val key = DemoPositionListFrg::class.java.name
        dialogData.target = key
        eventManager.postEvent(dialogData)
    }



    var selectedInstrument: Instrument? = null
    var filterBySelectedInstrument: Boolean = false
    var filterKey: String? = null
    /**
     * A null filterKey makes the next refresh show an empty list. Only filterKey picks which
     * stored list is shown; selectedInstrument matters only when filterBySelectedInstrument is
     * true.
     */
    override fun onInstrumentSelected(instrument: Instrument?, filterKey: String?) {
        selectedInstrument = instrument
        this.filterKey = filterKey
        refreshPositionList()
    }

    /**
     * Asks the server to flip auto-increase margin: setup is the inverse of the current
     * autoIncreaseMargin, so a position with it on sends a request to turn it off. On success the
     * loading dialog is not closed here; it stays until refreshPositionList runs with a non-empty
     * list. An error clears the pending state and closes the dialog at once.
     */
    fun updateAutoMargin(view: View, position: PerpPositionEntity) {
        showLoadingDialog(requireContext())
        pendingAutoMargin = true
        pendingAutoMarginOrderKey = position.orderKey
        val request = WebRequest<CopyTradeChangeMarginAutoReq>()
        val params = CopyTradeChangeMarginAutoReq(
            instrumentName = position.instrument_name,
            portfolioId = null,
            positionSide = position.position_side,
            setup = !position.autoIncreaseMargin
        )
        request.params = params
        demoTradingRepo.autoIncreaseIsolateMargin(request)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(
                object : WebRequestObserver<Any>(exceptionManager) {
                    override fun onResult(rsp: Any?) {

                    }

                    override fun handleError(data: ErrorData) {
                        super.handleError(data)
                        pendingAutoMargin = false
                        pendingAutoMarginOrderKey = null
                        dismissLoadingDialog()
                    }
                }
            )

    }

    /**
     * Rebuilds positions from the demo data store entry for filterKey and notifies the connector.
     * With no key or an empty entry the list is emptied; otherwise each stored position is updated
     * in place, changing the same objects the store holds. The list is posted to the order-entry
     * fragment in every case except before the view is created, when nothing happens.
     */
    fun refreshPositionList() {
        if (!viewCreated) return
        val instrumentKey = filterKey
        if (instrumentKey == null) {
            positions.clear()
            positionConnector.setNewInstance(positions)
            positionConnector.notifyDataSetChanged()
        } else {
            val allList = userAccountDataStore.userManager.getDemoTradingDataStore().copyPositions.value
            val list = allList?.get(instrumentKey)
            if (list.isNullOrEmpty()) {
                positions.clear()
                positionConnector.setNewInstance(positions)
                positionConnector.notifyDataSetChanged()
            } else {

                positions.clear()

                list.forEach { position ->
                    val market = marketManager.demoMarketManager.marketDataMap[position.instrument_name]
                    //update position basic price
                    position.basicPrice =     if (configManager.isMarkPriceMode()) {
                        if (market != null){
                            market.mark_price
                        }else{
                            position.mark_price
                        }
                    } else {
                        if (market != null){
                            market.last_price
                        }else{
                            position.mark_price
                        }
                    }

                      // Keeps mark_price in step with the market so the cross-margin figures below
                      // use the current value; without market data the stored value is reused.
                      if (market != null){
                          position.mark_price = market.mark_price
                      }

                    // Direction sign is 1 for "buy" and -1 for anything else. Example: a sell with
                    // basicPrice 95, average_price 100 and absolute size 2 gives -1 × (95 − 100) ×
                    // 2 = 10 floating profit.
                    val signedSize = if (position.direction == "buy") 1 else -1
                    position.floating_profit_loss =
                        signedSize.multiplyAll(
                            BigDecimal.valueOf(position.basicPrice).subtract2(position.average_price),
                            OrderDetailUtils.absPositionSize(position)
                        ).toDouble()
                    // Cross margin is matched case-insensitively. Margin is derived as size × mark
                    // price / leverage, and ROE as profit / |size| / mark price × leverage.
                    // Example: size 2, mark 100, leverage 10 and profit 10 give margin_balance 20
                    // and roe 10 / 2 / 100 × 10 = 0.5.
                    if ("Cross".equals(position.margin_type, ignoreCase = true)) {
                        position.margin_balance =
                            OrderDetailUtils.absPositionSize(position).multiplyAll(position.mark_price)
                                .divideValues(position.getLeverageBySide())
                        val roi1 = position.floating_profit_loss.divideValues(
                            abs(position.size).toDouble()
                        ).divideValues(position.mark_price)
                        position.roe = roi1.multiplyAll(position.getLeverageBySide()).toDouble()
                    } else {
                        // Other margin types divide profit by the stored margin instead, so profit
                        // 10 on margin 40 gives roe 0.25.
                        position.roe =
                            position.floating_profit_loss
                                .divideValues(position.margin).toDouble()
                    }



                    // Zero-size positions are left out of the list, but only after their price and
                    // profit fields have been rewritten above.
                    if (position.size == 0.0) return@forEach

                    if (filterBySelectedInstrument) {
                        // Requires selectedInstrument to be non-null whenever
                        // filterBySelectedInstrument is true, or this throws.
                        if (selectedInstrument!!.instrument_name == position.instrument_name) {
                            positions.add(position)
                        }
                    } else {
                        positions.add(position)
                    }
                }
                positionConnector.setNewInstance(positions)
                positionConnector.notifyDataSetChanged() // call after update position

                // 自动追加保证金回调逻辑
                if (pendingAutoMargin) {
                    // Whether or not the position is still listed, a refresh that reaches this
                    // point ends the wait and closes the loading dialog. Refreshes that take the
                    // empty branches leave it pending.
                    val updated = positions.find { it.orderKey == pendingAutoMarginOrderKey }
                    if (updated != null) {
                        pendingAutoMargin = false
                        pendingAutoMarginOrderKey = null
                        dismissLoadingDialog()
                    } else {
                        // 仓位没了，直接关闭
                        pendingAutoMargin = false
                        pendingAutoMarginOrderKey = null
                        dismissLoadingDialog()
                    }
                }
            }

        }

        // Sent to the order-entry fragment by tag, carrying the positions list reference built
        // above.
        val event = PositionListDataEvent(DemoPositionListFrg::class.java, positions)
        event.tag = DemoOrderEntryFrg::class.java.name
        eventManager.postEvent(event)
    }

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository

    /**
     * A single lazily created observer instance, so the removeObserver in onPause matches the one
     * added in onResume; any change to copyPositions triggers a full refresh.
     */
    private val observerLazy = lazy { Observer<Any?> { refreshPositionList() } }

    private val positionOberser
        get() = observerLazy.value


    override fun onPause() {
        super.onPause()
        // observeForever is not tied to the lifecycle, so it is removed by hand here to stop
        // refreshes while paused.
        userAccountDataStore.userManager.getDemoTradingDataStore().copyPositions.removeObserver(positionOberser)
    }

    override fun onResume() {
        super.onResume()
        userAccountDataStore.userManager.getDemoTradingDataStore().copyPositions.observeForever(positionOberser)
        // Catches up on store changes missed while paused.
        refreshPositionList()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child clicks go to TradeListEventHandler and row clicks to PositionSelectListener, both
        // given this fragment.
        positionConnector.setOnItemChildClickListener(TradeListEventHandler(this))
        positionConnector.setOnItemClickListener(PositionSelectListener(this))


        UIUtils.setupListFull(
            requireContext(), mBinding.positionList,
            positionConnector,
            0,
            2131099686,
            false,
            false,
            false
        )
        // Runs once the view exists; refreshes requested earlier returned early on viewCreated.
        refreshPositionList()
    }


    /**
     * Applies the chosen display mode to the connector and redraws without recomputing any
     * position values.
     */
    class SwitchPositionCallBack(private val fragment: DemoPositionListFrg) :
        TradeSwitchPositionDialog.CallBack {
        override fun onOptionSelected(pos: Int) {
            fragment.switchPositionIndex = pos
            fragment.positionConnector.displayMode = fragment.switchPositionIndex
            fragment.positionConnector.notifyDataSetChanged()
        }
    }


    /**
     * Called after the reference-price setting changes; the refresh re-reads isMarkPriceMode and
     * recomputes basicPrice, profit and ROE.
     */
    class BasicPriceCallBack(private val fragment: DemoPositionListFrg) :
        TradeChangeBasicPriceDialog.CallBack {
        override fun onChanged() {
            fragment.refreshPositionList()
        }

    }

    class ChangeMarginCallBack(
        private val fragment: DemoPositionListFrg,
        private val position: PerpPositionEntity
    ) :
        DemoTradeChangeMarginDialog.CallBack {
        /**
         * Sends the dialog's amount string unchanged together with the position's pos_id;
         * MarginObserver takes no action on success.
         */
        override fun onValueChanged(value: String) {
            val request = WebRequest<CopyTradeChangeMarginReq>()
            val params = CopyTradeChangeMarginReq(
                amount = value,
                instrumentName = position.instrument_name,
                portfolioId = null,
                posId = position.pos_id
            )
            request.params = params
            fragment.demoTradingRepo.changeMargin(request)
                .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(MarginObserver(fragment.exceptionManager))
        }

    }

    class MarginObserver(exceptionManager: ExceptionManager) :
        WebRequestObserver<Any>(exceptionManager) {
        override fun onResult(rsp: Any?) {

        }

    }

    class DescribeCallBack(
        private val fragment: DemoPositionListFrg,
        private val view: View?,
        private val position: PerpPositionEntity
    ) : CommonDescribeWithCheckDialog.CallBack {
        /**
         * view must be non-null here, or the call throws.
         */
        override fun onConfirm() {
            fragment.updateAutoMargin(view!!, position)
        }

    }

    class ReverseCallBack(
        private val fragment: DemoPositionListFrg,
        private val position: PerpPositionEntity
    ) :
        DemoReversalPositionDialog.CallBack {
        /**
         * The vibration and success notice happen before the reversal request is sent, so they
         * appear even if ReverseObserver later reports an error.
         */
        override fun onConfirm(qty: String, isMarket: Boolean) {
            VibrateUtils.vibrateIfEnabled()
            fragment.messageShowManager.showNotice(
                fragment.requireActivity(),
                fragment.mStringManager.getLocalizedString("5902", ""),
                NoticeTipType.SUCCESS
            )
            val request = WebRequest<CopyTradeReversePositionReq>()
            // percentAmount carries the dialog's flag, as the chart's demo reversal sends it.
            val params = CopyTradeReversePositionReq(
                amount = qty,
                instrumentName = position.instrumentkey,
                percentAmount = isMarket,
                portfolioId = null,
                positionSide = position.position_side
            )
            request.params = params

            fragment.demoTradingRepo.reversePosition(request)
                .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(ReverseObserver(fragment, fragment.exceptionManager))


        }

    }

    class ReverseObserver(
        private val fragment: DemoPositionListFrg,
        exceptionManager: ExceptionManager
    ) :
        WebRequestObserver<CopyTradeReversePositionRsp>(
            exceptionManager
        ) {
        override fun onResult(rsp: CopyTradeReversePositionRsp?) {

        }

        /**
         * After the base handling, shows the server's error message as an error tip.
         */
        override fun handleError(data: ErrorData) {
            super.handleError(data)
            fragment.messageShowManager.showTipForCode(
                fragment.requireActivity(),
                data.errorMessage,
                type = NoticeTipType.ERROR
            )
        }

        override fun onComplete() {
        }

    }

    class FastCloseCallBack(
        private val fragment: DemoPositionListFrg,
        private val instrument: Instrument,
        private val position: PerpPositionEntity
    ) :
        DemoTradeFastClosePositionPop.CallBack {
        /**
         * Closes the whole position at market, with the amount set to the absolute size; for
         * example, size -3.0 becomes "3.0". As with reversal, the success notice is shown before
         * the request is sent.
         */
        override fun onClose() {
            VibrateUtils.vibrateIfEnabled()
            fragment.messageShowManager.showNotice(
                fragment.requireActivity(),
                fragment.mStringManager.getLocalizedString("5902", ""),
                NoticeTipType.SUCCESS
            )
            val request = WebRequest<CopyTradeClosePositionReq?>()
            val params = CopyTradeClosePositionReq(
                null,
                instrument.instrumentKey,
                position.pos_id
            )
            params.amount = abs(position.size).toString()
            params.type = "market"
            request.params = params

            (fragment.demoTradingRepo.closePosition(request) as Observable<WebRequestResponse<Any>>)
                .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(CloseObserver(fragment, fragment.exceptionManager))

        }

    }

    /**
     * Reports errors the same way as ReverseObserver; success needs no handling here.
     */
    class CloseObserver(
        private val fragment: DemoPositionListFrg,
        exceptionManager: ExceptionManager
    ) :
        WebRequestObserver<Any>(
            exceptionManager
        ) {
        override fun onResult(p0: Any?) {

        }

        override fun handleError(e: ErrorData) {
            super.handleError(e)
            fragment.messageShowManager.showTipForCode(
                fragment.requireActivity(),
                e.errorMessage,
                type = NoticeTipType.ERROR
            )
        }

        override fun onComplete() {
        }
    }

    companion object {
        const val defaultTabIndex = 0
    }


    interface ChangeCurrency
}
