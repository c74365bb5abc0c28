/*
 * Configures a general dialog from a required DialogShowEntity. The style defaults to One, every
 * boolean flag starts false, and the three callbacks are null until set. targetClassName is only
 * another name for the inherited target property.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class CommonNewDialogEvent(
    from: Class<*>,
    val dialogEntity: DialogShowEntity
) : DialogEvent() {
    private val sourceClass: Class<*> = from
    var showCloseIcon = false
    /**
     * Delegates to the property reference, so reading or writing targetClassName reads or writes
     * the target property inherited from DialogEvent.
     */
    var targetClassName: String? by this::target
    var style: CommonDialogNew.DialogShowStyle = CommonDialogNew.DialogShowStyle.One
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    var outsideCancelable = false
    var contentShowCenter = false
    var setDialogNoCancle = false

    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
