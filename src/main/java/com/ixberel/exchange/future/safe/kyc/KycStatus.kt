package com.ixberel.exchange.future.safe.kyc

/**
 * @Desc: the kyc status
 */
enum class KycStatus{
    /**
     * Only a null raw status maps here in KycUtils.kycStatus.
     */
    KYC_LOADING,//loading the status
    KYC_INIT,//Not verified
    KYC_UNDER_REVIEW,//Under review
    KYC_REJECTED,//Rejected,resubmit
    KYC_NEED_MORE_MATERIALS,//Under review,need more materials
    KYC_APPROVED,//pass the verified
    KYC_VIDEO_RISK//under video verification for risk
}
