/*
 * Empty order book view model: it holds no state and init does nothing.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.future.common.BaseViewModel
import javax.inject.Inject

class OrderBookViewModle @Inject constructor() : BaseViewModel(){

    fun init(){

    }
}
