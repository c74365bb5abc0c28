/*
 * Shows the user's open perpetual positions as a list, rebuilt on demand from the cached user
 * orders. Each rebuild works out each position's reference price, floating profit and loss, margin
 * and ROE from live market data. It then filters the positions, hands them to the adapter and
 * posts them in a PositionListDataEvent. Refreshes come from bus events, instrument changes,
 * onResume, a merged account/market stream, a 10-second poll and two refresh buttons. The flags
 * awaitingAutoMarginUpdate, hasPendingRefresh and isAutoRefreshing let the poll skip ticks. The
 * nested callbacks route dialog and request results back into the fragment.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.BaseViewBindFragment
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.utils.NumberUtils.divide
import com.ixberel.exchange.utils.NumberUtils.multiply
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.onSingleClick
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.FragmentPerpPositionBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.InstrumentChangeListener
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMarginAutoRsp
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PPositionAdapter
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent
import com.ixberel.exchange.presentation.viewevents.PerpPositionChangedEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.WSReConnectEvent
import com.ixberel.exchange.sensors.InvalidFragmentStateParams
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class PerpPositionFragment : Hilt_PerpPositionFragment<FragmentPerpPositionBinding>(), InstrumentChangeListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var accessControlHandler: AccessControlHandler

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    /**
     * Set only by onInstrumentChanged, and dereferenced with !! while filterByInstrument is true,
     * so it must be assigned before that filter is switched on.
     */
    var selectedInstrument: Instrument? = null
    var isActivityResumedState = false
    var isShowTotalEquity = false

    /**
     * Built on first access and then reused, so sizeUnitMode and the click listener set on it
     * persist across every later refresh.
     */
    val adapter: PPositionAdapter by lazy {
        PerpPositionAdapterFactory(this, 0).invoke() as PPositionAdapter
    }
    /**
     * The list the adapter displays; each refresh clears it and refills it from
     * filteredPositionList, and the same object is sent in PositionListDataEvent.
     */
    var positionList: ArrayList<PerpPositionEntity> = arrayListOf()
    /**
     * Scratch buffer rebuilt from scratch on every refreshPositionList call before being copied
     * into positionList.
     */
    private var filteredPositionList: ArrayList<PerpPositionEntity> = arrayListOf()
    val instrumentKind: InstrumentKind = InstrumentKind.Perpetual
    var filterByInstrument = false

    /**
     * Row size-display option picked in the switch dialog; TradeSwitchCallback copies it into
     * adapter.sizeUnitMode.
     */
    var switchPositionIndex: Int = 0

    private val orderChangeObserver: Lazy<Observer<Any>> = lazy {
        Observer<Any> {
            refreshPositionList()
        }
    }


    /**
     * Every handled event below simply triggers refreshPositionList: orders placed from either
     * place-order fragment or the chart, position changes from the trade page, and websocket
     * reconnects.
     */
    override fun onInitialize() {
        observeEvent(this::class.java, CommonNewDialogEvent::class.java)
        //监听权限管理
        observeEvent(AccessControlHandler::class.java,PermissionEvent::class.java)
        observeEvent(AccessControlHandler::class.java,StartActivityEvent::class.java)
        handleEvent<PerpOrderChangedEvent>(PerpPlaceOrderBilateralFragment::class.java) { refreshPositionList() }
        //监听永续下单
        handleEvent<PerpOrderChangedEvent>(PerpPlaceOrderSingleFragment::class.java) { refreshPositionList() }
        //K线下单
        handleEvent<PerpOrderChangedEvent>(ChartInfoAct::class.java) { refreshPositionList() }
        //永续交易页持仓变化
        handleEvent<PerpPositionChangedEvent>(PerpetualTradeFragment::class.java) { refreshPositionList() }
        //长连接重连后刷新
        handleEvent<WSReConnectEvent>(WebSocketManager::class.java) { refreshPositionList() }
    }


    /**
     * The viewCreated check here also skips the trade-data reload, not just the list rebuild that
     * guards itself.
     */
    override fun onRefreshEvent() {
        if (viewCreated){
            refreshPositionList()
            userAccountDataStore.refreshTradeData(AssetArea.Perpetual, true)
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPerpPositionBinding {
        return FragmentPerpPositionBinding::inflate
    }

    /**
     * Stores the instrument used by the filterByInstrument branch of refreshPositionList, then
     * rebuilds the list with it.
     */
    override fun onInstrumentChanged(ins: Instrument) {
        selectedInstrument = ins
        refreshPositionList()
    }


    /**
     * b == true selects style One; false or null selects Three. The event is tagged with this
     * class, which onInitialize observes for CommonNewDialogEvent.
     */
    fun showCommonDialog(entity: DialogShowEntity, b: Boolean?) {
        val eventSend = CommonNewDialogEvent(this::class.java, entity).apply {
            this.style =
                if (true == b) com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew.DialogShowStyle.One else com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew.DialogShowStyle.Three
            targetClassName = this@PerpPositionFragment::class.java.name
        }
        (eventManager.postEvent(eventSend))
    }

    /**
     * While true the 10-second poll skips its ticks; delayRefresh clears it again.
     */
    private var hasPendingRefresh: Boolean = false

    /**
     * Emits once after 1500 ms through the lifecycle transformer and then clears
     * hasPendingRefresh, reopening the poll.
     */
    fun delayRefresh() {
        val tmpObservable: Observable<Long> =
            Observable.timer(1500L, TimeUnit.MILLISECONDS).compose<Long>(
                observableHelper.lifecycleTransformer<Long>(this, null)
            )
        tmpObservable.subscribeBy(onNext = {
            hasPendingRefresh = false
        })
    }


    /**
     * Runs block only when the fragment is added and has a non-finishing activity; otherwise it
     * logs which of those checks failed and drops the block. For example, a detached fragment logs
     * activity=false and isAdded=false.
     */
    fun runIfFragmentActive(tag: String, block: () -> Unit) {
        val activity = this.activity
        if (!isAdded || activity == null || activity.isFinishing) {

            firSupervisor.logEvent(
                SensorsEventName.INVALID_FRAGMENT_STATE,
                InvalidFragmentStateParams(
                    actionName = tag ?: "",
                    activity = activity != null,
                    isAdded = isAdded,
                    activityIsFinishing = activity?.isFinishing == true,
                    activityFragmentManager = activity?.supportFragmentManager != null
                )
            )

            // 页面不再 active，跳过 UI 更新
            return
        }
        // Runs synchronously on the caller's thread.
        block()
    }




    /**
     * Sends the opposite of the current auto-increase flag (true is sent as false) for the
     * position's instrument and side. The flag and orderKey are set before the request so the poll
     * stays quiet meanwhile. refreshPositionList later clears both and dismisses the loading
     * dialog.
     */
    fun updateAutoMargin(entity: PerpPositionEntity) {
        showLoadingDialog(requireContext())
        awaitingAutoMarginUpdate = true
        autoMarginOrderKey = entity.orderKey
        val autoIncreaseMargin = entity.autoIncreaseMargin
        mTradePerpetualRepository.changeAutoIncreaseMargin(entity.instrument_name,
            entity.position_side, !autoIncreaseMargin)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<TradeChangePperpetualMarginAutoRsp>(exceptionManager) {
                override fun onResult(respond: TradeChangePperpetualMarginAutoRsp?) {
                    refreshPositionList()
                }
            })
    }

    // 正在修改自动追加保证金的持仓 orderKey
    private var autoMarginOrderKey: String? = null
    // 用户手动更改自动添加保证金模式标识位
    private var awaitingAutoMarginUpdate: Boolean = false
    // 是否正在自动刷新
    private var isAutoRefreshing: Boolean = false

    /**
     * Recomputes every cached position in place, then publishes the result to the adapter,
     * emptyListCallback and the event bus; does nothing before the view exists.
     */
    fun refreshPositionList() {
        if (!viewCreated) return

        // Cached orders keyed by the perpetual kind's value; a null entry yields an empty list.
        val orderSumBean =
            userAccountDataStore.userManager.mUserOrders[instrumentKind.value]
        filteredPositionList.clear()
        orderSumBean?.getPosition()?.forEach { item ->
            val coreRepo1 = marketManager
            // Live market data for the position's instrument, or null when the instrument or its
            // data is unknown.
            val rememberLastPrice = coreRepo1.getInstrumentByName(item.instrument_name)?.let { coreRepo1.getMarketData(it) }
            // In mark-price mode the live mark price is used, otherwise the live last price.
            // Without live data both modes fall back to the position's own mark_price.
            item.basicPrice = (if (configManager.isMarkPriceMode())
                (if (rememberLastPrice != null) rememberLastPrice.mark_price else item.mark_price)
                else (if (rememberLastPrice != null) rememberLastPrice.last_price else item.mark_price))

            // Keeps the position's mark_price current so the cross-margin figures below use the
            // live value.
            rememberLastPrice?.let {
                item.mark_price = it.mark_price
            }

            // PnL = side sign × (basicPrice − average_price) × |size|. Buy, basic 105, average
            // 100, size 2 gives 10; the same numbers on a Sell give −10.
            item.floating_profit_loss = (if (item.direction == MakeOrderDir.Buy.value) 1 else -1).multiplyAll(item.basicPrice - item.average_price, OrderDetailUtils.absPositionSize(item)).toDouble()

            // Cross positions get margin = |size| × mark / leverage and ROE = PnL / |size| / mark
            // × leverage. Size 2, mark 105, leverage 10 gives margin 21, and PnL 10 gives ROE ≈
            // 0.476, the same as PnL / margin.
            if ("Cross".equals(item.margin_type, ignoreCase = true)) {
                item.margin = divide(multiply(OrderDetailUtils.absPositionSize(item), item.mark_price), item.getLeverageBySide())
                item.roe = multiply(divide(divide(item.floating_profit_loss, abs(item.size)), item.mark_price), item.getLeverageBySide()).toDouble()
            } else {
                // Isolated positions keep their stored margin and use it directly as the ROE
                // denominator.
                item.roe = divide(item.floating_profit_loss, item.margin).toDouble()
            }

            // Zero-size entries are still recomputed above but never shown.
            if (item.size == 0.0) return@forEach

            // Compares by instrument name, so only positions on the selected instrument survive
            // when filtering is on.
            if (filterByInstrument) {
                if (selectedInstrument!!.getInstrument_name() == item.instrument_name) {
                    filteredPositionList.add(item)
                }
            } else {
                filteredPositionList.add(item)
            }
        }

        // 自动添加保证金更改处理后的逻辑
        if (awaitingAutoMarginUpdate) {
            // Whether or not the toggled position is found, the pending auto-margin state is reset
            // and the loading dialog closed on the first rebuild after the request.
            if (filteredPositionList.isNotEmpty()) {
                val updatedEntity = filteredPositionList.firstOrNull { it.orderKey == autoMarginOrderKey }
                updatedEntity?.autoIncreaseMargin // 成功标识位
            }
            awaitingAutoMarginUpdate = false
            autoMarginOrderKey = null
            dismissLoadingDialog()
        }

        // Full replace plus notifyDataSetChanged redraws every row rather than diffing.
        positionList.clear()
        positionList.addAll(filteredPositionList)
        adapter.setList(positionList)
        adapter.notifyDataSetChanged()

        // Invoked on every rebuild that ends empty, and not when the list becomes non-empty.
        if (positionList.isEmpty()) {
            emptyListCallback?.invoke()
        }
        val positionListDataEvent =
            PositionListDataEvent(
                this::class.java,
                positionList
            )
        // Lets other screens mirror the same position list.
        eventManager.postEvent(positionListDataEvent)
    }

    interface ChangeCurrency
    /**
     * Stops the poll started in onViewCreated so it cannot touch a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        pollingDisposable?.dispose()
    }

    /**
     * The merged data stream from onResume, disposed in onPause.
     */
    private var dataSubscription: Disposable? = null
    /**
     * Optional hook the host sets to react to an empty position list.
     */
    var emptyListCallback: (() -> Unit)? = null
    private var pollingDisposable: Disposable? = null

    /**
     * Mirrors onResume: drops the adlLevel channel and the merged stream while the page is not
     * visible.
     */
    override fun onPause() {
        super.onPause()
        //退出页面时取消 adlLevel 订阅
        userSessionManager.webSocketManager.sendRequest("user.position.adlLevel", "/private/unsubscribe", SubscribeAllReq( arrayListOf("user.position.adlLevel")))
        dataSubscription?.dispose()
    }

    /**
     * Reloads trade data, rebuilds from the cache at once, then resubscribes the adlLevel channel.
     */
    override fun onResume() {
        super.onResume()
        userAccountDataStore.refreshTradeData(AssetArea.Perpetual, true)
        //刷新持仓，对本地缓存持仓进行刷新处理
        refreshPositionList()
        userSessionManager.webSocketManager.sendRequest("user.position.adlLevel", "/private/subscribe", SubscribeAllReq( arrayListOf("user.position.adlLevel")))
        // Disposing first prevents two merged streams after repeated resumes; the empty onError
        // means a stream error ends updates silently until the next onResume.
        dataSubscription?.dispose()
        dataSubscription = //数据更新时刷新持仓列表
            Observable.merge<Any>(userAccountDataStore.userManager.statusSubject, marketManager.mRtnMarketPublishSubject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {},
                    onNext = {refreshPositionList()})
    }

    /**
     * Wires the list, both refresh buttons and the row child-click handler, then starts polling.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        UIUtils.setupListFull(requireContext(), mBinding.rvPosition, adapter, 0, R.color.black, false, false, false)
        mBinding.btnRefresh.onSingleClick{ refreshPositionList()}
        mBinding.tvRefresh.onSingleClick{ refreshPositionList() }
        adapter.setOnItemChildClickListener(PerpFragmentChildClickListener(this, 1)) // the row's taps: close, reverse, margin, TP/SL
        //监听权限管理
        observeEvent(AccessControlHandler::class.java,PermissionEvent::class.java)

        // 每隔10秒自动刷新一次列表
        pollingDisposable?.dispose()
        // First tick after 10 s, then every 10 s on the main thread; a tick is dropped while the
        // fragment is detached, a delayed refresh is pending, auto-refresh is running or an
        // auto-margin change awaits its result.
        pollingDisposable = Observable.interval(10, 10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.MILLISECONDS)
            .filter { isAdded }
            .filter { !hasPendingRefresh }
            .filter { !isAutoRefreshing }
            .filter { !awaitingAutoMarginUpdate }
            .subscribe { refreshPositionList() }
    }


    /**
     * 切换持仓显示模式回调
     */
    class TradeSwitchCallback(private val pPositionFragment: PerpPositionFragment) : TradeSwitchPositionDialog.CallBack {
        /**
         * The chosen option becomes the adapter's size unit mode, and all rows redraw with it.
         */
        override fun onOptionSelected(position: Int) {
            pPositionFragment.switchPositionIndex = position
            pPositionFragment.adapter.sizeUnitMode = pPositionFragment.switchPositionIndex
            pPositionFragment.adapter.notifyDataSetChanged()
        }
    }

    /**
     * 止盈止损下单回调
     */
    class GrapePerpPositionTpslCallback(private val fragment: PerpPositionFragment) : PerpPositionTPSLDialog.STPLCallBack {
        /**
         * Vibrates and then sends the TP/SL request, tied to the fragment's lifecycle. Errors show
         * as an error tip, and success does nothing here.
         */
        override fun makeSTPLOrder(positionMakeSTPLReq: PositionMakeTPSLReq, tpsl: PositionTPSLDialogType) {
            //震动
            VibrateUtils.vibrate()
            val observable = fragment.mTradePerpetualRepository.addPositionTpsl(positionMakeSTPLReq).compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
            observable.subscribe(object : WebRequestObserver<Any>(fragment.exceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    fragment.messageShowManager.showTip(fragment.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onResult(respond: Any?) {
                }
            })
        }
    }

    class DescribeWithCheckCallback(private val fragment: PerpPositionFragment, private val view: View?, private val entity: PerpPositionEntity) : CommonDescribeWithCheckDialog.CallBack {
        /**
         * Throws IllegalStateException if the dialog was given no view; otherwise it toggles auto
         * margin for the stored position.
         */
        override fun onConfirm() {
            checkNotNull(view)
            fragment.updateAutoMargin(entity)
        }

    }

    /**
     * Result handler for a close-position request; both outcomes vibrate and rebuild the list.
     */
    class ClosePositionConfirmObserver(private val fragment: PerpPositionFragment, exceptionManager: ExceptionManager) : WebRequestObserver<MakeOrderEntityRsp>(exceptionManager) {

        override fun onResult(respond: MakeOrderEntityRsp?) {
            // A null response ends here with no vibration or refresh.
            if (respond == null) return
            VibrateUtils.vibrate()
            fragment.refreshPositionList()
        }

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            //震动
            VibrateUtils.vibrate()
            fragment.messageShowManager.showTip(fragment.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
            // Rebuilds even after a failure so the list matches the cached state.
            fragment.refreshPositionList()
        }
    }
}
