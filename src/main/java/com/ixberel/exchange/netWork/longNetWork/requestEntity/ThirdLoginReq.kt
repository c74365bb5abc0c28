/*
 * Mutable login request body in which every field but isNewVersion is a nullable string; step
 * starts as "LOGIN", and the other nullable fields start null for the caller to fill.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

class ThirdLoginReq : BaseEntity(), Serializable {
    var step: String? = "LOGIN"
    var type: String? = null
    var country: String? = null
    var device_info: String? = null
    var grant_type: String? = null
    var client_id: String? = null
    var vcode: String? = null
    var vtype: String? = null
    var tfa: String? = null
    var client_secret: String? = null
    var ticket: String? = null
    var response: String? = null
    var id: String? = null
    var rawId: String? = null
    var identityToken: String? = null
    var googleAccessToken: String? = null
    var googleClientId: String? = null
    /**
     * Unlike the other fields this one is non-nullable and preset, so it is never null.
     */
    var isNewVersion: String = "2025-01-24"
}
