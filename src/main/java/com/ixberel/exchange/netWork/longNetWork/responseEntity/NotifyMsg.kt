/*
 * Holds one serializable notification message with its read flag.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class NotifyMsg (

	val businessType : String,
	val content : String,
	val createTime : Long,
	val id : String,
	val readed : String,
	val title : String,
): BaseEntity(), Serializable {
    /**
     * Declared in the class body, so data class equality and copy ignore it.
     */
    var link: String? = null

    var type = 1
}
