/*
 * Shows a market list whose rows and state live in AssetMarketListViewModle, while the fragment
 * keeps ticker subscriptions in step with the rows on screen. onCreate reads the arguments from
 * newInstance. onViewCreated wires the RecyclerView, the scroll listener and the view-model hooks,
 * then calls init. onResume and onPause forward to resume and pause. handleSubscribleList runs
 * when scrolling settles and whenever the view model invokes handleListCallBack. It compares the
 * visible instrument ids with the view model's mSubScribleList and passes the result to
 * MarketRepository.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentAssetMarketListBinding
import com.ixberel.exchange.future.common.MarketListCallback
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListViewModle
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.ArrayListUtils
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssetMarketListFragment : Hilt_AssetMarketListFragment() {

    companion object{
        @JvmStatic
        fun newInstance(isFromHome : Boolean = false,height : Float) = AssetMarketListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isFromHome", isFromHome)
                putFloat("height", height)

            }
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation, and each new view
     * reattaches the adapter it holds.
     */
    val viewModel: AssetMarketListViewModle by viewModels()
    private var mIsFrom: Boolean = false
    private var mHeight: Float =0f
    private lateinit var mBinding: FragmentAssetMarketListBinding
    /**
     * Defaults to the perpetual search rank key and is copied into the view model once in
     * onViewCreated. A caller must change it before the view is created for the change to take
     * effect.
     */
    var mRankKey = "orangex_SearchPerpRankkey"
    var mMarketListCallback : MarketListCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mIsFrom = getBoolean("isFromHome",false)
            // getFloat without a default yields 0f when the key is absent.
            mHeight = getFloat("height")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentAssetMarketListBinding.inflate(inflater,container,false)
        mBinding.viewModel = viewModel
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUtils.initRecycleViewAdapter(requireContext(),mBinding.marketListView,viewModel.mMarketListAdapter,0,R.color.bg_second,true,false)
        viewModel.mRankKey = mRankKey
        // Lets the view model run handleSubscribleList itself through a plain lambda.
        viewModel.handleListCallBack = {
            handleSubscribleList()
        }
        mBinding.marketListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state triggers a recompute, so a fling produces one subscribe and
                // unsubscribe round at its end rather than one per scroll step.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // The RecyclerView has stopped scrolling
                    handleSubscribleList()
                }
            }
        })
        if (mIsFrom){
            // When isFromHome was passed as true, pull-to-refresh is switched off; the same flag
            // is then handed to the view model.
            mBinding.refreshLayout.setEnableRefresh(false)
        }
        viewModel.isFromHome().set(mIsFrom)
        // Called last, after the rank key, list hook and home flag are in place, with the height
        // read from the arguments.
        viewModel.init(this,mHeight)
    }

    override fun onResume() {
        super.onResume()
        // Pushed before resume() so the view model holds the current callback when it resumes.
        viewModel.mMarketListCallback = mMarketListCallback
        viewModel.resume()
    }

    override fun onResumePauseViewEvents() {
        handleEvent(AssetMarketListViewModle::class.java, StartActivityEvent::class.java)
        handleEvent(AssetMarketListViewModle::class.java, EditFavoPopEvent::class.java)
        handleEvent(AssetMarketListViewModle::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter that the view model keeps across views, so the adapter no longer
        // keeps an observer for the destroyed RecyclerView.
        mBinding.marketListView.adapter = null
    }

    /**
     * Injected by Hilt when the fragment attaches, so it is ready before any scroll or list
     * callback uses it.
     */
    @Inject
    lateinit var mMarketRepository : MarketRepository

    // Subscribes tickers of the visible rows and unsubscribes those no longer visible
    private fun handleSubscribleList() {
        val mVisionList: MutableList<String>

        val layoutManager = mBinding.marketListView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager = layoutManager
            val first = linearLayoutManager.findFirstVisibleItemPosition()
            val last = linearLayoutManager.findLastVisibleItemPosition()
            // Both positions 0 means only the first row is visible; then just that row's id is
            // used, or none if the adapter data is empty.
            if (first == 0 && last == 0){
                if (viewModel.mMarketListAdapter.data.isNotEmpty()) {
                    // A row without an instrument contributes the string "null", because toString
                    // is called on the nullable id.
                    mVisionList = viewModel.mMarketListAdapter.data.subList(0, 1)
                        .map { item ->
                            item.instrument?.instrId.toString()
                        }.toMutableList()
                } else {
                    mVisionList = ArrayList()
                }
            }else if (first== -1 && last == -1){
                // Both -1 means no row is laid out, so nothing counts as visible.
                mVisionList = ArrayList()
            }else {
                // subList's end is exclusive, hence last+1. For example, first 3 and last 7 with
                // 20 rows yields the ids of rows 3 to 7. If the data has no row at last, the
                // visible list stays empty.
                if (viewModel.mMarketListAdapter.data.size > last) {
                    mVisionList = viewModel.mMarketListAdapter.data.subList(first, last+1)
                        .map { item ->
                            item.instrument?.instrId.toString()
                        }.toMutableList()
                } else {
                    mVisionList = ArrayList()
                }
            }

            // Computed before mSubScribleList is cleared, because the comparison needs the
            // previous list. The first result goes to subscribeTicker and the second to
            // unSubscribeTicker.
            val array = ArrayListUtils.findArrayListOffset(viewModel.mSubScribleList, mVisionList)
            viewModel.mSubScribleList.clear()
            viewModel.mSubScribleList += mVisionList
            mMarketRepository.subscribeTicker(array[0])
            mMarketRepository.unSubscribeTicker(array[1])

        }
    }

    /**
     * If the fragment is not resumed, onResume later copies the stored callback into the view
     * model.
     */
    fun setMarketListCallback(callback : MarketListCallback){
        mMarketListCallback = callback
        if (isResumed){
            viewModel.mMarketListCallback = mMarketListCallback
        }
    }
}
