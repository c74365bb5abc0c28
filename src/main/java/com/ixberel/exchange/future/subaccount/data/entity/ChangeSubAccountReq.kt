/*
 * Request body with a required q and a hash that defaults to empty.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ChangeSubAccountReq(
    val q: String,
    val hash: String?="",
) : BaseEntity()
