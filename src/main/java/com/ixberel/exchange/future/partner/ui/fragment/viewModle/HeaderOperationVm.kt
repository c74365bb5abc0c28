package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import androidx.databinding.ObservableField

import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HeaderOperationVm @Inject constructor(
    mStringManager: StringsManager,
) : BaseViewModel() {

    /**
     * Declared var so that a host other than InvitePageFrg can replace it.
     */
    var fragmentClass: Class<*> = InvitePageFrg::class.java
    val viewModelClass: Class<HeaderOperationVm> = HeaderOperationVm::class.java

    /**
     * Each placeholder fragment is created on the first read of value and then reused.
     */
    val firstLazy = lazy { ObservableField<Int>() }
    val secondLazy = lazy { ObservableField<Int>() }
    public var onAction: (() -> Unit)? = null


    /**
     * Both start hidden.
     */
    val firstVisible = ObservableField(false)
    val secondVisible = ObservableField(false)
}
