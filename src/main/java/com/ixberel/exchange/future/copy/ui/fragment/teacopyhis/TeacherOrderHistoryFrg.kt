/*
 * Shows a teacher's order history as a paged list backed by TeacherOrderHistoryVm, whose connector
 * feeds the RecyclerView set up in onViewCreated. onResume, onRefreshEvent and updateTradeInfo all
 * reload through onRefresh, and load-more is handed a listener built from the view model.
 * onInitialize subscribes the screen to the view model's loading and message events. mBinding must
 * be inflated in onCreateView before onViewCreated reads it.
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
import com.ixberel.exchange.databinding.FragmentTeaOrderHistoryBinding
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOrderHistoryVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeacherOrderHistoryFrg : Hilt_TeacherOrderHistoryFrg() {
    override fun onInitialize() {
        observeEvent(TeacherOrderHistoryVm::class.java, LoadingEvent::class.java)
        observeEvent(TeacherOrderHistoryVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }

    /**
     * viewModels() scopes one instance to this fragment, so every call here and the binding share
     * the same state across configuration changes.
     */
    private val viewModel by viewModels<TeacherOrderHistoryVm>()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentTeaOrderHistoryBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentTeaOrderHistoryBinding.inflate(inflater, container, false)
        // Lets layout binding expressions read the view model directly.
        mBinding.setOrderHistoryViewModel(viewModel)
        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        // Reloads only while the created flag is false; when it is true, resuming does nothing.
        if (!this.created) {
            // The loading indicator is requested only for an empty list, so a list that already
            // has rows reloads without it.
            if (viewModel.connector.data.size == 0) {
                viewModel.showLoading(true)
            }
            viewModel.onRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 2dp spacing becomes device pixels, e.g. 6 px at density 3. Load-more is enabled and
        // the empty view is not hidden by setup.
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
            lifecycleOwner = this@TeacherOrderHistoryFrg
            connector.removeEmptyView()
            // The listener is built from this view model with 26, where the profit screen passes
            // 27.
            connector.loadMoreModule.setOnLoadMoreListener(r_2(this, 26))
        }
    }

    companion object

    /** Filter chosen on the records screen: kept by the view model, then reloaded from page 1. */
    fun updateTradeInfo(entity: OrdersFilterEntity) {
        // Assigned before onRefresh so that a reload reading the filter sees the new value.
        viewModel.filterEntity = entity
        viewModel.onRefresh()
    }
}
