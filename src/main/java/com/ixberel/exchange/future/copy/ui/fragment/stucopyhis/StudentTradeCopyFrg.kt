/*
 * Fragment that shows the student's copy-trade fill history as a paged list backed by
 * StudentTradeCopyVm. Unlike the order screen, the view model is not bound to the layout, and a
 * pull-to-refresh layout also triggers reloads. The RecyclerView is connected to the view model's
 * connector, with load-more paging that advances currentPage before calling updateData.
 * onViewCreated, onRefreshEvent, pull-to-refresh and updateTradeInfo all reload through onRefresh.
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
import com.ixberel.exchange.databinding.FragmentStuCsTradeHisBinding
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentTradeCopyVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudentTradeCopyFrg : Hilt_StudentTradeCopyFrg() {
    private val viewModel: StudentTradeCopyVm by viewModels()
    companion object {
        val defaultTab=0
    }
    /**
     * This is assigned only in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentStuCsTradeHisBinding
    override fun onInitialize() {
        observeEvent(StudentTradeCopyVm::class.java, LoadingEvent::class.java)
        observeEvent(StudentTradeCopyVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding=FragmentStuCsTradeHisBinding.inflate(inflater,container,false)
        // creates the view model before the view is returned; it is not bound to the layout
        viewModel
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh indicator is dismissed as soon as onRefresh returns, not when its data
        // arrives.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
            mBinding.refreshLayout.finishRefresh()
        }
        // The list gets a 2 dp divider, converted to pixels, with a load-more footer and an empty
        // state that stays visible.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.connector,
            dividerHeight = CommonUtilsOfSystem.dpToPx(requireContext(),2f),
            dividerColorRes = R.color.C_0C0E13,
            isLoading = false,
            hasLoadMore = true,
            hiddenEmpty = false
        )
        viewModel.connector.loadMoreModule.isEnableLoadMore = true
        // Incrementing first means that if currentPage was 1 after the first load, the next
        // updateData asks for page 2.
        viewModel.connector.loadMoreModule.setOnLoadMoreListener { viewModel.currentPage++; viewModel.updateData() }
        // The initial load starts once the list and the paging listener are both in place.
        viewModel.onRefresh()
    }



    /** Filter chosen on the records screen: kept by the view model, then reloaded from page 1. */
    fun updateTradeInfo(entity: OrdersFilterEntity) {
        // The filter is stored before onRefresh so that the reload uses it.
        viewModel.filterEntity = entity
        viewModel.onRefresh()
    }
}
