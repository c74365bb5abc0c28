/*
 * Handles the response of the ticket request in the third-party linking flow. On success it writes
 * the returned ticket onto the view model's pending ThirdLoginReq and sends that same object to
 * the binding endpoint, and ThirdPartBindingObserver handles the result. On failure it resets the
 * loading state and picks a dialog or tip by error code. The view model's thirdLoginReq is the
 * shared state: it is changed here before it is sent, and changed again by the binding observer.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CheckPsdObserver (private val viewModel: LoginLinkedViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<TicketRsp>(exceptionManager) {
    override fun onResult(value: TicketRsp?) {
        // A null response gives a null ticket, and that null is still written onto the request.
        val ticket = value?.ticket
        viewModel.thirdLoginReq?.ticket = ticket

        // If thirdLoginReq is null, nothing is sent and neither the loading flag nor any loading
        // event is touched.
        viewModel.thirdLoginReq?.let {
            // loginRepository is nullable in the view model's constructor, so these !! calls throw
            // if it was injected as null; the request object passed to ThirdPartBindingObserver is
            // the one just updated.
            viewModel.loginRepository!!.thirdPartBinding(viewModel.loginRepository!!.getUrl("public/thirdpartyRelationshipBinding"),WebRequest(it))
                .compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null))
                .subscribe(ThirdPartBindingObserver(viewModel, it , viewModel.exceptionManager))
        }
    }

    /**
     * The base handling runs first, then both the flag and a loading event are reset before
     * anything is shown to the user.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.loading = false
        viewModel.setLoading(false)
        // For each of the three listed codes, a server-supplied userEmail is shown as-is;
        // otherwise the typed emailField value is masked first; if both are empty or null, no
        // dialog appears at all.
        when (errorData.code) {
            "2014" -> { // 2014 的格式不同(展示：L_AUTH_002_1  )
                if(errorData.userEmail.isNullOrEmpty()){
                    viewModel.emailField.get()?.let { viewModel.showEmailColorDialog(CommonUtils.maskEmail(it)) }
                }else{
                    errorData.userEmail?.let {
                        viewModel.showEmailColorDialog(it)
                    }
                }

            }
            "2013" -> { //2013 展示（UC_002_2）
                if(errorData.userEmail.isNullOrEmpty()){
                    viewModel.emailField.get()?.let { viewModel.showEmailSpanDialog(CommonUtils.maskEmail(it)) }
                }else{
                    errorData.userEmail?.let {
                        viewModel.showEmailSpanDialog(it)
                    }
                }
            }
            "3103" -> { //3103（展示：UC_002_3 ）
                if(errorData.userEmail.isNullOrEmpty()){
                    viewModel.emailField.get()?.let { viewModel.showEmailDialog(CommonUtils.maskEmail(it)) }
                }else{
                    errorData.userEmail?.let {
                        viewModel.showEmailDialog(it)
                    }
                }
            }

            else -> {
                // Any other code, including an unexpected one, falls back to a plain error tip
                // with the server message.
                viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
            }
        }
    }
    /**
     * Completion adds no work; loading is reset by handleError here or by the binding observer.
     */
    override fun onComplete() {

    }
}
