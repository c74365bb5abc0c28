package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class AccountRiskDto(
    val underVideoRisk: Boolean?,
    val recordStatus: String?,// 认证记录状态
    val triggerType: String?,
    val rejectionReasonCode: String?,
    val rejectionReason: String?,
) : BaseEntity(), Serializable {
    // A record waiting for upload that carries a rejection code or reason counts as rejected
    fun status(): String? {
        // Empty code and reason count as absent; any status other than "waiting_upload", null
        // included, is returned unchanged.
        return if (recordStatus == "waiting_upload" && (!rejectionReasonCode.isNullOrEmpty() || !rejectionReason.isNullOrEmpty()))
            return "rejection"
        else return recordStatus
    }
}
