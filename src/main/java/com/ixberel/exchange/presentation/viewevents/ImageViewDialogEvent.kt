/*
 * Dialog event whose key and source class are set only through the two-argument constructor. The
 * no-argument constructor leaves both null, and the getters return them unchanged.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

/**
 * 显示图片的Event
 */
class ImageViewDialogEvent() : DialogEvent() {
    constructor(fromClass: Class<*>?, key: String?) : this() { this.fromClass = fromClass; this.key = key }
    private var fromClass: Class<*>? = null
    private var key: String? = null
    override fun getKey(): String? {
        return this.key
    }

    override fun getFromClass(): Class<*>? {
        return this.fromClass
    }


}
