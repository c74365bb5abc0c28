/*
 * Carries four nullable constructor strings plus ten nullable string properties assigned after
 * construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ParamMap(
    val amount: String?,
    val coinType: String?,
    val address: String?,
    val withdrawAddress: String? ):BaseEntity() {


    /**
     * These body properties are left out of equals, hashCode, toString and copy, which use only
     * the four constructor values.
     */
    var asset_type: String? = null
    var emailCode: String? = null
    var equipmentname: String? = null
    var expire: String? = null
    var innerWalletType: String? = null
    var innerWalletValue: String? = null
    var ip: String? = null
    var nickname: String? = null
    var sid: String? = null
    var time: String? = null
}
