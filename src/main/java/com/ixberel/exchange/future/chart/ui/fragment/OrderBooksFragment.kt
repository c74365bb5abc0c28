/*
 * Hosts an order book row view and keeps it pointed at an instrument. Whenever the chart
 * activity's shared instrument LiveData changes after the view exists, the row is given that
 * instrument. On resume the row also gets the copy flag read from the arguments in onCreate. On
 * pause its subscriptions are disposed.
 */
package com.ixberel.exchange.future.chart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ixberel.exchange.baseConfig.BaseViewBindFragment
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentOrderbookChartBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct

class OrderBooksFragment : BaseViewBindFragment<FragmentOrderbookChartBinding>() {
    var instrument: Instrument? = null
    private var isFromCopy: Boolean = false
    private val instrumentObserver by lazy {
        // onRefreshEvent first passes the fragment's own instrument field, then the LiveData value
        // is set, so the row ends on the LiveData instrument.
        Observer<Any?> {
            val instrument = ChartInfoAct.instrumentLiveData.value ?: return@Observer
            onRefreshEvent()
            mBinding.orderBookRow.setInstrument(instrument)
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderbookChartBinding =
        FragmentOrderbookChartBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both mean false.
        isFromCopy = arguments?.getBoolean("isFromCopy", false) ?: false
    }

    override fun onRefreshEvent() {
        if (viewCreated) {
            instrument?.let {
                mBinding.orderBookRow.setInstrument(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is added with observeForever in onViewCreated, so it has to be removed here
        // to stop updates reaching a destroyed view.
        ChartInfoAct.instrumentLiveData.removeObserver(instrumentObserver)
    }

    override fun onPause() {
        super.onPause()
        mBinding.orderBookRow.disposeSubscriptions()

    }

    override fun onResume() {
        super.onResume()
        // Only the instrument field is used here; when it is null the row keeps its current state.
        instrument?.let {
            with(mBinding.orderBookRow) {
                setFromCopy(isFromCopy)
                setInstrument(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ChartInfoAct.instrumentLiveData.observeForever(instrumentObserver)
    }

    companion object
}
