/*
 * Serializable data holder for a type string with back, face and front flags.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class Support(
    val back: Boolean,
    val face: Boolean,
    val front: Boolean,
    val type: String,

):BaseEntity(),Serializable{
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; starts
     * false.
     */
    var isSelected = false
}
