/*
 * Request body pairing a tfa code with an email code.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.base.App
import com.ixberel.exchange.core.entity.BaseEntity

data class DeactivateTfaReq(
    val tfa: String,
    val emailCode: String):BaseEntity(){
    /**
     * Read from App.versionName when each instance is built.
     */
    var newVersion = App.versionName
}
