package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler

class PermissionEvent(): ViewEvent() {
    constructor(sender: Class<*>) : this() { this.sender = sender }
    private var sender: Class<*>? = null
    /**
     * Reports AccessControlHandler as the sender unless another sender was given when it was built.
     */
    override fun getFromClass(): Class<*> = sender ?: AccessControlHandler::class.java

    /**
     * The marker is source-retained, so it has no runtime effect; the code defaults to 0.
     */
    @PermissionType.Companion.PermissionType
    var permissionCode = 0
    var targetClassName: String? by this::target
    var mType by this::permissionCode
    val code get() = permissionCode

}
