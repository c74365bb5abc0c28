/*
 * Dialog event showing a copy status with content, subtitle, hint and value, all nullable. The
 * secondary constructor also sets an icon resource. The action fields and flag are set by the
 * sender afterwards, and the tag is returned from getTarget.
 */
package com.ixberel.exchange.presentation.viewevents

import androidx.window.area.a_2
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CreateProjectVmAction

class CopyStatusDialogEvent(
    from: Class<*>,
    private val tag: String?,
    val content: String?,
    val subtitle: String?,
    val hint: String?,
    val value: String?,
) : DialogEvent() {
    private val sourceClass: Class<*> = from
    /** Form with a status icon between the subtitle and the hint. */
    constructor(from: Class<*>, tag: String?, content: String?, subtitle: String?, iconRes: Int, hint: String?, value: String?) : this(from, tag, content, subtitle, hint, value) {
        // Runs after the iconRes default below has been applied, so the given resource is kept.
        this.iconRes = iconRes
    }
    /**
     * Stays 0 when the primary constructor is used.
     */
    var iconRes: Int = 0
    var createProjectVmAction: CreateProjectVmAction? = null
    var actionInvoker: a_2? = null
    var flag :Boolean = false
    override fun getTarget(): String? {
        return tag
    }
    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
