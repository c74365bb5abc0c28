/*
 * Shows one instrument's order book screen in a full-width window opened with a custom enter
 * animation. The header shows the last price, plus either the mark price for perpetuals or the
 * signed percent change for other kinds. onCreate reads the Instrument and an isFromCopy flag from
 * the intent extras and fetches a ticker snapshot once. onResume configures the orderBookRow view
 * and subscribes to the shared market data stream, and onPause disposes that subscription,
 * unsubscribes the ticker and clears the row's subscriptions. Both the snapshot and live updates
 * go through updateMarketData, which sets the header texts and their up or down colors.
 */
package com.ixberel.exchange.future.market.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityShowOrderBookBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.market.ui.viewmodle.OrderBookVm
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class OrderBookInfoAct : Hilt_OrderBookInfoAct() {

    @Inject
    lateinit var mMarketDataStore: MarketDataStore

    @Inject
    lateinit var mStringManager: StringsManager

    private lateinit var mBinding: ActivityShowOrderBookBinding

    /**
     * The live market stream subscription; it is recreated on every onResume and disposed in
     * onPause.
     */
    private var subscription: Disposable? = null
    /**
     * Stays null when the intent has no "Instrument" extra; then no snapshot is fetched and the
     * row is never configured.
     */
    private var instrument: Instrument? = null
    /**
     * Read from the isFromCopy extra and handed to orderBookRow on each resume.
     */
    private var fromCopy = false
    private val orderBookVm: OrderBookVm by viewModels()

    private val colorManager: ColorManager by lazy {
        ColorManager(this)
    }

    override fun onBaseCreated() {
    }

    /**
     * Both branches use the same animation pair, with R.anim.none for the outgoing screen; only
     * the API used to apply it depends on the SDK level.
     */
    override fun overrideEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.anim_enter_book_act,
                R.anim.none
            )
        } else {
            // 旧版本使用旧方法
            overridePendingTransition(R.anim.anim_enter_book_act, R.anim.none)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_order_book)

        // Creates the view model
        orderBookVm
        // Clears the decor padding and widens the window to MATCH_PARENT; assigning the attributes
        // back to the window is what applies the changed width.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = this
        }

        intent?.extras?.run {
            getSerializable("Instrument")?.let {
                // The cast throws ClassCastException if the extra holds some other Serializable
                // type.
                instrument = it as Instrument
            }
        }
        // Defaults to false both when the flag is absent and when there are no extras at all.
        fromCopy = intent.extras?.getBoolean("isFromCopy", false) ?: false
        instrument?.let {
            // A one-shot snapshot fetch tied to the activity lifecycle, so the header can fill
            // without waiting for a live push.
            mMarketDataStore.getTickers(QryHistoryTicker(it.instrument_name))
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<java.util.ArrayList<MarketData>>
                (mExceptionManager) {
                    override fun onResult(data: java.util.ArrayList<MarketData>?) {
                        if (data != null) {
                            if ((data as ArrayList<MarketData>).isNotEmpty()) {
                                // Only the first ticker is used; a null or empty result leaves the
                                // header unchanged.
                                updateMarketData(data[DEFAULT_INDEX])
                            }
                        }
                    }

                })
        }
        // Sets the icon before any data arrives; updateMarketData later uses GONE rather than
        // INVISIBLE for non-perpetuals.
        mBinding.imageView2.visibility =
            if (instrument?.kind_2 == InstrumentKind.Perpetual) View.VISIBLE else View.INVISIBLE
        mBinding.imageView1.setDebouncedClickListener {
            finish()
        }
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onPause() {
        super.onPause()
        // Undoes what onResume set up: it stops the live stream, unsubscribes the instrument's
        // ticker and releases the row's own subscriptions.
        subscription?.dispose()
        instrument?.let {
            mMarketDataStore.unsubscribeTicker(it.instrId)
        }
        mBinding.orderBookRow.disposeSubscriptions()
    }

    override fun onResume() {
        super.onResume()

        instrument?.let {
            // On each resume, removeChannel runs before the row receives the copy flag and the
            // instrument.
            mMarketDataStore.removeChannel(it.instrId)
            mBinding.orderBookRow.setFromCopy(fromCopy)
            mBinding.orderBookRow.setInstrument(it)

        }
        // Disposing first means repeated resumes never stack two live listeners.
        subscription?.dispose()
        // Only items whose instrument_name equals the shown instrument's pass; with no instrument,
        // each name is compared against null.
        subscription = mMarketManager.marketDataSubject.filter {
            instrument?.instrument_name == it.instrument_name

        }
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribeBy(
                onNext = {
                    updateMarketData(it)
                }
            )
    }

    @SuppressLint("SetTextI18n")
    private fun updateMarketData(marketData: MarketData) {
        mBinding.textView1.text = mStringManager.formatSeparated(
            mStringManager.formatOrderBookPrice(
                instrument?.priceAccuracy,
                marketData.last_price
            )
        )
        // stats must be non-null here, or the !! throws NullPointerException before any color is
        // set. The same isRise flag colors both the last price and, for non-perpetuals, the
        // percent text.
        val isRise = NumberUtils.isNonNegative(marketData.stats!!.priceChange)
        if (isRise) {
            mBinding.textView1.setTextColor(colorManager.getColorUp())
        } else {
            mBinding.textView1.setTextColor(colorManager.getColorDown())
        }
        // Perpetuals show the mark price with its icon. Other kinds hide both and show the signed
        // percent change instead.
        if (instrument?.kind_2 == InstrumentKind.Perpetual) {
            mBinding.imageView2.visibility = View.VISIBLE
            mBinding.textView2.visibility = View.VISIBLE
            mBinding.textView3.visibility = View.GONE
            mBinding.textView2.text = mStringManager.formatSeparated(
                mStringManager.formatOrderBookPrice(
                    instrument?.priceAccuracy,
                    marketData.mark_price
                )
            )
        } else {
            mBinding.textView3.visibility = View.VISIBLE
            mBinding.imageView2.visibility = View.GONE
            mBinding.textView2.visibility = View.GONE
            mBinding.textView3.text = mStringManager.formatSignedPercentWithUnit(
                marketData.stats?.priceChange
            )
            if (isRise) {
                mBinding.textView3.setTextColor(colorManager.getColorUp())
            } else {
                mBinding.textView3.setTextColor(colorManager.getColorDown())
            }
        }
    }
    companion object{
        /**
         * Position in the snapshot list whose ticker fills the header.
         */
        const val DEFAULT_INDEX = 0
    }

}
