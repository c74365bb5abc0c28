/*
 * Hilt-injected view model extending BaseViewModel, with no injected dependencies and no fields of
 * its own.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle

import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PerpTradeViewModel @Inject constructor(
) : BaseViewModel() {
    init {
        ObservableField(false)
    }
}
