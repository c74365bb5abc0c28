/*
 * Carries a user's account profile. The constructor fields form the data class's value identity,
 * while the many body properties hold extra account, KYC, withdrawal and risk settings whose
 * defaults apply until something assigns them.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable
import java.util.ArrayList

/**
 * equals, hashCode, toString, copy and componentN use only the constructor parameters, so two
 * instances that differ only in body properties compare equal, and copy() resets every body
 * property to its default.
 */
data class QryUserInfoRsp(
    val email: String,
    val fantifishing: String,
    val fantifishingSetted: Boolean,
    val flag: Int,
    val id: String,
    val init_password: Boolean,

    // 实名认证状态
    val kycState: Int,
    val kycStatus: Int,
    val system_name: String,
    //是否开启了二次验证 true 开启，false关闭
    val tfa_enabled: Boolean,
    val type: String,
    //提币白名单开关 true 开启，false关闭
    val withdraw_whitelist_enable: Boolean,
    val kyc_config: KycConfig?,//实名配置 可能返回空
    val permConfig: PermConfig?,
    val phoneAvailable: Boolean,
    val avatar: String? = null,

) : BaseEntity(), Serializable {

    /**
     * 是否拥有邮箱
     */
    var emailSetted: Boolean = false

    /**
     * 邮箱脱敏
     */
    var emailDesensitization: String = ""

    /**
     * 是否拥有passkey
     */
    var havePasskey: Boolean = false


    /**
     * The body properties below start empty, null, false or at a fixed number until they are
     * assigned.
     */
    var username: String = ""
    var puid: String = ""
    var mobile_code: Int? = null

    var trace_type: Int? = null

    /**
     * 交易员状态
     */
    var trace_trader_status: Int? = null

    var ifCopier: Boolean = false
    var ifTrade: Boolean = false
    var isPartner: Boolean = false
    var loginEnable: Boolean = false //是否可以登陆

    var is_password: Boolean = false

    // 是否接收推送消息
    var receive_notifications: Boolean = false
    var kycType = 1 //实名类型
    var enterprisKycErrorCode: KycErrorCode? = null
    var kycErrorCode: KycErrorCode? = null
    /**
     * This is nullable but defaults to an empty string, so readers must treat both null and empty
     * as no value, and the same holds for today_withdrawn and country.
     */
    var mobile_no: String? = ""
    var today_withdrawn: String? = ""
    var singleWithdrawLimitConfig: SingleWithDrawLimitConfig? = null  //单笔提现金额限制配置
    var mkycInfo: KycInfo? = null //模块二次认证信息
    var country: String? = ""
    var baseFee: String? = null

    var fiat_status: Int? = 0 //法币状态
    var exchangeRateName: String? = null
    var whetherSupportPointLang: ArrayList<String>? = null
    /**
     * These are read-only, have fixed defaults and are not constructor parameters, so Kotlin code
     * cannot set them after the object is created.
     */
    val firstTransaction: Boolean = false //交易
    val firstDeposit: Boolean = false //入账
    var withdrawSettingDto: WithdrawSettingDto? = null
    val withdrawAddressBookOnly: Boolean = false
    val jointJudgmentConfig: JointConfig? = null
    val newAddressWithdrawLock: Boolean = false
    var accountRiskDto: AccountRiskDto? = null
    var inRisk: Int = 0
    var needAddInfo: Int = 0

    var partnerFlag = -1 //合伙人申请状态

    var identityType = 1 //身份类型

    // 需要补充的信息
    val needInfoList: List<String>? = ArrayList()


}
