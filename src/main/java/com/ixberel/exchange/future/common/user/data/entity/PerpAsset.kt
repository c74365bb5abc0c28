/*
 * Holds one snapshot of the contract account's funds, margins and profit-and-loss figures, with a
 * list of per-coin details and bonus data attached. The constructor values are read-only, while
 * the body properties are mutable and set after construction. The handwritten equals, hashCode and
 * toString use only the 18 constructor values, so the body properties never affect equality,
 * hashing or the printed form. Two snapshots with the same account figures are therefore equal
 * even if their bonus data or coin lists differ.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PerpAsset(
    val available_funds: Double,//可用资金
    val available_withdraw_funds: String,//可转资产
    val global_state: Int,
    val order_cross_frozen: String,//委托订单全仓占用保证金
    val order_frozen: String,//委托订单占用保证金
    val order_isolated_frozen: String,//委托订单逐仓占用保证金
    val position_rpl: String,//持有仓位已实现盈亏
    val total_initial_margin_cross: String,//全仓持仓初始保证金
    val total_initial_margin_isolated: String,//逐仓持仓初始保证金
    val total_maintenance_margin_cross: String,//全仓维持保证金
    val total_margin_balance: String,//合约账户总资产
    val total_margin_balance_cross: Double,//全仓保证金余额
    val total_margin_balance_isolated: Double,//逐仓保证金余额
    val total_upl: String,//未实现盈亏 当前全仓逐仓未实现盈亏总和
    val total_upl_cross: String,//全仓未实现盈亏总和
    val total_upl_isolated: String,//逐仓未实现盈亏总和
    val total_wallet_balance_isolated: String,//逐仓钱包余额
    val wallet_balance: String//合约账户可用保证金
) : BaseEntity() {
    /**
     * Body properties like this one are outside the constructor, so copy() does not carry them
     * over and equals ignores them.
     */
    var total_pl: String = "0"
    /**
     * Defaults to true until a caller sets it.
     */
    var dual_side_position =  true

    //用户账户已领取的体验金
    var bonus : String = "0"
    //用户体验金的最大数量
    var bonus_max : String = "0"

    //进阶体验金
    var isAdvancedBonus = false
    /**
     * 体验金类型
     */
    var bonusType: Int? = null
    /**
     * Bonus values start at zero or false and stay that way unless a caller assigns them after
     * construction.
     */
    var bonusEquity: Double = 0.0 //体验金
    var bonusExpiredTime: Long = 0L //体验金过期时间
    var bonusExpired: Boolean = false
    var bonusAdlFee: Double = 0.0 //体验金 穿仓收取的adl

    /**
     * Not compared in equals, so a change in this total alone leaves two instances equal.
     */
    var total: Double = 0.0
    //币种列表
    var details: ArrayList<PerpAssetDetail>? = null


    @Override
    override fun equals(other: Any?): Boolean {
        // Same reference short-circuits the field checks.
        if (this === other) return true
        if (other !is PerpAsset) return false

        // compareTo is used instead of == on Double. It treats NaN as equal to NaN and 0.0 as
        // different from -0.0, which matches Double.hashCode. For example, 0.0 against -0.0
        // returns non-zero here, so the objects are unequal.
        if (available_funds.compareTo(other.available_funds) != 0) return false
        // String amounts compare by text, so "1.0" and "1" count as different.
        if (available_withdraw_funds != other.available_withdraw_funds) return false
        if (global_state != other.global_state) return false
        if (order_cross_frozen != other.order_cross_frozen) return false
        if (order_frozen != other.order_frozen) return false
        if (order_isolated_frozen != other.order_isolated_frozen) return false
        if (position_rpl != other.position_rpl) return false
        if (total_initial_margin_cross != other.total_initial_margin_cross) return false
        if (total_initial_margin_isolated != other.total_initial_margin_isolated) return false
        if (total_maintenance_margin_cross != other.total_maintenance_margin_cross) return false
        if (total_margin_balance != other.total_margin_balance) return false
        if (total_margin_balance_cross.compareTo(other.total_margin_balance_cross) != 0) return false
        if (total_margin_balance_isolated.compareTo(other.total_margin_balance_isolated) != 0) return false
        if (total_upl != other.total_upl) return false
        if (total_upl_cross != other.total_upl_cross) return false
        if (total_upl_isolated != other.total_upl_isolated) return false
        if (total_wallet_balance_isolated != other.total_wallet_balance_isolated) return false
        if (wallet_balance != other.wallet_balance) return false

        return true
    }

    @Override
    override fun hashCode(): Int {
        // Mixes the same 18 fields as equals in the same order, multiplying by 31 each step. Int
        // overflow simply wraps around. Any field added to equals must be added here too to keep
        // equal objects hashing alike.
        var result = available_funds.hashCode()
        result = 31 * result + available_withdraw_funds.hashCode()
        result = 31 * result + global_state.hashCode()
        result = 31 * result + order_cross_frozen.hashCode()
        result = 31 * result + order_frozen.hashCode()
        result = 31 * result + order_isolated_frozen.hashCode()
        result = 31 * result + position_rpl.hashCode()
        result = 31 * result + total_initial_margin_cross.hashCode()
        result = 31 * result + total_initial_margin_isolated.hashCode()
        result = 31 * result + total_maintenance_margin_cross.hashCode()
        result = 31 * result + total_margin_balance.hashCode()
        result = 31 * result + total_margin_balance_cross.hashCode()
        result = 31 * result + total_margin_balance_isolated.hashCode()
        result = 31 * result + total_upl.hashCode()
        result = 31 * result + total_upl_cross.hashCode()
        result = 31 * result + total_upl_isolated.hashCode()
        result = 31 * result + total_wallet_balance_isolated.hashCode()
        result = 31 * result + wallet_balance.hashCode()
        return result
    }

    @Override
    override fun toString(): String {
        // Prints only the constructor values, so bonus fields, total and details never show up in
        // logs.
        return "PerpAsset(available_funds=$available_funds, available_withdraw_funds=$available_withdraw_funds, global_state=$global_state, order_cross_frozen=$order_cross_frozen, order_frozen=$order_frozen, order_isolated_frozen=$order_isolated_frozen, position_rpl=$position_rpl, total_initial_margin_cross=$total_initial_margin_cross, total_initial_margin_isolated=$total_initial_margin_isolated, total_maintenance_margin_cross=$total_maintenance_margin_cross, total_margin_balance=$total_margin_balance, total_margin_balance_cross=$total_margin_balance_cross, total_margin_balance_isolated=$total_margin_balance_isolated, total_upl=$total_upl, total_upl_cross=$total_upl_cross, total_upl_isolated=$total_upl_isolated, total_wallet_balance_isolated=$total_wallet_balance_isolated, wallet_balance=$wallet_balance)"
    }


}
