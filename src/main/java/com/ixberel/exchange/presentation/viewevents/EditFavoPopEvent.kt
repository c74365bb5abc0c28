/*
 * Dialog event for the favorite-edit popup anchored to a required view. It carries whether the
 * item is a favorite, three optional click and dismiss callbacks and selection state.
 */
package com.ixberel.exchange.presentation.viewevents

import android.view.View
import com.ixberel.exchange.core.event.DialogEvent

class EditFavoPopEvent(
    from: Class<*>,
    val favorite: Boolean,
    val view: View,
    ) : DialogEvent() {
    private val sourceClass: Class<*> = from
    /**
     * Starts at -1 while selectedIndex starts at null, so receivers must handle both forms of an
     * unset value.
     */
    var position: Int? = -1
    @JvmField var onFirstClick: (() -> Unit)? = null
    @JvmField var onSecondClick: (() -> Unit)? = null
    @JvmField var dismissCallback: (() -> Unit)? = null
    var selectedIndex: Int? = null
    var flag: Boolean = false
    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
