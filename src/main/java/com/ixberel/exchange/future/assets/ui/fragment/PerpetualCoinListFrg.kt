/*
 * Displays a list whose rows come from the view model's balanceAdapter, with layout bindings tied
 * to PerpetualCoinListVm. onInitialize subscribes to permission events from AccessControlHandler
 * and to dialog and activity-start events from the view model. onCreateView inflates the binding
 * and hands it the view model, and onViewCreated then attaches the adapter and its click handler
 * to the recycler. Between onResume and onPause, the view model's lazyHelper observes the asset
 * store's perpetualDetails.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.databinding.FragmentAssetPerpCoinBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.presentation.viewevents.AssetPerpOperationDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PerpetualCoinListFrg : Hilt_PerpetualCoinListFrg() {
    lateinit var mBinding: FragmentAssetPerpCoinBinding

    private val viewModel by viewModels<PerpetualCoinListVm>()

    companion object {
    }

    override fun onInitialize() {
       observeEvent(AccessControlHandler::class.java,PermissionEvent::class.java)
        observeEvent(PerpetualCoinListVm::class.java, AssetPerpOperationDialogEvent::class.java)
        observeEvent(PerpetualCoinListVm::class.java, StartActivityEvent::class.java)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAssetPerpCoinBinding.inflate(inflater, container, false)
        // Giving the binding the view model lets the layout's binding expressions read and call
        // it.
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // observeForever is not tied to any lifecycle, so this removal is what stops lazyHelper
        // from receiving perpetualDetails updates while the fragment is paused.
        viewModel.userAccountDataStore.userManager.getAssetDataStore().perpetualDetails.removeObserver(viewModel.lazyHelper)
    }

    override fun onResume() {
        super.onResume()
        viewModel.userAccountDataStore.userManager.getAssetDataStore().perpetualDetails.observeForever(viewModel.lazyHelper)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 2131099686 is a color resource id
        UIUtils.setupListFull(requireContext(), mBinding.recyclerView, viewModel.balanceAdapter, 0, 2131099686, true, false, false)

        // Row clicks are routed straight to the view model's onItemClick through a method
        // reference.
        viewModel.balanceAdapter.setOnItemClickListener(viewModel::onItemClick)
    }


}
