package com.ixberel.exchange.future.market.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentMarketListBinding
import com.ixberel.exchange.future.common.MarketListClickListener
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.market.ui.viewmodle.MarketListVm
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.ArrayListUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Called by a market list view model once its list has been (re)loaded. */
typealias PageRefreshAction = () -> Unit

/**
 * One market list page: the instruments of one kind and partition ("ALL" for every partition);
 * tickers are subscribed for the rows on screen only.
 */
@AndroidEntryPoint
class MarketListPageFrg : Hilt_MarketListPageFrg() {
    companion object {
        @JvmStatic
        fun newInstance(
            kind: InstrumentKind, key: String?, keyName: String?, isSearch: Boolean = false,
            isCopy: Boolean = false, isEmbedded: Boolean = false, sourcePage: String? = null,
        ) = MarketListPageFrg().apply {
            arguments = Bundle().apply {
                putString("listFragment_key", kind.value)
                key?.let { putString("MarketPartitionId", it) }
                keyName?.let { putString("MarketPartitionName", it) }
                putBoolean("listFragment_isSearch", isSearch)
                putBoolean("listFragment_isCopy", isCopy)
                putBoolean("FragmentIsEmbedded", isEmbedded)
                putString("MarketSourcePage", sourcePage)
            }
        }

        /** A spot page. */
        @JvmStatic
        fun newInstance(key: String?, keyName: String?, isSearch: Boolean, isEmbedded: Boolean) =
            newInstance(InstrumentKind.Spot, key, keyName, isSearch, false, isEmbedded)
    }

    val viewModel: MarketListVm by viewModels()
    lateinit var mBinding: FragmentMarketListBinding
    private val subscribedIds = ArrayList<String>()

    @Inject
    lateinit var mMarketRepository: MarketRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clickListener?.let { viewModel.listener = it }
        arguments?.let {
            viewModel.partitionId = it.getString("MarketPartitionId")
            viewModel.traceTradeOnly = it.getBoolean("listFragment_isCopy")
            viewModel.silent = it.getBoolean("listFragment_isSearch")
            viewModel.sourcePage = it.getString("MarketSourcePage") ?: it.getString("MarketPartitionName")
            it.getString("listFragment_key")?.let { kind -> viewModel.currentKind = InstrumentKind.parseofString(kind) }
            it.getString("listFragment_Childkey")?.let { kind -> viewModel.childKind = InstrumentKind.parseofString(kind) }
        }
    }

    override fun onViewEvents() {
        handleEvent(MarketListVm::class.java, StartActivityEvent::class.java)
        handleEvent(MarketListVm::class.java, EditFavoPopEvent::class.java)
        handleEvent(MarketListVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMarketListBinding.inflate(inflater, container, false)
        mBinding.setVm(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.lifecycle = this
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = viewModel.adapter
        mBinding.refreshLayout.setOnRefreshListener { viewModel.onRefresh(); it.finishRefresh() }
        viewModel.onLoaded = { mBinding.recyclerView.post { refreshVisibleSubscriptions() } }
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) refreshVisibleSubscriptions()
            }
        })
        viewModel.onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mMarketRepository.unSubscribeTicker(ArrayList(subscribedIds))
        subscribedIds.clear()
        // The adapter lives in the view model; detaching it lets the old view go.
        mBinding.recyclerView.adapter = null
    }

    /** Kept until the view model can be reached: the pickers set it before the page is added. */
    private var clickListener: MarketListClickListener? = null

    fun setClickListener(listener: MarketListClickListener) {
        clickListener = listener
        if (isAdded) viewModel.listener = listener
    }

    fun setOnMarketClickListener(listener: MarketListClickListener) = setClickListener(listener)

    /** A click on a row hands its market to [listener]; used by the pages that pick a market. */
    fun setPageChangeListener(listener: (InstrumentMarketDetail?) -> Unit) =
        setClickListener(object : MarketListClickListener {
            override fun onMarketClick(marketDetail: InstrumentMarketDetail) = listener(marketDetail)
        })

    /** Reloads the list when its page becomes the selected one. */
    fun updateData() = viewModel.onRefresh()

    /** Subscribes the tickers of the rows on screen and drops those scrolled away. */
    private fun refreshVisibleSubscriptions() = subscribeVisibleTickers(mBinding.recyclerView, viewModel.adapter.getData(), subscribedIds, mMarketRepository)
}

/** Subscribes the tickers of the rows [list] shows of [items] and drops those scrolled away; [subscribedIds] holds those subscribed. */
internal fun subscribeVisibleTickers(list: RecyclerView, items: List<InstrumentMarketDetail>, subscribedIds: ArrayList<String>, repository: MarketRepository) {
    val manager = list.layoutManager as? LinearLayoutManager ?: return
    val first = manager.findFirstVisibleItemPosition()
    val last = manager.findLastVisibleItemPosition()
    val visible = if (first < 0 || last >= items.size) ArrayList()
        else ArrayList(items.subList(first, last + 1).map { it.instrument?.instrId.toString() })
    val diff = ArrayListUtils.diffSortedLists(ArrayList(subscribedIds), ArrayList(visible))
    subscribedIds.clear()
    subscribedIds.addAll(visible)
    repository.subscribeTicker(diff[0])
    repository.unSubscribeTicker(diff[1])
}
