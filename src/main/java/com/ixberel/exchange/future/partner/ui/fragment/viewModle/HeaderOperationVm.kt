/*
 * Holds the state of a header with two optional elements. It has two visibility flags that start
 * false, two lazily built ObservableField<Int> holders, and an onAction callback that the owner
 * may set. fragmentClass defaults to InvitePageFrg and is declared var, so a different host class
 * can be set.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import androidx.databinding.ObservableField

import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.ui.fragment.FragmentSupplier
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HeaderOperationVm @Inject constructor(
    mStringManager: StringsManager,
) : BaseViewModel() {

    var fragmentClass: Class<*> = InvitePageFrg::class.java
    val viewModelClass: Class<HeaderOperationVm> = HeaderOperationVm::class.java

    /**
     * The header's background colour and icon resources (FragmentSupplier 26 and 27), made on the
     * first read of value and then reused.
     */
    @Suppress("UNCHECKED_CAST")
    val firstLazy = lazy(FragmentSupplier(26)) as Lazy<ObservableField<Int>>
    /**
     * The cast is unchecked at runtime, so a wrong element type shows up only when a field's value
     * is read as Int.
     */
    @Suppress("UNCHECKED_CAST")
    val secondLazy = lazy(FragmentSupplier(27)) as Lazy<ObservableField<Int>>
    /**
     * This stays null until the owner sets it, so callers must null-check it before invoking.
     */
    public var onAction: (() -> Unit)? = null


    /**
     * Both elements start hidden until something sets these flags to true.
     */
    val firstVisible = ObservableField(false)
    val secondVisible = ObservableField(false)
}
