/*
 * One hot asset entry: coin, display name, fire count, ranking and an integer flag.
 */
package com.ixberel.exchange.future.home.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class HotAssetItem(
    val coinName: String,
    val fireCount: Int,
    val ranking: Int,
    val showName: String,
    val flag: Int
):BaseEntity()
