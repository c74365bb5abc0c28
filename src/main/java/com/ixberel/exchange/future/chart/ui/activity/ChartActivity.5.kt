package com.ixberel.exchange.future.chart.ui.activity

import android.content.Intent
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OpenOrderType
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChartActivity : BaseActivity() {

    private var mBinding: StubChartBinding? = null

    private var mInstrument: Instrument? = null

    private var mIsFrom = 0
    private var mPortID: String? = null

    @Inject
    lateinit var mStringManager: StringsManager

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of the intent see these extras rather than the
        // ones the activity was started with.
        this.intent = intent
        val extras = intent.extras
        if (extras != null) {
            (extras.getSerializable("Instrument") as Instrument?)?.let {
                // The new instrument is applied only once the view binding exists; before that the
                // extras are only kept in the intent.
                mBinding?.let { binding ->
                    val isSwitch =
                        !mInstrument?.instrumentKey.equals(it.instrumentKey, ignoreCase = true)
                    // isSwitch is true when the new instrument key differs, ignoring case, or when
                    // no instrument was set before and the new key is non-null. If both keys are
                    // null it is false.
                    initData(it, isSwitch = isSwitch)
                }
            }
        }
    }


    /**
     * 创建 K 线止盈止损订单
     */
    private fun makeKLineTPSLOrder(req: PositionMakeTPSLReq) {
        // Mode 2 is the copy-trade path: the request goes through mTradeRepo with mPortID as the
        // portfolio, wrapped in a WebRequest. Other modes call the perpetual repository directly.
        if (mIsFrom == 2) {
            req.portfolioId = mPortID
            val copyRequest = WebRequest<PositionMakeTPSLReq>()
            copyRequest.params = req
            mTradeRepo.copyTradAddTpsl(copyRequest)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    // Both outcomes reset the K-line status so the dragged line returns to its
                    // idle state; failure also shows the server message.
                    override fun onSuccess(data: Any) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        mMessageShowUtil.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        } else {
            mTradePerpetualRepository.addPositionTPSL(req)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        mMessageShowUtil.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }

    /**
     * 创建 K 线止盈止损订单
     */
    private fun makeKLineTPSLOrder(data: PlaceOrderEntity) {
        // The copy-trade branch builds the request from the instrument name and position side with
        // no null check first.
        if (mIsFrom == 2) {
            //创建跟单的 tpsl
            val orderReq = PositionMakeTPSLReq(mInstrument?.instrument_name!!, data.positionSide!!, mPortID)
            if (data.mOrderType == OpenOrderType.SL) {
                // With nothing available to cover, no request is sent; a notice naming the
                // instrument is shown and the line is reset.
                if (NumberUtils.equal(data.stopLossAvaibleAmount, "0")) {
                    mMessageShowUtil.showTip(
                        this,
                        resources.getString(R.string.kline_tpsl_tip)
                            .replace("{symbol}", mInstrument?.showName ?: ""),
                        NoticeTipType.NOTICE
                    )
                    resetKLineStatus()
                    return
                }
                // Caps the order at what is still uncovered, e.g. amount 5 with 3 available sends
                // 3. A null result is sent as "0".
                val amount = NumberUtils.min(data.amount, data.stopLossAvaibleAmount)
                orderReq.stopLossAmount = amount ?: "0"
                orderReq.stopLossPrice = data.price.toString()
                // Type 2 is sent for both stop loss and take profit here, in both modes.
                orderReq.stopLossType = 2
            } else {
                if (NumberUtils.equal(data.takeProfitAvaibleAmount, "0")) {
                    mMessageShowUtil.showTip(
                        this,
                        resources.getString(R.string.kline_tpsl_tip).replace("{symbol}", mInstrument?.showName ?: ""),
                        NoticeTipType.NOTICE
                    )
                    resetKLineStatus()
                    return
                }
                val amount = NumberUtils.min(data.amount, data.takeProfitAvaibleAmount)
                orderReq.takeProfitAmount = amount ?: "0"
                orderReq.takeProfitPrice = data.price.toString()
                orderReq.takeProfitType = 2
            }

            val copyRequest = WebRequest<PositionMakeTPSLReq>()
            copyRequest.params = orderReq
            mTradeRepo.copyTradAddTpsl(copyRequest)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        mMessageShowUtil.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        } else {
            // Without an instrument name or position side nothing is sent, and the K-line status
            // is not reset.
            if (mInstrument?.instrument_name == null || data.positionSide == null) return
            //valid
            val orderReq = PositionMakeTPSLReq(mInstrument?.instrument_name!!, data.positionSide!!, null)
            if (data.mOrderType == OpenOrderType.SL) {
                if (NumberUtils.equal(data.stopLossAvaibleAmount, "0")) {
                    mMessageShowUtil.showTip(
                        this,
                        resources.getString(R.string.kline_tpsl_tip)
                            .replace("{symbol}", mInstrument?.showName ?: ""),
                        NoticeTipType.NOTICE
                    )
                    resetKLineStatus()
                    return
                }
                val amount = NumberUtils.min(data.amount, data.stopLossAvaibleAmount)
                orderReq.stopLossAmount = amount ?: "0"
                orderReq.stopLossPrice = data.price.toString()
                orderReq.stopLossType = 2
            } else {
                if (NumberUtils.equal(data.takeProfitAvaibleAmount, "0")) {
                    mMessageShowUtil.showTip(
                        this,
                        resources.getString(R.string.kline_tpsl_tip).replace("{symbol}", mInstrument?.showName ?: ""),
                        NoticeTipType.NOTICE
                    )
                    resetKLineStatus()
                    return
                }
                val amount = NumberUtils.min(data.amount, data.takeProfitAvaibleAmount)
                orderReq.takeProfitAmount = amount ?: "0"
                orderReq.takeProfitPrice = data.price.toString()
                orderReq.takeProfitType = 2
            }

            // Errors reach onFailure after super.onFailure has run, and the tip then shows
            // errorData.errorMessage.
            mTradePerpetualRepository.addPositionTPSL(orderReq)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        mMessageShowUtil.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }

    }

    /**
     * 更新普通的 TPSL
     */
    fun updateTPSLOrder(data: PlaceOrderEntity) {
        if (mIsFrom == 2) {
            //编辑托管单
            if (data.id == null) return
            val trigger =
                CopyTradeChangeOrderReq(mPortID, data.id!!)
            trigger.triggerPrice = data.price.toString()
            trigger.triggerPriceType =
                if (data.originalOrderType == OpenOrderType.SL) data.stopLossType else data.takeProfitType
            trigger.amount =
                mStringManager.showWithAccuracy(mInstrument?.volumeAccuracy, data.amount?.toString())
            val copyRequest = WebRequest<CopyTradeChangeOrderReq>()
            copyRequest.params = trigger
            mTradeRepo.copyTradeEditOrder(copyRequest)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object :
                    WebRequestObserver<CopyTradeChangeOrderRsp>(mExceptionManager) {
                    override fun onSuccess(rsp: CopyTradeChangeOrderRsp) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        mMessageShowUtil.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })

        } else {
            if (data.id == null) return
            val trigger = TradeChangeOrderReq(data.id!!)
            trigger.trigger_price = data.price.toString()
            trigger.trigger_price_type =
                (if (data.originalOrderType == OpenOrderType.SL) data.stopLossType else data.takeProfitType)
            // Same rule as the copy-trade branch: the type follows originalOrderType and the
            // amount uses volume accuracy.
            trigger.amount =
                mStringManager.showWithAccuracy(mInstrument?.volumeAccuracy, data.amount?.toString())
            mTradePerpetualRepository.changePerpetualOrder(trigger)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<TradeChangeOrderRsp>(mExceptionManager) {
                    override fun onSuccess(data: TradeChangeOrderRsp) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        mMessageShowUtil.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }

    /**
     * 更新 K 线的普通订单
     */
    fun updateCommonOrder(data: PlaceOrderEntity) {
        // An order without an id cannot be edited, so nothing is sent in either mode.
        if (data.id == null) return
        if (mIsFrom == 2) {
            //编辑托管订单
            val trigger =
                CopyTradeChangeOrderReq(mPortID, data.id!!)
            // A price of -1.0 means "unchanged": the price field is left unset and only the amount
            // is sent.
            if (data.price != -1.0) {
                trigger.price = data.price.toString()
            }
            trigger.amount = data.amount.toString()

            val copyRequest = WebRequest<CopyTradeChangeOrderReq>()
            copyRequest.params = trigger
            mTradeRepo.copyTradeEditOrder(copyRequest)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object :
                    WebRequestObserver<CopyTradeChangeOrderRsp>(mExceptionManager) {
                    override fun onSuccess(rsp: CopyTradeChangeOrderRsp) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        mMessageShowUtil.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)

                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
        } else {
            val trigger = TradeChangeOrderReq(data.id!!)
            // A null amount stays null here instead of becoming a string.
            trigger.amount = data.amount?.toString()
            // As in the copy-trade branch, -1.0 leaves the price unset so only the amount changes.
            if (data.price != -1.0) {
                trigger.price = data.price.toString()
            }

            mTradePerpetualRepository.changePerpetualOrder(trigger)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<TradeChangeOrderRsp>(mExceptionManager) {
                    override fun onSuccess(data: TradeChangeOrderRsp) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        mMessageShowUtil.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }


    /**
     * Shows cached market data first so the chart has values at once, then refreshes from the
     * history ticker. Kinds other than Spot and Perpetual skip the cache but are still queried.
     */
    fun qryMarketData() {
        mInstrument?.let {
            if (it.kind_2 == InstrumentKind.Spot) {
                val marketData = mMarketManager.mSpotManager.marketDataHM[it.marketDataKey]
                if (marketData != null) {
                    updateMarketData(marketData)
                }
            } else if (it.kind_2 == InstrumentKind.Perpetual) {
                val marketData = mMarketManager.mPerpetualManager.mPerpMarketHashMap[it.marketDataKey]
                if (marketData != null) {
                    updateMarketData(marketData)
                }
            }
            mMarketRepository.queryHistoryTicker(
                QryHistoryTicker(
                    it.instrument_name
                )
            ).compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                    override fun onSuccess(data: ArrayList<MarketData>?) {
                        if (!data.isNullOrEmpty()) {
                            // Only the first entry of the returned list is used.
                            updateMarketData(data.first())
                            if (it.kind_2 == InstrumentKind.Perpetual) {
                                // The ticker result is stored only when nothing is cached under
                                // the instrument name, so existing entries are never overwritten.
                                mMarketManager.mPerpetualManager.mPerpMarketHashMap[it.instrument_name]
                                    ?: run {
                                        mMarketManager.mPerpetualManager.mPerpMarketHashMap[it.instrument_name] =
                                            data.first()
                                    }
                            } else if (it.kind_2 == InstrumentKind.Spot) {
                                mMarketManager.mSpotManager.mSpotMarketDataHM[it.instrument_name]
                                    ?: run {
                                        mMarketManager.mSpotManager.mSpotMarketDataHM[it.instrument_name] =
                                            data.first()
                                    }
                            }
                        } else {
                            //data is empty
                            updateMarketData(null)
                        }
                    }
                })
        }
    }

}
