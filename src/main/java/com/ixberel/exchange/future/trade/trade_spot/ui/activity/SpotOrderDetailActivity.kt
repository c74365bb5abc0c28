/*
 * Shows the detail of one spot order that arrives through the intent. The order record fills the
 * header fields at once, and then the trades for its order id are fetched and listed below.
 * getData drives both steps: it calls updateData with the stored record, and calls it again after
 * the trade list arrives, because the fee total is summed from the adapter's trades and stays 0
 * until they load. The data field holds the record last rendered, and both pull-to-refresh and the
 * take-profit/stop-loss button read it. Callers launch the screen through start so that the "data"
 * extra is present.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityHistoryOrderDetailBinding
import com.ixberel.exchange.future.common.trade.data.entity.QryTradeHistoryRsp
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.TPSLActivity
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.OrderTradeHistoryAdapter
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpotOrderDetailActivity:Hilt_SpotOrderDetailActivity() {
    /**
     * Assigned in onCreate before any view access, which getData and updateData rely on.
     */
    private lateinit var mBinding: ActivityHistoryOrderDetailBinding
    /**
     * Set from the "data" extra in onCreate and overwritten by updateData with each record it
     * renders.
     */
    var data : QryOpenOrderRsp ?= null

    @Inject
    lateinit var mStringManager: StringsManager
    //历史委托订单详情
    @Inject
    lateinit var mTradeSpotRepository: TradeSpotRepository
    private val mColorManager: ColorManager by lazy {
        ColorManager.getInstance(this)
    }
    /**
     * Backing list handed to the adapter when it is created; fetched trades later replace the
     * adapter's contents through setNewInstance.
     */
    val mDataList: MutableList<Trade> = mutableListOf()
    /**
     * Being lazy, it is first built when onCreate assigns it to the list, after super.onCreate has
     * run Hilt injection of mStringManager.
     */
    val mAdapter : OrderTradeHistoryAdapter by lazy {
        OrderTradeHistoryAdapter(mDataList,mStringManager, mMarketManager);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityHistoryOrderDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Hard cast: launching without a "data" extra throws here, so callers go through start.
        data = intent.getSerializableExtra("data") as QryOpenOrderRsp
        // The indicator is closed after 200 ms straight away, and finishRefresh is called again
        // when the request completes.
        mBinding.refreshLayout.setOnRefreshListener {
                getData()
                mBinding.refreshLayout.finishRefresh(
                    200
                )
        }
        mBinding.imgCopy.clickWithTrigger {
            // Copies the order number shown on screen, which updateData sets from order_id.
            PasteUtils.setPaste(this, mBinding.orderDetailNoValue.text.toString(),messageShowManager)
        }

        mBinding.orderDetailTradeDetailList.layoutManager = LinearLayoutManager(this)
        mBinding.orderDetailTradeDetailList.adapter = mAdapter

        // Opens the TP/SL screen with the current record; a tap does nothing while data is null.
        mBinding.tpslValue.clickWithTrigger {
            data?.let {
                TPSLActivity.start(this, it)
            }
        }
        getData()
    }
    private fun getData() {
        // With no record held, nothing is rendered or requested.
        val rsp = data?:return
        // Renders the header before the network call so the fields show at once; the fee reads 0
        // until the trades arrive.
        updateData(rsp)
        val qryTradeHistoryByIDReq = QryTradeHistoryByIDReq(rsp.order_id)
        mTradeSpotRepository.qryTradeHistoryByID(
            qryTradeHistoryByIDReq
        )
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe( object : WebRequestObserver<QryTradeHistoryRsp>(mExceptionManager) {
                // A null response or null trades list leaves the list and the fee as they were.
                override fun onSuccess(data: QryTradeHistoryRsp?) {
                    data?.let {
                            data.trades?.let {
                                mAdapter.setNewInstance(it)
                                mAdapter.notifyDataSetChanged()
                                // Rendered again now that the adapter holds the trades, so the fee
                                // sum in updateData includes them.
                                updateData(rsp)
                            }
                    }
                }

                // Closes the refresh indicator once the stream completes.
                override fun onComplete() {
                    super.onComplete()
                    mBinding.refreshLayout.finishRefresh(
                        200
                    )
                }
            })
    }
    /**
     * Adds handling of CommonNewDialogEvent on top of the events the superclass handles.
     */
    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent<CommonNewDialogEvent>()
    }
    /**
     * Writes every header field from bean and stores it as data. The fee comes from mAdapter.data,
     * so the result depends on whether the trades have loaded.
     */
    fun updateData(bean : QryOpenOrderRsp) {
        data = bean
        val instrument = mMarketManager.getInstrument(bean.instrument_name)

        mBinding?.also {
            it.orderDetailTIF.visibility = View.VISIBLE
            it.orderDetailTIFValue.visibility = View.VISIBLE
            it.orderDetailTIFValue.text = data?.time_in_force
            it.orderDetailName.text = instrument?.showName
            // The check ignores case. Both branches set the same text and colour and differ only
            // in the status icon.
            if("canceled".equals(bean.order_state,true)) {
                //取消订单
                it.orderDetailStatus.text = bean.getOrderStateShow(mStringManager)
                it.orderDetailStatusIv.setImageResource(R.mipmap.ic_canceled)
                it.orderDetailStatus.setTextColor(resources.getColor(R.color.text_title_main,null))
            }
            else {
                orangex_divide(bean.filled_amount,bean.amount)
                it.orderDetailStatus.text = bean.getOrderStateShow(mStringManager)
                it.orderDetailStatus.setTextColor(resources.getColor(R.color.text_title_main,null))
                it.orderDetailStatusIv.setImageResource(R.drawable.ic_filed)

            }
            // The trade list section is shown only when NumberUtils.compare returns true for the
            // filled amount against 0; the fee below uses the same test.
            val c = NumberUtils.compare(bean.filled_amount, 0)
            if (c) {
                it.orderDetailListLL.visibility = View.VISIBLE
            } else {
                it.orderDetailListLL.visibility = View.GONE
            }
            //1.市价全平：委托量的值为-1
            val amount1 = bean.amount
            if (amount1.toDouble() == -1.0) {
                it.orderDetailFilledValue.text = resources.getString(R.string.system_closeall)
            } else {
                val length = bean.filled_amount.toString().length
                // A raw filled amount longer than 10 characters puts the total on a second line.
                // For example, "12345.678901" has 12 characters and wraps, while "0.5" stays on
                // one line. Both values use the instrument's volume accuracy.
                if (length > 10) {
                    it.orderDetailFilledValue.text = mStringManager.showWithAccuracy(instrument?.volumeAccuracy, bean.filled_amount) + '\n' + "/" + mStringManager.showWithAccuracy(instrument?.volumeAccuracy, bean.amount)+ " ("+instrument?.volumeUnit+")"

                }
                else {
                    it.orderDetailFilledValue.text = mStringManager.showWithAccuracy(instrument?.volumeAccuracy, bean.filled_amount) + "/" + mStringManager.showWithAccuracy(instrument?.volumeAccuracy, bean.amount)+ " ("+instrument?.volumeUnit+")"
                }
            }
            val orderId = bean.order_id
            //获取委托编号
            it.orderDetailNoValue.text = orderId

            val priceValueShow =
                bean.getPriceValueShow(this, instrument?.priceAccuracy, mStringManager)
            val averagePriceShow =
                bean.getAveragePriceShow(instrument?.priceAccuracy?:0, mStringManager)
            // Wrapping here depends on a price accuracy above 10, not on text length; an accuracy
            // of 0 is used when the instrument is not found.
            if((instrument?.priceAccuracy?:0) >10) {
                it.orderDetailAvgValue.text =
                    mStringManager.formatOrderBookPrice(instrument?.priceAccuracy?:0, averagePriceShow) + '\n' + "/" + priceValueShow+" ("+instrument?.priceUnit+")"

            }
            else {
                it.orderDetailAvgValue.text =
                    mStringManager.formatOrderBookPrice(instrument?.priceAccuracy?:0, averagePriceShow) + "/" + priceValueShow+" ("+instrument?.priceUnit+")"
            }
            val isFill = NumberUtils.compare(bean.filled_amount, 0)
            // Starts at "0.0" and adds each loaded trade's fee. For example, fees of 0.1 and 0.25
            // give 0.35, which is shown with accuracy 2.
            var feeValue = "0.0"
            if (isFill) {
                mAdapter.data.forEach { data ->
                    feeValue = NumberUtils.add(feeValue, data.fee)!!
                }
            }
            // Shows the order's last update time in slash-separated form.
            it.orderDetailDateValue.text =
                DateUtil.stampToDateWithTime(bean.last_update_timestamp,DateDisplayStyle.SLANTBAR)
            it.orderDetailDir.text = bean.direction.uppercase()

            // The check ignores case, so any direction other than "sell" gets the long styling.
            // Sell orders label the fee in USDT; all others use the instrument's quote currency.
            if("sell".equals(bean.direction, true)) {
                //做空

                it.orderDetailFeeValue.text =mStringManager.showWithAccuracy(2,feeValue) +" USDT"
                it.orderDetailDir.setTextColor(mColorManager.getColorShort())
                it.orderDetailDir.setBackgroundResource(mColorManager.getShortBg())

            } else {
                //做多
                it.orderDetailDir.setTextColor(mColorManager.getColorLong())
                it.orderDetailDir.setBackgroundResource(mColorManager.getLongBg())
                it.orderDetailFeeValue.text =mStringManager.showWithAccuracy(2,feeValue) + " "+ instrument?.quote_currency

            }
        }
    }
    companion object {
        /**
         * Puts the record in a Bundle under "data", the key onCreate reads back; putSerializable
         * requires QryOpenOrderRsp to be Serializable.
         */
        fun start(ctx: Context, data: QryOpenOrderRsp) {
            val intent = Intent(ctx, SpotOrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
}
