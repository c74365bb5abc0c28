/*
 * Describes one link configuration: the id is fixed at construction, and every other field is
 * mutable and starts as null or a default.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class GetLinkConfigurationInfoDetails(
    val id:String
):BaseEntity(){
    var baseFee :String? = null
    var createTime:String? = null
    var default:Boolean = false
    var invitationCode:String? = null
    var linkType:String? = null
    var perpetualRefundRate:String? = null
    var reduceType:String? = null
    var remark:String? = null
    /**
     * Starts as an empty HashMap; the read-only Map type means updates reassign the whole map.
     */
    var detailsMap : Map<String, String> = HashMap()
}
