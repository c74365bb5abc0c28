/*
 * Hilt-injectable view model with an empty constructor and no members beyond BaseViewModel's.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import com.ixberel.exchange.future.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RewardsFragmentByActionViewModle @Inject constructor() : BaseViewModel() {
}
