/*
 * Lets the user add a price alert. The instrument is resolved from intent extras, the alert types
 * are loaded from the repository, and live price and change are shown for the instrument. typeList
 * and typeNames are parallel lists read at selectedIndex. The selected type sets input precision
 * and unit through applyWarnType and chooses which check the content listener runs.
 * PopItemCallBack and InstrumentSelectCallBackA/B change selectedIndex and instrument from outside
 * and then call applyWarnType. Ticker data arrives from the request made in onResume and from
 * mMarketManager's subject, and both paths go through bindMarketData.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityPricewarnAddBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnTypeListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.PriceEditText
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import app.login.dialog.ViewClickDispatcher

/**
 * 价格预警
 */
@AndroidEntryPoint
class PriceAlertAddAct : Hilt_PriceAlertAddAct() {

    companion object {
        const val InstrumentKey = "InstrumentKey"

        const val PriceWarnFrom = "PriceWarnFrom"

        const val DefaultIndex = 0
    }

    /**
     * This is first set from the PriceWarnFrom extra, then replaced in onCreate by the kind of the
     * instrument actually resolved.
     */
    var instrumentKind: InstrumentKind? = null
    var instrumentKey: String? = null
    var instrument: Instrument? = null

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    /**
     * Holds the localized label for the typeList entry at the same index. Both lists are rebuilt
     * together when the types load, so an index that is valid for one is valid for the other.
     */
    val typeNames = ArrayList<String>()
    val typeList = ArrayList<PriceWarnTypeListRsp>()

    /**
     * Starts at 0, so the first loaded type is shown. Every read checks it against a list size,
     * because the types load asynchronously and the lists are empty until then.
     */
    var selectedIndex = DefaultIndex

    val colorManager by lazy {
        ColorManager(this@PriceAlertAddAct)
    }

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mMarketDataStore: MarketDataStore


    @Inject
    lateinit var mConfigManger: ConfigManager

    /**
     * Holds the last ticker that was bound. It stays null until bindMarketData runs with an
     * instrument set. The checks for codes 1 and 2 read last_price from it.
     */
    var marketData: MarketData? = null

    /**
     * Does nothing while instrument is null, not even storing marketData. The price is formatted
     * with the instrument's priceAccuracy, and j's colour is chosen from priceChange by
     * colorManager.
     */
    fun bindMarketData(marketData: MarketData) {
        instrument?.also {
            this.marketData = marketData
            //更新最新价
            mBinding.k.text =
                mStringManager.formatOrderBookPrice(it.priceAccuracy, marketData.last_price)

            //更新涨幅
            mBinding.j.text = mStringManager.formatSignedPercentWithUnit(
                marketData.priceChange
            )

            //更新涨幅颜色
            mBinding.j.setTextColor(colorManager.getColorByValue(marketData.priceChange))
        }
    }

    /**
     * 根据不同的预警类型进行UI更改
     */
    fun applyWarnType(selectItem: PriceWarnTypeListRsp) {
        // Codes 1 and 2 get the instrument's priceAccuracy as acurrency, or 18 when there is no
        // instrument, with the unit "USDT". Every other code gets 2 and "%". For example, code 3
        // gives acurrency 2 with "%".
        when (selectItem.code) {
            1, 2 -> {
                //价格
                mBinding.d.acurrency = instrument?.priceAccuracy ?: 18
                mBinding.f.visibility = View.VISIBLE
                mBinding.f.text = "USDT"
            }

            else -> {
                mBinding.d.acurrency = 2
                mBinding.f.visibility = View.VISIBLE
                mBinding.f.text = "%"
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    lateinit var mBinding: ActivityPricewarnAddBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = ActivityPricewarnAddBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Only the value "spot" maps to Spot. Any other value that is present maps to Perpetual,
        // and a missing extra leaves instrumentKind null.
        intent.extras?.also { bundle ->

            bundle.getString(PriceWarnFrom)?.also { value ->
                instrumentKind = if ("spot" == value) {
                    InstrumentKind.Spot
                } else {
                    InstrumentKind.Perpetual //默认永续
                }
            }
        }
        instrumentKey = intent.getStringExtra(InstrumentKey)

        //1.单独获取价格预警类型接口
        mTradePerpetualRepository.requestPriceTypeList()
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object :
                WebRequestObserver<ArrayList<PriceWarnTypeListRsp>>(mExceptionManager) {
                override fun onResult(t: ArrayList<PriceWarnTypeListRsp>?) {
                    t?.also { rspBeans ->
                        typeList.clear()
                        typeList.addAll(rspBeans)

                        typeNames.clear()
                        for (r in rspBeans) {
                            val name = mStringManager.localizeTransactionType(this@PriceAlertAddAct, r.msg)
                            typeNames.add(name)
                        }
                        // Shows and applies the type at selectedIndex, which may already have been
                        // changed before the list arrived.
                        if (typeNames.size > selectedIndex) {
                            mBinding.c.setValue(typeNames[selectedIndex])

                            //处理初始化UI
                            val selectItem = typeList[selectedIndex]
                            applyWarnType(selectItem)
                        }

                    }
                }
            })


        //2.单独获取initial数据
        instrument = when (instrumentKind) {
            InstrumentKind.Spot -> {
                val tmp =
                    mMarketManager.getInstrumentByName(instrumentKey ?: "BTC-USDT-SPOT")
                if (tmp?.kind != "spot") {
                    instrumentKey = "BTC-USDT-SPOT"
                    mMarketManager.getInstrumentByName(instrumentKey!!)
                } else {
                    tmp
                }
            }

            InstrumentKind.Perpetual -> {
                val tmp =
                    mMarketManager.getInstrumentByName(instrumentKey ?: "BTC-USDT-PERPETUAL")
                if (tmp?.kind != "perpetual") {
                    instrumentKey = "BTC-USDT-PERPETUAL"
                    mMarketManager.getInstrumentByName(instrumentKey!!)
                } else {
                    tmp
                }
            }

            else -> {
                // With no kind known, the key is used as given, with no default and no check on
                // the kind.
                mMarketManager.getInstrumentByName(instrumentKey!!)
            }
        }
        // From here on, instrumentKind follows the resolved instrument and is null if none was
        // found.
        instrumentKind = instrument?.instrumentKind

        //2.1>更新信息到界面
        instrument?.also {
            mBinding.i.setText(it.showName)
        }

        //1.监听交互
        mBinding.g.setDebouncedClickListener {
            PriceAlertAddClickHandler(this@PriceAlertAddAct, 0)(this)
        }

        mBinding.c.setOnIconBtnClickListener(
            ViewClickDispatcher(this@PriceAlertAddAct, 20)
        )


        //1.价格监听
        mBinding.d.priceListener = object : PriceEditText.OnItemContentChangedListener {

            // Empty input clears the warning and enables b. Otherwise the check depends on the
            // selected code. Before any type has loaded, input changes nothing.
            override fun onContentChanged(it: String?) {
                if (it.isNullOrEmpty()) {
                    mBinding.d.setBackgroundResource(R.drawable.tag_round_item_normal)
                    mBinding.b.isEnabled = true
                    mBinding.e.visibility = View.GONE
                    return
                }
                if (typeList.size > selectedIndex) {
                    // A code with no branch here leaves the previous background, state of b and
                    // text of e unchanged.
                    when (typeList[selectedIndex].code) {
                        1 -> {
                            // Reading isGreaterOrEqualString(a, b) as a ≥ b, a warning appears
                            // when the last price is at least the input, so only input above the
                            // current last price passes. For example, with last 100, input "100"
                            // warns and "101" passes.
                            if (NumberUtils.isGreaterOrEqualString(marketData?.last_price.toString(), it)) {
                                mBinding.d.setBackgroundResource(R.drawable.tag_round_item_warn)
                                mBinding.b.isEnabled = false
                                mBinding.e.visibility = View.VISIBLE
                                mBinding.e.text = stringsManager.getOnlineString(
                                    this@PriceAlertAddAct, R.string.lowerThanCurPrice
                                )
                            } else {
                                mBinding.d.setBackgroundResource(R.drawable.tag_round_item_normal)
                                mBinding.b.isEnabled = true
                                mBinding.e.visibility = View.GONE
                            }
                        }

                        2 -> {
                            // A warning appears when the input is at least the last price, or when
                            // priceTick is at least the input. For example, with last 100 and tick
                            // 0.1, "99" passes, while "100" and "0.1" both warn.
                            if (NumberUtils.isGreaterOrEqualDouble(it, marketData?.last_price)
                                || NumberUtils.isDoubleGreaterOrEqual(instrument?.priceTick, it)
                            ) {
                                mBinding.d.setBackgroundResource(R.drawable.tag_round_item_warn)
                                mBinding.b.isEnabled = false
                                mBinding.e.visibility = View.VISIBLE
                                mBinding.e.text = stringsManager.getOnlineString(
                                    this@PriceAlertAddAct, R.string.higherThanCurPrice
                                )
                            } else {
                                mBinding.d.setBackgroundResource(R.drawable.tag_round_item_normal)
                                mBinding.b.isEnabled = true
                                mBinding.e.visibility = View.GONE
                            }
                        }

                        3 -> {
                            //should be greater than 0
                            if (NumberUtils.isGreaterOrEqualString("0", it)) {
                                mBinding.d.setBackgroundResource(R.drawable.tag_round_item_warn)
                                mBinding.b.isEnabled = false
                                mBinding.e.visibility = View.VISIBLE
                                //errTips
                                mBinding.e.text = stringsManager.getOnlineString(
                                    this@PriceAlertAddAct, R.string.higherThanZero
                                )
                            } else {
                                mBinding.d.setBackgroundResource(R.drawable.tag_round_item_normal)
                                mBinding.b.isEnabled = true
                                mBinding.e.visibility = View.GONE
                            }

                        }

                        4 -> {
                            // The input must lie strictly between 0 and 100. For example, "100"
                            // and "0" warn, while "99.9" passes.
                            if (NumberUtils.isGreaterOrEqualString("0", it)
                                || NumberUtils.isGreaterOrEqualString(it, "100")
                            ) {
                                mBinding.d.setBackgroundResource(R.drawable.tag_round_item_warn)
                                mBinding.b.isEnabled = false
                                mBinding.e.visibility = View.VISIBLE
                                //errTips
                                mBinding.e.text = stringsManager.getOnlineString(
                                    this@PriceAlertAddAct, R.string.minMaxOutOfRange
                                )
                            } else {
                                mBinding.d.setBackgroundResource(R.drawable.tag_round_item_normal)
                                mBinding.b.isEnabled = true
                                mBinding.e.visibility = View.GONE
                            }
                        }
                    }
                }


            }
        }


        mBinding.b.setDebouncedClickListener {
            PriceAlertAddClickHandler(this@PriceAlertAddAct, 1)(this)
        }

        UIUtils.setupWindowInsets(mBinding.a)
    }

    override fun onPause() {
        super.onPause()

        // This pairs with the subscription made in onResume, so no ticker stream for this
        // instrument is kept open while the screen is paused.
        instrument?.also {
            mMarketDataStore.unsubscribeTicker(it.instrId)
        }

    }

    override fun onResume() {
        super.onResume()
        instrument?.also {
            //发起websocket请求
            mMarketDataStore.removeChannel(it.instrId)
            mMarketDataStore.getTickers(QryHistoryTicker(it.instrument_name))
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                    override fun onResult(t: ArrayList<MarketData>?) {
                        if (!t.isNullOrEmpty()) {
                            bindMarketData(t.first())
                        }
                    }
                })

        }
        // The filter reads instrument at each emission, so after a selection callback replaces
        // instrument, only updates for the new name are bound, without subscribing again.
        mMarketManager.marketDataSubject
            .filter { marketData -> instrument?.instrument_name == marketData.instrument_name }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : Consumer<MarketData> {
                @Throws(Exception::class)
                override fun accept(marketData: MarketData) {
                    bindMarketData(marketData)
                }
            })
    }


}
