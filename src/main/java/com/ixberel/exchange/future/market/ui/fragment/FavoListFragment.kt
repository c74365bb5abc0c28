/*
 * Shows the favourites market list with a two-column recommendation grid under it, and keeps
 * ticker subscriptions in step with the rows on screen. The factories put kind, origin and height
 * into the arguments, and onCreate reads them back. onViewCreated sets up both lists for the home
 * or market origin, hands kind and rank key to the view model and then calls its init. When
 * scrolling stops, or when the view model asks, handleSubscribleList compares the visible
 * instrument IDs with viewModel.mSubScribleList and subscribes or unsubscribes through
 * MarketRepository. The list callback is stored here and only copied into the view model while the
 * fragment is resumed.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentFavoListBinding
import com.ixberel.exchange.future.common.MarketListCallback
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.home.ui.activity.SearchMainActivity
import com.ixberel.exchange.future.market.ui.viewmodle.FavoListViewModle
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.List_View
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.ArrayListUtils
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * 收藏列表
 */
@AndroidEntryPoint
class FavoListFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(kind: InstrumentKind, mfrom: Int): FavoListFragment {
            val fragment = FavoListFragment()
            val bundle = Bundle()
            bundle.putString("Kind", kind.value)
            bundle.putInt("from", mfrom)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * This factory also stores a height. The first one does not, and Bundle.getFloat then
         * gives 0f in onCreate.
         */
        @JvmStatic
        fun newInstance(kind: InstrumentKind, mfrom: Int, height: Float): FavoListFragment {
            val fragment = FavoListFragment()
            val bundle = Bundle()
            bundle.putString("Kind", kind.value)
            bundle.putInt("from", mfrom)
            bundle.putFloat("height", height)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mIsFrom = 0 //0首页1行情
    private lateinit var mBinding: FragmentFavoListBinding
    /**
     * Passed to viewModel.init as is, so it is 0f unless the height factory was used.
     */
    private var mHeight = 0f

    val viewModel: FavoListViewModle by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mIsFrom = getInt("from", 0)
            mHeight = getFloat("height")
            // With no "Kind" argument, mKind keeps its Perpetual default.
            getString("Kind")?.let {
                mKind = InstrumentKind.parseofString(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentFavoListBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel
        // All three state panels start hidden on every view creation.
        mBinding.noLoginLL.visibility = View.GONE
        mBinding.hasDataLL.visibility = View.GONE
        mBinding.noDataLL.visibility = View.GONE
        return mBinding.root
    }

    var mKind: InstrumentKind = InstrumentKind.Perpetual
    /**
     * A fixed key handed to the view model in onViewCreated; nothing in this fragment changes it
     * first.
     */
    var mRankKey: String = "orangex_SearchFavoRankkey"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the market origin a footer with a search entry is added. The adapter lives in the
        // view model and outlives this view, so old footers are removed first; without that, each
        // recreated view would stack another footer.
        if (mIsFrom == 1) {
            val footer = LayoutInflater.from(context)
                .inflate(R.layout.footer_favolist, null)
            viewModel.mMarketListAdapter.removeAllFooterView()
            viewModel.mMarketListAdapter.addFooterView(footer)
            footer.findViewById<View>(R.id.searchMore).clickWithTrigger {
                SearchMainActivity.start(requireContext())
            }

            SystemUtils.initRecycleViewAdapter(
                requireContext(),
                mBinding.marketListView,
                viewModel.mMarketListAdapter,
                0,
                R.color.transparent,
                true,
                false
            )

        } else {
            // The home origin uses the home list setup and turns off pull-to-refresh.
            SystemUtils.initHomeRecycleViewAdapter(
                requireContext(),
                mBinding.marketListView,
                viewModel.mMarketListAdapter,
                true
            )
            mBinding.refreshLayout.setEnableRefresh(false)
        }
        viewModel.apply {
            isFromHome.set(mIsFrom == 0)
            // The perpetual tip is shown only for the Favo kind.
            mMarketListAdapter.needPerpTip =
                mKind == InstrumentKind.Favo
        }


        val space = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, requireActivity().resources.displayMetrics
        ).toInt()

        // Same 12dp as space, but rounded instead of truncated. At a density of 2.625, 12dp is
        // 31.5px, so space is 31 and space2 is 32.
        val space2 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, requireActivity().resources.displayMetrics
        ).roundToInt()

        mBinding.recommendListView.addItemDecoration(
            GridSpacingItemDecoration(
                space,
                2,
                space2
            )
        )
        // Two columns, matching the span count of 2 given to the decoration above.
        mBinding.recommendListView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recommendListView.adapter = viewModel.mRecommendListAdapter
        viewModel.mKind = mKind
        viewModel.mRankKey = mRankKey


        // Posted to the list so the visible positions are read after the new data has been laid
        // out.
        viewModel.setHandleListCallBack {
            mBinding.marketListView.post {
                handleSubscribleList()
            }
        }
        mBinding.marketListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Subscriptions are recomputed only when scrolling comes to rest, not on every
                // scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleSubscribleList()
                }

            }
        })
        // Called last, after kind, rank key and the list callback are all in place.
        viewModel.init(this, mHeight)
    }

    var mMarketListCallback: MarketListCallback? = null

    @Inject
    lateinit var mMarketRepository: MarketRepository
    override fun onResume() {
        super.onResume()

        // The stored callback is pushed into the view model again on every resume, which covers
        // callbacks set while paused.
        viewModel.mMarketListCallback = mMarketListCallback
        viewModel.resume()

        // Reports the list view event. The Favo kind is reported as "all", other kinds by their
        // value.
        mFireBase.setEvent(
            SensorsEventName.List_View,
            List_View(
                if (mIsFrom == 0) "homepage" else "market",
                "favorites",
                if (mKind == InstrumentKind.Favo) "all" else mKind.value
            )
        )
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters live in the view model and outlive this view. Detaching them stops them from
        // keeping the destroyed RecyclerViews referenced.
        mBinding.marketListView.adapter = null
        mBinding.recommendListView.adapter = null

    }

    override fun onResumePauseViewEvents() {
        super.onResumePauseViewEvents()
        //编辑管理
        handleEvent(FavoListViewModle::class.java, EditFavoPopEvent::class.java, javaClass, Lifecycle.Event.ON_PAUSE)

        handleEvent(FavoListViewModle::class.java, ShowMessageUtilEvent::class.java, javaClass, Lifecycle.Event.ON_PAUSE)

        handleEvent(FavoListViewModle::class.java, StartActivityEvent::class.java, javaClass, Lifecycle.Event.ON_PAUSE)
    }

    //待订阅，待反订阅
    private fun handleSubscribleList() {
        // Works for any LinearLayoutManager, GridLayoutManager included; any other layout manager
        // leaves subscriptions unchanged.
        val layoutManager = mBinding.marketListView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager = layoutManager
            val firstItemPos = linearLayoutManager.findFirstVisibleItemPosition()
            val lastItemPos = linearLayoutManager.findLastVisibleItemPosition()
            val items = viewModel.mMarketListAdapter.data
            // When first and last are both 0, the first row is taken only if the list has data.
            val currentIDs: MutableList<String> = if (firstItemPos == 0 && lastItemPos == 0) {
                if (items.size > 0) {
                    items.subList(0, 1).map {
                        it.instrument?.instrId.toString()

                    }.toMutableList()
                } else {
                    mutableListOf()
                }
            } else if (firstItemPos == -1 && lastItemPos == -1) {
                mutableListOf()
            } else if (items.size > firstItemPos) {
                items.subList(firstItemPos, minOf(lastItemPos + 1, items.size)).map { it.instrument?.instrId.toString() }
                    .toMutableList()
            } else {
                mutableListOf()
            }
            // Compared against the previous list before it is replaced; clearing first would lose
            // the old IDs. The first result goes to subscribeTicker and the second to
            // unSubscribeTicker.
            val array = ArrayListUtils.findArrayListOffset(viewModel.mSubScribleList,currentIDs)
            viewModel.mSubScribleList.clear()
            viewModel.mSubScribleList.addAll(currentIDs)
            mMarketRepository.subscribeTicker(array[0])
            mMarketRepository.unSubscribeTicker(array[1])
        }
    }


    fun setMarketListCallback(callback: MarketListCallback) {
        mMarketListCallback = callback
        // The callback is always stored, but it reaches the view model right away only when
        // resumed; otherwise onResume copies it.
        if (isResumed) {
            viewModel.mMarketListCallback = mMarketListCallback
        }
    }


}
