/*
 * Shows a teacher's profit records as a paged list backed by TeacherProfitVm, using the same
 * connector, load-more and event wiring as the order history screen. Unlike that screen, the
 * binding is not given the view model, and resuming reloads without requesting a loading
 * indicator. Every reload, whether from resume, a refresh event or a new filter, goes through the
 * view model's onRefresh.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis

import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.firebase.inappmessaging.internal.r_2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentTeaPortfolioHistoryBinding
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherProfitVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeacherProfitFrg : Hilt_TeacherProfitFrg() {
    override fun onInitialize() {
        observeEvent(TeacherProfitVm::class.java, LoadingEvent::class.java)
        observeEvent(TeacherProfitVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }

    /**
     * Scoped to this fragment, so the list connector and filter persist across configuration
     * changes.
     */
    private val viewModel: TeacherProfitVm by viewModels()

    /**
     * Assigned in onCreateView and required by onViewCreated for the RecyclerView.
     */
    private lateinit var mBinding: FragmentTeaPortfolioHistoryBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentTeaPortfolioHistoryBinding.inflate(inflater, container, false)
        mBinding.apply {
            // resolves the view model while the view is created
            viewModel
        }
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Skipped when the created flag is true. Otherwise it reuses the same path as an external
        // refresh event.
        if (!this.created) {
            onRefreshEvent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spacing is 2dp converted to pixels, e.g. 4 px at density 2. Load-more is on and
        // empty-view hiding is off.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.connector,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 2f),
            2131099686,
            false,
            hasLoadMore = true,
            hiddenEmpty = false,
        )
        viewModel.apply {
            lifecycleOwner = this@TeacherProfitFrg
            connector.removeEmptyView()
            // Same wiring as the order history screen but with 27, so each screen registers its
            // own load-more listener.
            connector.loadMoreModule.setOnLoadMoreListener(r_2(this, 27))
        }
    }

    companion object

    /** Filter chosen on the records screen: kept by the view model, then reloaded from page 1. */
    fun updateTradeInfo(entity: OrdersFilterEntity) {
        // Stored before onRefresh so a reload that reads the filter uses the new one.
        viewModel.filterEntity = entity
        viewModel.onRefresh()
    }
}
