/*
 * Holds display state for ConvertMainSuccessAct: a title and subtitle set by the caller, an
 * observable tip text, and a tip image that starts as the success icon. The injected context is
 * read by no code in this class.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainSuccessAct
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ConvertMainSuccessViewModle @Inject constructor(
    @ApplicationContext context: Context,
) : BaseViewModel() {
    // 目标类
    val activityClass: Class<*> = ConvertMainSuccessAct::class.java
    var title: String? = null
    var subtitle: String? = null
    val tip: ObservableField<String> = ObservableField()
    val tipImage: ObservableField<Int> = ObservableField(R.drawable.icon_record_success_460)

}
