/*
 * Holds one convert record, with amounts and prices stored as strings and timestamps as Long, plus
 * a helper that turns its status into display text.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import android.content.Context
import com.ixberel.exchange.R
import com.ixberel.exchange.core.entity.BaseEntity

data class ConvertRecordItem(
    val assetType: String,
    val fromAmount: String,
    val fromCoin: String,
    val toAmount: String,
    val toCoin: String,
    val realPrice: String,
    val status: Int,
    val createTime: Long,
    val inversePrice: String,
) : BaseEntity() {
    /**
     * Status 0 and status 1 each get their own string; any other value, such as 2 or -1, falls
     * through to p2_fiat_31.
     */
    fun getStatusShow(ctx: Context): String {
        return if (status == 0) {
            ctx.resources.getString(R.string.p2_fiat_29)
        } else if (status == 1) {
            ctx.resources.getString(R.string.p2_fiat_30)
        } else {
            ctx.resources.getString(R.string.p2_fiat_31)
        }
    }
}
