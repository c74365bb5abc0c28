/*
 * A Hilt view model that declares no members of its own beyond BaseViewModel.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.future.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ArbitrageViewModel @Inject constructor() :
    BaseViewModel() {

}
