/*
 * Only coinType takes part in the data class equals, hashCode and copy; the three body fields are
 * mutable and set after construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetCoinDepositAssetConfigRsp (
    val coinType: String,
)  : BaseEntity() {

    var userDefaultAssetType: String? = null

    /**
     * Defaults to an empty list, not null.
     */
    var supportDepositAssetList : ArrayList<String> = arrayListOf()

    var coinCurrentAssetType: String? = null

}
