/*
 * Holds portfolio asset figures as nullable strings, keyed by a portfolio id fixed at
 * construction; equality, hash and text output look at that id alone, so the mutable figures never
 * affect them.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class QueryPortfolioAssetRsp(val mPortfolioId: String) : BaseEntity() {

    /**
     * Body properties stay null until assigned and are not part of copy() or componentN, so a
     * copy() keeps only mPortfolioId and all figures start as null again.
     */
    var available_funds: String? = null
    var available_withdraw_funds: String? = null
    var bonus: String? = null
    var bonus_max: String? = null
    var dual_side_position: Boolean? = null
    var global_state: Int? = null
    var order_cross_frozen: String? = null
    var order_frozen: String? = null
    var order_isolated_frozen: String? = null
    var position_rpl: String? = null
    var risk_level: String? = null
    var total_initial_margin_cross: String? = null
    var total_initial_margin_isolated: String? = null
    var total_maintenance_margin_cross: String? = null
    var total_margin_balance: String? = null
    var total_margin_balance_cross: String? = null
    var total_margin_balance_isolated: String? = null
    var total_pl: String? = null
    var total_upl: String? = null
    var total_upl_cross: String? = null
    var total_upl_isolated: String? = null
    var total_wallet_balance_isolated: String? = null
    var wallet_balance: String? = null

    var totalAccountRpl: String? = null

    var netCopyAmount: String? = null
    var profitSharing: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryPortfolioAssetRsp) return false

        // Two responses for the same portfolio are equal even when every balance differs.
        if (mPortfolioId != other.mPortfolioId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash cannot change when the var figures are reassigned, so it stays stable inside
        // hashed collections.
        return mPortfolioId.hashCode()
    }

    override fun toString(): String {
        return "QueryPortfolioAssetRsp(mPortfolioId=$mPortfolioId)"
    }
}
