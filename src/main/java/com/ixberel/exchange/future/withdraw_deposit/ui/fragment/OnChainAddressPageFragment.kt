/*
 * Shows a list of on-chain addresses by binding the layout to a fragment-scoped view model, wiring
 * the list view to that view model's adapter once the view exists, and reloading the addresses on
 * every resume.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentOnchainAddressBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnChainAddressPageFragment:Hilt_OnChainAddressPageFragment() {
    lateinit var mBinding: FragmentOnchainAddressBinding
    private val viewModel:AddressOnChainManageViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment manager, which adds the view
        // returned here.
        mBinding  = FragmentOnchainAddressBinding.inflate(inflater,container,false);
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the list is fetched again whenever the user comes
        // back to this screen.
        viewModel.loadAddressList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is owned by the view model, so the list data lives there. The 16 dp value is
        // converted to pixels for the current display.
        UIUtils.setupListFull(
            requireActivity(),
            mBinding.addressList,
            viewModel.addressListAdapter,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 16f),
            R.color.divider_color,
            false,
            false,
            false
        )
        viewModel.obverseData(this)
    }

    override fun onRefreshEvent() {

    }

    companion object

}
