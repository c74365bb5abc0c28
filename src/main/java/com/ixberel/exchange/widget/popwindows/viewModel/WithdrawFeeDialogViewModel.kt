package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.future.common.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class WithdrawFeeDialogViewModel @Inject constructor() : BaseViewModel() {
    /**
     * This stays null until assigned after the view model is created.
     */
    var adapter: ((Int) -> Unit)? = null

    /** Row picked through [adapter]. */
    val selectedPosition = MutableLiveData<Int>()
    /** Click on the detail row (the binding runs it when set). */
    @JvmField var onDetailClick: TradeUiSupplier? = null

}
