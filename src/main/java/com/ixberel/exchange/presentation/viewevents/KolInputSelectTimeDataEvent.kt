/*
 * View event carrying optional start and end times as Longs. Key and source class stay null unless
 * the two-argument constructor is used.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class KolInputSelectTimeDataEvent() : ViewEvent() {
    constructor(fromClass: Class<*>?, key: String?) : this() { this.fromClass = fromClass; this.key = key }
    private var fromClass: Class<*>? = null
    private var key: String? = null
    /**
     * Both times default to null, and nothing here relates startTime to endTime.
     */
    var startTime: Long? = null
    var endTime: Long? = null

    override fun getKey(): String? {
        return this.key

    }

    override fun getFromClass(): Class<*>? {
        return this.fromClass
    }
}
