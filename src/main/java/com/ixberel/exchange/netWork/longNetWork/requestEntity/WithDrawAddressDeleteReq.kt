/*
 * Holds the address ids to delete; the check type, version flag, passkey data and tfa are set
 * afterwards.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData

data class WithDrawAddressDeleteReq(
    val address_ids: List<String>
) : BaseEntity() {
    /**
     * Body vars are left out of equals, hashCode and copy.
     */
    var checkType = 0
    var isNewVersion : String? = null
    var passkeyAuthenticate: PasskeyCertificationData? = null
    var tfa: String? = null
}
