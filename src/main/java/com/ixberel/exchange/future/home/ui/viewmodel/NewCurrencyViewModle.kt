/*
 * Holds one observable flag, false at first, for whether a new-currency section is visible; the
 * injected context is not stored.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NewCurrencyViewModle @Inject constructor(
    @ApplicationContext ctx: Context
) : BaseViewModel() {
    val llNewVisible = ObservableField(false)
}
