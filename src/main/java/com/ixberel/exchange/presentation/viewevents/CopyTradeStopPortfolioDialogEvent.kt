package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity

/**
 * The portfolio (nullable) and the onStop callback are fixed at construction, and the tag is read back
 * only through getTarget.
 */
class CopyTradeStopPortfolioDialogEvent(
    from: Class<*>,
    private val tag: String?,
    val portfolio: StudentPortfolioEntity?,
    val onStop: (String) -> Unit,
) : DialogEvent() {
    private val sourceClass: Class<*> = from

    override fun getTarget(): String? {
        return tag
    }

    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
