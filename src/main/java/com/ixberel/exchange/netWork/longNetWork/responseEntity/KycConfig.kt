package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/** KYC level settings of the user: withdraw limits and what the level allows. */
data class KycConfig(
    var amount: String? = null,
    var single_max_amount: String? = null,
    var support_deposit: Boolean = false,
    var support_withdraw: Boolean = false
) : BaseEntity(), Serializable
