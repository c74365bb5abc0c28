/*
 * Holds one banner's display data as strings, with receiveConfig and triggerTiming kept as
 * integers; value equality comes from the data class.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class Banner(
    val bannerId: String,
    val bannerName: String,
    val detailId: String,
    val fileUrl: String,
    val inOutUrl: String,
    val lang: String,
    val location: String,
    val receiveConfig: Int,
    val triggerTiming: Int,
    val updateTime: String,
    val url: String
) : BaseEntity()
