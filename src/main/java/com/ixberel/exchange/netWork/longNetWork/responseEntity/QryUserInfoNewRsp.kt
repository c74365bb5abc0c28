/*
 * Carries one user-info response as a data class whose constructor fields are read-only, with
 * nested settings held in their own types.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * All constructor properties feed the generated equals, hashCode, toString and copy;
 * whetherSupportPointLang is List<Any>, so its items need casts.
 */
data class QryUserInfoNewRsp(
    val country: String,
    val email: String,
    val emailSetted: Boolean,
    val exchangeRateName: String,
    val fantifishingSetted: Boolean,
    val fiat_status: Int,
    val firstDeposit: Boolean,
    val firstTransaction: Boolean,
    val flag: Int,
    val id: String,
    val inRisk: Int,
    val init_password: Boolean,
    val isPartner: Boolean,
    val is_password: Boolean,
    val jointJudgmentConfig: JointConfig,
    val kycErrorCode: KycErrorCode,
    val kycState: Int,
    val kycStatus: Int,
    val kycType: Int,
    val kyc_config: KycConfig,
    val loginEnable: Boolean,
    val mobile_code: Int,
    val partnerFlag: Int,
    val permConfig: PermConfigBean,
    val puid: String,
    val register_time: String,
    val system_name: String,
    val tfaForceBindConfig: TfaForceBindConfigBean,
    val tfa_enabled: Boolean,
    val today_withdrawn: String,
    val trace_trader_status: Int,
    val trace_type: Int,
    val type: String,
    val username: String,
    val whetherSupportPointLang: List<Any>,
    val withdraw_whitelist_enable: Boolean
) : BaseEntity() {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy resets it
     * to null.
     */
    var enterprisKycErrorCode : KycErrorCode? = null
}
