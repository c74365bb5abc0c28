/*
 * Shows the copied copy-trading history as a paged, pull-to-refresh list backed by
 * StudentCopiedCopyVm and its historyConnector adapter. Unlike the closed list, the view model is
 * not bound to the layout, and only loading and message events are observed. The refresh event,
 * the pull gesture, view creation and a new filter all reload through viewModel.onRefresh, while
 * load-more advances currentPage and calls updateData.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis

import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentStuCsCopiedHisBinding
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentCopiedCopyVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudentCopiedCopyFrg : Hilt_StudentCopiedCopyFrg() {


    private val viewModel: StudentCopiedCopyVm by viewModels()

    companion object {
        const val initialIndex = 0
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads refreshLayout and
     * recyclerView from it.
     */
    lateinit var mBinding: FragmentStuCsCopiedHisBinding


    override fun onInitialize() {
        observeEvent(StudentCopiedCopyVm::class.java, LoadingEvent::class.java)
        observeEvent(StudentCopiedCopyVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentStuCsCopiedHisBinding.inflate(inflater, container, false)
        return mBinding.root
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mBinding.refreshLayout.setOnRefreshListener {
            // The pull spinner is stopped at once, before the reload starts, so it does not follow
            // the request's progress.
            it.finishRefresh()
            viewModel.onRefresh()
        }

        UIUtils.setupListFull(
            context = requireContext(),
            listView = mBinding.recyclerView,
            adapter = viewModel.historyConnector,
            dividerHeight = CommonUtilsOfSystem.dpToPx(requireContext(), 2f),
            dividerColorRes = 2131099686,
            isLoading = false, hasLoadMore = true, hiddenEmpty = false
        )
        viewModel.historyConnector.removeEmptyView()
        // currentPage is raised before updateData, so updateData sees the next page number. For
        // example, with page 3 shown, reaching the end of the list sets it to 4 and then loads.
        viewModel.historyConnector.loadMoreModule.setOnLoadMoreListener { viewModel.currentPage++; viewModel.updateData() }


        viewModel.onRefresh()
    }



    /** Filter chosen on the records screen: kept by the view model, then reloaded from page 1. */
    fun updateTradeInfo(entity: OrdersFilterEntity) {
        viewModel.filterEntity = entity
        viewModel.onRefresh()
    }
}
