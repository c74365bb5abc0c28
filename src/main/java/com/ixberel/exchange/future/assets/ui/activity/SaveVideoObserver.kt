package com.ixberel.exchange.future.assets.ui.activity

import android.view.View
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

/** Result of the application (private/apply_verifiy_asset): done closes the apply screen; a refusal lets the user submit again. */
class SaveVideoObserver(private val activity: AssetVerificationApplyAct, exceptionManager: ExceptionManager) :
    WebRequestObserver<String>(exceptionManager) {

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        activity.finish()
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        activity.pendingCount = 0
        activity.mBinding.bottomLayout.visibility = View.INVISIBLE
        activity.mBinding.titleView.isEnabled = true
    }
}
