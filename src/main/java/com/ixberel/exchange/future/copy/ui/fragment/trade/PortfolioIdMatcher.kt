/*
 * Matches a portfolio whose ID equals the fragment's selected portfolio ID, compared at call time.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity

internal class PortfolioIdMatcher(private val owner: CopyTradeFragment) : (PortfolioEntity) -> Boolean {
    override fun invoke(portfolioEntity: PortfolioEntity): Boolean =
        portfolioEntity.portfolioId == owner.mSelectPortfolioID
}
