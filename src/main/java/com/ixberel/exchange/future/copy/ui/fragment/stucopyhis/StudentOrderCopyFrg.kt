/*
 * Fragment that shows the student's copy-trading order history as a paged list backed by
 * StudentOrderCopyVm. onCreateView inflates the layout and hands it the view model, and
 * onViewCreated connects the RecyclerView to the view model's historyConnector. It then turns on
 * load-more paging and starts the first load. Later reloads come from onRefreshEvent and from
 * updateTradeInfo. Both call the view model's onRefresh, and the paging listener advances
 * currentPage before it calls updateData.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis

import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentStuCsOrderHisBinding
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentOrderCopyVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudentOrderCopyFrg : Hilt_StudentOrderCopyFrg() {

    /**
     * The viewModels() delegate is lazy and scoped to this fragment, so the instance is created on
     * first access and survives configuration changes.
     */
    private val viewModel: StudentOrderCopyVm by viewModels()

    companion object {}

    /**
     * This is assigned only in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentStuCsOrderHisBinding

    override fun onInitialize() {
        observeEvent(StudentOrderCopyVm::class.java, LoadingEvent::class.java)
        observeEvent(StudentOrderCopyVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentStuCsOrderHisBinding.inflate(
            inflater,
            container,
            false
        )
        // The layout's binding expressions can read the view model only after this call.
        mBinding.setVm(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list gets a 2 dp divider, converted to pixels for this device, with a load-more
        // footer and a visible empty state.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.historyConnector,
            dividerHeight = CommonUtilsOfSystem.dpToPx(requireContext(), 2f),
            dividerColorRes = R.color.C_0C0E13,
            isLoading = false,
            hasLoadMore = true,
            hiddenEmpty = false
        )
        viewModel.historyConnector.loadMoreModule.isEnableLoadMore = true
        // currentPage is incremented before updateData, so each fetch asks for the page after the
        // one already shown.
        viewModel.historyConnector.loadMoreModule.setOnLoadMoreListener { viewModel.currentPage++; viewModel.updateData() }
        // The first load runs only after the adapter is attached, so the results have a list to
        // fill.
        viewModel.onRefresh()
    }

    /** Filter chosen on the records screen: kept by the view model, then reloaded from page 1. */
    fun updateTradeInfo(entity: OrdersFilterEntity) {
        viewModel.filterEntity = entity
        viewModel.onRefresh()
    }
}
