/*
 * Shows one spot order in a bottom-anchored dialog. onCreate reads the order from the serializable
 * "orderInfo" argument. onViewCreated wires the close and copy buttons and the trade list, fills
 * the views once through bindOrder, and requests the order's trade history by order_id. When the
 * history arrives, the adapter's data is replaced and bindOrder runs again, because the fee total
 * it shows is summed from the adapter's current trades. mOrder is the state these steps share, and
 * every bindOrder call overwrites it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.DialogSpotOrderDetailBinding
import com.ixberel.exchange.future.common.trade.data.entity.QryTradeHistoryRsp
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.OrderTradeHistoryAdapter
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.InstrumentUtils
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SpotOrderDetailDialog: Hilt_SpotOrderDetailDialog<DialogSpotOrderDetailBinding>() {

    @Inject
    lateinit var mTradeSpotRepository: TradeRepository
    private var mOrder: QryOpenOrderRsp? = null

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val colorManager by lazy { ColorManager(requireContext()) }
    val tradeList = ArrayList<Trade>()

    /**
     * Created on first access in onViewCreated, after injection has set mStringManager. Until the
     * history request returns, its data is the empty tradeList.
     */
    private val tradeHistoryAdapter by lazy {
        OrderTradeHistoryAdapter(tradeList, mStringManager, mMarketManager).apply {
            setShowShadow(false)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSpotOrderDetailBinding {
        return DialogSpotOrderDetailBinding.bind(inflater.inflate(R.layout.dialog_spot_order_detail, container, false))
    }

    // show the dialog at the bottom of the screen
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument or a value of another type leaves mOrder null, and onViewCreated
            // then skips all binding and the network request.
            mOrder = it.getSerializable("orderInfo") as? QryOpenOrderRsp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.closeIcon.setDebouncedClickListener {
            dialog?.dismiss()
        }
        mBinding.logoIcon.setDebouncedClickListener {
            // Builds a copy action bound to this dialog and invokes it at once with a null
            // argument.
            SpotOrderDetailCopyAction(this@SpotOrderDetailDialog, 1)(null)
        }

        mBinding.tradeList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.tradeList.adapter = tradeHistoryAdapter

        // Without an order the close and copy buttons still work, but the list stays empty and no
        // request is made.
        val order = mOrder ?: return

        bindOrder(order)

        val req = QryTradeHistoryByIDReq(order.order_id)
        mTradeSpotRepository.qryTradeHistoryByID(req)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<QryTradeHistoryRsp>(mExceptionManager) {
                override fun onResult(bean: QryTradeHistoryRsp?) {
                    // A null response or null trades leaves the list as it was and skips the
                    // rebind.
                    val list = bean?.trades ?: return
                    tradeHistoryAdapter.setNewInstance(list)
                    tradeHistoryAdapter.notifyDataSetChanged()
                    // Rebinding recomputes the fee total from the trades just set; the first bind
                    // summed an empty list and showed 0.00.
                    bindOrder(order)
                }
            })
    }

    /**
     * Fills every text view from the order and from the instrument that mMarketManager knows for
     * instrument_name. It is safe to call repeatedly because each call sets every view it touches.
     */
    fun bindOrder(bean: QryOpenOrderRsp) {
        mOrder = bean
        val currentInstrument = mMarketManager.getInstrument(bean.instrument_name)
        // up serves as the fallback quote currency and low as the fallback base currency when the
        // instrument is unknown.
        val (up, low) = InstrumentUtils.splitInstrument(bean.instrument_name)

        mBinding.orderIdText.text = bean.time_in_force
        mBinding.timeText.text = bean.show_name

        val orderState = bean.order_state

        if ("canceled".equals(orderState, ignoreCase = true)) {
            mBinding.typeText.text = mStringManager.localizeTransactionType(requireContext(), bean.order_state)
            mBinding.typeText.setTextColor(resources.getColor(R.color.text_color_primary, null))

        } else {
            mBinding.typeText.text = mStringManager.localizeTransactionType(requireContext(), bean.order_state)
            // Reads mOrder, which was just set to bean. The comparison ignores case, so "FILLED"
            // gets the success color, while "canceled" and any other state get the primary text
            // color.
            val state = mOrder?.order_state?.lowercase(Locale.ROOT)
            if (state == "filled") {
                mBinding.typeText.setTextColor(colorManager.getColorSuccess())
            }else{
                mBinding.typeText.setTextColor(resources.getColor(R.color.text_color_primary, null))
            }

        }
        // The same check gates the fee summation below, so the details layout and a non-zero fee
        // total appear under the same condition.
        if (NumberUtils.isStringGreaterOrEqualInteger(0,bean.filled_amount).not()){
            mBinding.detailsLayout.visibility = View.GONE
        }else{
            mBinding.detailsLayout.visibility = View.VISIBLE
        }

        run {
            val label = stringsManager.getOnlineString(
                context,
                R.string.popwindows_bottom_text9
            )
            // If the instrument is not known to mMarketManager, the currency falls back to the
            // first part of the split instrument name.
            val currency = currentInstrument?.quote_currency?:up
            val value = " ($currency)"
            binding.feeText.text = label + value
        }

        // An amount of exactly -1 shows a fixed online string instead of the filled/amount pair.
        if (bean.amount.toDouble() == -1.0) {
            mBinding.statusText.text = stringsManager.getOnlineString(
                context,
                R.string.popwindows_bottom_text5
            )
        } else {

            val filled = mStringManager.showWithAccuracy(currentInstrument?.volumeAccuracy,bean.filled_amount)
            val amount = mStringManager.showWithAccuracy(currentInstrument?.volumeAccuracy,bean.amount)

            // The length test is on the raw filled_amount string: an 11-character value puts
            // amount on a new line, while a 10-character value keeps "filled/amount" on one line.
            if (bean.filled_amount.length>10){
                mBinding.statusText.text = "$filled\n/$amount"
            }else{
                mBinding.statusText.text = "$filled/$amount"
            }
        }

        mBinding.sideText.text = bean.order_id
        val amountValueShow = bean.getPriceValueShow(requireContext(),currentInstrument?.priceAccuracy
            , mStringManager)
        // An unknown instrument formats the average price with 0 decimals. Only an accuracy above
        // 10 splits the title onto two lines.
        val accuracy = currentInstrument?.priceAccuracy?: 0
        val titlePrice01 =  bean.getAveragePriceShow(accuracy,mStringManager)
        val titlePrice02 = mStringManager.formatOrderBookPrice(accuracy, titlePrice01)
        if (accuracy>10){
            mBinding.titleText.text = "$titlePrice02\n/$amountValueShow"
        }else{
            mBinding.titleText.text = "$titlePrice02/$amountValueShow"
        }
        // Fees are added as strings through NumberUtils, starting from "0.0". With no trades yet,
        // the total stays "0.0" and shows as 0.00 after the two-digit formatting.
        var feeTotal = "0.0"
        if (NumberUtils.isStringGreaterOrEqualInteger(0,bean.filled_amount)){
            for (trade in tradeHistoryAdapter.data) {
                feeTotal = NumberUtils.addStrings(feeTotal, trade.fee)
            }
        }
        mBinding.symbolText.text = DateUtil.formatDateTime(bean.last_update_timestamp)

        mBinding.priceText.text = bean.direction.uppercase()
        val x = mStringManager.showWithAccuracy(2,feeTotal)
        val currency: String?
        if ("sell".equals(bean.direction, ignoreCase = true)) {
            currency = currentInstrument?.base_currency?:low
            mBinding.totalText.text = x
            mBinding.priceText.setTextColor(colorManager.getColorShort())
            mBinding.priceText.setBackgroundResource(colorManager.getShortBg())
        } else {
            currency = currentInstrument?.quote_currency?:up
            mBinding.priceText.setTextColor(colorManager.getColorLong())
            mBinding.priceText.setBackgroundResource(colorManager.getLongBg())
            mBinding.totalText.text = x
        }

        val amountLabel = stringsManager.getOnlineString(
            context,
            R.string.popwindows_bottom_text11
        )
        // currency is the one chosen by direction above, not the fee currency from the earlier
        // block.
        binding.amountText.text = "$amountLabel ($currency)"
    }
}
