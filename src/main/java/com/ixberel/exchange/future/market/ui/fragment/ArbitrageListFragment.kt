/*
 * Shows one channel's arbitrage list. The creation arguments set the view model's channel and the
 * standalone flag, the layout binds to the view model, and the view model's adapter fills the
 * recycler view. Data loads once the view is created and again on each pull to refresh, and
 * onResume is passed on to the view model. A tap on the rank view runs ArbitrageListAction with
 * code 1, and the view model's fragment callback runs it with code 0.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FrgArbitrageListBinding
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageListViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import dagger.hilt.android.AndroidEntryPoint

/** The arbitrage (kimp) list of one channel; in search mode it stands alone in the search screen. */
@AndroidEntryPoint
class ArbitrageListFragment : Hilt_ArbitrageListFragment() {
    val viewModel: ArbitrageListViewModel by viewModels()
    lateinit var mBinding: FrgArbitrageListBinding

    /** True in the search screen: opening an item also closes that screen. */
    var isStandalone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing channel argument falls back to channel 1.
            viewModel.channelId = it.getInt(listFragment_key, 1)
            isStandalone = it.getBoolean(arbitrage_search, false)
            // In the search screen a page made later narrows to the text typed so far.
            if (isStandalone) viewModel.searchKeyword = SearchMainAct.sharedLiveData.value as String?
        }
    }

    /**
     * Registers the two event types this screen takes from ArbitrageListViewModel.
     */
    override fun onViewEvents() {
        handleEvent(ArbitrageListViewModel::class.java, ShowMessageUtilEvent::class.java)
        handleEvent(ArbitrageListViewModel::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_arbitrage_list, container, false)
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets this fragment as its lifecycle before getData runs at the end of
        // this method.
        viewModel.lifecycle = this
        viewModel.fragmentCallback = { ArbitrageListAction(this, 0).invoke() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = viewModel.adapter
        mBinding.checkRankView.setOnClickListener { ArbitrageListAction(this, 1).invoke() }
        // finishRefresh is called right after getData, so the spinner closes without waiting for
        // the result.
        mBinding.refreshLayout.setOnRefreshListener { viewModel.getData(); it.finishRefresh() }
        viewModel.getData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the view model and outlives the view, so clearing it here
        // releases the old recycler view.
        mBinding.recyclerView.adapter = null
    }

    /** The header's rank toggle: cycles the kimp sort (none, ascending, descending). */
    fun showSortMenu() {
        viewModel.rankByPercent(true)
    }
}
