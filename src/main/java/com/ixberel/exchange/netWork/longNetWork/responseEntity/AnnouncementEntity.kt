/*
 * Holds one announcement's fields as strings; as a data class it gets value equality, copy and
 * toString.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AnnouncementEntity(
    val annId: String,
    val annName: String,
    val annTitle: String,
    val createTime: String,
    val detailId: String,
    val inOutUrl: String,
    val lang: String,
    val url: String
) : BaseEntity()
