/*
 * Holds the observable state of the search screen. Four lateinit fields and targetClass must be
 * assigned from outside, which SearchVm_Factory.newInstance does, while the search box fields
 * start with values set here.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchVm @Inject constructor(
) : BaseViewModel() {

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var targetClass: Class<*>
    lateinit var searchText: ObservableField<Any>
    lateinit var selectedTab: ObservableField<Int>
    lateinit var isLoading: ObservableField<Boolean>
    lateinit var isEmpty: ObservableField<Boolean>

    /** Search box state bound by activity_search. */
    val isShowClear = ObservableField(false)
    val inputText = ObservableField("")
    val clearFocus = ObservableField<Boolean>()
    val selection = ObservableField<Int>()
    /** The screen whose events this view model posts. */
    val ownerClass: Class<*> = SearchMainAct::class.java
}
