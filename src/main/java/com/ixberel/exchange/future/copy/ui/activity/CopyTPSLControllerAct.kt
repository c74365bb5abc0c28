/*
 * Shows and manages the take-profit and stop-loss orders of one copy-trading position. The
 * position and portfolio id arrive as intent extras written by start. refreshTpslData loads the
 * orders into tpslOrders for the adapter, then queries the live position to set whether
 * firstTextView is enabled. Row buttons and pull-to-refresh go through ClosedOrderTradeAction to
 * cancelOrder, editTpsl and refreshTpslData. Adding and editing first fetch the current position,
 * then open CopyPositionTPSLDialog with a callback that sends the request and calls
 * refreshTpslData again.
 */
package com.ixberel.exchange.future.copy.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils as BaseUIUtils
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityPerpTpslmanagerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllCopyPositionTpslReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetCopyPositionTpslListReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetCopyPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpTpslManagerAdapter
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CopyTPSLControllerAct : Hilt_CopyTPSLControllerAct() {


    lateinit var binding: ActivityPerpTpslmanagerBinding
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never reassigned,
     * so the adapter always reads this same instance.
     */
    private val tpslOrders = ArrayList<GetPositionTpslListRsp>()
    /**
     * Lazy, so it is first built when setupUI uses it, which happens after super.onCreate.
     */
    private val adapter by lazy { PerpTpslManagerAdapter(tpslOrders, stringsManager, mMarketManager) }
    /**
     * Null when the extra is missing or of another type; refreshTpslData and cancelAllTpsl then do
     * nothing.
     */
    private var position: PerpPositionEntity? = null
    /**
     * A null id makes every request method return early except queryCurrentPosition, which sends
     * the value as it is.
     */
    var portfolioId: String? = null

    /**
     * Subscribes this screen to CommonNewDialogEvent, the event type that showDialog posts.
     */
    override fun onViewEvents() {
        handleEvent<CommonNewDialogEvent>()
    }

    fun showDialog(
        data: DialogShowEntity,
        confirmCallback: () -> Unit,
    ) {
        // The event uses dialog style Three, targets this class by name and carries
        // confirmCallback as its onConfirm.
        val event = CommonNewDialogEvent(CopyTPSLControllerAct::class.java, data)
        event.style = CommonDialogNew.DialogShowStyle.Three
        event.onConfirm = confirmCallback
        event.targetClassName = CopyTPSLControllerAct::class.java.name
        eventManager.postEvent(event)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivityPerpTpslmanagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // as? yields null for a missing or mismatched extra instead of throwing.
        position = intent.getSerializableExtra(DATA) as? PerpPositionEntity
        portfolioId = intent.getStringExtra(PortfolioId)

        // The title joins the online string, the instrument's showName and the leverage. For
        // example, a leverage of 20 makes the title end in "  20X". Without a position the title
        // is left unset.
        position?.let {
            val instrument = mMarketManager.getInstrument(it.instrument_name)
            binding.navigationBar.setToolBarTitle("${
                stringsManager.getOnlineString(
                    this,
                    2131954649
                )
            }-${instrument?.showName}  ${it.leverage}X")
        }

        // setupUI runs first so the adapter is attached to the list before any loaded data
        // arrives.
        setupUI()
        refreshTpslData()
        BaseUIUtils.setupWindowInsets(binding.root)
    }

    private fun setupUI() {
        with(binding) {
            refreshLayout.apply {
                setOnRefreshListener(ClosedOrderTradeAction(this@CopyTPSLControllerAct)) // 下拉刷新
            }
            UIUtils.setupListWithLoading(
                this@CopyTPSLControllerAct,
                recyclerView,
                adapter,
                CommonUtilsOfSystem.dp2px(this@CopyTPSLControllerAct, 4f),
                R.color.black,
                true
            )
            // Row clicks and refresh each get their own ClosedOrderTradeAction, and both forward
            // to this activity.
            adapter.setOnItemChildClickListener(ClosedOrderTradeAction(this@CopyTPSLControllerAct))
            frameLayout.setDebouncedClickListener { addTpsl() }
            secondTextView.setDebouncedClickListener { cancelAllTpsl() }
            // This is the initial state from the intent's position; queryCurrentPosition later
            // overwrites it with the server's matching position.
            position?.let { firstTextView.isEnabled = it.hasAvailableTpsl() }
        }
    }

    /**
     * Reloads the orders for this position's instrument and side in the portfolio. It does nothing
     * if position or portfolioId is null.
     */
    fun refreshTpslData() {
        position?.let { position ->
            portfolioId?.let { portfolioId ->
                val request = WebRequest<GetCopyPositionTpslListReq>()
                request.params = GetCopyPositionTpslListReq(
                    portfolioId,
                    position.instrument_name,
                    position.position_side
                )
                tradingDataStore.getTpslOrders(request).compose(mObservableHelper.lifecycleTransformer(this, null))
                    .subscribe(object :
                        WebRequestObserver<GetCopyPositionTpslListRsp>(mExceptionManager) {
                        override fun onResult(baseRsp: GetCopyPositionTpslListRsp?) {
                            baseRsp?.let {
                                // The list is replaced only when a body arrives. A null body keeps
                                // the old rows, but the position query still runs.
                                tpslOrders.clear()
                                tpslOrders.addAll(it.tpslOrders)
                                adapter.notifyDataSetChanged()
                            }
                            // The empty callback means only the firstTextView state is refreshed,
                            // and this query's completion closes any loading dialog still open.
                            queryCurrentPosition {}
                        }

                        override fun onComplete() {
                            // The empty view is set on completion, so it shows once the load
                            // finishes. finishRefresh(200) ends a pull-to-refresh after a 200 ms
                            // delay.
                            adapter.setEmptyView(R.layout.commonview_empty_trade)
                            binding.refreshLayout.finishRefresh(200)
                        }
                    })
            }
        }

    }

    /**
     * 取消订单
     */
    private fun cancelOrder(rsp: GetPositionTpslListRsp) {
        // A null portfolioId returns before the loading dialog opens, so nothing is left open.
        val portfolioId = portfolioId ?: return
        showLoadingDialog(this)
        // The request targets order rsp.orderId in this portfolio. CancelOrderObserver closes the
        // loading dialog and reloads the list.
        tradingDataStore.cancelOrder(
            WebRequest(
                CopyTradeCancelOrderReq(portfolioId).apply { orderId = rsp.orderId }
            )
        ).compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(CancelOrderObserver(this, mExceptionManager))
    }

    /**
     * 取消全部止盈止损
     */
    private fun cancelAllTpsl() {
        // Both guards return before the loading dialog opens.
        val portfolioId = portfolioId ?: return
        val instrumentName = position?.instrument_name ?: return
        showLoadingDialog(this)
        // Cancels every TP/SL of this position's instrument and side in the portfolio, and
        // CancelAllTpslObserver reports the outcome.
        tradingDataStore.cancelAllCopyPositionTpsl(
            WebRequest(
                CancelAllCopyPositionTpslReq(
                    portfolioId, instrumentName, position!!.position_side
                )
            )
        ).compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(CancelAllTpslObserver(this, mExceptionManager))
    }

    /**
     * 查询持仓
     */
    private fun queryCurrentPosition(function: (PerpPositionEntity?) -> Unit) {
        val request = WebRequest<UserConfigByPortfolioIdReq>()
        // The first field is sent as null, so the query is keyed by portfolioId alone, and the
        // result is matched against this screen's position below.
        request.params = UserConfigByPortfolioIdReq(null, portfolioId)
        tradingDataStore.queryCurrentPosition(request)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<ArrayList<PerpPositionEntity>>(mExceptionManager) {
                override fun onResult(t: ArrayList<PerpPositionEntity>?) {
                    // Only the first position with the same instrument and side is used. If none matches,
                    // the button keeps its state and the callback is not called.
                    t?.stream()?.filter { it.instrument_name == position?.instrument_name && it.position_side == position?.position_side }
                        ?.findFirst()?.ifPresent {
                            binding.firstTextView.isEnabled = it.hasAvailableTpsl()
                            function.invoke(it)
                        }
                }

                // Callers that open a loading dialog before calling this method rely on this
                // completion to close it, whether or not a position matched.
                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Turns the dialog's request into an edit of order rsp.orderId in this portfolio. Each field
     * prefers the stop-loss value and falls back to take-profit. For example, with stopLossPrice
     * null and takeProfitPrice 105, triggerPrice becomes 105. If both are set, the stop-loss value
     * wins. Each field is chosen on its own, so price, type and amount can come from different
     * sides.
     */
    fun buildChangeOrderReq(
        req: PositionMakeTPSLReq, rsp: GetPositionTpslListRsp
    ): CopyTradeChangeOrderReq {
        val realReq = CopyTradeChangeOrderReq(portfolioId, rsp.orderId)
        realReq.triggerPrice = req.stopLossPrice ?: req.takeProfitPrice
        realReq.triggerPriceType = req.stopLossType ?: req.takeProfitType
        realReq.amount = req.stopLossAmount ?: req.takeProfitAmount
        return realReq
    }

    /** Add button: opens the TP/SL dialog on the server's current position. */
    private fun addTpsl() {
        val portfolioId = portfolioId ?: return
        showLoadingDialog(this)
        // The dialog opens only if the server returns a matching position. Otherwise only the
        // loading dialog is closed.
        queryCurrentPosition { it?.let { CopyPositionTPSLDialog(it, portfolioId, AddTpslCallback(this)).show(supportFragmentManager, "pos") } }
    }

    /** Edit on a row: IF_TOUCHED rows edit the take profit, STOP rows the stop loss. */
    private fun editTpsl(rsp: GetPositionTpslListRsp) {
        val portfolioId = portfolioId ?: return
        // The match ignores case, so "stop" also selects stop loss. Rows with any other
        // conditionType return before the loading dialog opens.
        val isTp = "IF_TOUCHED".equals(rsp.conditionType, ignoreCase = true)
        if (!isTp && !"STOP".equals(rsp.conditionType, ignoreCase = true)) return
        showLoadingDialog(this)
        queryCurrentPosition {
            it?.let {
                // Each callback acts only on its own dialog type: TakeProfitCallback on EditTP and
                // StopLossCallback on EditSL.
                if (isTp) CopyPositionTPSLDialog(it, portfolioId, TakeProfitCallback(this, rsp), PositionTPSLDialogType.EditTP, rsp).show(supportFragmentManager, "pos")
                else CopyPositionTPSLDialog(it, portfolioId, StopLossCallback(this, rsp), PositionTPSLDialogType.EditSL, rsp).show(supportFragmentManager, "pos")
            }
        }
    }

    /**
     * Single listener for row child clicks and pull-to-refresh that forwards each event to the
     * held activity.
     */
    class ClosedOrderTradeAction(private val activity: CopyTPSLControllerAct) :
        OnItemChildClickListener, OnRefreshListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
            // The cast expects adapter items of type GetPositionTpslListRsp, which is what
            // tpslOrders holds.
            val rsp = adapter.data[position] as GetPositionTpslListRsp
            // Clicks on other child views are ignored.
            when (view.id) {
                R.id.tv_cancel_tpsl -> activity.cancelOrder(rsp)
                R.id.tv_update_tpsl -> activity.editTpsl(rsp)
            }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            activity.refreshTpslData()
        }
    }

    companion object {

        /**
         * These keys are shared by start and onCreate, so renaming one side alone stops the extras
         * from being read.
         */
        private const val DATA = "data"
        private const val PortfolioId = "portfolioId"

        /**
         * Stores the position and portfolio id under the keys onCreate reads. The id goes in
         * through putSerializable and comes back with getStringExtra, which still returns it
         * because the stored object is a String.
         */
        fun start(ctx: Context, data: PerpPositionEntity, portfolioId: String) {
            val intent = Intent(ctx, CopyTPSLControllerAct::class.java)
            intent.putExtras(Bundle().apply {
                putSerializable(DATA, data)
                putSerializable(PortfolioId, portfolioId)
            })
            ctx.startActivity(intent)
        }

        // 可用止盈或止损数量不为零时才可设置
        private fun PerpPositionEntity.hasAvailableTpsl(): Boolean {
            // Blank or non-numeric values count as 0. So tp "0" with sl "abc" gives false, while
            // tp "0.5" gives true.
            val tp = getTpAvaible().toDoubleOrNull() ?: 0.0
            val sl = getSlAvaible().toDoubleOrNull() ?: 0.0
            return tp != 0.0 || sl != 0.0
        }

    }
}
