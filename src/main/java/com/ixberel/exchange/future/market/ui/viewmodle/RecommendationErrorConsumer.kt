/*
 * Ends the loading state when loading recommendations fails, leaving the current recommendations
 * as they were.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import io.reactivex.rxjava3.functions.Consumer

class RecommendationErrorConsumer(private val viewModel: FavoriteListVm) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.setLoading(false)
    }
}
