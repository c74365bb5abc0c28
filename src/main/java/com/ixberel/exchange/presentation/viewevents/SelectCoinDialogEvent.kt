/*
 * Dialog event carrying a sender class, a SelectCoinPopType, a confirmation flag and a
 * SwitchedTripleAction config, all null until set.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.baseConfig.SwitchedTripleAction
import com.ixberel.exchange.core.event.DialogEvent

class SelectCoinDialogEvent: DialogEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass

    var popType: SelectCoinPopType?=null
    /**
     * Nullable Boolean, so null (not yet set) is distinct from false.
     */
    var isConfirmed:Boolean?=null
    var coinConfig:SwitchedTripleAction?=null
}
