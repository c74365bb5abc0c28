/*
 * Receives the result of a FIDO2 registration or sign-in request and turns it into a
 * PasskeyCertificationData. onActivityResult reads the credential in one of two ways. It can be a
 * JSON string parsed with Gson. It can also be serialized PublicKeyCredential bytes, and then
 * requestCode decides whether the response is read as an attestation (register) or an assertion
 * (sign), with its byte fields Base64-encoded. Afterwards, for either known request code, id and
 * rawId are decoded and re-encoded so that both sources pass through the same Base64 step.
 * Cancelled and other result codes are only logged.
 */
package com.ixberel.exchange.future.safe.passkey.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.toBase64
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataResponse
import com.ixberel.exchange.future.safe.passkey.data.decodeBase64

class PasskeySignActivity :AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_passkey)
        intent.getBundleExtra("PasskeySign")
        Log.d("TAG1212","PasskeySignActivity:onCreate")
    }

    /**
     * A credential is built only when the result is RESULT_OK and data is non-null. A null data
     * intent is ignored without any log.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                if (data != null) {
                    var fidoCredential: PasskeyCertificationData? = null
                    // The JSON extra is checked first, so when both extras are present the byte
                    // form is never read.
                    if (data.hasExtra(FIDO2_CREDENTIAL_JSON_EXTRA)) {
                        fidoCredential = Gson().fromJson(
                            data.getStringExtra(
                                FIDO2_CREDENTIAL_JSON_EXTRA
                            ), PasskeyCertificationData::class.java
                        )
                    } else if (data.hasExtra(FIDO2_CREDENTIAL_EXTRA)) {
                        val extra =
                            data.getByteArrayExtra(FIDO2_CREDENTIAL_EXTRA)
                        // If the byte extra is present but null, fidoCredential stays null and the
                        // later step does nothing.
                        if (extra != null) {
                            val publicKeyCredential =
                                PublicKeyCredential.deserializeFromBytes(extra)
                            fidoCredential = PasskeyCertificationData()
                            val response = PasskeyCertificationDataResponse()
                            // An unknown requestCode leaves the response empty but still fills the
                            // credential-level fields below.
                            when (requestCode) {
                                REQUEST_CODE_REGISTER -> {
                                    // This cast throws ClassCastException if the response type
                                    // does not match the request code, for example if an assertion
                                    // comes back for code 1.
                                    val attestationResponse = publicKeyCredential.response as AuthenticatorAttestationResponse
                                    response.clientDataJSON = attestationResponse.clientDataJSON.toBase64()
                                    response.attestationObject = attestationResponse.attestationObject.toBase64()
                                    response.authenticatorData = attestationResponse.attestationObject.toBase64()
                                    response.transports = attestationResponse.transports.map { it }
                                }

                                REQUEST_CODE_SIGN -> {
                                    val assertionResponse = publicKeyCredential.response as AuthenticatorAssertionResponse
                                    response.clientDataJSON = assertionResponse.clientDataJSON.toBase64()
                                    response.authenticatorData = assertionResponse.authenticatorData.toBase64()
                                    response.signature = assertionResponse.signature.toBase64()
                                    // userHandle may be null, and then the field stays null
                                    // instead of failing.
                                    response.userHandle = assertionResponse.userHandle?.toBase64()
                                }
                            }
                            fidoCredential.id = publicKeyCredential.id
                            fidoCredential.rawId = publicKeyCredential.rawId?.toBase64()
                            fidoCredential.response = response
                            fidoCredential.authenticatorAttachment = publicKeyCredential.authenticatorAttachment
                            fidoCredential.type = publicKeyCredential.type
                            fidoCredential.error = null
                        }
                    }

                    // Both branches do the same thing: each non-null id and rawId is
                    // Base64-decoded and re-encoded with toBase64. Any other request code leaves
                    // them as they are.
                    when (requestCode) {
                        REQUEST_CODE_REGISTER -> {
                            fidoCredential?.run {
                                id = id?.decodeBase64()?.toBase64()
                                rawId = rawId?.decodeBase64()?.toBase64()
                            }
                        }

                        REQUEST_CODE_SIGN -> {
                            fidoCredential?.run {
                                id = id?.decodeBase64()?.toBase64()
                                rawId = rawId?.decodeBase64()?.toBase64()
                            }
                        }
                    }
                }
            }

            RESULT_CANCELED -> Log.d("FIDO_TAG", "Operation is cancelled")
            else -> {
                Log.e("FIDO_TAG", "Operation failed, with resultCode: $resultCode")
            }
        }
    }

    companion object {
        /**
         * These codes must match the ones used when the FIDO2 request was started, since
         * onActivityResult uses them to choose how to read the response.
         */
        private const val REQUEST_CODE_REGISTER = 1
        private const val REQUEST_CODE_SIGN = 2
        /**
         * Intent extra keys for the credential; the JSON key takes precedence in onActivityResult.
         */
        private const val FIDO2_CREDENTIAL_EXTRA = "FIDO2_CREDENTIAL_EXTRA"
        private const val FIDO2_CREDENTIAL_JSON_EXTRA = "FIDO2_CREDENTIAL_JSON_EXTRA"
    }
}
