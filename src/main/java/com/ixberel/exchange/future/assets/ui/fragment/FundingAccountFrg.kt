/*
 * Shows the funding account asset page: it inflates a data-bound layout backed by
 * FundingAccountVm, sets up its list and declares which view events it listens to. Each time it
 * resumes with its view created, it refreshes assets, applies the stored balance-hidden choice,
 * queries asset info and attaches lifecycle-independent observers to user info and wallet data.
 * onPause detaches those same observers, so the resume and pause steps must stay paired.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.AssetFundingFragmentBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.FundingAccountVm
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.SelectOperationDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.HIDE_BALANCE_KEY
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FundingAccountFrg : Hilt_FundingAccountFrg() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var mBinding: AssetFundingFragmentBinding
    private val viewModel by viewModels<FundingAccountVm>()

    override fun onInitialize() {
        // Pairs a source class with an event type: AccessControlHandler supplies start-activity
        // and permission events, and the view model supplies the other three.
        observeEvent(FundingAccountVm::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        observeEvent(FundingAccountVm::class.java, HideKeyboardEvent::class.java)
        observeEvent(FundingAccountVm::class.java, SelectOperationDialogEvent::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = AssetFundingFragmentBinding.inflate(inflater, container, false)

        // Lets the layout's binding expressions read the view model.
        mBinding.setVm(viewModel)

        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Stop observing the account data while the page is not visible
        val dataStore: UserAccountDataStore = viewModel.userAccountDataStore
        // Removes the exact observer instances added in onResume; observeForever ignores
        // lifecycle, so without this they keep firing while the page is hidden.
        dataStore.userManager.getUserProfileDataStore().userInfo.removeObserver(viewModel.accountInfoObserver)
        dataStore.userManager.getAssetDataStore().wallet.removeObserver(viewModel.assetInfoObserver)
    }

    override fun onResume() {
        super.onResume()
        // Runs the refresh only when viewCreated is true.
        if (viewCreated) {
            viewModel.refreshAssets()
            // A missing stored value counts as false, so balances show by default.
            viewModel.setBalanceHidden(viewModel.mmkvUtil.getBooleanOrDefault(HIDE_BALANCE_KEY, false))
            val dataStore: UserAccountDataStore = viewModel.userAccountDataStore
            dataStore.qryAssetInfo()
            val userManager: UserManager = dataStore.userManager
            // Added here and removed in onPause rather than tied to the fragment's lifecycle.
            userManager.getUserProfileDataStore().userInfo.observeForever(viewModel.accountInfoObserver)
            userManager.getAssetDataStore().wallet.observeForever(viewModel.assetInfoObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListFull(requireContext(), mBinding.recyclerView, viewModel.adapter, 2, R.color.color_black, true, true, false)
        // Runs after the list is bound to the view model's adapter.
        viewModel.onViewAttached(this)
    }

    companion object
}
