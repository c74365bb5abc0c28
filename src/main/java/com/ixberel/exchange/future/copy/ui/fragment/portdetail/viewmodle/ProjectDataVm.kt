/*
 * Declares an injectable view model with no dependencies and nothing beyond what BaseViewModel
 * provides.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProjectDataVm @Inject constructor(
) : com.ixberel.exchange.future.common.BaseViewModel() {


}
