/*
 * Shows a partner-management list screen with a search input. Two fragment-scoped view models
 * drive it: PartnerManagementVm feeds the layout and the list connector, and InputSelectVm backs
 * the email select view. onCreateView must run first because it assigns mBinding, which
 * onViewCreated then uses to set up the recycler, the input and the click listeners. Every resume
 * posts a loading event and reloads, while refreshData reloads without that event.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentKolPartnerManageBinding
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.InputSelectVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerManagementClickListener
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerManagementVm
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.SelectUidPopEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KolPartnerManageFragment : Hilt_KolPartnerManageFragment() {
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentKolPartnerManageBinding


    override fun registerEventHandlers() {
        bindViewModel(partnerManagementVm, inputSelectVm)
        registerEventHandler<PartnerManagementVm, StartActivityEvent>()
        registerEventHandler<InputSelectVm, HideKeyboardEvent>()
        registerEventHandler<InputSelectVm, SelectUidPopEvent>()
    }


    /**
     * The viewModels delegates create each view model lazily on first access and keep it for this
     * fragment across configuration changes.
     */
    val partnerManagementVm by viewModels<PartnerManagementVm>()
    val inputSelectVm by viewModels<InputSelectVm>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View {
        mBinding = FragmentKolPartnerManageBinding.inflate(
            inflater,
            container,
            false
        )
        mBinding.vm = partnerManagementVm
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        val vm = partnerManagementVm
        // Show the loading indicator, then reload the partner list
        val event = LoadingEvent(vm.vmClass, vm.fragmentClass)
        event.isShow = true
        vm.eventManager.postEvent(event)
        vm.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two classes are set before the input view model is attached to the view below.
        inputSelectVm.fragmentClass = KolPartnerManageFragment::class.java
        inputSelectVm.searchModelClass = PartnerManagementVm::class.java
        mBinding.emailSelect.viewModel = inputSelectVm
        // Item spacing is 2 dp converted to pixels for the current display, and the divider color
        // is transparent.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            partnerManagementVm.connector,
            CommonUtilsOfSystem.dpToPx(requireContext(), 2f),
            R.color.transparent,
            false,
            true,
            false
        )

        with(partnerManagementVm) {
            // The fragment is set as lifecycle owner before the listeners are attached.
            lifecycleOwner = this@KolPartnerManageFragment
            // Load-more and item child clicks each get their own PartnerManagementClickListener
            // instance, and both wrap the same view model.
            connector.loadMoreModule.setOnLoadMoreListener(PartnerManagementClickListener(this))
            connector.setOnItemChildClickListener(PartnerManagementClickListener(this))
        }
    }


    /**
     * Reloads without posting the LoadingEvent that onResume shows.
     */
    override fun refreshData() {
        partnerManagementVm.onRefresh()
    }

    companion object
}
