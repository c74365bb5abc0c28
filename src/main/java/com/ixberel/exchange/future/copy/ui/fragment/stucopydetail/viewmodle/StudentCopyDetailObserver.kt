package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle

import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData

/**
 * Outcome of closing one copied position: success posts true to [result] and reloads the list,
 * a failure is shown as an error notice.
 */
class StudentCopyDetailObserver(private val vm: StudentCopyDetailVm, private val result: MutableLiveData<Boolean>) :
    WebRequestObserver<Any>(vm.exceptionManager) {
    override fun onResult(data: Any?) {
        result.value = true
        vm.onRefresh()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.showError(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
