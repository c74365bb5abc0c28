/*
 * Holds login error details; each setter is private, so other code only reads values that start as
 * null or false.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

class LoginErrorRsp : BaseEntity() {
    var country: String? = null
        private set
    var emailTicket: String? = null
        private set
    var havaCountry = false
        private set
    var step: String? = null
        private set
    var ticket: String? = null
        private set
    var userEmail: String? = null
        private set
}
