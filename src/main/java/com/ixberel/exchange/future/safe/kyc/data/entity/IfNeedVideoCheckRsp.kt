/*
 * Response holding one nullable flag that is null unless a value is given.
 */
package com.ixberel.exchange.future.safe.kyc.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class IfNeedVideoCheckRsp(
    val needVideoCheck: Boolean? = null,
) : BaseEntity()
