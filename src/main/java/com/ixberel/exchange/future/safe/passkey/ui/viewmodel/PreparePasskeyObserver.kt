/*
 * Handles the server's passkey begin response and starts registration in one of two ways, chosen
 * by mode. Mode 0 hands the response, with its authenticator selection replaced, to the view
 * model's registerCallback. Any other mode builds FIDO2 creation options from the response and
 * asks the Play services FIDO2 client for a register pending intent. A failure either opens a
 * limit dialog or shows the error text. Members are read through viewModel.apply, so context,
 * mStringManager, eventManager and the activity target all come from PasskeyViewModel.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel

import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.EC2Algorithm
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.google.android.gms.fido.fido2.api.common.RSAAlgorithm
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.data.AuthenticatorSelection
import com.ixberel.exchange.future.safe.passkey.data.PassKeyReadRsp
import com.ixberel.exchange.future.safe.passkey.data.decodeBase64
import com.ixberel.exchange.future.safe.passkey.ui.dialog.CallbackDispatcher
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class PreparePasskeyObserver(
    private val viewModel: PasskeyViewModel,
    private val mode: Int,
    exceptionManager: ExceptionManager
) : WebRequestObserver<PassKeyReadRsp>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Only the exact code string "3052" selects the limit dialog; any other code falls through
        // to a plain error message.
        val isDeviceCountLimit: Boolean = errorData.code.equals("3052")
        viewModel.apply {
            if (isDeviceCountLimit) {
                val title = mStringManager.getOnlineString(context, R.string.the_number_of_passkeys_exceeds_the_limit)
                val desc = mStringManager.getOnlineString(context, R.string.delete_existing_passkey_then_to_verify)
                val entity = DialogShowEntity(title, desc)
                val commonNewDialogEvent = CommonNewDialogEvent(viewModelClass, entity)
                // The dialog uses style One and only shows the limit text; nothing here deletes a
                // passkey or retries the request.
                commonNewDialogEvent.style = CommonDialogNew.DialogShowStyle.One
                commonNewDialogEvent.target = activityClass.name
                eventManager.postEvent(commonNewDialogEvent)

            } else {
                showMessage(errorData.errorMessage, NoticeTipType.ERROR)
            }
        }

    }

    override fun onResult(t: PassKeyReadRsp?) {
        viewModel.apply {
            // A null response does nothing: no registration starts and no message is shown. Inside
            // run, this is the response, while registerCallback and context resolve to the view
            // model.
            t?.run {
                if (mode == 0) {
                    // Mode 0 overwrites whatever selection the server sent with a platform
                    // attachment before the response reaches registerCallback.
                    this.authenticatorSelection = AuthenticatorSelection(
                        "platform",
                        false,
                        "preferred",
                        "preferred"
                    )
                    registerCallback?.invoke(t)
                } else {
                    // For example, a timout of 60000 gives 60.0 seconds for setTimeoutSeconds; the
                    // division by 1000 happens before the conversion to Double.
                    val timeout: Double = (this.timout / 1000).toDouble()

                    // This path asks for a cross-platform authenticator with a preferred resident
                    // key, unlike the platform selection used in mode 0.
                    val authenticatorSelectionCriteria = AuthenticatorSelectionCriteria.Builder()
                        .setAttachment(Attachment.CROSS_PLATFORM)
                        .setResidentKeyRequirement(ResidentKeyRequirement.RESIDENT_KEY_PREFERRED)
                        .build()

                    // The relying party id comes from CommonUtilsOfSystem.getWebsiteUrl with a
                    // fixed display name. The user handle is the UTF-8 bytes of user.id, and the
                    // challenge is base64-decoded from the response. Under WebAuthn the parameter
                    // list is in preference order, so ES256 is offered before RS256.
                    val createOptions =
                        PublicKeyCredentialCreationOptions.Builder()
                            .setRp(
                                PublicKeyCredentialRpEntity(
                                    CommonUtilsOfSystem.getWebsiteUrl(),
                                    "Orangex",
                                    null
                                )
                            )
                            .setUser(
                                PublicKeyCredentialUserEntity(
                                    this.user.id.toByteArray(),
                                    this.user.name,
                                    null,
                                    this.user.displayName
                                )
                            )
                            .setChallenge(this.challenge.decodeBase64())
                            .setParameters(
                                listOf(
                                    PublicKeyCredentialParameters(
                                        PublicKeyCredentialType.PUBLIC_KEY.toString(),
                                        EC2Algorithm.ES256.algoValue
                                    ),
                                    PublicKeyCredentialParameters(
                                        PublicKeyCredentialType.PUBLIC_KEY.toString(),
                                        RSAAlgorithm.RS256.algoValue
                                    )
                                )
                            )
                            .setAuthenticatorSelection(
                                authenticatorSelectionCriteria
                            )
                            .setTimeoutSeconds(timeout)
                            .build()

                    val fido2ApiClient = Fido.getFido2ApiClient(context)
                    val fidoTask = fido2ApiClient.getRegisterPendingIntent(createOptions)
                    // The task's successful result goes to a CallbackDispatcher that wraps
                    // PasskeyEventHandler(viewModel, 1) and is built with 2.
                    fidoTask.addOnSuccessListener(
                        CallbackDispatcher(
                            PasskeyEventHandler(viewModel, 1),
                            2
                        )
                    )
                }
            }
        }
    }
}
