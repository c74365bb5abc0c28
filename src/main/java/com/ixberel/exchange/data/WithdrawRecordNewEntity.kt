/*
 * Holds withdrawal record fields. Each one is nullable and starts as null, so an unset value stays
 * distinguishable from a set one.
 */
package com.ixberel.exchange.data

import com.ixberel.exchange.core.entity.BaseEntity

class WithdrawRecordNewEntity : BaseEntity() {
    var start_time: Long? = null

    var end_time: Long? = null

    var is_inner: Boolean? = null

    var biz_status: String? = null

    var coin_type: String? = null
}
