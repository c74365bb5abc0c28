/*
 * Holds one banner's string fields, all read-only; Serializable lets instances go through Java
 * serialization.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/**
 * Equals, hashCode and copy cover all eight constructor fields.
 */
data class BannerEntity(
    val bannerId: String,
    val bannerName: String,
    val detailId: String,
    val fileUrl: String,
    val inOutUrl: String,
    val lang: String,
    val location: String,
    val url: String
) : BaseEntity(), Serializable
