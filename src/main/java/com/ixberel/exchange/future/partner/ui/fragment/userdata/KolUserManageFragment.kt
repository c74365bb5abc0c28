/*
 * Shows a user-management screen whose list is driven by a detail view model, alongside a UID
 * input selector and a top date selector placed in included layouts. initViewModels registers all
 * three view models and the events the fragment takes from each. onCreateView builds the binding
 * and gives both selectors the detail view model's class. onViewCreated sets up the list, and
 * onResume reloads data whenever the screen returns.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentKolUserManageBinding
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.TopDataSelectorVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UidInputSelectVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserManagementDetailVm
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectUidPopEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KolUserManageFragment : Hilt_KolUserManageFragment() {
    /**
     * Assigned only in onCreateView; since it is lateinit, reading it earlier throws.
     */
    lateinit var mBinding: FragmentKolUserManageBinding

    private val detailVm: UserManagementDetailVm by viewModels()
    private val uidInputViewModel: UidInputSelectVm by viewModels()
    private val topDataViewModel: TopDataSelectorVm by viewModels()

    override fun initViewModels() {
        addViewModels(detailVm, uidInputViewModel, topDataViewModel)
        // Each call pairs a view model class with one event type it may raise: two for the detail
        // model, three for the UID selector, one for the date selector.
        registerEvent(UserManagementDetailVm::class.java, LoadingEvent::class.java)
        registerEvent(UserManagementDetailVm::class.java, StartActivityEvent::class.java)
        registerEvent(UidInputSelectVm::class.java, HideKeyboardEvent::class.java)
        registerEvent(UidInputSelectVm::class.java, SelectUidPopEvent::class.java)
        registerEvent(UidInputSelectVm::class.java, LoadingEvent::class.java)
        registerEvent(TopDataSelectorVm::class.java, SelctTimePopEvent::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKolUserManageBinding.inflate(inflater, container, false)
        mBinding.vm = detailVm
        // The selectors get the detail view model's class rather than an instance, assigned before
        // each is handed to its included layout.
        uidInputViewModel.detailVmClass = UserManagementDetailVm::class.java
        mBinding.kolInputSelectUid.viewModel = uidInputViewModel
        topDataViewModel.commissionClass = UserManagementDetailVm::class.java
        mBinding.topDateChoose.viewModel = topDataViewModel
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list is refreshed each time with
        // loading shown first.
        detailVm.showLoading(true)
        detailVm.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 4f value is converted from dp to pixels for the list spacing.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            detailVm.adapter,
            CommonUtilsOfSystem.dpToPx(requireContext(), 4f),
            R.color.border_divder,
            false,
            true,
            false
        )
        // Called after the adapter is attached to the recycler view above.
        detailVm.bindingRecyclerView()
    }

    companion object
}
