/*
 * Manages the take-profit/stop-loss orders of one sandbox position. start() packs the position and
 * sandbox id into the intent. onCreate reads them back, sets the title and the add button, wires
 * the refresh layout, list and buttons to helper listeners, and runs the first loadTpslOrders. The
 * add and edit callbacks send their request through DemoTradingRepository, and on success
 * createCancelAllTPSLObserver calls loadTpslOrders again, so the list is reloaded after each
 * change. submitTpslAction refetches the sandbox positions so that the add button and the next
 * step use fresh amounts.
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityPerpTpslmanagerBinding
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.demotrading.ui.widget.DemoPositionTPSLDialog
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
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Take-profit/stop-loss orders of one demo-trading position ([perpPositionEntity]) in the sandbox
 * account [sandboxIdKey]: list, add, edit one leg, cancel one or all. The sandbox routes follow the
 * copy-trading ones with the sandbox prefix.
 */
@AndroidEntryPoint
class DemoTPSLControllerAct : Hilt_DemoTPSLControllerAct() {

    /**
     * Gives access to the sandbox API and to the add, edit and current-position requests used by
     * this screen.
     */
    @Inject
    lateinit var demoTradingRepository: DemoTradingRepository

    /**
     * Turns the relative list route into the full URL in loadTpslOrders.
     */
    @Inject
    lateinit var urlManager: UrlManager

    /**
     * Inflated in onCreate before any listener or request can touch it.
     */
    lateinit var binding: ActivityPerpTpslmanagerBinding

    /** The adapter holds this same list; refreshes clear and refill it in place. */
    val tpslOrders = ArrayList<GetPositionTpslListRsp>()
    /**
     * Created on first access, which is the setupListWithLoading call in onCreate; loadTpslOrders
     * notifies this same object.
     */
    val adapter by lazy { TpslCreateCancelAction(this, 0).invoke() as PerpTpslManagerAdapter }
    /**
     * Stays null when the intent extra is missing or is not a PerpPositionEntity; then the title
     * is not set and loadTpslOrders returns at once.
     */
    var perpPositionEntity: PerpPositionEntity? = null
    /**
     * Sandbox account id from the intent, sent with the list, position and edit requests.
     */
    var sandboxIdKey: String? = null
    /**
     * Re-exposes the inherited stringsManager as a public property for classes outside this
     * activity.
     */
    val stringManager: StringsManager get() = stringsManager

    override fun onViewEvents() {
        handleEvent<CommonNewDialogEvent>()
    }

    /** Asks for confirmation; [confirm] runs when the user accepts. */
    fun showDialog(entity: DialogShowEntity, confirm: () -> Any?) {
        val event = CommonNewDialogEvent(DemoTPSLControllerAct::class.java, entity)
        event.style = CommonDialogNew.DialogShowStyle.Three
        event.onConfirm = { confirm() }
        // The target class name routes the posted event back to this activity.
        event.targetClassName = DemoTPSLControllerAct::class.java.name
        eventManager.postEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before inflating so the inflated views pick up the color theme.
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivityPerpTpslmanagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        perpPositionEntity = intent.getSerializableExtra(DATA) as? PerpPositionEntity
        sandboxIdKey = intent.getStringExtra(SANDBOX_ID)
        perpPositionEntity?.let {
            val instrument = mMarketManager.getInstrument(it.instrument_name)
            binding.navigationBar.setToolBarTitle(
                stringsManager.getOnlineString(this, R.string.new_tpsl_manager) + "-" + instrument?.showName + "  ${it.leverage}X"
            )
            // Enabled only while hasTpOrSlAvailable is true for the position passed in;
            // submitTpslAction sets it again from freshly fetched data.
            binding.firstTextView.isEnabled = hasTpOrSlAvailable(it)
        }
        // One listener object handles both pull-to-refresh and clicks on row children.
        val listener = TpslListListener(this)
        binding.refreshLayout.setOnRefreshListener(listener)
        UIUtils.setupListWithLoading(this, binding.recyclerView, adapter, CommonUtilsOfSystem.dp2px(this, 4f), R.color.black, true)
        adapter.setOnItemChildClickListener(listener)
        binding.frameLayout.setDebouncedClickListener { TpslActionCallback(this@DemoTPSLControllerAct, 1).invoke(null) }
        binding.secondTextView.setDebouncedClickListener { TpslActionCallback(this@DemoTPSLControllerAct, 0).invoke(null) }
        // First load; it also runs again after each successful add or edit request.
        loadTpslOrders()
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(binding.root)
    }

    /** Reloads the TP/SL orders of the position; nothing without a position and sandbox id. */
    fun loadTpslOrders() {
        // Both values come from the intent; without either, no request is sent and the list keeps
        // its contents.
        val position = perpPositionEntity ?: return
        val sandboxId = sandboxIdKey ?: return
        // The query names the sandbox account, the instrument and the position side, taken from
        // the current position.
        val request = WebRequest<GetCopyPositionTpslListReq?>(GetCopyPositionTpslListReq(sandboxId, position.instrument_name, position.position_side))
        // The method field omits the 'private/' prefix that the URL passed below carries.
        request.method = "sandbox/trade/order/queryTpsl"
        demoTradingRepository.api.getCopyPositionTpslList(urlManager.buildApiUrl("private/sandbox/trade/order/queryTpsl"), request)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<GetCopyPositionTpslListRsp?>(mExceptionManager) {
                override fun onResult(result: GetCopyPositionTpslListRsp?) {
                    // A null result leaves the current rows; otherwise the shared list is cleared
                    // and refilled in place, since the adapter holds that same list.
                    result?.let {
                        tpslOrders.clear()
                        tpslOrders.addAll(it.tpslOrders)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onComplete() {
                    // The empty view is installed only after a load completes, so it does not
                    // flash before the first data arrive.
                    adapter.setEmptyView(R.layout.view_tpsl_empty)
                    binding.refreshLayout.finishRefresh(200)
                }
            })
    }

    /**
     * Fetches the current demo positions and hands the one matching [perpPositionEntity] to
     * [callback]; the add button follows its available TP/SL. Dismisses the loading dialog.
     */
    @Suppress("UNCHECKED_CAST")
    fun submitTpslAction(callback: (Any?) -> Any?) {
        (demoTradingRepository.queryCurrentPosition(UserConfigByPortfolioIdReq(null, sandboxIdKey)) as Observable<WebRequestResponse<ArrayList<PerpPositionEntity>?>>)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<ArrayList<PerpPositionEntity>?>(mExceptionManager) {
                override fun onResult(result: ArrayList<PerpPositionEntity>?) {
                    // Picks the first fetched position for which TpslActionCallback with code 3
                    // returns true; if none matches, or the result is null, callback is not
                    // called.
                    result?.firstOrNull { TpslActionCallback(this@DemoTPSLControllerAct, 3).invoke(it) == true }?.let {
                        // Recomputed from the fresh position: for example, tp available 0 and sl
                        // available 0 disable the add button.
                        binding.firstTextView.isEnabled = canSubmit(it)
                        callback(it)
                    }
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })
    }

    /** Refreshes the list once every TP/SL order of the position is cancelled. */
    fun createCancelAllTPSLObserver() = object : WebRequestObserver<Any?>(mExceptionManager) {
        // The body is ignored and any success reloads the list; the add and edit requests reuse
        // this observer too.
        override fun onResult(result: Any?) {
            loadTpslOrders()
        }
    }

    /** New TP and/or SL on the position. */
    @Suppress("UNCHECKED_CAST")
    fun createAddTPSLCallback() = object : DemoPositionTPSLDialog.STPLCallBack {
        // The sheet's request is sent unchanged, even if it is null, and type is not used.
        override fun onTpslSubmit(positionMakeTPSLReq: PositionMakeTPSLReq?, type: PositionTPSLDialogType) {
            (demoTradingRepository.addPositionTpsl(WebRequest(positionMakeTPSLReq)) as Observable<WebRequestResponse<Any?>>)
                .compose(mObservableHelper.lifecycleTransformer(this@DemoTPSLControllerAct, null))
                .subscribe(createCancelAllTPSLObserver())
        }
    }

    /**
     * TP and SL edits share one callback; the leg is taken from whichever price fields the sheet
     * filled.
     */
    fun createTPCallback(rsp: GetPositionTpslListRsp) = createEditCallback(rsp)

    fun createSLCallback(rsp: GetPositionTpslListRsp) = createEditCallback(rsp)

    /** Edits the existing order [rsp]: the leg's trigger price, type and amount from the sheet. */
    @Suppress("UNCHECKED_CAST")
    private fun createEditCallback(rsp: GetPositionTpslListRsp) = object : DemoPositionTPSLDialog.STPLCallBack {
        override fun onTpslSubmit(positionMakeTPSLReq: PositionMakeTPSLReq?, type: PositionTPSLDialogType) {
            // If the sheet gives no request, nothing is sent.
            val req = positionMakeTPSLReq ?: return
            // The change targets the existing order by its orderId within the sandbox account.
            val realReq = CopyTradeChangeOrderReq(sandboxIdKey, rsp.orderId)
            // Stop-loss values win when both legs are filled: with only takeProfitPrice 61000 set,
            // triggerPrice becomes 61000; with stopLossPrice 58000 also set, it becomes 58000.
            realReq.triggerPrice = req.stopLossPrice ?: req.takeProfitPrice
            realReq.triggerPriceType = req.stopLossType ?: req.takeProfitType
            realReq.amount = req.stopLossAmount ?: req.takeProfitAmount
            (demoTradingRepository.editOrder(WebRequest(realReq)) as Observable<WebRequestResponse<Any?>>)
                .compose(mObservableHelper.lifecycleTransformer(this@DemoTPSLControllerAct, null))
                .subscribe(createCancelAllTPSLObserver())
        }
    }

    companion object {
        private const val DATA = "data"
        private const val SANDBOX_ID = "sandboxId"
        const val REQUEST_CODE_DEFAULT = 0

        @JvmStatic
        fun start(ctx: Context, data: PerpPositionEntity, sandboxId: String) {
            val intent = Intent(ctx, DemoTPSLControllerAct::class.java)
            intent.putExtra(DATA, data)
            intent.putExtra(SANDBOX_ID, sandboxId)
            ctx.startActivity(intent)
        }

        /** TP/SL can be set only while the available take-profit or stop-loss amount is not zero. */
        @JvmStatic
        fun hasTpOrSlAvailable(position: PerpPositionEntity): Boolean {
            // Amounts that are not numbers count as 0: tp "abc" and sl "0" give false, while tp
            // "0" and sl "12.5" give true.
            val tp = position.getTpAvaible().toDoubleOrNull() ?: 0.0
            val sl = position.getSlAvaible().toDoubleOrNull() ?: 0.0
            return tp != 0.0 || sl != 0.0
        }

        /**
         * Same rule as hasTpOrSlAvailable, under the name used after a position refresh.
         */
        @JvmStatic
        fun canSubmit(position: PerpPositionEntity): Boolean = hasTpOrSlAvailable(position)
    }
}
