/*
 * Hilt-injected view model with no constructor parameters and no members of its own beyond
 * BaseViewModel.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import com.ixberel.exchange.future.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudentPositionProjectDetailVm @Inject constructor(
    
) : BaseViewModel() {
	

}
