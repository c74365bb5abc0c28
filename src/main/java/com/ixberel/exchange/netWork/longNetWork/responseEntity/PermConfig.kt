/*
 * Holds one integer per feature key, with keys grouped by prefixes such as account_, assets_,
 * trading_ and kyc_, as a response entity that extends BaseEntity and is Serializable.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/**
 * Every one of the 24 fields is a mutable var defaulting to 1, so a no-argument construction gives
 * all ones; the data class bases equals, hashCode and copy on all of them.
 */
data class PermConfig(
    var account_nicknameEdit: Int = 1,
    var reward_config: Int = 1,
    var trading_future: Int = 1,
    var trading_spot: Int = 1,
    var assets_withdrawWhiteList: Int = 1,
    var kyc_personal: Int=1,
    var account_info: Int= 1,
    var account_passwordEdit: Int= 1,
    var assets_deposit: Int= 1,
    var trading_option: Int= 1,
    var assets_buyCoin: Int= 1,
    var kyc_enterprise: Int=1,
    var assets_transfer: Int= 1,
    var account_antiFishing: Int= 1,
    var account_delete: Int= 1,
    var assets_change: Int= 1,
    var assets_withdraw: Int= 1,
    var trading_margin: Int= 1,
    var account_tfa: Int= 1,
    var account_phoneBind: Int = 1,
    var assets_info: Int = 1,
    var trading_perpetual: Int = 1,
    var account_log: Int = 1,
    var thirdparty_relationship: Int = 1
) : BaseEntity(), Serializable
