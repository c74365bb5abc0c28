/*
 * Wraps a single mutable list of coin type strings as a BaseEntity.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.util.ArrayList

data class AssetTransferSupportCoinTypeRsp(
    val list: ArrayList<String>
) : BaseEntity() {

}
