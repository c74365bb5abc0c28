/*
 * Carries the parameters of a deposit push; coinType is the only value that must be given at
 * construction.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

class DepositWsPushParams(
    val coinType: String,
) : BaseEntity() {
    var amount: String? = null
    var assetType: String? = null
    var mainChainShow: String? = null
    var tokenCode: String? = null
    /**
     * Starts as false rather than null, unlike the other optional fields.
     */
    var innerTransfer: Boolean? = false
}
