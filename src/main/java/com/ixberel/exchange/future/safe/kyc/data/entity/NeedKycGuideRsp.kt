package com.ixberel.exchange.future.safe.kyc.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

// 是否需要弹出kyc教程以及后续状态展示
data class NeedKycGuideRsp(
    val needKycGuide: Boolean,
    val amount: String,
    val coinType: String,
    val rewardType: String,
) : BaseEntity()
