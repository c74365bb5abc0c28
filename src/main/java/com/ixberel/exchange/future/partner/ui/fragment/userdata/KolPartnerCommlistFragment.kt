/*
 * Shows a paged commission list whose display type comes from the "Index" argument. onCreate
 * stores it in PartnerCommissionListVm.requestType, and onViewCreated copies it to the adapter's
 * displayMode. That works because onCreate always runs before onViewCreated. Load-more and
 * item-child clicks are routed back into the view model, and the list reloads on resume and on
 * visible refreshes. initEvents subscribes the fragment to keyboard-hiding and activity-start
 * events from the two view models.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentKolCommissionViewpagerBinding
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.InputSelectVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionClickListener
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionListVm
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KolPartnerCommlistFragment : Hilt_KolPartnerCommlistFragment<FragmentKolCommissionViewpagerBinding>() {

    override fun initEvents() {
        // The HideKeyboardEvent comes from InputSelectVm and the StartActivityEvent from
        // PartnerCommissionListVm, so each event type is listened for only from its own view
        // model.
        registerEvent(InputSelectVm::class.java, HideKeyboardEvent::class.java)
        registerEvent(PartnerCommissionListVm::class.java, StartActivityEvent::class.java)
    }

    private lateinit var mBinding: FragmentKolCommissionViewpagerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKolCommissionViewpagerBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.partnerCommissionListVm = this@KolPartnerCommlistFragment.viewModel
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListFull(
            requireContext(),
            mBinding.commissionRecyclerView,
            viewModel.adapter,
            CommonUtilsOfSystem.dpToPx(requireContext(), 2f),
            R.color.colorCardGrey,
            false,
            true,
            false
        )
        viewModel.lifecycleOwner = this@KolPartnerCommlistFragment
        // displayMode follows requestType. For example, an "Index" of 1 gives mode 1, and a bundle
        // without that key gives 0, because getInt defaults to 0.
        viewModel.adapter.displayMode = viewModel.requestType
        // The load-more listener and the child-click listener are separate
        // PartnerCommissionClickListener instances, but both wrap the same view model, so paging
        // and clicks act on one shared state.
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener(PartnerCommissionClickListener(viewModel))
        viewModel.adapter.setOnItemChildClickListener(PartnerCommissionClickListener(viewModel))
    }

    override fun onResume() {
        super.onResume()
        // The loading indicator is raised only on resume, before the reload starts.
        viewModel.showLoading(true)
        viewModel.onRefresh()
    }
    /**
     * This reloads without the loading indicator and without the isResumed check used in
     * KolCopyFragment, so it can run while the fragment is not resumed.
     */
    override fun onVisibleRefresh() {
        viewModel.onRefresh()
    }

    val viewModel by viewModels<PartnerCommissionListVm>()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are null, requestType keeps the view model's own value instead of being
        // set to 0.
        arguments?.let {
            viewModel.requestType = it.getInt("Index")
        }
    }
}
