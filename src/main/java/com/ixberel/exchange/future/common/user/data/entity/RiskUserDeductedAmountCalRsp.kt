/*
 * Holds a total and coin type with optional lists of Debtvalue and DebtReason entries, read
 * through Gson.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.core.entity.BaseEntity

data class RiskUserDeductedAmountCalRsp(
    @SerializedName("calTotal")
    val calTotal: String,
    @SerializedName("coinType")
    val coinType: String,
    @SerializedName("calValues")
    val calValues: List<Debtvalue>? = null,
    @SerializedName("reasons")
    val reasons: List<DebtReason>? =null
) : BaseEntity()
