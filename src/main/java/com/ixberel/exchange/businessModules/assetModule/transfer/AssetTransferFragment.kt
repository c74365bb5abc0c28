/*
 * Hosts the asset transfer screen: the fragment inflates a data-bound layout, hands its view model
 * the coin, target and scene read from its arguments, and reloads data on every resume. The view
 * model drives the UI by emitting events such as dialogs, coin pickers, messages, loading state
 * and activity start or finish, which onViewEvents subscribes this fragment to. newInstance is the
 * way to build it, since it writes the argument keys that onViewCreated reads back.
 */
package com.ixberel.exchange.businessModules.assetModule.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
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
 * Bundle keys written by newInstance and read in onViewCreated; both sides must use the same
 * constants.
 */
private const val ARG_PARAM1 = "Coin"
private const val ARG_PARAM2 = "To"
private const val ARG_PARAM3 = "scene"

@AndroidEntryPoint
class AssetTransferFragment : Hilt_AssetTransferFragment() {
    private lateinit var mBinding: FragmentAssetTransferBinding
    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is destroyed for good.
     */
    val viewModel: AssetTransferFragmentViewModle by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAssetTransferBinding.inflate(inflater, container, false)
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { arg ->
            viewModel.coinType = arg.getString(ARG_PARAM1)
            viewModel.coinName = arg.getString(ARG_PARAM2)
            // A missing scene becomes the text "null" here rather than a null value.
            viewModel.scene = arg.getString(ARG_PARAM3).toString()
        }
        // Runs after the fields above are set, so init sees the coin, target and scene.
        viewModel.init(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the data is fresh after returning from another screen.
        viewModel.getData()
    }

    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent(AssetTransferFragmentViewModle::class.java, CommonNewDialogEvent::class.java)
        handleEvent(AssetTransferFragmentViewModle::class.java, HideKeyboardEvent::class.java)
        handleEvent(AssetTransferFragmentViewModle::class.java, SelectCoinBottomPopEvent::class.java)
        handleEvent(AssetTransferFragmentViewModle::class.java, SelectItemDialogEvent::class.java)
        handleEvent(AssetTransferFragmentViewModle::class.java, ShowMessageUtilEvent::class.java)
        handleEvent(AssetTransferFragmentViewModle::class.java, StartActivityEvent::class.java)
        handleEvent(AssetTransferFragmentViewModle::class.java, LoadingEvent::class.java)
        handleEvent(AssetTransferFragmentViewModle::class.java, FinishActivityEvent::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(coin: String?, to: String?, scene: String?) =
            AssetTransferFragment().apply {
                // The values live in the arguments Bundle, so they are restored when the system
                // recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, coin)
                    putString(ARG_PARAM2, to)
                    putString(ARG_PARAM3, scene)
                }
            }
    }
}
