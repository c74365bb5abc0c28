/*
 * Hilt-injected view model with an empty constructor that adds nothing to BaseViewModel.
 */
package com.ixberel.exchange.demo.ui.viewmodel

import com.ixberel.exchange.future.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DemoViewModel @Inject constructor(
) : BaseViewModel()
