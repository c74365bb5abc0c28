/*
 * Shows the selected copy trader's open positions and keeps them current. refreshPositions
 * rebuilds the list when the view is created, on resume, on instrument or trader selection and on
 * refresh events. It also runs whenever the observed copy-trading positions data changes while the
 * fragment is resumed. Each entry gets its price, floating profit and loss, margin and ROE
 * recomputed before display, and each completed refresh posts a PositionListDataEvent. Row clicks
 * open the fast-close popup or toggle auto-margin, and the toggle keeps a pending state that
 * refreshPositions clears once the list shows the new value.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseViewBindFragment
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.subtract2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopytradePositionBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoRsp
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.copy.ui.adapter.PositionListConnector
import com.ixberel.exchange.future.copy.ui.fragment.OrderListFrg
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Hashtable
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class PositionListFrg : Hilt_PositionListFrg<FragmentCopytradePositionBinding>(), OrderListFrg {
    /**
     * Set by onInstrumentSelected and read only when the list is filtered by instrument.
     */
    private var instrument:Instrument? =  null

    private var filterByInstrument = false

    /**
     * The trader whose positions are shown, also sent with close, reversal and auto-margin
     * requests; null makes refreshPositions show an empty list.
     */
    var selectedTrader: String? = null

    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Written by OptionSelectCallBack and copied into the adapter's size display mode.
     */
    var selectedSide: Int = 0

    /**
     * Shared with the adapter and the posted event; refreshPositions clears and refills this same
     * instance rather than replacing it.
     */
    private val positionList = arrayListOf<PerpPositionEntity>()
    var pendingMarginUpdate = false // 标记是否正在等待autoMargin更新
    var pendingOrderKey: String? = null // 记录正在更新的orderKey
    /**
     * It is not reset with the other two pending fields; refreshPositions reads it only while
     * pendingMarginUpdate is true.
     */
    private var pendingAutoMargin: Boolean? = null // 记录期望的autoMargin值

    /**
     * Created on first use around positionList itself, so refilling that list changes what the
     * adapter holds.
     */
    val positionAdapter: PositionListConnector by lazy { PositionListConnector(positionList, stringsManager, configManager, marketManager) }

    /**
     * A single observer instance, so onPause removes exactly what onResume registered; any change
     * in the positions data triggers a full refresh.
     */
    private val observer by lazy { Observer<Any?> { refreshPositions() } }

    override fun onRefreshEvent() {
        refreshPositions()
    }

    override fun onInitialize() {
        observeEvent(PositionListFrg::class.java, CommonNewDialogEvent::class.java)
    }

    private fun showDialog(dialogEntity: DialogShowEntity, callBack: () -> Unit) {
        // The dialog is not shown directly: it is posted as an event targeted at this fragment's
        // class name.
        CommonNewDialogEvent(PositionListFrg::class.java, dialogEntity).apply {
            style = CommonDialogNew.DialogShowStyle.Three
            onConfirm = null
            target = PositionListFrg::class.java.getName()
        }.let {
            eventManager.postEvent(it)
        }
    }

    override fun getBindingInflater(): (inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) -> FragmentCopytradePositionBinding {
        // attachToRoot is ignored and the two-argument inflate is used.
        return { inflater, root, _ -> FragmentCopytradePositionBinding.inflate(inflater, root) }
    }

    /**
     * Both values are stored before the refresh so the rebuilt list reads the new trader.
     */
    override fun onInstrumentSelected(ins: Instrument?,trader: String?) {
        instrument = ins
        selectedTrader = trader
        refreshPositions()
    }



    override fun onPause() {
        super.onPause()
        // Stops listening while paused, so refreshes driven by data changes happen only between
        // onResume and onPause.
        userAccountDataStore.userManager.getCopyTradingDataStore().positions.removeObserver(observer)
    }

    override fun onResume() {
        super.onResume()
        // Registration pairs with the removal in onPause; the explicit refresh picks up data that
        // changed while paused.
        userAccountDataStore.userManager.getCopyTradingDataStore().positions.observeForever(observer)
        refreshPositions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The auto-margin toggle and the fast close (whole position at market); other child views are ignored.
        positionAdapter.setOnItemChildClickListener { _, clickedView, position ->
            when (clickedView.id) {
                R.id.tv_market_btn_margin_type ->{ // 自动追加保证金
                    updateAutoMargin(clickedView, positionList[position])
                }
                // If the market manager has no instrument for the row's name, the click does
                // nothing.
                R.id.pp_closeAll_trans -> marketManager.getInstrument(positionList[position].instrument_name)?.let {
                    CopyTradeFastClosePositionPop(positionList[position], it, FastCloseCallBack(this, it, positionList[position])).show(childFragmentManager, "closePosition")
                }
            }
        }
        UIUtils.setupListFull(
            requireContext(),
            mBinding.positionList,
            positionAdapter,
            0,
            2131099686,
            false,
            false,
            false
        )
        // Fills the list once the adapter is attached.
        refreshPositions()
    }

    /**
     * 自动追加保证金
     * @param view 点击的View
     * @param entity 仓位实体
     */
    private fun updateAutoMargin(view: View,entity: PerpPositionEntity) {
        // 标记正在更新，记录orderKey（用于精确匹配）
        val context = requireContext()
        // The pending fields are set before the request so that a refresh carrying the new data
        // can be matched against them.
        showLoadingDialog(context)
        pendingMarginUpdate = true
        pendingOrderKey = entity.orderKey
        // The expected value is the opposite of what the row shows: a row with false waits for
        // true.
        pendingAutoMargin = !entity.autoIncreaseMargin

        val req = WebRequest<CopyTradeChangeMarginAutoReq>()
        // The request carries the instrument, trader, position side and the flipped flag, the same
        // value stored in pendingAutoMargin.
        req.params =CopyTradeChangeMarginAutoReq(
            entity.instrument_name,
            selectedTrader,
            entity.position_side,
            !entity.autoIncreaseMargin)
        tradingDataStore.copyTradeAutoMarginChange(req)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<CopyTradeChangeMarginAutoRsp>(exceptionManager){
                // On failure the wait ends here, because no list refresh will bring the new value.
                override fun handleError(errorData: ErrorData) {
                    // 错误时清空标志位
                    pendingMarginUpdate = false
                    pendingOrderKey = null
                    dismissLoadingDialog()
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    )
                }

                override fun onResult(data: CopyTradeChangeMarginAutoRsp?) {
                    // 成功时标志位保持true，等待持仓列表刷新后再清空
                }
            })
    }

    /**
     * Rebuilds positionList from the positions map for the selected trader, recomputing derived
     * fields on each entry in place. It then pushes the list to the adapter, ends a pending
     * auto-margin wait when the data allows, and posts the list as an event.
     */
    fun refreshPositions() {
        // Returns early before the view exists, because the adapter and binding are touched below.
        if (!viewCreated) {
            return
        }
        // A local copy, so the null check and the map lookup use the same value.
        val trader = selectedTrader
        // Cleared up front, so any branch that adds nothing leaves an empty list.
        positionList.clear()
        // No trader: shows an empty list and ends any auto-margin wait, since no row can confirm
        // it.
        if (trader == null){
            positionAdapter.setNewInstance(positionList)
            positionAdapter.notifyDataSetChanged()
            if (pendingMarginUpdate) {
                pendingMarginUpdate = false
                pendingOrderKey = null
                dismissLoadingDialog()
            }
        }else{
            val positionMap =
                userAccountDataStore.userManager.getCopyTradingDataStore().positions.value
            // The positions map is keyed by trader; a missing map or key yields null, which is
            // handled with the empty case.
            val list: List<PerpPositionEntity>? = positionMap?.get(trader)
            if (!list.isNullOrEmpty()) {
                for (order in list) {
                    val market: MarketData? = marketManager.perpetualManager.marketDataMap[order.instrument_name]
                    // The basic price is the mark or last price depending on config, falling back
                    // to the position's stored mark price when there is no market entry.
                    order.basicPrice = if (configManager.isMarkPriceBasic()) {
                        market?.mark_price ?: order.mark_price
                    } else {
                        market?.last_price ?: order.mark_price
                    }
                    // Live market data overwrites the stored mark price, which the cross-margin
                    // figures below use.
                    market?.let { order.mark_price = it.mark_price }
                    // Sign of profit: buy is 1, anything else is -1. With buy, basic 105, average
                    // 100 and a size of 2, PnL = 1 × (105 − 100) × 2 = 10; a sell gives -10.
                    val dir: Int = if (order.direction == MakeOrderDir.Buy.v) 1 else -1
                    order.floating_profit_loss = orangex_muti(
                        dir,
                        BigDecimal.valueOf(order.basicPrice).subtract2(order.average_price),
                        OrderDetailUtils.absPositionSize(order)
                    ).toDouble()
                    //计算保证金和ROE
                    if ("Cross".equals(order.margin_type, ignoreCase = true)) {
                        //持仓张数 * 标记价格 / 杠杆
                        order.margin_balance = orangex_divide(
                            orangex_muti(OrderDetailUtils.absPositionSize(order), order.mark_price),
                            order.getLeverageBySide()
                        )

                        // ROE = PnL / |size| / mark × leverage; with PnL 10, size 2, mark 100 and
                        // leverage 10, that is 10 / 2 / 100 × 10 = 0.5.
                        order.roe = orangex_muti(
                            orangex_divide(
                                orangex_divide(order.floating_profit_loss, abs(order.size)),
                                order.mark_price
                            ),
                            order.getLeverageBySide()
                        ).toDouble()
                    } else {
                        // For non-cross positions ROE is PnL over the position's own margin, so
                        // PnL 10 on margin 40 gives 0.25.
                        order.roe = orangex_divide(order.floating_profit_loss, order.margin).toDouble()
                    }
                    // Zero-size entries still have their fields recomputed above, but they are
                    // never added to the list.
                    if (order.size == 0.0){
                        continue
                    }
                    if (filterByInstrument){
                        // The instrument must be set whenever filtering is on, because it is
                        // dereferenced with !!.
                        if (instrument!!.instrument_name == order.instrument_name) {
                            positionList.add(order)
                        }
                    }else{
                        positionList.add(order)
                    }
                }
                // The adapter gets the same list instance, then redraws fully.
                positionAdapter.setNewInstance(positionList)
                positionAdapter.notifyDataSetChanged()

                // 检查autoMargin是否已更新
                if (pendingMarginUpdate) {
                    // The wait ends when the matching row shows the expected flag, when no row
                    // matches, or when the list is empty. If the matched row still shows the old
                    // value, the loading dialog stays up for the next refresh.
                    if (positionList.isNotEmpty()) {
                        // 精确匹配orderKey
                        var matchedPosition: PerpPositionEntity? = null
                        for (position in positionList) {
                            // Matched by orderKey rather than index, because the list is rebuilt
                            // and filtered on every refresh.
                            if (position.orderKey == pendingOrderKey) {
                                matchedPosition = position
                                break
                            }
                        }
                        if (matchedPosition != null) {
                            // 获取到匹配的持仓了
                            val newAutoMargin = matchedPosition.autoIncreaseMargin
                            if (newAutoMargin == pendingAutoMargin) {
                                // 清空等待标志
                                pendingMarginUpdate = false
                                pendingOrderKey = null
                                dismissLoadingDialog()
                            }
                        } else {
                            // 没匹配到就直接取消加载
                            pendingMarginUpdate = false
                            pendingOrderKey = null
                            dismissLoadingDialog()
                        }
                    } else {
                        // 列表为空，直接取消加载
                        pendingMarginUpdate = false
                        pendingOrderKey = null
                        dismissLoadingDialog()
                    }
                }
            }else{
                // The trader has no positions or no map yet, so an empty list is shown and any
                // pending wait is ended.
                positionAdapter.setNewInstance(positionList)
                positionAdapter.notifyDataSetChanged()
                if (pendingMarginUpdate) {
                    pendingMarginUpdate = false
                    pendingOrderKey = null
                    dismissLoadingDialog()
                }
            }
        }
        // Posted after every completed refresh, including empty ones, with the same list instance
        // the adapter holds.
        eventManager.postEvent(PositionListDataEvent(PositionListFrg::class.java,positionList))
    }

    companion object

    interface ChangeCurrency {
    }

}
