/*
 * Lists markets through AssetMarketListVm. newInstance packs a home-page flag and a height into
 * the arguments, and onCreate reads the flag back. onViewCreated then uses that flag to turn off
 * pull to refresh and turn on the view model's limit. The view model's adapter fills the recycler
 * view, observeUserData starts watching user data, and each resume calls refreshView again.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.databinding.FragmentAssetMarketListBinding
import com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListVm
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import dagger.hilt.android.AndroidEntryPoint

/** The markets of the coins the user holds; on the home page the list is capped and does not pull to refresh. */
@AndroidEntryPoint
class AssetMarketListPageFrg : Hilt_AssetMarketListPageFrg() {
    companion object {
        @JvmStatic
        fun newInstance(isFromHome: Boolean = false, height: Float) = AssetMarketListPageFrg().apply {
            arguments = Bundle().apply {
                putBoolean("isFromHome", isFromHome)
                putFloat("height", height)
            }
        }
    }

    val viewModel: AssetMarketListVm by viewModels()
    lateinit var mBinding: FragmentAssetMarketListBinding
    private var mIsFromHome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false, so by default the list is full and
        // can be refreshed.
        mIsFromHome = arguments?.getBoolean("isFromHome", false) ?: false
    }

    override fun onViewEvents() {
        handleEvent(AssetMarketListVm::class.java, StartActivityEvent::class.java)
        handleEvent(AssetMarketListVm::class.java, EditFavoPopEvent::class.java)
        handleEvent(AssetMarketListVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAssetMarketListBinding.inflate(inflater, container, false)
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = viewModel.adapter
        // This setting and limitEnabled below come from the same flag. From the home page, refresh
        // is off and the limit is on; elsewhere it is the reverse.
        mBinding.refreshLayout.setEnableRefresh(!mIsFromHome)
        // finishRefresh follows refreshView at once, so the indicator does not wait for new data.
        mBinding.refreshLayout.setOnRefreshListener { viewModel.refreshView(); it.finishRefresh() }
        viewModel.limitEnabled.set(mIsFromHome)
        viewModel.observeUserData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including the first display after onViewCreated.
        viewModel.refreshView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives in the view model; detaching it lets the old view go.
        mBinding.recyclerView.adapter = null
    }
}
