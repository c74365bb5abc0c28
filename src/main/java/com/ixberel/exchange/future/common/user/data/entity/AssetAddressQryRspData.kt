package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class AssetAddressQryRspData(
    val address: String,
    val address_id: String,
    val coin_type: String,
    val create_time: Long,
    val main_chain: String,
    val main_chain_show: String,
    val remark: String,
    val white_list: Boolean
) : BaseEntity(), Serializable {
    /**
     * These fields sit outside the constructor, so equals, hashCode and toString ignore them, and
     * copy() resets them to their defaults.
     */
    var isSelected: Boolean = false
    var resource: String? = null
    var resourceName: String? = null
    var resource_msg: String? = null
    // An empty memo or a "-" placeholder reads as no memo
    var memo: String = ""
    get() = if (field.isEmpty() || field.equals("-", true)) "" else field
    var isExit: Boolean = true
    // 1 marks the user's own (personal) address; SelectAddressDialog keeps only these when its tabs are hidden.
    var person: Int = 0
    // Review state of the on-chain address: 0, 1 or -1 pick the review tip shown for it.
    var withdraw_is_review: Int? = null
}
