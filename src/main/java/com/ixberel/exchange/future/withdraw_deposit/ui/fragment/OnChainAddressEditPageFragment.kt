/*
 * Shows the edit page for one on-chain address, with a list from a view model. The address given
 * to the constructor goes into the fragment arguments. In onViewCreated it is read back into the
 * view model before loadAddresses runs, so the load can use it. Unlike the internal-address page,
 * nothing is reloaded on resume or on refresh events, so data loads only when the view is created.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.task.SwitchListener
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentEditOnchainAddressBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnChainAddressEditPageFragment(
    val address: String = ""
) : Hilt_OnChainAddressEditPageFragment() {

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("address" to address) }

    lateinit var mBinding: FragmentEditOnchainAddressBinding
    private val viewModelLazy: AddressOnchainEditViewModle by viewModels()

    /**
     * Left empty, so outside refresh events do not reload this page.
     */
    override fun onRefreshEvent() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentEditOnchainAddressBinding.inflate(inflater, container, false)
        mBinding.setViewModel(viewModelLazy)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the constructor value only if the arguments have no address entry. With the bundle
        // filled in init, the argument value is used.
        viewModelLazy.address = requireArguments().getString("address", address)
        viewModelLazy.apply {
            lifecycleOwner = this@OnChainAddressEditPageFragment
            // the number picks the handler run by the shared callback class
            addressAdapter.onItemChildClickListener = SwitchListener(18, this, this@OnChainAddressEditPageFragment)
            // Runs after the address is assigned above and again each time the view is rebuilt,
            // for example on returning from the back stack.
            loadAddresses(true)
        }
        // Same setup as the internal-address list, except that the second flag is false here where
        // that page passes true.
        UIUtils.setupListFull(requireActivity(),
            mBinding.addressRecyclerView,
            viewModelLazy.addressAdapter,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 16f),
            R.color.setting_card_bg_color,
            false,
            false,
            false,
        )

    }

    companion object
}
