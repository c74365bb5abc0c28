/*
 * Serializable banner item in which fileUrl and url can be reassigned but title and subTitle
 * cannot.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class CopyBannerRspItem(
    var fileUrl: String,
    val subTitle: String,
    val title: String,
    var url: String
) : BaseEntity(), Serializable
