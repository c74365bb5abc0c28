/*
 * Shows a list of internal addresses held by a view model and keeps it refreshed. onCreateView
 * inflates the binding and attaches the view model to it. onViewCreated then sets up the list with
 * the view model's adapter and attaches its load-more and item-child-click listeners. The list is
 * reloaded by onRefresh both in onResume and on each refresh event, so it is reloaded every time
 * the page comes back to the foreground.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.task.SwitchListener
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentInternalAddressBinding
import com.ixberel.exchange.future.safe.passkey.ui.dialog.CallbackDispatcher
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InternalAddressPageFragment : Hilt_InternalAddressPageFragment() {


    /**
     * Set in onCreateView, and onViewCreated reads it there, so it must not be touched before the
     * view exists.
     */
    lateinit var mBinding: FragmentInternalAddressBinding

    /**
     * Scoped to this fragment, so the same view model and its adapter survive a rotation.
     */
    private val viewModelLazy: AddressInternalManageViewModel by viewModels()

    override fun onRefreshEvent() {
        viewModelLazy.onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentInternalAddressBinding.inflate(inflater, container, false)
        mBinding.setAddressInternalManageViewModel(viewModelLazy)
        return mBinding.root
    }

    /**
     * onResume runs after onViewCreated, so this also performs the first load when the page opens.
     */
    override fun onResume() {
        super.onResume()
        viewModelLazy.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter comes from the view model, so the list shows whatever that view model loads.
        UIUtils.setupListFull(requireActivity(),
            mBinding.addressRecyclerView,
            viewModelLazy.userListAdapter,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 16f),
            R.color.setting_card_bg_color,
            false,
            true,
            false,
        )


        viewModelLazy.apply {
            lifecycleOwner = this@InternalAddressPageFragment

            // the number picks the handler run by the shared callback class
            userListAdapter.loadMoreModule.setOnLoadMoreListener(CallbackDispatcher(this, 10))
            // Inside apply, this is the view model, so the fragment has to be passed explicitly
            // with this@InternalAddressPageFragment.
            userListAdapter.onItemChildClickListener = SwitchListener(15, this, this@InternalAddressPageFragment)

        }
    }

    companion object
}
