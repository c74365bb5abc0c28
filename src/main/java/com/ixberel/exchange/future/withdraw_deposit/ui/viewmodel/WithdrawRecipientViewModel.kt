/*
 * Backs the withdraw recipient screen. Data-binding fields hold the name, address and tag, and
 * updateSubmitEnabled derives the submit button state from the address. withDrawCommitStepOne
 * sends the withdraw request. Its reply goes through WithdrawRecipientCommitObserver, which reacts
 * itself and then forwards everything to the caller's observer.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitRsp
import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithDrawInputNameDialog
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawRecipientViewModel @Inject constructor(
    @ApplicationContext val ctx: Context,
    private val exceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val mMessageShowUtil: MessageShowManager,
    val stringsManager: StringsManager
) : BaseViewModel() {
    /**
     * These are class objects only, so no instance of the dialog is held.
     */
    val viewModelClass = WithdrawRecipientViewModel::class.java
    val dialogClass = WithDrawInputNameDialog::class.java

    val nameField = ObservableField<String>("")
    val addressField = ObservableField<String>("")
    val tagField = ObservableField<String>()
    /**
     * visibleFlag starts true and submitEnabled starts false, so submit stays off until
     * updateSubmitEnabled runs.
     */
    val visibleFlag = ObservableField<Boolean>(true)
    val submitEnabled = ObservableField<Boolean>(false)

    // 根据地址更新启用状态
    fun updateSubmitEnabled() {
        val name = addressField.get()
        // Example: "" or "Other" disables submit, while "abc" enables it. A null address counts as
        // empty.
        val concated = name.isNullOrEmpty() || name == "Other"
        submitEnabled.set(!concated)
    }

    fun withDrawCommitStepOne(
        context: FragmentActivity,
        childFragmentManager: FragmentManager,
        commitReq: WithDrawCommitReq,
        viewLifecycleOwner: LifecycleOwner,
        parentObserver: WebRequestObserver<in WithDrawCommitRsp>
    ) {
        // The commit request is wrapped unchanged, and only the method name is set.
        val inputReq = WebRequest(commitReq)
        inputReq.method = "private/withdraw"
        // The call is bound to viewLifecycleOwner through lifecycleTransformer. Results and errors
        // are handled by the wrapping observer built from this view model.
        userAccountDataStore.withdraw(inputReq)
            .compose(observableHelper.lifecycleTransformer(viewLifecycleOwner, null))
            .subscribe(
                WithdrawRecipientCommitObserver(
                    parentObserver,
                    this,
                    childFragmentManager,
                    commitReq,
                    context,
                    exceptionManager
                )
            )
    }

}
