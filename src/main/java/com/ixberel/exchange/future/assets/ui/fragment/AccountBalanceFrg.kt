/*
 * Shows account balances from AccountBalanceVm through data binding and keeps the balance
 * observers tied to the fragment's lifecycle. The view model registers observers once the view
 * exists; pausing detaches them from the asset and copy-trading data stores and from the view
 * model's balance LiveData. Resuming with a created view clears and re-registers them, refreshes
 * the data and resets the visibility flag. onInitialize subscribes to navigation, permission and
 * dialog events from the view model and AccessControlHandler.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.FragmentAssetOverviewWalletviewBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AccountBalanceVm
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.balanceVisibleKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountBalanceFrg : Hilt_AccountBalanceFrg() {

    val viewModel: AccountBalanceVm by viewModels()

    lateinit var mBinding: FragmentAssetOverviewWalletviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, since the fragment manager adds the returned root
        // itself.
        mBinding = FragmentAssetOverviewWalletviewBinding.inflate(inflater, container, false)
        // Bound before the root is returned so layout expressions can resolve against the view
        // model.
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed as the owner the view model observes the balances with.
        viewModel.observeBalances(this)
    }

    override fun onPause() {
        super.onPause()
        onFragmentPaused()
    }

    // Detaches every balance observer the view model registered
    override fun onFragmentPaused() {
        with(viewModel) {
            accountDataStore.apply {
                userManager.apply {
                    getAssetDataStore().wallet.removeObserver(walletObserver)
                    getAssetDataStore().perpetual.removeObserver(perpObserver)
                    getAssetDataStore().spot.removeObserver(spotObserver)
                    getAssetDataStore().btc.removeObserver(optionObserver)
                    getAssetDataStore().margin.removeObserver(marginObserver)
                    getAssetDataStore().fundingDetails.removeObserver(fundingObserver)
                    getCopyTradingDataStore().mCopyAssetMargin.removeObserver(copyObserver)
                }
            }
            // This observer sits on the view model's own LiveData, not on a data store, so it is
            // removed separately.
            getBalanceLiveData().removeObserver(balanceLiveDataObserver)
        }
    }

    override fun onFragmentResumed() {
        viewModel.removeObservers()
    }

    override fun onInitialize() {
        observeEvent(AccountBalanceVm::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        observeEvent(AccessControlHandler::class.java, CommonNewDialogEvent::class.java)
        observeEvent(AccountBalanceVm::class.java, CommonNewDialogEvent::class.java)
    }

    companion object {
    }

    override fun onResume() {
        super.onResume()
        // Only runs once viewCreated is true, so it never touches the binding or observers before
        // onCreateView.
        if (viewCreated) {
            with(viewModel) {
                // Clearing first keeps observeBalances from adding a second copy of each observer
                // on every resume.
                removeObservers()
                observeBalances(this@AccountBalanceFrg)
                onRefresh()
                updateBalanceTexts()
                //切换一次状态
                val btnVis = mmkvUtil.getBooleanOrDefault(balanceVisibleKey, false)
                mmkvUtil.put(btnVis, balanceVisibleKey)
                // The stored flag is written back unchanged and only the live value takes its
                // opposite, e.g. a stored true leaves balanceVisible false.
                balanceVisible.value = !btnVis
            }
        }

    }

}
