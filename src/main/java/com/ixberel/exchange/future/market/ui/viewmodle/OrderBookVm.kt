/*
 * Hilt-injected view model that relies entirely on BaseViewModel and declares nothing further.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.future.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderBookVm @Inject constructor() : BaseViewModel() {

}
