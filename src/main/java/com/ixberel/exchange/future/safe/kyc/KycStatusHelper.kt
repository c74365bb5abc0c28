/*
 * Maps a user-info response to a KycStatus through an ordered chain of rules, where the first
 * matching rule wins.
 */
package com.ixberel.exchange.future.safe.kyc

import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.isUnderVideoRisk

/**
 * KYC状态解析
 */

object KycStatusHelper {

    /**
     * 解析用户KYC状态
     * @param user 从 qryUserInfo 返回的用户信息
     * @return 返回 KycStatus 枚举
     */
    fun resolveKycStatus(user: QryUserInfoRsp?): KycStatus {
        val kycStatus = user?.kycStatus
        val needAddInfo = user?.needAddInfo
        // user is checked first so that isUnderVideoRisk is only called on a non-null response.
        val underVideoRisk = user != null && user.isUnderVideoRisk()

        // Order decides the result. A null user or status gives KYC_LOADING, and video risk
        // outranks every status. needAddInfo 1 outranks kycStatus, so kycStatus 4 with needAddInfo
        // 1 gives KYC_NEED_MORE_MATERIALS. needAddInfo 2 gives KYC_UNDER_REVIEW only when
        // kycStatus is not 0, 4, 5 or -2, and any unlisted status falls to KYC_REJECTED.
        return when {
            // 视频认证优先处理
            kycStatus == null -> KycStatus.KYC_LOADING
            underVideoRisk -> KycStatus.KYC_VIDEO_RISK
            // 视频认证结束后，以 kycStatus 为准
            needAddInfo == 1 -> KycStatus.KYC_NEED_MORE_MATERIALS
            kycStatus == 0 -> KycStatus.KYC_INIT
            kycStatus == 4 || kycStatus == 5 || kycStatus == -2 -> KycStatus.KYC_APPROVED
            kycStatus == 1 || kycStatus == 2 || kycStatus == 3 || needAddInfo == 2 ->
                KycStatus.KYC_UNDER_REVIEW

            else -> KycStatus.KYC_REJECTED
        }
    }
}
