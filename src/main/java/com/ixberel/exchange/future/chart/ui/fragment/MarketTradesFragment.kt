/*
 * Shows recent trades for the instrument held in the chart activity's shared LiveData. A refresh
 * fetches a snapshot of trades. It keeps the snapshot only when its market key matches the current
 * instrument, sorts it by time, then subscribes to live trades for that instrument. While the
 * fragment is resumed, each pushed trade with a matching key is appended to the same list the
 * adapter shows. The LiveData observer and the live stream are registered in onFragmentResumed and
 * released in onFragmentPaused, and onPause unsubscribes the instrument from the market manager.
 */
package com.ixberel.exchange.future.chart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.FragmentPerpetualTradeListBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.chart.ui.adapter.HistotryTradeAdapter
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesReq
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesRsp
import com.ixberel.exchange.future.common.market.data.entity.MarketTrade
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class MarketTradesFragment : Hilt_MarketTradesFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var binding: FragmentPerpetualTradeListBinding? = null
    private var tradesDisposable: Disposable? = null
    var instrument: Instrument? = null
    private val tradeLimit = 20
    @Inject
    lateinit var mMarketDataStore: MarketDataStore
    /**
     * The adapter is built on this same list, so clearing or adding here changes its data;
     * setNewInstance with it then redraws the rows.
     */
    val trades = arrayListOf<MarketTrade>()
    private val adapter: HistotryTradeAdapter by lazy { HistotryTradeAdapter(trades, stringsManager) }
    /**
     * Any LiveData change triggers a full refresh; the emitted value itself is ignored.
     */
    private val instrumentObserver by lazy { Observer<Any?> { onRefreshEvent() } }
    override fun onRefreshEvent() {
        val instrument = ChartInfoAct.instrumentLiveData.value
        if (ChartInfoAct.instrumentLiveData.value != null) {
            // A new instrument name clears the old rows before fetching. The same name keeps them
            // until the response replaces them.
            if (instrument != null && instrument.instrument_name != this.instrument?.instrument_name) {
                this.instrument = instrument
                trades.clear()
                adapter.setNewInstance(trades)
            } else if (instrument == null) {
                trades.clear()
                adapter.setNewInstance(trades)
            }
            // The fetch runs even when the instrument is unchanged, so every refresh reloads the
            // snapshot.
            mMarketDataStore.fetchTrades(GetNewTradesReq(ChartInfoAct.instrumentLiveData.value!!.instrument_name))
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<GetNewTradesRsp>(exceptionManager) {
                    override fun onResult(result: GetNewTradesRsp?) {
                        // The list is only refilled when the response belongs to the current instrument
                        run {
                            if (result == null) return@run
                            val tradeList = result.trades ?: return@run
                            trades.clear()
                            // Only the first trade's key is compared, ignoring case, and an empty
                            // list passes the check.
                            if (tradeList.isNotEmpty() && !tradeList[0].instrumentMarketkey.equals(ChartInfoAct.instrumentLiveData.value?.marketDataKey, true)) return@run
                            // Sorts ascending by timestamp, so times 300, 100, 200 become 100,
                            // 200, 300 and the oldest trade is at index 0.
                            tradeList.sortWith(Comparator { first, second -> first.timestamp.compareTo(second.timestamp) })
                            trades.addAll(tradeList)
                            adapter.setNewInstance(trades)
                        }
                        // Accuracy and the live subscription are set whenever an instrument is
                        // present, even if the response was null or rejected above.
                        val instrument = ChartInfoAct.instrumentLiveData.value ?: return
                        adapter.apply {
                            priceAccuracy = instrument.priceAccuracy
                            volumeAccuracy = instrument.volumeAccuracy
                        }
                        // Live trades are requested only after the snapshot has been handled.
                        marketManager.subscribeTrades(instrument.instrId)
                    }
                })

        }
    }

    override fun onFragmentResumed() {
        // observeForever delivers the current value at once, so resuming triggers a refresh and
        // resubscribes live trades.
        ChartInfoAct.instrumentLiveData.observeForever(instrumentObserver)
        // Emissions are moved to the main thread because they change the list and the adapter.
        tradesDisposable = marketManager.tradesSubject
            // The subject emits one trade per record; the handler works on a list.
            .map { arrayListOf(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ex ->
            }) { tradeList ->
                val instrument = ChartInfoAct.instrumentLiveData.value ?: return@subscribeBy
                // Each list holds exactly one trade from the map above, so index 0 always exists.
                val instrumentMarketkey = tradeList[0].instrumentMarketkey
                if (instrumentMarketkey.equals(instrument.marketDataKey, true)) {
                    tradeList.sortedBy { trade -> trade.timestamp }
                    // removeAll uses MarketTrade equality, so an earlier equal entry is dropped
                    // before the trade is appended at the end.
                    trades.removeAll(tradeList)
                    trades.addAll(tradeList)
                    adapter.addData(tradeList)
                }
            }
    }

    /**
     * Paired with onFragmentResumed, so the observer and the stream are not registered twice on
     * the next resume.
     */
    override fun onFragmentPaused() {
        ChartInfoAct.instrumentLiveData.removeObserver(instrumentObserver)
        tradesDisposable?.let {
            it.dispose()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPerpetualTradeListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Stops live trades for whichever instrument is current at pause time.
     */
    override fun onPause() {
        super.onPause()
        ChartInfoAct.instrumentLiveData.value?.let {
            marketManager.unSubscribeTrades(it.instrId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.listView.layoutManager = object : LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL,
            false) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        binding!!.listView.adapter = adapter
        val itemAnimator = binding!!.listView.itemAnimator as SimpleItemAnimator
        // Turns off change animations, so rows rebound with payloads update in place without a
        // cross-fade.
        itemAnimator.supportsChangeAnimations = false
        // Loads the first snapshot as soon as the list has its adapter.
        onRefreshEvent()
    }

    companion object
}
