/*
 * Displays one market list page, configured by kind, optional child kind, partition id and name,
 * and search, copy and embedded flags; the list itself lives in MarketListViewModle. onCreate
 * decodes the arguments and picks a rank key from the kind and the copy flag. onViewCreated copies
 * every setting into the view model, calls init, and then applies the compact embedded layout.
 * handleSubscribleList runs on scroll idle and on the view model's handleListCallBack. It compares
 * the visible instrument ids with mSubScribleList and sends the differences to MarketRepository.
 * onResume also records a list-view analytics event unless the page is a search page.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.gone
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentMarketListBinding
import com.ixberel.exchange.future.common.MarketListCallback
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.market.ui.viewmodle.MarketListViewModle
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.List_View
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.ArrayListUtils
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// ARG
private const val FragmentTypeKey = "listFragment_key"
private const val FragmentTypeChildKey = "listFragment_Childkey"
private const val FragmentIsSearch = "listFragment_isSearch"
private const val FragmentIsCopy = "listFragment_isCopy"

private const val FragmentIsEmbedded = "FragmentIsEmbedded"
private const val MarketPartitioId = "MarketPartitionId"
private const val MarketPartitioName = "MarketPartitionName"

@AndroidEntryPoint
class MarketListFragment : Hilt_MarketListFragment() {
    companion object {
        @JvmStatic
        fun newInstance(kind: InstrumentKind): MarketListFragment {
            return MarketListFragment().apply {
                arguments = Bundle().apply {
                    putString("listFragment_key", kind.value)
                }
            }
        }

        /**
         * Here the key is required and the fifth parameter is isEmbedded, whereas in the next
         * overload the fifth is isCopy. No copy flag is written, so onCreate reads it as false.
         */
        @JvmStatic
        fun newInstance(
            kind: InstrumentKind,
            key: String,
            keyName: String?,
            isSearch: Boolean = false,
            isEmbedded: Boolean = false
        ): MarketListFragment {
            return MarketListFragment().apply {
                arguments = Bundle().apply {
                    putString("listFragment_key", kind.value)
                    putString("MarketPartitionId", key)
                    putBoolean("listFragment_isSearch", isSearch)
                    if (keyName != null) {
                        putString("MarketPartitionName", keyName)
                    }
                    putBoolean("FragmentIsEmbedded", isEmbedded)
                }
            }
        }

        /**
         * A null key or name is not written, which leaves mkey or tabName null in onCreate. For
         * example, (Perpetual, "ALL", "all", false, true, false) builds a copy-mode page covering
         * all partitions.
         */
        @JvmStatic
        fun newInstance(
            kind: InstrumentKind,
            key: String?,
            keyName: String?,
            isSearch: Boolean = false,
            isCopy: Boolean = false,
            isEmbedded: Boolean = false
        ): MarketListFragment {
            return MarketListFragment().apply {
                arguments = Bundle().apply {
                    putString("listFragment_key", kind.value)
                    if (key != null) {
                        putString("MarketPartitionId", key)
                    }
                    if (keyName != null) {
                        putString("MarketPartitionName", keyName)
                    }
                    putBoolean("listFragment_isSearch", isSearch)
                    putBoolean("listFragment_isCopy", isCopy)
                    putBoolean("FragmentIsEmbedded", isEmbedded)
                }
            }
        }
        /**
         * Adds the child kind under its own key; with the other overloads mChildKind stays null.
         */
        @JvmStatic
        fun newInstance(
            kind: InstrumentKind,
            kindchild: InstrumentKind,
            key: String?,
            keyName: String?,
            isSearch: Boolean = false,
            isCopy: Boolean = false,
            isEmbedded: Boolean = false
        ): MarketListFragment {
            return MarketListFragment().apply {
                arguments = Bundle().apply {
                    putString("listFragment_key", kind.value)
                    putString("listFragment_Childkey", kindchild.value)
                    if (key != null) {
                        putString("MarketPartitionId", key)
                    }
                    if (keyName != null) {
                        putString("MarketPartitionName", keyName)
                    }
                    putBoolean("listFragment_isSearch", isSearch)
                    putBoolean("listFragment_isCopy", isCopy)
                    putBoolean("FragmentIsEmbedded", isEmbedded)
                }
            }
        }
    }

    private lateinit var mBinding: FragmentMarketListBinding
    val viewModel: MarketListViewModle by viewModels()
    private var mkey: String? = null
    private var tabName: String? = null
    private var mIsCopy = false
    /**
     * Stays Favo when no kind argument is present, and mRankKey then keeps its perpetual search
     * default because the kind block in onCreate is skipped.
     */
    private var mKind = InstrumentKind.Favo
    private var mChildKind: InstrumentKind? = null
    private var mIsSearch = false

    @Inject
    lateinit var mMarketRepository: MarketRepository
    private var mIsEmbedded = false
    var mRankKey = "orangex_SearchPerpRankkey"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Partition id and name are optional. When absent, mkey and tabName stay null, and
            // onResume logs an empty tab name.
            if (it.getString("MarketPartitionId") != null) {
                mkey = it.getString("MarketPartitionId")
            }
            if (it.getString("MarketPartitionName") != null) {
                tabName = it.getString("MarketPartitionName")
            }
            // Read before the kind is parsed, because the rank key choice below depends on it.
            mIsCopy = it.getBoolean("listFragment_isCopy")
            mIsEmbedded = it.getBoolean("FragmentIsEmbedded")

            it.getString("listFragment_key")?.let {
                mKind = InstrumentKind.parseofString(it)
                // Spot always gets the spot search key. Perpetual chooses between the copy and
                // search perp keys. Favo and every other kind share the Favo copy and search keys.
                // For example, Perpetual with isCopy true gives the copy perp key.
                mRankKey = when (mKind) {
                    InstrumentKind.Spot -> {
                        "orangex_SearchSpotRankkey"
                    }
                    InstrumentKind.Perpetual -> {
                        if (mIsCopy) {
                            "orangex_CopyPerpRankkey"
                        }else{
                            "orangex_SearchPerpRankkey"
                        }
                    }
                    InstrumentKind.Favo -> {
                        if (mIsCopy) {
                            "orangex_CopyFavoRankkey"
                        }else{
                            "orangex_SearchFavoRankkey"
                        }
                    }
                    else ->{
                        if (mIsCopy) {
                            "orangex_CopyFavoRankkey"
                        }else{
                            "orangex_SearchFavoRankkey"
                        }
                    }
                }
            }
            // Present only when the overload taking kindchild created the fragment.
            it.getString("listFragment_Childkey")?.let {
                mChildKind = InstrumentKind.parseofString(it)
            }
            mIsSearch = it.getBoolean("listFragment_isSearch")
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMarketListBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.marketListView,
            viewModel.mMarketListAdapter,
            0,
            R.color.bg_second,
            true,
            false
        )
        // All settings are pushed before init below, so init sees them; they are pushed again for
        // every new view.
        viewModel.mkey = mkey
        viewModel.mTabName = tabName
        viewModel.mIsCopy = mIsCopy
        viewModel.mKind = mKind
        viewModel.mChildKind = mChildKind
        viewModel.mRankKey = mRankKey
        viewModel.mIsSearch = mIsSearch
        viewModel.handleListCallBack = {
            handleSubscribleList()
        }
        mBinding.marketListView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        handleSubscribleList()
                    }
                }
            }
        })
        // The tag is this fragment instance's hashCode, set before init.
        viewModel.tag = hashCode()
        viewModel.init(this)

        // Embedded pages hide percentLayout, switch the adapter to embedded rows and shrink the
        // four column titles to 10dp.
        if (mIsEmbedded) {
            mBinding.apply {
                percentLayout.gone()
                // The qualifier is needed because inside mBinding.apply a bare viewModel would
                // resolve to the binding's own viewModel property.
                this@MarketListFragment.viewModel.mMarketListAdapter.setEmbedded(true)
                nameTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10f)
                percentTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10f)
                priceTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10f)
                volumeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10f)
            }
        }

    }

    /**
     * Kept here so it can be set from outside at any time and handed to the view model on each
     * resume.
     */
    var mMarketListCallback: MarketListCallback? = null
    override fun onResume() {
        super.onResume()
        viewModel.mMarketListCallback = mMarketListCallback
        viewModel.resume()
        if (!mIsSearch) {
            // Skipped for search pages. The kind value and tab name are lowercased, and a missing
            // tab name becomes an empty string.
            mFireBase.setEvent(SensorsEventName.List_View, List_View("market", mKind.value.lowercase(),tabName?.lowercase() ?:""))
        }
    }

    /**
     * Pairs the view model class with each of the three event classes for the inherited
     * handleEvent.
     */
    override fun onResumePauseViewEvents() {
        handleEvent(MarketListViewModle::class.java, StartActivityEvent::class.java)
        handleEvent(MarketListViewModle::class.java, EditFavoPopEvent::class.java)
        handleEvent(MarketListViewModle::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter that the view model keeps across views, so it no longer observes
        // the destroyed RecyclerView.
        mBinding.marketListView.adapter = null
    }


    // Subscribes tickers of the visible rows and unsubscribes those no longer visible
    private fun handleSubscribleList() {
        // Starts empty. Each branch that assigns nothing (empty adapter, no visible rows, or data
        // shorter than the last visible position) therefore subscribes to no row.
        var list = mutableListOf<String>()
        val linearLayoutManager = mBinding.marketListView.layoutManager
        if (linearLayoutManager is LinearLayoutManager) {
            val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
            val lastItem = linearLayoutManager.findLastVisibleItemPosition()
            // Both 0 means only the first row is visible, so only its id is taken.
            if (firstItem == 0 && lastItem == 0) {
                if (viewModel.mMarketListAdapter.data.size > 0) {
                    list =
                        viewModel.mMarketListAdapter.data.subList(0, 1)
                            .map { it.instrument?.instrId.toString() }
                            .toMutableList()
                }
            } else if (firstItem == -1 && lastItem == -1) {
                list = mutableListOf()
            } else {
                // Guards against a last position beyond the adapter data. subList's end is
                // exclusive, so positions 2 to 5 give four ids.
                if (viewModel.mMarketListAdapter.data.size > lastItem) {
                    list =
                        viewModel.mMarketListAdapter.data.subList(firstItem, lastItem + 1)
                            .map { it.instrument?.instrId.toString() }
                            .toMutableList()
                }
            }
            // Compared against the old list before it is replaced. The first result is subscribed
            // and the second unsubscribed.
            val lists = ArrayListUtils.findArrayListOffset(viewModel.mSubScribleList, list)
            viewModel.mSubScribleList.clear()
            viewModel.mSubScribleList.addAll(list)
            mMarketRepository.subscribeTicker(lists[0])
            mMarketRepository.unSubscribeTicker(lists[1])
        }
    }

    /**
     * When resumed, the view model gets the callback at once; otherwise onResume delivers it.
     */
    fun setMarketListCallback(callback: MarketListCallback) {
        this.mMarketListCallback = callback
        if(isResumed){
            viewModel.mMarketListCallback = mMarketListCallback
        }
    }
}
