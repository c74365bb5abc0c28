/*
 * Handles the dialog-configuration response. The base observer's onSuccess runs first, then the
 * reward dialog is built from the returned data with an empty callback and shown in the fragment's
 * child fragment manager under an empty tag.
 */
package com.ixberel.exchange.future.home.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ShowKycGuideRewardDialog

/** Shows the post-registration reward dialog with the configuration the server returns. */
class ShowKycGuideRewardDialogCallback(private val fragment: HomeMainFragment, exceptionManager: ExceptionManager) :
    WebRequestObserver<DialogConfigRsp>(exceptionManager) {
    override fun onSuccess(data: DialogConfigRsp?) {
        super.onSuccess(data)
        // A null body, or a fragment no longer added to its activity, shows nothing, since
        // childFragmentManager needs an attached fragment.
        if (data != null && fragment.isAdded) {
            ShowKycGuideRewardDialog(data, object : ShowKycGuideRewardDialog.CallBack {}).show(fragment.childFragmentManager, "")
        }
    }
}
