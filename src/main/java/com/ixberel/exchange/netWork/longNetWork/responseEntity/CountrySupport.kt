/*
 * Serializable entry made of a type string and three boolean flags.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

/**
 * The body field isSelected stays out of equals, hashCode, copy and toString.
 */
data class CountrySupport(
    val back: Boolean,
    val face: Boolean,
    val front: Boolean,
    val type: String
):BaseEntity(),Serializable{
    //是否选中
    var isSelected : Boolean =false
}
