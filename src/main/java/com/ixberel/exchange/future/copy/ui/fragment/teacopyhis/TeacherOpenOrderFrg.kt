/*
 * Shows a teacher's open orders from TeacherOpenOrderVm in a recycler list. It binds the view
 * model into the layout, then sets up the list with the view model's adapter and a load-more
 * listener. The listener advances currentPage before calling getData. The data is refreshed on
 * view creation, on every onResume, on onRefreshEvent and when a new filter arrives through
 * updateTradeInfo. It observes the view model's loading and message events.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis

import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentTeaOpenBinding
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOpenOrderVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeacherOpenOrderFrg : Hilt_TeacherOpenOrderFrg() {
    private lateinit var mBinding: FragmentTeaOpenBinding
    private val viewModelLazy: TeacherOpenOrderVm by viewModels()

    /**
     *  刷新页面数据
     */
    override fun onRefreshEvent() {
        viewModelLazy.onRefresh()
    }

    override fun onInitialize() {
        // 加载中
        observeEvent(TeacherOpenOrderVm::class.java, LoadingEvent::class.java)
        // Subscribes to the message events the view model posts, such as error notices.
        observeEvent(TeacherOpenOrderVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the fragment resumes, for example on returning from
        // another screen.
        onRefreshEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment machinery.
        mBinding = FragmentTeaOpenBinding.inflate(inflater, container, false).apply {
            orderViewModel = viewModelLazy
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context: Context = requireContext()
        UIUtils.setupListFull(
            context,
            mBinding.recyclerView,
            viewModelLazy.adapter,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 2f),
            R.color.clear, false, true, false
        )
        viewModelLazy.run {
            // Sets the lifecycle owner before the first onRefresh call.
            lifecycleOwner = this@TeacherOpenOrderFrg
            // Increments the page first, so getData asks for the next page and not the one already
            // shown.
            adapter.loadMoreModule.setOnLoadMoreListener { currentPage++; getData() }
            onRefresh()
        }
    }

    companion object {}


    /** Filter chosen on the records screen: kept by the view model, then reloaded from page 1. */
    fun updateTradeInfo(entity: OrdersFilterEntity) {
        viewModelLazy.filter = entity
        viewModelLazy.onRefresh()
    }
}
