/*
 * Turns the raw numeric KYC status and supplementary-material flag into one KycStatus value. The
 * public kycStatus runs the private predicates in a fixed order and the first match wins, so each
 * later check only sees inputs the earlier ones rejected.
 */
package com.ixberel.exchange.future.safe.kyc

object KycUtils {
    /**判断认证状态是(审核中)
     */
    private fun kycUnderReview(kycStatus:Int?,needAddInfo: Int? = 0):Boolean{
        // needAddInfo 2 also means under review, but this is only reached after the materials,
        // init and approved checks fail.
        return  (kycStatus != null && kycStatus == 1)||
                (kycStatus != null && kycStatus == 2)||
                (kycStatus != null && kycStatus == 3)||
                (needAddInfo != null && needAddInfo == 2)//显示审核中审核&补交
    }

    /**判断认证状态是(需要补交材料)
     */
    private fun kycNeedMoreMaterials(needAddInfo: Int?):Boolean{
        return (needAddInfo != null && needAddInfo == 1)
    }

    /**判断认证状态是(通过)
     */
    private fun kycApproved(kycStatus:Int?):Boolean{
        return  (kycStatus != null && kycStatus == 4) ||
                (kycStatus != null && kycStatus == 5)||
                (kycStatus != null && kycStatus == -2)
    }

    /**判断认证状态是(起始)
     */
    private fun kycInitStatus(kycStatus:Int?):Boolean{
        return  (kycStatus != null && kycStatus == 0)
    }

    /**判断认证状态是(获取中)
     */
    private fun kycLoading(kycStatus:Int?):Boolean{
        return  (kycStatus == null)
    }

    /**获取认证状态
     * [kycLoading]
     * [kycInitStatus]
     * [kycUnderReview]
     * [kycNeedMoreMaterials]
     * [kycApproved]
     */
    fun kycStatus(kycStatus:Int?,needAddInfo: Int?): KycStatus {
        // Order decides ties: null status is loading even with needAddInfo 1; (4, 1) gives
        // KYC_NEED_MORE_MATERIALS; (0, 2) gives KYC_INIT; (-1, 0) matches nothing and gives
        // KYC_REJECTED.
        return if (kycLoading(kycStatus)){
            KycStatus.KYC_LOADING
        }else if (kycNeedMoreMaterials(needAddInfo)){
            KycStatus.KYC_NEED_MORE_MATERIALS
        }else if(kycInitStatus(kycStatus)){
            KycStatus.KYC_INIT
        }else if(kycApproved(kycStatus)){
            KycStatus.KYC_APPROVED
        }else if(kycUnderReview(kycStatus,needAddInfo)){
            KycStatus.KYC_UNDER_REVIEW
        }else{
            KycStatus.KYC_REJECTED
        }
    }
}
