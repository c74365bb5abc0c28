package com.ixberel.exchange.future.safe.kyc.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

//{"isExist":false}
data class IdCardNoCheckRsp(
    val isExist: Boolean? = false,
) : BaseEntity()
