package com.ixberel.exchange.future.partner.ui.fragment

import android.os.Bundle
import android.view.View
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.core.event.Event

/**
 * Base of the partner data tabs. Once the view exists it runs initViewModels, initEvents and
 * loadData in that order; refreshOnShow runs each time the tab is shown again.
 */
abstract class PartnerTabFragment : MyBaseFragment() {
    open fun initViewModels() {}

    open fun initEvents() {}

    open fun loadData() {}

    open fun refreshOnShow() {}

    open fun onVisibleRefresh() = refreshOnShow()

    /** Takes each view model's refresh events for this fragment. */
    fun addViewModels(vararg viewModels: Any) = viewModels.forEach { onViewEvents(it) }

    fun loadViewModel(viewModel: Any) = addViewModels(viewModel)

    /** Takes events of eventClass sent by fromClass to this fragment. */
    fun registerEvent(fromClass: Class<*>, eventClass: Class<out Event>) = observeEvent(fromClass, eventClass)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        initEvents()
        loadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onVisibleRefresh()
    }
}
