/*
 * Shows one instrument's order book under a header that gives the last price and either the mark
 * price or the signed percent change. onCreate reads the Instrument from the intent extras and
 * fetches the history ticker once, filling the header from its first entry. onResume subscribes to
 * the live ticker and to a filtered stream of market pushes, and sends each push through
 * updateMarketData. onPause undoes both subscriptions and unsubscribes the order book view. The
 * instrument field is set only in onCreate, so when no Instrument extra arrives, the fetch and the
 * ticker subscriptions are skipped.
 */
package com.ixberel.exchange.future.market.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityShowOrderBookBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.market.ui.viewmodle.OrderBookViewModle
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class OrderbookActivity : Hilt_OrderbookActivity() {
    private lateinit var mBinding: ActivityShowOrderBookBinding
    private val mColorManager by lazy { ColorManager.getInstance(this) }

    @Inject
    lateinit var mMarketRepository: MarketRepository

    @Inject
    lateinit var mWebSocketTool: WebSocketManager

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Holds the live market stream so that onResume can drop an earlier stream before it
     * subscribes again, and onPause can stop it.
     */
    private var mTickerDisposable: Disposable? = null

    private var instrument: Instrument? = null

    private val viewModel: OrderBookViewModle by viewModels()

    override fun setAnimalIn() {
        animalBI()
    }

    override fun setAnimalOut() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        SystemUtils.initTheme(this)


        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_order_book)

        viewModel.init()

        // Clears the decor padding and widens the window to MATCH_PARENT. Reassigning
        // window.attributes is what applies the changed width.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT

        window.attributes = lp


        intent.extras?.let {
            // The extra is keyed by Instrument's simple class name. A missing key leaves
            // instrument null, and a value of another type would fail the cast.
            it.getSerializable(Instrument::class.java.simpleName)?.let {
                instrument = it as Instrument
            }
        }


        instrument?.let { instrument ->
            val query = QryHistoryTicker(instrument.instrument_name)
            val data = mMarketRepository.queryHistoryTicker(query)
                .compose(mObservableHelper.lifecycleTransformer(this))

            data.subscribe(object : WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                override fun onSuccess(data: ArrayList<MarketData>?) {
                    // Only the first entry is used. A null or empty list leaves the header
                    // unchanged until a live push arrives.
                    if (!data.isNullOrEmpty()) {
                        updateMarketData(data.first())
                    }
                }
            })
        }

        // The icon visibility is set before any data arrives. INVISIBLE keeps its space here,
        // while updateMarketData later hides it with GONE for other kinds.
        if (instrument?.kind_2 == InstrumentKind.Perpetual) {
            mBinding.icMarkPrice.visibility = View.VISIBLE
        } else {
            mBinding.icMarkPrice.visibility = View.INVISIBLE
        }

        mBinding.close.clickWithTrigger {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        instrument?.let { instrument ->
            mMarketRepository.subscribeTicker(instrument.instrId)

            mBinding.orderbook.setInstrument(instrument)
        }

        // Disposing first keeps repeated resumes from stacking subscriptions that would each
        // update the header.
        mTickerDisposable?.dispose()
        // The shared publish subject carries pushes for many instruments. The filter keeps only
        // those whose instrument_name matches this screen's instrument.
        mTickerDisposable = mMarketManager.mRtnMarketPublishSubject
            .filter {
                //过滤
                instrument?.instrument_name == it.instrument_name
            }
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribeBy {
                updateMarketData(it)
            }
    }

    override fun onPause() {
        super.onPause()

        // Mirrors onResume in reverse, so no pushes or ticker traffic reach the paused screen.
        mTickerDisposable?.dispose()

        instrument?.let { instrument ->
            mMarketRepository.unSubscribeTicker(instrument.instrId)
        }
        mBinding.orderbook.unSubScribe()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun updateMarketData(it: MarketData) {


        // The price is rounded to the instrument's priceAccuracy first and then given separators.
        mBinding.orderBookLastPrice.text =
            mStringManager.formatSeparated(
                mStringManager.formatOrderBookPrice(
                    instrument?.priceAccuracy,
                    it.last_price
                )
            )

        // The result of comparing priceChange with zero picks the up or down colour. It is reused
        // below for the percent text, so both stay consistent.
        val isUp = NumberUtils.compare(it.stats!!.priceChange, 0)
        if (isUp) {
            mBinding.orderBookLastPrice.setTextColor(mColorManager.getColorUp())
        } else {
            mBinding.orderBookLastPrice.setTextColor(mColorManager.getColorDown())
        }

        // Perpetual instruments show the mark price and hide the percent; every other kind shows
        // the percent and hides the mark price row.
        if (instrument?.kind_2 == InstrumentKind.Perpetual) {
            mBinding.icMarkPrice.visibility = View.VISIBLE
            mBinding.orderBookMarkPrice.visibility = View.VISIBLE
            mBinding.percent.visibility = View.GONE

            mBinding.orderBookMarkPrice.text =
                mStringManager.formatSeparated(
                    mStringManager.formatOrderBookPrice(
                        instrument?.priceAccuracy,
                        it.mark_price
                    )
                )


        } else {
            mBinding.percent.visibility = View.VISIBLE
            mBinding.icMarkPrice.visibility = View.GONE
            mBinding.orderBookMarkPrice.visibility = View.GONE

            // Uses the same priceChange that chose the colour, so the sign of the text and its
            // colour come from one value.
            mBinding.percent.text =
                mStringManager.formatSignedPercentWithUnit(it.stats?.priceChange)

            if (isUp) {
                mBinding.percent.setTextColor(mColorManager.getColorUp())
            } else {
                mBinding.percent.setTextColor(mColorManager.getColorDown())

            }

        }
    }

    companion object {
        /**
         * Builds an Intent with no extras for this activity and starts it from the given Context.
         */
        fun start(ctx: Context) {
            val starter = Intent(ctx, OrderbookActivity::class.java)
            ctx.startActivity(starter)
        }
    }
}
