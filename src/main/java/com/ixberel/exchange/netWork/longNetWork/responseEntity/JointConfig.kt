/*
 * Holds the support_api and support_subaccount values, both as non-null strings.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class JointConfig(
        val support_api: String,
        val support_subaccount: String
) : BaseEntity()
