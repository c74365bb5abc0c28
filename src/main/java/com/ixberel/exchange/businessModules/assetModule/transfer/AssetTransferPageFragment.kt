/*
 * Hosts one asset-transfer page in a pager. It inflates a data-bound layout, gives it an
 * AssetTransferFragmentViewModle, and relays that view model's dialog, keyboard, coin-picker,
 * message, navigation, loading and finish events through the base fragment's observeEvent. Values
 * passed to newInstance reach the view model in onViewCreated, before init(this) runs. getData
 * then runs on every onResume, so the page reloads each time it comes back into view.
 */
package com.ixberel.exchange.businessModules.assetModule.transfer

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentAssetTransferBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AssetTransferFragmentViewModle
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * 资产划转pager item fragment
 */
@AndroidEntryPoint
class AssetTransferPageFragment : Hilt_AssetTransferPageFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentAssetTransferBinding

    /**
     * viewModels() scopes the view model to this fragment, so each pager page keeps its own
     * instance across configuration changes.
     */
    val viewModel: AssetTransferFragmentViewModle by viewModels()

    override fun onViewEvents() {
        // Each call subscribes to one event type from the view model; this fragment subscribes
        // only to the eight types listed here.
        observeEvent(AssetTransferFragmentViewModle::class.java, CommonNewDialogEvent::class.java)
        observeEvent(AssetTransferFragmentViewModle::class.java, HideKeyboardEvent::class.java)
        observeEvent(AssetTransferFragmentViewModle::class.java, SelectCoinBottomPopEvent::class.java)
        observeEvent(AssetTransferFragmentViewModle::class.java, SelectItemDialogEvent::class.java)
        observeEvent(AssetTransferFragmentViewModle::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(AssetTransferFragmentViewModle::class.java, StartActivityEvent::class.java)
        observeEvent(AssetTransferFragmentViewModle::class.java, LoadingEvent::class.java)
        observeEvent(AssetTransferFragmentViewModle::class.java, FinishActivityEvent::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_asset_transfer, container, false)

        // The view model must be bound before the root is returned so the layout's binding
        // expressions can resolve against it.
        mBinding.setViewModel(viewModel)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // On first display this runs after onViewCreated has called init, and it runs again on
        // every later resume.
        viewModel.getData()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Keys match what onViewCreated reads: coin, target account and scene. */
        @JvmStatic
        fun newInstance(coin: String?, to: String?, scene: String?) =
            AssetTransferPageFragment().apply {
                // putString keeps null values, so null parameters still create the keys and
                // getString returns null for them.
                arguments = Bundle().apply {
                    putString("Coin", coin)
                    putString("To", to)
                    putString("scene", scene)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are optional; without them coinType, coinName and scene keep their current
        // view-model values. Coin and target must be set before init below, which reads them.
        arguments?.let {
            // When the fragment comes from newInstance, arguments are always present, so a null
            // coin, target or scene overwrites the view model's current value with null.
            viewModel.coinType = it.getString("Coin")
            viewModel.coinName = it.getString("To")
            viewModel.scene = it.getString("scene")
        }
        // Sets up the selected coin, target account and labels, then loads the supported transfer list
        viewModel.init(this)
    }


}
