/*
 * Backs the market main screen. Its only action, searchGroupClick, posts a StartActivityEvent
 * through eventManager that asks to open SearchMainAct. The event is tagged with this view model
 * as sender and MarketMainFragment as target. init does nothing.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MarketMainViewModle @Inject constructor(
        @ApplicationContext val ctx: Context,
        val mUserUseCase: UserUseCase,
) : BaseViewModel() {
        /**
         * fromClass and toClass are passed with the search event so that a receiver can match the
         * sender and the target.
         */
        val toClass: Class<MarketMainFragment> = MarketMainFragment::class.java
        val fromClass: Class<MarketMainViewModle> = MarketMainViewModle::class.java
        fun init() {}
        fun searchGroupClick() {
                eventManager.postEvent(
                        StartActivityEvent(
                                fromClass, toClass, SearchMainAct::class.java
                        )
                )
        }
}
