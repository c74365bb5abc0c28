/*
 * Shows the copy-trading history list in a RecyclerView whose connector, filter and paging all
 * live in TeacherTradeHistoryVm. The fragment inflates its binding, passes the view model's
 * connector to UIUtils.setupListFull, hands the view model a reference back to itself and wires
 * load-more. Reloads come from onRefreshEvent, from onResume while created is false, and from
 * updateTradeInfo after a new filter is stored.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis

import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentTeaTradeHistoryBinding
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherTradeHistoryVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 历史委托
 */
@AndroidEntryPoint
class TeacherTradeHistoryFrg : Hilt_TeacherTradeHistoryFrg() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * onViewCreated depends on that order.
     */
    lateinit var mBinding: FragmentTeaTradeHistoryBinding
    private val teacherVm by viewModels<TeacherTradeHistoryVm>()

    override fun onInitialize() {
        // Subscribes to loading and message events posted by TeacherTradeHistoryVm, so spinners
        // and error tips raised there reach this screen.
        observeEvent(TeacherTradeHistoryVm::class.java, LoadingEvent::class.java)
        observeEvent(TeacherTradeHistoryVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onRefreshEvent() {
        teacherVm.onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            FragmentTeaTradeHistoryBinding.inflate(inflater, container, false)
        // Reading the lazy viewModels delegate creates the view model here, before the list is set
        // up.
        teacherVm
        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        // Reloads on resume only while created is false.
        if (!created) {
            teacherVm.onRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The connector belongs to the view model, so the list shows whatever data the view model
        // puts into it.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            teacherVm.connector,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 2f),
            R.color.commonMainBg,
            false,
            true,
            false
        )
        teacherVm.apply {
            // Set before the load-more listener is registered, so the view model already holds
            // this fragment when paging starts.
            fragment = this@TeacherTradeHistoryFrg
            connector.removeEmptyView()
            // load the next page when the list reaches its end
            connector.loadMoreModule.setOnLoadMoreListener { loadMore() }
        }
    }

    companion object

    /** Filter chosen on the records screen: kept by the view model, then reloaded from page 1. */
    fun updateTradeInfo(entity: OrdersFilterEntity) {
        teacherVm.filterEntity = entity
        teacherVm.onRefresh()
    }
}
