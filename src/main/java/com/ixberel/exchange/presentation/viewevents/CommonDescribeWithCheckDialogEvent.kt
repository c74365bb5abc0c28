/*
 * Opens a describe dialog with a check option, carrying the title, content, subtitle, hint and
 * callback, all nullable, and reporting the class given at construction as its origin.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CommonDescribeCallback
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog

class CommonDescribeWithCheckDialogEvent(
    from: Class<*>,
    val title: String?,
    val content: String?,
    val subtitle: String?,
    val hint: String?,
    val callback: CommonDescribeCallback?,
) : DialogEvent() {
    private val sourceClass: Class<*> = from

    /**
     * Its value is discarded; evaluating it only loads and initializes the referenced declaration
     * if that has not happened yet.
     */
    init {
        CommonDescribeWithCheckDialog.DailogList.Convert
    }

    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
