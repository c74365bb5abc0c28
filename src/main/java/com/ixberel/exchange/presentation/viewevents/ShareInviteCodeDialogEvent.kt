/*
 * View event carrying an invite code, a URL and a ShareDialog callback, with a private sender and
 * target name. Either construct it empty and set code, url and callBack, or pass all five values
 * at once.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog

class ShareInviteCodeDialogEvent() : ViewEvent() {
    /**
     * fromClass and toName are private with no setters, so only the five-argument constructor can
     * give them values.
     */
    private var fromClass: Class<*>? = null
    private var toName: String? = null
    var code: String? = null
    var url: String? = null
    var callBack: ShareDialog.ShareCallBack? = null
    constructor(fromClass: Class<*>?, to: String?, code: String?, url: String?, callBack: ShareDialog.ShareCallBack?) : this() {
        this.fromClass = fromClass; this.toName = to; this.code = code; this.url = url; this.callBack = callBack
    }
    /**
     * Sender and target are the ones given at construction; null when built without them.
     */
    override fun getFromClass(): Class<*>? = fromClass
    override fun getTarget(): String? = toName
}
