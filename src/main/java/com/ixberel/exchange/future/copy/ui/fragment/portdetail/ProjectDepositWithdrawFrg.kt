/*
 * Lists one portfolio's records in a list fed by the view model's connector. onViewCreated wires
 * up the list and gives the view model its portfolio id and lifecycle owner, then refreshes it.
 * onResume runs right after and refreshes again, so the first showing starts two refreshes.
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
import com.ixberel.exchange.databinding.FragmentPortDetailDepositWithdrawBinding
import com.ixberel.exchange.future.copy.ui.adapter.ProjectDepositWithdrawConnector
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectDepositWithdrawVm
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectDepositWithdrawFrg(val mPortfolioId: String = "") :
    Hilt_ProjectDepositWithdrawFrg() {
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("portfolioId" to mPortfolioId) }
    lateinit var mBinding: FragmentPortDetailDepositWithdrawBinding
    val viewModel by viewModels<ProjectDepositWithdrawVm>()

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
        // Unlike the positions page, the view model is not bound to the layout here.
        mBinding = FragmentPortDetailDepositWithdrawBinding.inflate(inflater, container, false)
        // Creates the view model together with the view.
        viewModel
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        onRefreshEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the connector value is null or of another type. The 4 dp value is
        // converted to pixels first. The empty-data layout below is added as a footer rather than
        // as an empty view.
        UIUtils.setupListFull(requireContext(),
            mBinding.recordList,
            viewModel.connector.value as ProjectDepositWithdrawConnector,
            CommonUtilsOfSystem.dpToPx(requireContext(), 4f),
            R.color.colorD9D9D9,
            false,
            false,
            false)

        (viewModel.connector.value as ProjectDepositWithdrawConnector).addFooterView(
            LayoutInflater.from(context).inflate(R.layout.layout_empty_data, null)
        )

        viewModel.apply {
            lifecycleOwner = this@ProjectDepositWithdrawFrg
            // Prefers the id saved in the arguments and falls back to the constructor value if the
            // key is missing. It must be set before onRefresh runs on the next line.
            this.mPortfolioId = requireArguments().getString("portfolioId", this@ProjectDepositWithdrawFrg.mPortfolioId)
            onRefresh()
        }
    }


}
