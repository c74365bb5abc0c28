/*
 * Handles two callbacks for the passkey list screen: taps on child views inside list rows, and the
 * result of a FIDO2 activity. A row tap posts either a rename event or a confirmation dialog
 * through the view model's event manager, and the dialog's confirm action calls deletePasskey. An
 * activity result is turned into a PasskeyCertificationData and passed to commitPasskey. That data
 * is built either from a serialized PublicKeyCredential or parsed from JSON. The handler keeps no
 * state of its own; everything it reads or changes belongs to the supplied PasskeyViewModel.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel

import R.CallbackDispatcher
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.gson.Gson
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataError
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataResponse
import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.data.encodeBase64
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EditPasskeyNameEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class PasskeyFido2Handler(private val viewModel: PasskeyViewModel) :
    OnItemChildClickListener, ActivityResultCallback<ActivityResult> {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's items must be PasskeyListBean; any other item type makes this cast throw
        // ClassCastException.
        val bean = adapter.data[position] as PasskeyListBean
        val id = view.id
        val activityClazz = viewModel.activityClass
        val viewModelClazz = viewModel.viewModelClass

        // Only these two view ids are acted on, so a tap on any other child view of the row does
        // nothing.
        if (id == 2131364378) {
            // Rename the passkey
            val passkeyId = bean.id
            val name = bean.name
            val passkeyEvent = EditPasskeyNameEvent(viewModelClazz, name)
            passkeyEvent.target = activityClazz.name
            // The dispatcher is built with the view model and the id of the tapped row's passkey,
            // along with the fixed value 23.
            passkeyEvent.dispatcher = CallbackDispatcher(23, viewModel, passkeyId)
            viewModel.eventManager.postEvent(passkeyEvent)
        } else if (id == 2131364377) {
            // Ask for confirmation before deleting the passkey
            val stringsManager = viewModel.mStringManager
            val context = viewModel.context
            val dialogEntity = DialogShowEntity(
                stringsManager.getOnlineString(context, 2131953678),
                stringsManager.getOnlineString(context, 2131953676)
            )
            dialogEntity.subtitle = stringsManager.getOnlineString(context, 2131954463)
            val confirmString = stringsManager.getOnlineString(context, 2131954422)
            dialogEntity.value = confirmString
            val dialogEvent = CommonNewDialogEvent(viewModelClazz, dialogEntity)
            dialogEvent.style = CommonDialogNew.DialogShowStyle.Three
            dialogEvent.target = activityClazz.name
            // Deletion happens only when the user confirms the dialog. The lambda captures the
            // bean from tap time, so the row that was tapped is the one deleted.
            dialogEvent.onConfirm = { viewModel.deletePasskey(bean) }
            viewModel.eventManager.postEvent(dialogEvent)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        LogUtil.logDebug("#PK#", "handleFido2RegisterResponse $resultCode")

        // A cancelled or failed result is dropped without logging an error and without any commit.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // A RESULT_OK result that carries no intent is also dropped.
        val intent = result.data ?: return

        // The binary extra is checked first, so when both extras are present the JSON one is
        // ignored. If the binary extra exists but holds null bytes, the result is null and there
        // is no fallback to JSON.
        val data: PasskeyCertificationData? = if (intent.hasExtra("FIDO2_CREDENTIAL_EXTRA")) {
            val bytes = intent.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
            if (bytes != null) {
                val credential = PublicKeyCredential.deserializeFromBytes(bytes)
                val data = PasskeyCertificationData()
                val responseData = PasskeyCertificationDataResponse()
                val response = credential.response

                // An assertion response comes from a sign-in, and an attestation response comes
                // from a registration. Each byte field is Base64-encoded, and userHandle is
                // optional, so it stays null when absent.
                if (response is AuthenticatorAssertionResponse) {
                    val assertionResponse = credential.response as AuthenticatorAssertionResponse
                    responseData.clientDataJSON = assertionResponse.clientDataJSON.encodeBase64()
                    responseData.authenticatorData = assertionResponse.authenticatorData.encodeBase64()
                    responseData.signature = assertionResponse.signature.encodeBase64()
                    responseData.userHandle = assertionResponse.userHandle?.encodeBase64()
                } else if (response is AuthenticatorAttestationResponse) {
                    val attestationResponse = credential.response as AuthenticatorAttestationResponse
                    responseData.clientDataJSON = attestationResponse.clientDataJSON.encodeBase64()
                    responseData.attestationObject = attestationResponse.attestationObject.encodeBase64()
                    responseData.authenticatorData = attestationResponse.attestationObject.encodeBase64()
                    val transportValues = attestationResponse.transports
                    // The transports are copied element by element into a new list.
                    responseData.transports = transportValues.map { it }
                } else if (response is AuthenticatorErrorResponse) {
                    val errorResponse = credential.response as AuthenticatorErrorResponse
                    // For an error response only data.error is filled in, and the response fields
                    // stay unset. The id, type and other credential fields below are still copied,
                    // and the data is still committed.
                    data.error = PasskeyCertificationDataError(
                        errorResponse.errorCode.code,
                        errorResponse.errorMessage
                    )
                    LogUtil.logDebug("#PK#", "AuthenticatorErrorResponse $errorResponse")
                }

                data.id = credential.id
                val rawId = credential.rawId
                data.rawId = rawId?.encodeBase64()
                data.response = responseData
                data.authenticatorAttachment = credential.authenticatorAttachment
                data.type = credential.type

                data
            } else {
                null
            }
        } else if (intent.hasExtra("FIDO2_CREDENTIAL_JSON_EXTRA")) {
            // Gson returns null when the extra string is null, so nothing is committed in that
            // case. Malformed JSON throws JsonSyntaxException.
            Gson().fromJson(
                intent.getStringExtra("FIDO2_CREDENTIAL_JSON_EXTRA"),
                PasskeyCertificationData::class.java
            )
        } else {
            null
        }

        LogUtil.logDebug("#PK#", "Commit passkey ${data?.name}")
        // The commit happens only when one of the branches above produced data.
        data?.let {
            viewModel.commitPasskey(it)
        }
    }
}
