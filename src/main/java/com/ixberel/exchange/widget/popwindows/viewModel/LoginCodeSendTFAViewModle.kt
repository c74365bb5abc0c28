/*
 * Holds a code-send flag that defaults to enabled and two nullable TfaDialogAction references for
 * other code to set.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.widget.popwindows.fullWindowPop.TfaDialogAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginCodeSendTFAViewModle @Inject constructor(

) :
    BaseViewModel() {

    val codeSendEnabled: ObservableField<Boolean> = ObservableField(true)
    var loginDialog: TfaDialogAction? = null
    var tfaDialog: TfaDialogAction? = null

}
