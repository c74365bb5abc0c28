/*
 * Shows one portfolio's current positions in a list, or a placeholder when the portfolio details
 * kept on PortfolioInfoAct do not allow positions to be shown. The view model backs both the
 * data-bound layout and the list adapter. The page gives the view model its portfolio id and
 * lifecycle owner in onViewCreated, and every resume asks it to refresh.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.databinding.FragmentPortDetailCurrentPositionBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.adapter.ProjectPositionListConnector
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectCurrentPositionVm
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectCurrentPositionFrg(val mPortfolioId: String = "") : Hilt_ProjectCurrentPositionFrg() {
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("portfolioId" to mPortfolioId) }
    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var mBinding: FragmentPortDetailCurrentPositionBinding
    val viewModel by viewModels<ProjectCurrentPositionVm>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPortDetailCurrentPositionBinding.inflate(inflater, container, false)
        mBinding.setVm(viewModel)
        return mBinding.root
    }

    /**
     * Runs after onViewCreated, so the view model already has its portfolio id when this refresh
     * starts.
     */
    override fun onResume() {
        super.onResume()
        onRefreshEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter comes from the view model, and the cast throws if its value is null or of
        // another type. The 4 dp value is converted to pixels for the call.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.positionList,
            viewModel.adapter.value as ProjectPositionListConnector,
            CommonUtilsOfSystem.dpToPx(requireContext(), 4f),
            R.color.colorD9D9D9,
            false,
            false,
            false,
        )
        (viewModel.adapter.value as ProjectPositionListConnector).setEmptyView(R.layout.layout_empty_data)

        viewModel.apply {
            lifecycleOwner = this@ProjectCurrentPositionFrg
            // Prefers the id saved in the arguments and falls back to the constructor value only
            // if the key is missing.
            this.portfolioId = requireArguments().getString("portfolioId", this@ProjectCurrentPositionFrg.mPortfolioId)
            val portfolioDetails = PortfolioInfoAct.portfolioDetails
            // A null details object counts as not showing positions, since only true passes this
            // check.
            if (portfolioDetails?.showPosition == true) {
                placeholderVisible.set(false)
                listVisible.set(true)
                viewModel.getData()
            } else {
                placeholderVisible.set(true)
                listVisible.set(false)
            }

        }


    }


}
