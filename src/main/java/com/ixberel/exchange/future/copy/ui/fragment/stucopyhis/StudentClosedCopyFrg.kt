/*
 * Shows the closed copy-trading history as a paged list whose data and adapter both live in
 * StudentClosedCopyVm. onCreateView inflates the layout and binds the view model to it.
 * onViewCreated then styles the list around the view model's historyConnector, hooks load-more and
 * item-child clicks to StudentClosedCopyListener objects built on that view model, and starts the
 * first load. Every reload path (the refresh event, view creation or a new filter from
 * updateTradeInfo) goes through viewModel.onRefresh.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis

import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentStuCsClosedHisBinding
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentClosedCopyListener
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentClosedCopyVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudentClosedCopyFrg : Hilt_StudentClosedCopyFrg() {
    private val viewModel: StudentClosedCopyVm by viewModels()

    companion object {}

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * onViewCreated relies on that call order.
     */
    lateinit var mBinding: FragmentStuCsClosedHisBinding


    override fun onInitialize() {
        // This screen subscribes only to loading, message and dialog events raised by this view
        // model class.
        observeEvent(StudentClosedCopyVm::class.java, LoadingEvent::class.java)
        observeEvent(StudentClosedCopyVm::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(StudentClosedCopyVm::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        mBinding = FragmentStuCsClosedHisBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to the view model.
        mBinding.setVm(viewModel)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        UIUtils.setupListFull(
            context = requireContext(),
            listView = mBinding.recyclerView,
            adapter = viewModel.historyConnector,
            dividerHeight = CommonUtilsOfSystem.dpToPx(requireContext(), 2f),
            dividerColorRes = 2131099686,
            isLoading = false, hasLoadMore = true, hiddenEmpty = false
        )
        viewModel.historyConnector.removeEmptyView()
        // Load-more and child clicks each get their own listener object, both built around the
        // same view model.
        viewModel.historyConnector.loadMoreModule.setOnLoadMoreListener(StudentClosedCopyListener(viewModel))
        viewModel.historyConnector.setOnItemChildClickListener(StudentClosedCopyListener(viewModel))
        viewModel.onRefresh()
    }



    /** Filter chosen on the records screen: kept by the view model, then reloaded from page 1. */
    fun updateTradeInfo(entity: OrdersFilterEntity) {
        viewModel.filterEntity = entity
        viewModel.onRefresh()
    }
}
