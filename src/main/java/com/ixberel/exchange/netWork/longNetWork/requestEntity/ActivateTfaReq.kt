package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.base.App
import com.ixberel.exchange.core.entity.BaseEntity

@SuppressWarnings("UNUSED")
data class ActivateTfaReq(
    val for_sign_in: Boolean?,
    var emailCode: String?,
    val tfa: String?
) : BaseEntity() {
    /**
     * Set from App.versionName on each construction; declared in the body, so equals, copy
     * and toString ignore it.
     */
    var newVersion: String = App.versionName
}
