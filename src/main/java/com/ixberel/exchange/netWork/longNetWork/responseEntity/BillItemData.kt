/*
 * Holds one bill record: fixed constructor fields plus three nullable fields that can be set
 * afterwards.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class BillItemData(
    val asset_type: String,
    val change: String,
    val coin_type: String,
    val create_time: Long,
    val id: String,
    val type: String
) : BaseEntity(), Serializable {
    /**
     * Declared in the body, so equals, hashCode and toString ignore these three fields, and copy
     * resets them to null.
     */
    var instrument_name: String? = null
    var side: String? = null
    var show_name: String? = null

}
