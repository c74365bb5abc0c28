/*
 * Holds one currency's transfer entry as a BaseEntity data class.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class TransferSupportList(
    val amount: String,
    val coin_type: String,
    val currency: String,
    val verify: Double
) : BaseEntity() {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var bonus :String ="0"
}
