package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler

class PermissionEvent: ViewEvent() {
    /**
     * Always reports AccessControlHandler as the sender, regardless of who posts.
     */
    override fun getFromClass(): Class<*> = AccessControlHandler::class.java

    /**
     * The marker is source-retained, so it has no runtime effect; the code defaults to 0.
     */
    @PermissionType.Companion.PermissionType
    var permissionCode = 0

}
