/*
 * Holds an amount and a bonus as strings, plus a submit_url string.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class SubTransferAssetEntity(
    val amount: String,
    val bonus: String,
    val submit_url: String
):BaseEntity()
