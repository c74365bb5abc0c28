/*
 * Displays a paged income list backed by IncomeManagementVm. onCreateView inflates the layout and
 * binds it to the view model. onViewCreated then wires the recycler to the view model's connector,
 * fills in the header and summary text, enables load-more and starts the first refresh. Later
 * refreshes arrive through onRefreshEvent and onResume.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.databinding.FragmentPortfolioIncomeBinding
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.IncomeManagementVm
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncomeManagementFrg : Hilt_IncomeManagementFrg() {
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var mBinding: FragmentPortfolioIncomeBinding
    private val viewModel : IncomeManagementVm by viewModels<IncomeManagementVm>()

    override fun onInitialize(){
        observeEvent(IncomeManagementVm::class.java,SelectItemReturnIndexPopEvent::class.java)
    }


    override fun onRefreshEvent() {
        // Refresh requests that arrive before onViewCreated are dropped, because the list is not
        // yet wired to the connector.
        if(viewCreated) {
            viewModel.onRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPortfolioIncomeBinding.inflate(inflater,container,false)
        mBinding.viewModel = viewModel
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the first display also calls getData alongside the onRefresh in
        // onViewCreated.
        viewModel.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListWithLoading(
            requireContext(),
            mBinding.recyclerView,
            viewModel.connector,
            CommonUtilsOfSystem.dpToPx(requireContext(), 2f),
            2131099686,
            true
        )
        viewModel.lifecycle = this // 将当前 Fragment 传递给 ViewModel
        viewModel.headerField.set(viewModel.mStringManager.getOnlineString(requireContext(), 2131954383))
        // The summary label is the fetched text with a colon appended.
        viewModel.summaryField.set(viewModel.mStringManager.getOnlineString(requireContext(), 2131953886) + ":")
        // Enable paging of the income list
        viewModel.connector.getLoadMoreModule().setEnableLoadMore(true)
        // Each load-more trigger is handed to the view model's loadMore.
        viewModel.connector.getLoadMoreModule().setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.onRefresh()
    }

    companion object
}
