package com.ixberel.exchange.future.partner.ui.fragment.userdata

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.partner.ui.fragment.PartnerTabFragment

/** Partner tab whose event subscriptions are set up in registerEventHandlers once the view exists. */
abstract class BaseDialogFragmentOfDataBinding : PartnerTabFragment() {
    open fun registerEventHandlers() {}

    fun bindViewModel(vararg viewModels: Any) = addViewModels(*viewModels)

    /** Takes events of type E sent by view model VM to this fragment. */
    inline fun <reified VM : Any, reified E : Event> registerEventHandler() = registerEvent(VM::class.java, E::class.java)

    override fun initEvents() {
        super.initEvents()
        registerEventHandlers()
    }
}
