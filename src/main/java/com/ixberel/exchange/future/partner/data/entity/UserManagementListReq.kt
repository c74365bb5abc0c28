/*
 * Request with a constructor offset defaulting to 1, count 10, and optional uid, account, remark
 * and time filters.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserManagementListReq(
    var offset: Int? = 1,
) : BaseEntity() {
    var count: Int? = 10
    var uid: String? = null
    var account: String? = null
    var remark: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
}
