/*
 * Shows the spot account list backed by SpotAccountVm, with the view model bound into the inflated
 * layout. onInitialize subscribes the fragment to events raised by the view model and by
 * AccessControlHandler. onCreateView must run before onViewCreated, because mBinding is assigned
 * there. onViewCreated then attaches the view model's overviewAdapter to the list and binds the
 * fragment as owner. onPause and onResume pause and restart the view model, and onResume also
 * refreshes balances and visibility.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.databinding.AssetSpotFragmentBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.SpotAccountVm
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpotAccountFrg : Hilt_SpotAccountFrg() {
    val viewModel: SpotAccountVm by viewModels()

    lateinit var mBinding: AssetSpotFragmentBinding


    /**
     * Routes start-activity, dialog and hide-keyboard events from SpotAccountVm, plus
     * start-activity and permission events from AccessControlHandler, to this fragment through the
     * base class's observeEvent.
     */
    override fun onInitialize() {
        observeEvent(SpotAccountVm::class.java, StartActivityEvent::class.java)
        observeEvent(SpotAccountVm::class.java, CommonNewDialogEvent::class.java)
        observeEvent(SpotAccountVm::class.java, HideKeyboardEvent::class.java)
        observeEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit and only assigned here, so reading it before onCreateView throws.
        mBinding = AssetSpotFragmentBinding.inflate(inflater, container, false)
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with viewModel.resume() in onResume.
        viewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        // Only refresh once the view has been created
        if (viewCreated) {
            viewModel.resume()
            viewModel.updateBalances()
            viewModel.showOrHide()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Feeds hideValueRecycler from overviewAdapter with a transparent divider of height 2,
        // starting in loading state with load-more on and the empty view not hidden.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.hideValueRecycler,
            viewModel.overviewAdapter,
            dividerHeight = 2,
            dividerColorRes = R.color.transparent,
            isLoading = true,
            hasLoadMore = true,
            hiddenEmpty = false
        )
        // Called after the list is wired, handing the fragment itself to the view model.
        viewModel.bindOwner(this)
    }

    companion object
}
