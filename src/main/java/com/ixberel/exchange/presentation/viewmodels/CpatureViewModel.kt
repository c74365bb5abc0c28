/*
 * A Hilt view model with no state or behaviour beyond BaseViewModel's.
 */
package com.ixberel.exchange.presentation.viewmodels

import com.ixberel.exchange.future.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CpatureViewModel @Inject constructor() : BaseViewModel()
