/*
 * Shows the open positions of the selected copy-trading portfolio in a list and sends taps on each
 * row to dialogs or screens for leverage, margin, TP/SL, closing, reversing, sharing and price
 * settings. Positions come from the copy-trading data store's positions LiveData, a map keyed by
 * portfolio id, which is observed only between onResume and onPause. updateData recomputes basic
 * price, floating PnL, margin balance and ROE from live market data, filters and sorts the rows,
 * and pushes them to the adapter. setInstrument must supply a portfolio id before any rows appear.
 * The auto-margin toggle shows a loading state that is cleared either by the next list rebuild or
 * by a failed request.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.ShareKind
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtract
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopytradePositionBinding
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoRsp
import com.ixberel.exchange.future.copy.ui.activity.CopyTPSLManagerActivity
import com.ixberel.exchange.future.copy.ui.adapter.CopyTradePositionAdapter
import com.ixberel.exchange.future.copy.ui.fragment.CopyOrderFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.ChangeInstrumentEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyReversalPositionDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeClosePositionDialogNew
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.Disposable

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Hashtable

import javax.inject.Inject

/**
 * 跟单持仓
 */
@AndroidEntryPoint
class CopyPositionFragment :
    Hilt_CopyPositionFragment<FragmentCopytradePositionBinding>(R.layout.fragment_copytrade_position),
    CopyOrderFragment {
    /**
     * Current display choice handed to TradeSwitchPositionDialog when the amount-unit label is
     * tapped.
     */
    var postionType: Int = 0//仓位显示方向

    /**
     * Backing list shared with the adapter; updateData clears and refills this same instance
     * rather than replacing it.
     */
    private val mPositionDataList: MutableList<PerpPositionEntity> = ArrayList()
    /**
     * Created lazily, so it is built on first use in onViewCreated, after the injected
     * mStringManager is available.
     */
    val mPositionAdapter: CopyTradePositionAdapter by lazy {
        CopyTradePositionAdapter(mPositionDataList, mStringManager, mConfigManager, mMarketManager)
    }
    /**
     * Copied from the refreshed position once an auto-margin toggle has been reflected in the
     * store data.
     */
    private var mAutoIncreaseMargin = false //用来判断自动追加保证金的状态
    /**
     * True from updateAutoMargin until a later updateData gets past its early returns; it tells
     * updateData to hide the loading indicator.
     */
    private var hasClickAutoMargin = false // 用来控制loading的隐藏时机
    /**
     * Set together with hasClickAutoMargin and matched against orderKey in updateData, then reset
     * to null.
     */
    private var positionId: String? = null // 点击的仓位orderKey
    /**
     * Registered with observeForever, so LiveData does not manage its lifecycle; onResume adds it
     * and onPause removes it, and the isResumed check skips updates that arrive outside that
     * window.
     */
    private val mPositionObserver = Observer<Hashtable<String, List<PerpPositionEntity>>>
        {
            if (isResumed) {
                refreshData()
            }
        }
    /**
     * Disposed at the start of every updateData and in onPause.
     */
    var subscribeBy: Disposable? = null
    private var mInstrument: Instrument? = null
    var mPortfolioId: String? = null
    var mReloading: Boolean = false
    /**
     * When true, updateData keeps only rows whose instrument name matches mInstrument, which it
     * dereferences with !!, so a non-null instrument must be set before this takes effect.
     */
    private var mHideOther: Boolean = false //当前仓位列表的筛选条件，默认显示所有币种的仓位

    @Inject
    lateinit var mStringManager: StringsManager

    companion object {
        @JvmStatic
        fun newInstance(): CopyPositionFragment {
            return CopyPositionFragment()
        }
    }

    /**
     * Wires the row and child-view click handlers, attaches the adapter to the RecyclerView, then
     * loads the first data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatches on the id of the tapped child view; coin is looked up by instrument name and
        // may be null, so branches that need it check for null or use the lookup result with let.
        mPositionAdapter.setOnItemChildClickListener { adapter, view, position ->
            val element = mPositionAdapter.data[position]
            val qryPositionRsp = element
            val coin = mMarketManager.getInstrument(qryPositionRsp.instrument_name)
            when (view.id) {
                // 点击仓位单位切换
                R.id.itemPositionAmountUnit -> {
                    // Without an instrument or a volume unit, no unit-switch dialog is shown.
                    if (coin == null || coin.volumeUnit == null) return@setOnItemChildClickListener
                    TradeSwitchPositionDialog(
                        postionType, coin.volumeUnit!!,
                        SwitchPositionCallBack(this@CopyPositionFragment)
                    ).show(childFragmentManager, "")
                }
                // 点击自动追加保证金的描述
                R.id.itemPositionAutoMarginDescri -> {
                    commonNewEvent(
                        DialogShowEntity(
                            null,
                            requireContext().getString(R.string.position_aim_descri)
                        ), null
                    )
                }

                // 点击tpsl，止盈止损
                R.id.copyPositionTpslLL -> {
                    // A position that already has TP/SL orders opens the manager screen, otherwise
                    // a dialog creates new ones; both need a portfolio id and do nothing without
                    // one.
                    if (qryPositionRsp.hasTPSLOrders()) {
                        mPortfolioId?.let {
                            CopyTPSLManagerActivity.start(requireContext(), qryPositionRsp, it)
                        }
                    } else {
                        mPortfolioId?.let { portfolioId ->
                            CopyPositionTPSLDialog(
                                adapter.data[position] as PerpPositionEntity,portfolioId,
                                TpslPopCallBack(this@CopyPositionFragment)
                            ).show(childFragmentManager, "pos")
                        }
                    }
                }

                // 点击切换杠杆的倍数和描述
                R.id.itemPositionAdjust -> {
                    val item = adapter.data[position] as PerpPositionEntity
                    // Leverage can only be adjusted once a portfolio id and an instrument name are
                    // both present.
                    if (mPortfolioId != null && item.instrument_name != null) {
                        CopyTradeAdjustLeverageNewDialog(
                            mPortfolioId!!,
                            item.instrument_name,
                            item.position_side,
                            adapter.data[position] as PerpPositionEntity,
                            callBack = AdjustLeverageCallBack(item, this@CopyPositionFragment)
                        ).show(childFragmentManager, "")
                    }
                }

                // 点击自动追加保证金开关
                R.id.itemPositionAutoMarginStatus -> {
                    // For cross margin the toggle only shows the description. For other modes,
                    // switching off sends the request at once, while switching on first shows a
                    // confirmation dialog whenever the stored boolean flag read below is true.
                    if (MarginModeType.Cross.value.equals(
                            qryPositionRsp.margin_type, ignoreCase = true
                        )
                    ) {
                        //全仓提示自动追加保证金描述
                        commonNewEvent(
                            DialogShowEntity(
                                null,
                                requireContext().getString(R.string.position_aim_descri)
                            ), null
                        )
                    } else {
                        if (qryPositionRsp.autoIncreaseMargin == true) {
                            updateAutoMargin(view, qryPositionRsp)
                        } else {
                            if (MMKVUtil.getInstance().getBooleanValye("orangex_AutoMarginMakeSure")) {
                                CommonDescribeWithCheckDialog(
                                    resources.getString(R.string.position_auto_margin_pop_tip),
                                    resources.getString(R.string.position_auto_margin_pop_content),
                                    resources.getString(R.string.position_auto_margin_pop_notice),
                                    resources.getString(R.string.system_cancel),
                                    resources.getString(R.string.system_commit),
                                    CommonDescribeWithCheckDialog.DailogList.AutoMargin,
                                    AutoMarginCallBack(this@CopyPositionFragment, view, qryPositionRsp)
                                ).show(childFragmentManager, "descri")
                            } else {
                                updateAutoMargin(view, qryPositionRsp)
                            }
                        }
                    }
                }

                // 点击切换保证金
                R.id.itemPositionMarginValue, R.id.itemPositionMarginValueAdd -> {
                    // Margin can only be changed for non-cross positions; taps on cross positions
                    // are ignored.
                    if (!MarginModeType.Cross.value.equals(qryPositionRsp.margin_type, ignoreCase = true)) {
                        CopyTradeChangeMarginDialog(
                            mPortfolioId,
                            coin,
                            ChangeMarginCallBack(qryPositionRsp, this@CopyPositionFragment),
                            qryPositionRsp,
                            mTradeRepo,
                            exceptionManager
                        ).show(childFragmentManager, "")
                    }
                }

                // 点击收益率
                R.id.itemPositionROEUnit -> {
                    commonNewEvent(
                        DialogShowEntity(
                            title = null, content = requireContext().getString(R.string.pnl_roe_descri)
                        ), confirm = null
                    )
                }

                // 点击已实现盈亏
                R.id.itemPositionPNLUnit -> {
                    commonNewEvent(
                        DialogShowEntity(
                            title = null, content = requireContext().getString(R.string.pnl_realized)
                        ), confirm = null
                    )
                }

                // 点击ADL的描述
                R.id.itemPositionADL -> {
                    commonNewEvent(
                        DialogShowEntity(
                            null, requireContext().getString(
                                R.string.position_adl_tip_descri
                            )
                        ), confirm = null
                    )
                }


                // 点击平仓
                R.id.itemPositionClose -> {
                    // Closing, fast closing and reversing all need the instrument from the market
                    // manager and do nothing if it is not found.
                    mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let {
                        CopyTradeClosePositionDialogNew(qryPositionRsp, it, ClosePositionCallBack(this, it, qryPositionRsp))
                            .show(childFragmentManager, "closePosition")
                    }
                }


                // 极速退单
                R.id.itemPositionStudentClose, R.id.posFastClose -> {
                    mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let { instrument ->
                        CopyTradeFastClosePositionPop(
                            qryPositionRsp, instrument,
                            FastCloseCallBack(this@CopyPositionFragment,instrument,qryPositionRsp)
                        ).show(childFragmentManager, "closePosition")
                    }
                }


                // 学生仓和跟单分享
                R.id.itemPositionStudentShare, R.id.posShare -> {
                    ShareOrderDialog(
                        shareType = ShareKind.SharePosition, callBackData = qryPositionRsp,
                        callBack = ShareCallBack(this@CopyPositionFragment)
                    ).show(childFragmentManager, "")
                }




                // 反向开仓
                R.id.posReversal-> {
                    mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let { instrument ->
                        CopyReversalPositionDialog(qryPositionRsp, instrument, ReversalCallBack(this, qryPositionRsp))
                            .show(childFragmentManager, "Reversal")
                    }
                }
                // 修改UPL的类型
                R.id.itemPositionUPLUnit -> {
                    TradeChangeBasicPriceDialog(qryPositionRsp, BasicPriceCallBack(this)).show(childFragmentManager, "")
                }
            }
        }

        // A row tap asks CopyTradeFragment, through ChangeInstrumentEvent, to switch to that row's
        // instrument; taps are filtered by ItemNoDoubleClickListener, and unknown instruments are
        // skipped.
        mPositionAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onNoDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = adapter.data[position] as PerpPositionEntity
                val instrument = mMarketManager.getInstrument(data.instrument_name)
                instrument ?: return
                mEventManager.postEvent(
                    ChangeInstrumentEvent(this@CopyPositionFragment.javaClass, CopyTradeFragment::class.java).setValue(
                        instrument
                    )
                )
            }
        })
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.positionList,
            mPositionAdapter,
            0,R.color.bg_first,false, false
        )
        // First fill of the list; updateData itself returns early until the view exists and a
        // portfolio id is set.
        updateData()
    }
    override fun onResume() {
        super.onResume()
        // Starts listening to position changes for the time the fragment is resumed, then rebuilds
        // the list from the store's current value.
        mUserRepo.mUserManager.getCopyTradingDataStore().positions.observeForever(mPositionObserver)
        updateData()
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Registers this fragment for CommonNewDialogEvent, the event type that commonNewEvent
        // posts with this class as source and target.
        handleEvent(javaClass, CommonNewDialogEvent::class.java)
    }
    /**
     * Posts a dialog request addressed to this fragment by class name, using the Three style;
     * confirm runs when the dialog is confirmed and may be null.
     */
    fun commonNewEvent(dialog: DialogShowEntity, confirm: (() -> Unit)?){
        mEventManager.postEvent(
            CommonNewDialogEvent(this@CopyPositionFragment.javaClass,dialog).apply {
                style = CommonDialogNew.DialogShowStyle.Three
                onConfirm = confirm
                to = this@CopyPositionFragment.javaClass.name
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the observeForever in onResume; without this the observer would keep the
        // fragment reachable after it leaves the screen.
        mUserRepo.mUserManager.getCopyTradingDataStore().positions.removeObserver(mPositionObserver)
        subscribeBy?.dispose()
    }


    override fun getBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCopytradePositionBinding>
        = { inflater, container, _ -> FragmentCopytradePositionBinding.inflate(inflater, container, false) }


    /**
     * Entry point from the parent copy-order screen; a null portfolio id empties the list on the
     * following updateData.
     */
    override fun setInstrument(coin: Instrument?, portfolioId: String?) {
        mInstrument = coin
        mPortfolioId = portfolioId
        updateData()
    }

    /**
     * Only stores the filter; it takes effect on the next updateData.
     */
    fun setHideOther(hideOther: Boolean) {
        mHideOther = hideOther
    }

    override fun refreshData() {
        super.refreshData()
        updateData()
    }


    interface ChangeCurrency {
        fun change(ins: Instrument?)
    }

    /**
     * Rebuilds the visible rows from the store snapshot for the current portfolio, recalculating
     * the derived fields on each position object before filtering and sorting.
     */
    fun updateData() {
        // Returns early when the view has not been created yet.
        viewCreated || return
        subscribeBy?.dispose()
        if (mPortfolioId == null) {
            // 投资人列表没有选中的投资人Id时，清空展示
            mPositionDataList.clear()
            mPositionAdapter.setList(mPositionDataList)
            mPositionAdapter.notifyDataSetChangedNew()
            return
        }
        val portfolioId = mPortfolioId ?: return
        // The store value maps portfolio id to that portfolio's positions; a missing key or an
        // empty list clears the view.
        val perpPositionDatOwner = mUserRepo.mUserManager.getCopyTradingDataStore().positions.value
        val positionList: List<PerpPositionEntity>? = perpPositionDatOwner?.get(portfolioId)
        if (positionList.isNullOrEmpty()) {
            mPositionDataList.clear()
            mPositionAdapter.setList(mPositionDataList)
            mPositionAdapter.notifyDataSetChangedNew()
            return
        }
        mPositionDataList.clear()
        for (qryPositionRsp in positionList) {
            // Live market data keyed by instrument name; when absent, the position's own mark
            // price is used as the basic price and is not updated.
            val marketData = mMarketManager.mPerpetualManager.mPerpMarketHashMap[qryPositionRsp.instrument_name]
            // PnL is based on the mark price or on the last price depending on the configuration
            // setting.
            qryPositionRsp.basicPrice = if(mConfigManager.isCalculatePNLByMarkPrice){
                marketData?.mark_price?:qryPositionRsp.mark_price
            }else{
                marketData?.last_price?:qryPositionRsp.mark_price
            }
            marketData?.let { qryPositionRsp.mark_price = it.mark_price }
            // Floating PnL = sign × (basic price − average price) × |size|, with +1 for buy and −1
            // otherwise; e.g. a buy at average 100 with basic 105 and size 2 gives 10, and a sell
            // with the same numbers gives −10.
            val profitLossSign = if (qryPositionRsp.direction == MakeOrderDir.Buy.value) 1 else -1
            qryPositionRsp.floating_profit_loss = profitLossSign.multiplyAll(
                BigDecimal.valueOf(qryPositionRsp.basicPrice).subtract(qryPositionRsp.average_price), Math.abs(qryPositionRsp.size)
            ).toDouble()
            // Cross: margin balance = |size| × mark ÷ leverage and ROE = PnL ÷ |size| ÷ mark ×
            // leverage; with size 2, mark 105, leverage 10 and PnL 10 that is 21 and about 0.476.
            // Other modes: ROE = PnL ÷ the position's margin.
            if ("Cross" == qryPositionRsp.margin_type.orEmpty().toString() || qryPositionRsp.margin_type.orEmpty().toString()
                    .equals("Cross", ignoreCase = true)
            ) {
                qryPositionRsp.margin_balance = Math.abs(qryPositionRsp.size).multiplyAll(qryPositionRsp.mark_price)
                    .divideValues(qryPositionRsp.getLeverageBySide())
                qryPositionRsp.roe =
                    qryPositionRsp.floating_profit_loss.divideValues(Math.abs(qryPositionRsp.size))
                        .divideValues(qryPositionRsp.mark_price)
                        .multiplyAll(qryPositionRsp.getLeverageBySide())
                        .toDouble()
            } else {
                qryPositionRsp.roe =
                    qryPositionRsp.floating_profit_loss.divideValues(qryPositionRsp.margin).toDouble()
            }

            // Zero-size positions still get their fields recalculated above but are not shown.
            if (qryPositionRsp.size == 0.0) {
                continue
            }
            if (mHideOther) {
                if (mInstrument!!.instrument_name == qryPositionRsp.instrument_name) {
                    mPositionDataList.add(qryPositionRsp)
                }
            } else {
                mPositionDataList.add(qryPositionRsp)
            }
        }
        // Order is decided by PositionComparator; a single row needs no sorting.
        if(mPositionDataList.size>1){
            mPositionDataList.sortWith(PositionComparator())
        }
        mPositionAdapter.setNewInstance(mPositionDataList)
        mPositionAdapter.notifyDataSetChangedNew()
        // Completes an auto-margin toggle: whether or not the tapped position is still present,
        // the pending state is reset and loading is hidden.
        if(hasClickAutoMargin){
            val item = mPositionDataList.find {
                it?.orderKey==positionId
            }
            item?.let {
                mAutoIncreaseMargin = it.autoIncreaseMargin
                hasClickAutoMargin = false
                positionId = null
                hideLoading()
            }?: kotlin.run {
                hasClickAutoMargin = false
                positionId = null
                hideLoading()

            }
        }
    }

    /**
     *@FunctionName: updateAutoMargin
     *@Description:切换仓位的自动追加保证金
     */
    fun updateAutoMargin(targetView: View, qryPositionRsp: PerpPositionEntity) {
        // Asks the server to flip the position's auto-margin flag to the opposite of its current
        // value. Success does nothing here, because the new state arrives through the store
        // observer and updateData then hides the loading. Failure hides loading and shows the
        // error 200 ms later, posted through the tapped view. The subscription is bound to this
        // fragment's lifecycle by the transformer.
        showLoading(requireContext())
        hasClickAutoMargin = true
        positionId = qryPositionRsp.orderKey
        val request = WebRequest<CopyTradeChangeMarginAutoReq>()
        request.params = CopyTradeChangeMarginAutoReq(qryPositionRsp.instrument_name,mPortfolioId,qryPositionRsp.position_side,!qryPositionRsp.autoIncreaseMargin)
        mTradeRepo.copyTradeChangeMarginAuto(request)
            .compose(observableHelper.lifecycleTransformer(this))
            .subscribe(
                object : WebRequestObserver<CopyTradeChangeMarginAutoRsp>(exceptionManager) {
                    override fun onSuccess(data: CopyTradeChangeMarginAutoRsp?) {

                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        hideLoading()
                        targetView.postDelayed({
                            mMessageShowUtil.showTip(
                                requireActivity(),
                                errorData.errorMessage,
                                NoticeTipType.ERROR
                            )
                        }, 200)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                }
            )
    }
}
