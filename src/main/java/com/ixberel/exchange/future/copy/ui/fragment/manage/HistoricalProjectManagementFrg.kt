/*
 * Shows a paged list of closed portfolios. The fragment inflates its binding, hands the view model
 * to the layout, and passes the recycler view and the view model's connector to
 * UIUtils.setupListWithLoading. Load-more requests and item-child clicks on that connector go to
 * HistoricalProjectListListener instances that wrap the same view model. The fragment must give
 * the view model its lifecycle owner before the first fetch. It then fetches page 1 again on
 * resume and on refresh events.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentPortfolioManageHisBinding
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.HistoricalProjectListListener
import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.HistoricalProjectManagementVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoricalProjectManagementFrg : Hilt_HistoricalProjectManagementFrg() {

    companion object {}

    override fun onInitialize() {
        observeEvent(HistoricalProjectManagementVm::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(HistoricalProjectManagementVm::class.java, StartActivityEvent::class.java)
    }

    internal lateinit var mBinding: FragmentPortfolioManageHisBinding

    private val viewModel: HistoricalProjectManagementVm by viewModels()

    /**
     * A refresh only reaches the view model once the base class reports viewCreated, because
     * getData needs lifecycleOwner, which is assigned in onViewCreated.
     */
    override fun onRefreshEvent() {
        if (viewCreated) {
            viewModel.onRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPortfolioManageHisBinding.inflate(inflater, container, false)
        mBinding.setHistoricalVm(viewModel)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (viewCreated) { onRefreshEvent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListWithLoading(
            requireContext(),
            mBinding.recyclerView,
            viewModel.connector,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 2f),
            R.color.bg3,
            true
        )
        // This must come before onRefresh below, because getData passes lifecycleOwner to the
        // lifecycle transformer and reading the lateinit property while it is unset would throw.
        viewModel.lifecycleOwner = this@HistoricalProjectManagementFrg
        viewModel.connector.loadMoreModule.setOnLoadMoreListener(HistoricalProjectListListener(viewModel))
        viewModel.connector.setOnItemChildClickListener(HistoricalProjectListListener(viewModel))
        viewModel.onRefresh()
    }
}
