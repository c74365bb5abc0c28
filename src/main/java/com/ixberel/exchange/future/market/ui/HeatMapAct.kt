/*
 * Shows a page of perpetual instrument tickers as a tree map and refreshes it on a timer. onCreate
 * starts a poll that calls getInstrumentTickers. Each response is stored in instrumentTickers and
 * turned into TreeMapItem values by refreshTreeMap. sortType and priceChangePeriod are shared
 * state read by both companion functions: a sort change sends a new request, while a period change
 * only rebuilds items from the cached tickers. Tapping a block opens a detail dialog that the tree
 * map holds until the dialog is destroyed, and onDestroy stops the poll.
 */
package com.ixberel.exchange.future.market.ui

import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListPageReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListPageRsp
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityHeatMapBinding
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.market.data.entity.InstrumentSortType
import com.ixberel.exchange.future.market.ui.viewmodle.HeatMapVm
import com.ixberel.exchange.future.widget.TreeMapView
import com.ixberel.exchange.future.widget.TreeMapView.TreeMapItem
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.sensors.Heatmap_Detail_Indicator_Select
import com.ixberel.exchange.sensors.Heatmap_Detail_Scale_Select
import com.ixberel.exchange.sensors.Heatmap_Instrument_Name
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.HeatMapInfoDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class HeatMapAct : Hilt_HeatMapAct() {
    @Inject
    lateinit var mMarketDataStore: MarketDataStore

    @Inject
    lateinit var mStringManager: StringsManager
    private val viewModel: HeatMapVm by viewModels<HeatMapVm>()
    /**
     * Set once in onCreate; every use in this class goes through safe calls.
     */
    var binding: ActivityHeatMapBinding? = null

    /**
     * Handle for the polling subscription, disposed in onDestroy and before a new subscription is
     * made in onCreate.
     */
    var tickerDisposable: Disposable? = null
    /**
     * Last page of tickers from the server, replaced whole by each response and reused by
     * refreshTreeMap when only the period changes.
     */
    var instrumentTickers: ArrayList<QueryInstrumentListRsp>? = null

    // 0 = 24h, 1 = 1h, 2 = 7d, 3 = 30d
    var priceChangePeriod = 0
    /**
     * Sent by enum name in each request, so a change only takes effect on the next
     * getInstrumentTickers call.
     */
    var sortType = InstrumentSortType.TURNOVER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivityHeatMapBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.vm =
            viewModel
        binding?.root?.let { UIUtils.setupWindowInsets(it) }
        binding?.titleText?.setOnClickListener(HeatMapFilterListener(this, 0))
        binding?.valueText?.setOnClickListener(HeatMapFilterListener(this, 1))
        binding?.treeMap?.setOnItemClickListener(object : TreeMapView.OnItemClickListener {
            override fun onItemClick(item: TreeMapItem, f: PointF) {
                val dialog =
                    HeatMapInfoDialog(item, this@HeatMapAct.priceChangePeriod, true, mStringManager)
                // Clears the reference only while the tree map still points at this dialog, so
                // destroying an older dialog cannot wipe a newer one that replaced it.
                dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && this@HeatMapAct.binding?.treeMap?.heatMapInfoDialog === dialog) {
                        this@HeatMapAct.binding?.treeMap?.heatMapInfoDialog = null
                    }
                })
                dialog.show(this@HeatMapAct.supportFragmentManager, null)
                // The tree map keeps the open dialog until that dialog is destroyed.
                this@HeatMapAct.binding?.treeMap?.heatMapInfoDialog = dialog
                // Logs the tapped block with its instrument key.
                this@HeatMapAct.mFireBase.logEvent(
                    SensorsEventName.Heatmap_Detail_Block_Click,
                    Heatmap_Instrument_Name(item.instrumentkey)
                )
            }
        })

        // Disposes any live earlier subscription so two timers never request tickers side by side.
        if (tickerDisposable?.isDisposed == false) {
            tickerDisposable?.dispose()
        }
        // Poll the tickers every 5 seconds while the activity is alive
        tickerDisposable =
            Observable.interval(0, 5, TimeUnit.SECONDS)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { !isDestroyed }.subscribe {
                    // The first tick comes at time 0, so a request goes out as soon as the
                    // activity is created. throttleFirst(2 s) lets each 5 s tick through and would
                    // only drop a tick arriving within 2 s of the last. Ticks are moved to the
                    // main thread before reaching here, and ticks after destruction are filtered
                    // out.
                    getInstrumentTickers(this)
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field lets the check in onCreate find no live subscription.
        tickerDisposable?.dispose()
        tickerDisposable = null
    }

    /**
     * Offers two sort options; their order matters because LeftFilterCallBack compares against
     * items[1].
     */
    class LeftFilterListener(private val act: HeatMapAct) : View.OnClickListener {
        override fun onClick(p0: View?) {

            val items = arrayListOf<String>()
            items.add(act.stringsManager.getOnlineString(act, R.string.str_market_filter_1))
            items.add(act.stringsManager.getOnlineString(act, R.string.str_market_filter_5))

            act.binding?.let {
                // Preselects the option equal to the current title text, so the dialog marks the
                // active sort.
                SelectItemDialog(
                    CommonItemBottomAdapter(items, act.stringsManager).apply { selectedValue = it.titleText.text.toString() },
                    LeftFilterCallBack(
                        items,
                        act
                    )
                )
                    .show(act.supportFragmentManager, "")
            }

        }
    }

    class LeftFilterCallBack(private val items: java.util.ArrayList<String>, private val act: HeatMapAct) :
        SelectItemDialog.CallBack<String> {
        override fun onSelect(r: String?) {
            var point: String = "volume"
            // Only an exact match with the second option selects PRICE_CHANGE. The first option,
            // null or any other text falls back to TURNOVER, with "volume" as the analytics value.
            if (r == items[1]) {
                point = "24h_change"
                act.sortType = InstrumentSortType.PRICE_CHANGE
            } else {
                act.sortType = InstrumentSortType.TURNOVER
            }
            // The title shows the chosen label as given, including when it is null.
            act.binding?.let { vb ->
                vb.titleText.text = r
            }
            // Sorting is applied by the server, so a new request is needed rather than a local
            // rebuild.
            getInstrumentTickers(act)
            act.mFireBase.logEvent(
                SensorsEventName.Heatmap_Detail_Scale_Select,
                Heatmap_Detail_Scale_Select(
                    point
                )
            )
        }


    }


    /**
     * Maps the chosen label's position in items to priceChangePeriod: items[1] gives 1, items[2]
     * gives 2, items[3] gives 3, and items[0], null or unmatched text gives 0.
     */
    class RightFilterCallBack(
        private val items: ArrayList<String>,
        private val act: HeatMapAct
    ) : SelectItemDialog.CallBack<String> {
        override fun onSelect(r: String?) {
            var point: String = "24h"
            if (r == items[1]) {
                act.priceChangePeriod = 1
                point = "1h"
            } else if (r == items[2]) {
                act.priceChangePeriod = 2
                point = "7d"
            } else if (r == items[3]) {
                act.priceChangePeriod = 3
                point = "30d"
            } else {
                act.priceChangePeriod = 0
            }
            act.binding?.let { vb ->
                vb.valueText.text = r
            }
            // The period only picks which change field is shown, so the cached tickers are reused
            // without a new request.
            refreshTreeMap(act)
            act.mFireBase.logEvent(
                SensorsEventName.Heatmap_Detail_Indicator_Select,
                Heatmap_Detail_Indicator_Select(
                    point
                )
            )
        }
    }

    /**
     * Four period options; their order must match the index checks in RightFilterCallBack.
     */
    class RightFilterListener(private val act: HeatMapAct) : View.OnClickListener {
        override fun onClick(p0: View?) {

            val items = arrayListOf<String>()
            items.add(act.stringsManager.getOnlineString(act, R.string.str_list_qh))
            items.add(act.stringsManager.getOnlineString(act, R.string.str_heatmap_1))
            items.add(act.stringsManager.getOnlineString(act, R.string.str_heatmap_24))
            items.add(act.stringsManager.getOnlineString(act, R.string.str_heatmap_time_7day))

            // Preselects the option equal to the current value text.
            act.binding?.let {
                SelectItemDialog(
                    CommonItemBottomAdapter(items, act.stringsManager).apply { selectedValue = it.valueText.text.toString() },
                    RightFilterCallBack(
                        items,
                        act
                    )
                )
                    .show(act.supportFragmentManager, "")
            }

        }


    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Companion functions take the activity explicitly because the nested listener and
         * callback classes are not inner classes and reach it only through act.
         */
        fun getInstrumentTickers(act: HeatMapAct) {
            val queryInstrumentListPageReq = QueryInstrumentListPageReq()
            // Requests one fixed page of 28 perpetual instruments.
            queryInstrumentListPageReq.pageSize = 28
            queryInstrumentListPageReq.params = QueryInstrumentListReq().apply {
                kind = "perpetual"
                // For example, TURNOVER is sent as the string "TURNOVER".
                sortType = act.sortType.name
            }
            act.mMarketDataStore.requestInstrumentTickersPage(queryInstrumentListPageReq)
                .compose(act.mObservableHelper.lifecycleTransformer(act, null))
                .subscribe(object : WebRequestObserver<QueryInstrumentListPageRsp>(act.mExceptionManager) {
                        override fun onResult(t: QueryInstrumentListPageRsp?) {
                            // A null response leaves instrumentTickers null, which refreshTreeMap
                            // turns into an empty item list.
                            act.instrumentTickers = t?.data
                            refreshTreeMap(act)
                        }
                    }
                )
        }


        /**
         * Rebuilds all tree map items from instrumentTickers using the current priceChangePeriod,
         * then hands them to the view in one call.
         */
        fun refreshTreeMap(act: HeatMapAct) {
            val treeItems = ArrayList<TreeMapItem>()
            act.instrumentTickers?.forEach {
                // An instrument missing from the table yields null here, so its price is formatted
                // with a null priceAccuracy.
                val instrument =
                    UserManager.getInstance().table[it.instrumentID] as Instrument?
                val lastPrice =
                    act.mStringManager.formatSeparated(
                        act.mStringManager.formatOrderBookPrice(
                            instrument?.priceAccuracy, it.lastPrice
                        )
                    )
                // For example, priceChangePeriod 2 selects priceChanged7d; 0 or any unlisted value
                // uses priceChanged.
                val value = when (act.priceChangePeriod) {
                    1 -> it.priceChanged1h
                    2 -> it.priceChanged7d
                    3 -> it.priceChanged30d
                    else -> it.priceChanged
                }
                // Each item carries both the plain priceChanged and the selected-period change,
                // which are equal when the period is 0. A null name becomes "" and a null turnover
                // 0.0.
                val treeItem = TreeMapView.TreeMapItem(
                    it.instrumentID,
                    it.instrumentkey,
                    name = it.showName ?: "",
                    it.turnOver ?: 0.0,
                    lastPrice = lastPrice,
                    act.mStringManager.percentValue(it.priceChanged),
                    act.mStringManager.percentValue(value)
                )
                treeItems.add(treeItem)
            }
            // The view also receives sortType and priceChangePeriod with the items; with no cached
            // tickers it receives an empty list.
            act.binding?.treeMap?.updateItems(
                act.mStringManager,
                act.mMarketManager,
                act.mMarketDataStore,
                act.sortType,
                act.priceChangePeriod,
                treeItems
            )
        }
    }
}
