/*
 * Handles the String result of a web request for CreateProjectVm: an error shows its message and
 * hides loading, a non-null result posts a copy-status dialog addressed to SetupPortfolioAct, and
 * completion hides loading. Every UI effect goes through the view model's event manager.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import androidx.window.area.a_2
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.CopyStatusDialogEvent

class ConfirmObserver(private val vm: CreateProjectVm, exceptionManager: ExceptionManager) : WebRequestObserver<String>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Only a non-null message is shown, but loading is hidden either way.
        errorData.errorMessage?.let {
            vm.showMessage(it, NoticeTipType.ERROR)
        }
        vm.showLoading(false)
    }

    override fun onResult(t: String?) {
        // A null result posts no dialog; the returned string is passed on with the dialog's action
        // invoker.
        t?.let { sId ->
            vm.eventManager.postEvent(CopyStatusDialogEvent(vm.viewModelClass, vm.activityClass.name, vm.mStringManager.getOnlineString(vm.context,R.string.StartFollowing_CopyStatus_ProtfolioSubmitTitle), vm.mStringManager.getOnlineString(vm.context,R.string.StartFollowing_CopyStatus_ProtfolioSubmitContent), vm.mStringManager.getOnlineString(vm.context,R.string.Notice_Ok), vm.mStringManager.getOnlineString(vm.context,R.string.StartFollowing_CopyStatus_GoProtfolio)).apply {
                createProjectVmAction = CreateProjectVmAction(vm, 1)
                actionInvoker = a_2(7, vm, sId)
                this.flag = false
            })
        }
    }

    override fun onComplete() {
        vm.showLoading(false)
    }
}
