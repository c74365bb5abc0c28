/*
 * Buy-crypto click event payload; platform_type is declared in the body, so equals, hashCode and
 * copy ignore it.
 */
package com.ixberel.exchange.appsflyers

import com.ixberel.exchange.core.entity.BaseEntity

data class AfClickBuycrypto(
    var uid: String,
    var pay_coin_name: String,
    var pay_amount: String,
    var to_coint_name: String,
    var create_time: String,
) : BaseEntity() {
    var platform_type = "android"
}
