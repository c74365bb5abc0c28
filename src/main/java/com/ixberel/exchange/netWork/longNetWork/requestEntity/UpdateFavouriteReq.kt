/*
 * Request pairing a currency and an instrumentName with an isFavourite true or false flag.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class UpdateFavouriteReq(
    val currency: String,
    val instrumentName: String,
    val isFavourite: Boolean
): BaseEntity()
