/*
 * Pairs a business type with its total count; both are required and both appear in toString.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class MsgGroup(val businessType:String,val totalCount:Int):BaseEntity(){

    override fun toString(): String {
        return "MsgGroup(businessType=$businessType, totalCount=$totalCount)"
    }
}
