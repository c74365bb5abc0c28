package com.ixberel.exchange.future.market.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentFavoListBinding
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListItemListener
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListObserver
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListVm
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One page of the favourites list for one instrument kind: the favourite rows on top, the
 * recommended instruments below; tickers are subscribed for the rows on screen only.
 */
@AndroidEntryPoint
class FavoriteListPageFrg : Hilt_FavoriteListPageFrg() {
    companion object {
        /** from: 0 home page, 1 markets page. */
        @JvmStatic
        fun newInstance(kind: InstrumentKind, from: Int) = FavoriteListPageFrg().apply {
            arguments = Bundle().apply { putString("Kind", kind.value); putInt("from", from) }
        }

        @JvmStatic
        fun newInstanceWithHeight(kind: InstrumentKind, from: Int, height: Float) = newInstance(kind, from).apply {
            requireArguments().putFloat("height", height)
        }
    }

    val viewModel: FavoriteListVm by viewModels()
    lateinit var mBinding: FragmentFavoListBinding
    var mKind: InstrumentKind = InstrumentKind.Perpetual
    private var mFrom = 0
    private var mHeight = 0f
    private val subscribedIds = ArrayList<String>()

    @Inject
    lateinit var mMarketRepository: MarketRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mFrom = getInt("from", 0)
            mHeight = getFloat("height")
            getString("Kind")?.let { mKind = InstrumentKind.parseofString(it) }
        }
    }

    override fun onViewEvents() {
        handleEvent(FavoriteListVm::class.java, StartActivityEvent::class.java)
        handleEvent(FavoriteListVm::class.java, ShowMessageUtilEvent::class.java)
        handleEvent(FavoriteListVm::class.java, EditFavoPopEvent::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentFavoListBinding.inflate(inflater, container, false)
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.lifecycleOwner = this
        viewModel.instrumentKind = mKind
        mBinding.firstListView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.firstListView.adapter = viewModel.marketAdapter
        // The rows' tap (chart) and long press (drag, or with a column sorted the edit pop) go to the list's listener.
        FavoriteListItemListener(viewModel, 0).let { viewModel.marketAdapter.setOnItemClickListener(it); viewModel.marketAdapter.setOnItemLongClickListener(it) }
        mBinding.secondListView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.secondListView.adapter = viewModel.recommendAdapter
        // Embedded in the home page the list does not pull to refresh.
        mBinding.refreshLayout.setEnableRefresh(mFrom != 0)
        viewModel.fromHomepage.set(mFrom == 0)
        mBinding.refreshLayout.setOnRefreshListener { viewModel.onRefresh(); it.finishRefresh() }
        viewModel.dataChangedCallback = { mBinding.firstListView.post(FragmentDeferredTask(this, 1)) }
        mBinding.firstListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewModel.isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) refreshVisibleSubscriptions()
            }
        })
        viewModel.loadData()
        // A pair starred or unstarred anywhere changes the favourites map, and the list is read again.
        viewModel.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.observe(viewLifecycleOwner, FavoriteListObserver(viewModel, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters live in the view model; detaching them lets the old views go.
        mBinding.firstListView.adapter = null
        mBinding.secondListView.adapter = null
    }

    /** Subscribes the tickers of the rows on screen and drops those scrolled away. */
    fun refreshVisibleSubscriptions() = subscribeVisibleTickers(mBinding.firstListView, viewModel.marketAdapter.getData(), subscribedIds, mMarketRepository)
}
