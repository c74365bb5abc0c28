/*
 * Holds the market main page's selected index, which starts at 0, together with the class objects
 * of MarketMainFragment and of this view model as fields.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class MarketMainVm @Inject constructor(@ApplicationContext context: Context, mUserSessionManager: UserSessionManager) : BaseViewModel(){
    var selectedIndex = 0
    val fragmentClass = MarketMainFragment::class.java
    val vmClass = MarketMainVm::class.java
}
