/*
 * Contract click event payload; platform_type is declared in the body, so equals, hashCode and
 * copy ignore it.
 */
package com.ixberel.exchange.appsflyers

import com.ixberel.exchange.core.entity.BaseEntity

data class AfClickContract(
    var uid: String,
    var tradepair_name: String,
    var trade_amount: String,
    var leverage: String,
    var create_time: String,
) : BaseEntity() {
    var platform_type = "android"
}
