package com.ixberel.exchange.presentation.viewevents

import app.chart.callbacks.ActionDispatcher
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity

/**
 * The portfolio and dispatcher are fixed at construction and nullable, and the tag is read back
 * only through getTarget.
 */
class CopyTradeStopPortfolioDialogEvent(
    from: Class<*>,
    private val tag: String?,
    val portfolio: StudentPortfolioEntity?,
    val dispatcher: ActionDispatcher?,
) : DialogEvent() {
    private val sourceClass: Class<*> = from

    override fun getTarget(): String? {
        return tag
    }

    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
