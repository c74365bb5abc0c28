/*
 * Handles the reply to a partner login request for PersonalCenterVm. Every outcome clears the view
 * model's loading state. A success stores the returned token and opens the partner main screen
 * when the cached profile has partner flag 3. A failure posts an error notice from the view model.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.partner.data.entity.PartnerLoginRsp
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent

class PartnerLoginObserver(private val viewModel: PersonalCenterVm, exceptionManager: ExceptionManager) :
    WebRequestObserver<PartnerLoginRsp>(exceptionManager) {
    /**
     * The token is stored before the profile is read, and a null response assigns null to it. The
     * partner check then uses the cached profile, not this response.
     */
    override fun onResult(data: PartnerLoginRsp?) {
        viewModel.setLoading(false)

        viewModel.mUserTokenRepository.token = data?.token
        val userInfoRsp = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
        if (userInfoRsp != null) {
            val flag = userInfoRsp.partnerFlag
            // Only flag 3 opens the partner screen. Because requiresLogin is passed as null,
            // startActivityIfAllowed skips its login and permission checks and posts the start
            // event directly.
            if (flag == 3) {
                viewModel.startActivityIfAllowed(
                    PartnerMainAct::class.java,
                    null,
                    null,
                    null
                )
            }
        }
    }

    override fun handleError(errorData: ErrorData) {
        // The base handling runs first. Then the loading state is cleared and the error text is
        // posted as an error notice tagged with the view model's class.
        super.handleError(errorData)
        viewModel.setLoading(isShow = false)
        val showMessageUtilEvent = ShowMessageUtilEvent(
            viewModel.selfClass,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
        viewModel.eventManager.postEvent(showMessageUtilEvent)

    }

    override fun onComplete() {
        viewModel.setLoading(isShow = false)
    }
}
