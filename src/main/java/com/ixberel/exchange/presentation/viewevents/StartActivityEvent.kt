/*
 * Describes an activity launch requested by fromClass, with the intent, pending intent, options,
 * result callback and request code filled in after construction. The target is held as a class
 * name string, and the secondary constructor derives it from a Class with getName.
 */
package com.ixberel.exchange.presentation.viewevents

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import com.ixberel.exchange.core.event.Event

class StartActivityEvent(
    @JvmField val fromClass: Class<*>,
    target: String?,
    val targetActivity: Class<*>?,
) : Event {
    override fun getFromClass() = fromClass
    constructor(
        fromClass: Class<*>,
        to: Class<*>,
        targetActivity: Class<*>,
    ) : this(fromClass, to.getName(), targetActivity)

    val targetClassName: String? = target
    override fun getTarget(): String? = this.targetClassName

    var intent: Intent? = null
    var pendingIntent: PendingIntent? = null
    var resultCallback: ActivityResultCallback<ActivityResult>? = null
    var options: Bundle? = null
    /** The extras under the name most senders use. */
    var bundle: Bundle? get() = options; set(v) { options = v }
    var handled: Boolean = false
    /**
     * Int.MIN_VALUE marks the code as unset rather than 0, so a sender's code of 0 stays distinct
     * from the default.
     */
    var requestCode: Int = Int.Companion.MIN_VALUE
}
