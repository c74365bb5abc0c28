/*
 * Dialog event that hands a prebuilt BaseQuickAdapter and an optional typed selection callback to
 * a dialog, with single-choice and cancelable flags that both default to false.
 */
package com.ixberel.exchange.presentation.viewevents

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.core.event.DialogEvent

class SelectItemDialogEvent<T>(private val fromClass: Class<*>, val adapter:BaseQuickAdapter<*,*>,val onSelected :( (data: T?) -> Unit)?) : DialogEvent() {
    override fun getFromClass(): Class<*> = fromClass

    var isSingleChoice = false
    var isCancelable =false
}
