package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.core.event.Event

/** Base of the user detail tabs; VM names the view model the page binds. */
abstract class LifecycleFragment<VM : ViewModel> : MyBaseFragment() {
    /** Registers the page's view model events; runs once the view exists. */
    open fun initViewModel() {}

    /** Takes events of eventClass sent by fromClass to this fragment. */
    fun registerViewModelEvent(fromClass: Class<*>, eventClass: Class<out Event>) = observeEvent(fromClass, eventClass)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }
}
