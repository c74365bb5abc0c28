/*
 * Holds one bindable flag for whether a list title shows.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListTitleVm@Inject constructor() : BaseViewModel() {
    /**
     * It starts as true, so the title is visible until the flag is set.
     */
    val titleVisible = ObservableField<Boolean>(true)

}
