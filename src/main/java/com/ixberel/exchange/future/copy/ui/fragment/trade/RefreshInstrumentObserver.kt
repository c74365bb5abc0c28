/*
 * Switches the fragment to the first instrument in a non-null, non-empty response; otherwise
 * nothing changes. It drops the old market subscription, requests funding rate and market data,
 * and subscribes anew. It rebuilds the price stream filtered by InstrumentPredicate and updates
 * the views and child order lists. It then shows either a countdown or the tabs, depending on
 * creation_timestamp, and persists the instrument key.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.SchedulerTransformer
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoCallbacks
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.copy.ui.fragment.OrderListFrg
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument
import com.ixberel.exchange.utils.DataSaveUtils.COPY_INSTRUMENT_KEY
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import io.reactivex.rxjava3.kotlin.subscribeBy

class RefreshInstrumentObserver(
    private val fragment: CopyTradingFrg,
    manager: ExceptionManager
) : WebRequestObserver<ArrayList<Instrument>?>(manager) {
    override fun onResult(result: ArrayList<Instrument>?) {
        if (!result.isNullOrEmpty()) {
            // Holds the previous instrument so its market data subscription can be released before
            // the swap.
            val lastTime=fragment.instrument
            if (lastTime!=null){
                fragment.marketDataStore.unsubscribe(lastTime.instrId)
            }
            // Cleared first and set again further down, once the new instrument's setup is done.
            CopyMainFragment.liveDataInstrument=null
            // Only the first instrument is used.
            fragment.instrument= result[0]
            fragment.instrument?.let { ins ->
                fragment.fetchFundingRate(ins)
                fragment.queryMarketData()

                fragment.marketDataStore.subscribe(ins.instrId)

                // Disposes the previous price stream so two streams never feed the fragment at
                // once.
                fragment.priceSubscription?.dispose()
                // InstrumentPredicate reads fragment.instrument, which already holds the new
                // instrument here.
                fragment.priceSubscription = fragment.marketManager.marketDataSubject
                    .filter(InstrumentPredicate(fragment))
                    .compose(SchedulerTransformer(fragment.observableHelper, 0))
                    .subscribeBy(onError = ChartInfoCallbacks(7), onNext = CopyTradingCallback(fragment,16))


                // Publishes the new instrument wrapped in LiveDataInstrument on the shared field
                // of CopyMainFragment.
                CopyMainFragment.liveDataInstrument= LiveDataInstrument(ins)
                fragment.mBinding.priceTextView.text=ins.showName+" "+fragment.stringsManager.localizeToday(fragment.context,R.string.exchange_reserve_figure_0223)

                fragment.mBinding.centerTextView.text = ins.showName
                fragment.mBinding.orderBookView.setInstrument(ins)
                // Every entry in fragments must be an OrderListFrg, or the cast throws.
                fragment.fragments.forEach {
                    (it as OrderListFrg).onInstrumentSelected(fragment.instrument,fragment.portfolioId)
                }
                fragment.instrument?.let {
                    fragment.mBinding.tradeChartView.bindInstrument(it, 2,fragment.portfolioId)
                }
                // Compares the current time with creation_timestamp, both taken as epoch
                // milliseconds. Before creation the tabs are hidden and a countdown starts; from
                // creation on, the tabs show and the countdown hides.
                val time=System.currentTimeMillis()
                // 需要判断当前的时间是否 可以交易
                // 开启倒计时
                if (time<ins.creation_timestamp){
                    fragment.mBinding.tabLayout.visibility=View.GONE
                    fragment.mBinding.countdownLayout.countdownContainer.visibility=View.VISIBLE
                    fragment.startCountDown(ins)
                }else{
                    //创建订阅 更新资金费率
                    fragment.fetchFundingRate(ins)
                    fragment.mBinding.tabLayout.visibility=View.VISIBLE
                    fragment.mBinding.countdownLayout.countdownContainer.visibility=View.GONE
                }
                // Saves the chosen instrument's key with COPY_INSTRUMENT_KEY in MMKV.
                MMKVUtil.getInstance().put(ins.instrumentKey, COPY_INSTRUMENT_KEY)
            }
        }
    }


}
