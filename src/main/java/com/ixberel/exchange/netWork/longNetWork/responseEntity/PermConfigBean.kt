/*
 * Holds a permission configuration response as 23 string values, grouped by prefix into account,
 * assets, KYC, reward and trading entries, and defines value equality and hashing over all of
 * them. equals and hashCode read the same fields, so two beans that compare equal always produce
 * the same hash, which keeps them consistent as keys in hash-based collections.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every property is a non-null read-only String, so the constructor is the only place these values
 * are set.
 */
data class PermConfigBean(
    val account_antiFishing: String,
    val account_delete: String,
    val account_info: String,
    val account_nicknameEdit: String,
    val account_passwordEdit: String,
    val account_phoneBind: String,
    val account_subaccount: String,
    val account_tfa: String,
    val assets_buyCoin: String,
    val assets_change: String,
    val assets_deposit: String,
    val assets_info: String,
    val assets_transfer: String,
    val assets_withdraw: String,
    val assets_withdrawWhiteList: String,
    val kyc_enterprise: String,
    val kyc_personal: String,
    val reward_config: String,
    val trading_future: String,
    val trading_margin: String,
    val trading_option: String,
    val trading_perpetual: String,
    val trading_spot: String
) : BaseEntity() {
    /**
     * This explicit equals replaces the one the data class would generate, and it never calls
     * super.equals, so any state held in BaseEntity plays no part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference returns at once and skips all 23 field comparisons.
        if (this === other) return true
        // Rejects null and every other type, and the smart cast after this check is what makes
        // other's fields readable below.
        if (other !is PermConfigBean) return false

        // Each check compares String content and returns at the first difference, so the order of
        // checks affects only speed, never the result.
        if (account_antiFishing != other.account_antiFishing) return false
        if (account_delete != other.account_delete) return false
        if (account_info != other.account_info) return false
        if (account_nicknameEdit != other.account_nicknameEdit) return false
        if (account_passwordEdit != other.account_passwordEdit) return false
        if (account_phoneBind != other.account_phoneBind) return false
        if (account_subaccount != other.account_subaccount) return false
        if (account_tfa != other.account_tfa) return false
        if (assets_buyCoin != other.assets_buyCoin) return false
        if (assets_change != other.assets_change) return false
        if (assets_deposit != other.assets_deposit) return false
        if (assets_info != other.assets_info) return false
        if (assets_transfer != other.assets_transfer) return false
        if (assets_withdraw != other.assets_withdraw) return false
        if (assets_withdrawWhiteList != other.assets_withdrawWhiteList) return false
        if (kyc_enterprise != other.kyc_enterprise) return false
        if (kyc_personal != other.kyc_personal) return false
        if (reward_config != other.reward_config) return false
        if (trading_future != other.trading_future) return false
        if (trading_margin != other.trading_margin) return false
        if (trading_option != other.trading_option) return false
        if (trading_perpetual != other.trading_perpetual) return false
        if (trading_spot != other.trading_spot) return false

        // Reached only when every one of the 23 fields matched.
        return true
    }

    /**
     * Folds the field hashes in declaration order, so each position is weighted by a different
     * power of 31.
     */
    override fun hashCode(): Int {
        var result = account_antiFishing.hashCode()
        // For example, if account_antiFishing hashes to 1 and account_delete to 2, result becomes
        // 31 * 1 + 2 = 33. Int overflow wraps silently, so negative results are expected.
        result = 31 * result + account_delete.hashCode()
        result = 31 * result + account_info.hashCode()
        result = 31 * result + account_nicknameEdit.hashCode()
        result = 31 * result + account_passwordEdit.hashCode()
        result = 31 * result + account_phoneBind.hashCode()
        result = 31 * result + account_subaccount.hashCode()
        result = 31 * result + account_tfa.hashCode()
        result = 31 * result + assets_buyCoin.hashCode()
        result = 31 * result + assets_change.hashCode()
        result = 31 * result + assets_deposit.hashCode()
        result = 31 * result + assets_info.hashCode()
        result = 31 * result + assets_transfer.hashCode()
        result = 31 * result + assets_withdraw.hashCode()
        result = 31 * result + assets_withdrawWhiteList.hashCode()
        result = 31 * result + kyc_enterprise.hashCode()
        result = 31 * result + kyc_personal.hashCode()
        result = 31 * result + reward_config.hashCode()
        result = 31 * result + trading_future.hashCode()
        result = 31 * result + trading_margin.hashCode()
        result = 31 * result + trading_option.hashCode()
        result = 31 * result + trading_perpetual.hashCode()
        result = 31 * result + trading_spot.hashCode()
        // Two beans with the same values in different fields generally hash differently, because
        // each position carries a different weight.
        return result
    }
}
