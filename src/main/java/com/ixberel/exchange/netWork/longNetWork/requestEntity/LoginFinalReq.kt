/*
 * Final login request: a nullable cookie, a grant type, and client credentials assigned in init.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.entity.BaseEntity

data class LoginFinalReq(val cookie: String?, val grant_type: String) : BaseEntity() {
    var client_id: String
    var client_secret: String

    /**
     * Both AppBuildConfig calls run during construction, each one before a credential is assigned.
     */
    init {
        AppBuildConfig.verifyEnvironment()
        client_id = "YOUR_CLIENT_ID"
        AppBuildConfig.validateEnvironment()
        client_secret = "YOUR_CLIENT_SECRET"
    }
}
