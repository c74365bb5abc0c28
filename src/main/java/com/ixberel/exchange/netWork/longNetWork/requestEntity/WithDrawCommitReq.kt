/*
 * Request body for committing a withdrawal to an external address. The constructor holds the
 * required amount, coin, chain and verification codes. Mutable body properties carry optional
 * extras that are assigned after construction, such as remark, memo, whitelist flag, recipient
 * names and passkey data.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class WithDrawCommitReq (
    val address: String,
    val amount: String,
    val coin_type: String,
    val mail_code: String?,
    val main_chain: String,
    val tfa: String?,
    var convertToUsdtAmount: String,
    var triggerThreshold: Boolean,
) : BaseEntity() {

    /**
     * As a data class, only constructor parameters count in equals, hashCode and copy, so this and
     * all later body properties are ignored there.
     */
    var checkType:Int = 0 // 0-合约validate 1-用户输入
    val isNewVersion = "2025-08-19"
    var asset_type: String = ""
    /**
     * 取币来源
     */
    var priority: Int? = null
    /**
     * 其他时传常量： "Other"
     */
    var resource: String? = "Other"
    /**
     * 购买的标识	资产兑法币时需要传购买的交易记录id	非资产兑法币传空串
     */
    var resource_msg: String? = null
    /**
     * 是否保存地址
     */
    var save_address: Boolean = false

    //备注
    var remark:String? = null
    //是否白名单提币
    var white_list:Boolean = false
    var toUserType :String? = null
    var toUserFirstName: String? = null
    var toUserLastName: String? = null
    var toUserLegalName: String? = null
    var memo: String? = null // EOS Ripple 时需要
    /**
     * Typed Any?, so any passkey object can be assigned.
     */
    var passkeyAuthenticate : Any? = null // passkey信息
    var preconditionKey:String? = null
    var representativeFirstName: String? = null
    var representativeLastName: String? = null
}
