/*
 * Describes one internal address by type, value and add flag; as a data class, equality and
 * hashing use only these three, not the mutable fields below.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class InternalAddressQryRspData(
    val type: String,
    val value: String,
    val needToAdd:Boolean
) : BaseEntity(),Serializable {
    var cancellation:Boolean? = null
    var createTime:Long? = null
    var whitelist:Boolean? = null
    var id:String? = null
    var alias:String? = ""
    var toUserId:String = ""
    var myId:String? = null
    var isSelected: Boolean = false
    var isExit:Boolean = true
}
