/*
 * Holds a currency that may be null, an instrument name and a favourite flag.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UpdateFavouriteReq(
    val currency: String?,
    val instrumentName: String,
    val isFavourite: Boolean
) : BaseEntity()
