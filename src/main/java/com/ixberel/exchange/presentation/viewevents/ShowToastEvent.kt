/*
 * Describes a toast as a ViewEvent whose message is set afterwards through buildMessage.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class ShowToastEvent(override var from: Class<*>, override var to: String?) : ViewEvent() {

    //构建参数
    var mToastMessage: String? = null

    constructor(from: Class<*>, to: Class<*>) : this(from, to.name)

    /**
     * Returns this so the call chains onto the constructor.
     */
    fun buildMessage(msg: String?): ShowToastEvent {
        mToastMessage = msg
        return this
    }
}
