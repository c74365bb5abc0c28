/*
 * Carries the address, coin, chain, remark, tfa and white-list flag, while the body vars below are
 * assigned after construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class WithDrawAddressAddReq(
    val address: String,
    val coin_type: String,
    val main_chain: String,
    val remark: String?,
    val tfa: String,
    val white_list: Boolean?,
) : BaseEntity() {
    /**
     * Body vars are left out of equals, hashCode and copy; resource starts as "Other".
     */
    var resource: String? = "Other"
    var mail_code: String? = null
    var checkType = 0
    var isNewVersion : String? = null
    var resource_msg: String? = null
    var passkeyAuthenticate: Any? = null
    var memo: String? = null
}
