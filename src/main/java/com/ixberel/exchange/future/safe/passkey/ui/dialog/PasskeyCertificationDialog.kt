/*
 * Runs a passkey sign-in challenge in a full-screen, centred dialog and hands the signed assertion
 * back through onSignSuccess. onCreate sorts the allowed credentials in prepareRsp into a step
 * value by their transports, and it registers signLauncher. onViewCreated wires the buttons and
 * then calls signByPasswordManager at once. That method either builds a WebAuthn JSON request for
 * Credential Manager or, for step_serviceProviderOnly, hands over to signByHardwareKey, which gets
 * a sign intent from the Play Services FIDO2 client and launches it through signLauncher. Each
 * path ends in handleSignData on success or in onVerifyFailed on failure, which shows the manual
 * retry buttons.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import android.content.IntentSender.SendIntentException
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogPasskeyCertificationBinding
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataError
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataResponse
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.future.safe.passkey.data.decodeBase64
import com.ixberel.exchange.future.safe.passkey.data.encodeBase64
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * mode chooses the button labels and is passed to onVerifyFailed; prepareRsp supplies the
 * challenge, the timeout and the allowed credentials; onSignSuccess gets the dialog and the signed
 * data from either flow; callback gets 0 when the user picks re-login.
 */
@AndroidEntryPoint
class PasskeyCertificationDialog(
    val mode: Int,
    val prepareRsp: PreparePasskeyRsp?,
    val onSignSuccess: ((PasskeyCertificationDialog, PasskeyCertificationData) -> Unit)?,
    val callback: ((Any?) -> Unit)?,
    val listener: ((Any?) -> Unit)?
) : Hilt_PasskeyCertificationDialog<DialogPasskeyCertificationBinding>() {

    /**
     * Registered in onCreate and launched from signByHardwareKey; its result callback turns the
     * FIDO2 credential into PasskeyCertificationData.
     */
    lateinit var signLauncher: ActivityResultLauncher<IntentSenderRequest>

    @Inject
    internal lateinit var mMessageShowManager: MessageShowManager

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPasskeyCertificationBinding =
        DialogPasskeyCertificationBinding.inflate(inflater, container, false)

    override fun getDialogStyle(): DialogStyle = DialogStyle.FULL

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Values for step, which decides whether signByPasswordManager uses Credential Manager or the
     * FIDO2 flow.
     */
    companion object {
        const val step_hardwareOnly = 0
        const val step_serviceProviderOnly = 1
        const val step_both = 2
    }

    /**
     * Stays step_serviceProviderOnly when prepareRsp or its allowCredentials is null.
     */
    var step: Int = step_serviceProviderOnly

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        this.prepareRsp?.allowCredentials?.let { allowCredentials ->
            if (allowCredentials.size == 1) {
                // With exactly one credential, step depends only on that credential's transports.
                step = allowCredentials[0].transports
                    .let {
                        if (it.isEmpty()) {
                            step_serviceProviderOnly
                        } else {
                            // The match runs on the list's string form and ignores case, so "usb"
                            // anywhere in any element counts. For example, ["internal","hybrid"]
                            // gives step_hardwareOnly and ["USB"] gives step_serviceProviderOnly.
                            val found = it.toString().contains("usb", ignoreCase = true)
                            if (found) {
                                step_serviceProviderOnly
                            } else {
                                step_hardwareOnly
                            }
                        }
                    }
            } else {
                // With an empty list neither search finds a credential, so the two checks below
                // leave step as step_hardwareOnly.
                var step_serviceProviderOnly_allowCredential =
                    allowCredentials.filter { it.transports.isNotEmpty() }.find {
                        !it.transports.toString().contains("usb".toString(), ignoreCase = true)
                    }
                if (step_serviceProviderOnly_allowCredential == null) {
                    step = step_serviceProviderOnly
                }
                var step_hardwareOnly_allowCredential =
                    allowCredentials.filter { it.transports.isNotEmpty() }.find {
                        it.transports.toString().contains("usb".toString(), ignoreCase = true)
                    }
                if (step_hardwareOnly_allowCredential == null) {
                    step = step_hardwareOnly
                }

                // When both kinds are present, step_both replaces whatever the two checks above
                // set.
                if (step_hardwareOnly_allowCredential != null && step_serviceProviderOnly_allowCredential != null) {
                    step = step_both
                }
            }
        }

        // This must be registered in onCreate, because AndroidX only allows
        // registerForActivityResult before the fragment is started.
        signLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result: ActivityResult ->
                val credentialBytes = result.data?.getByteArrayExtra(Fido.FIDO2_KEY_CREDENTIAL_EXTRA)
                // If the result data has no FIDO2 credential bytes, it counts as a failed
                // verification.
                if (credentialBytes == null) {
                    onVerifyFailed(mode)
                    return@registerForActivityResult
                }
                val credential = com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
                    .deserializeFromBytes(credentialBytes)
                val response = credential.response
                // Only an assertion response is accepted; any other response type goes to
                // onVerifyFailed.
                if (response is AuthenticatorAssertionResponse) {
                    // Both id and rawId are taken from the key handle.
                    val id = response.keyHandle
                    var encode = (id.encodeBase64())
                    val rawId = response.keyHandle
                    var encode3 = (rawId.encodeBase64())
                    var certificationData =
                        PasskeyCertificationData(
                            authenticatorAttachment = credential.authenticatorAttachment,
                            type = credential.type,
                            id = encode,
                            rawId = encode3,
                            response = PasskeyCertificationDataResponse().apply {
                                // Every byte field is Base64-encoded with encodeBase64; a null
                                // userHandle stays null.
                                clientDataJSON = response.clientDataJSON.encodeBase64()
                                authenticatorData = response.authenticatorData.encodeBase64()
                                signature = response.signature.encodeBase64()
                                userHandle = response.userHandle?.encodeBase64()
                            }
                        )
                    handleSignData(certificationData)
                } else {
                    onVerifyFailed(mode)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LottieAnimationView>(R.id.animation_view)

        // The back bar only dismisses the dialog; no callback is invoked.
        mBinding.backBar.setBackClicker { dismiss() }
        mBinding.verifyByPasswordManager.setDebouncedClickListener {
            signByPasswordManager()
        }
        mBinding.verifyByManager.setDebouncedClickListener {
            signByHardwareKey()
        }
        // Re-login reports 0 through callback and then cancels the dialog.
        mBinding.reLogin.setDebouncedClickListener {
            callback?.invoke(0)
            dialog?.cancel()
        }
        // Modes 0 and 3 relabel the password-manager button, and mode 4 hides it; any other mode
        // keeps the layout text.
        when (mode) {
            0 -> {
                mBinding.verifyByPasswordManager.text =
                    stringsManager.getOnlineString(
                        context,
                        com.ixberel.exchange.R.string.re_login_21828
                    )
            }

            3 -> {
                mBinding.verifyByPasswordManager.text =
                    stringsManager.getOnlineString(
                        context,
                        com.ixberel.exchange.R.string.re_login_or_send_ticket_22163
                    )
            }

            4 -> {
                mBinding.verifyByPasswordManager.visibility = View.GONE
            }
        }
        mBinding.tip.playAnimation()
        // The first sign attempt starts on its own, so the user only sees the buttons after
        // onVerifyFailed.
        this.signByPasswordManager()
    }

    fun signByPasswordManager() {
        // step_serviceProviderOnly is handled by the FIDO2 hardware-key flow
        when (step) {
            step_serviceProviderOnly -> {
                signByHardwareKey()
                return
            }

            step_hardwareOnly, step_both -> Unit

            else -> return
        }

        // Without prepareRsp nothing happens: the tip stays as it is and no callback fires.
        val e = prepareRsp ?: return
        mBinding.tip.visibility = View.VISIBLE
        val passkeyManager =
            CredentialManager.create(requireContext())

        // The challenge is decoded, then re-encoded as unpadded, unwrapped, URL-safe Base64, the
        // base64url form that WebAuthn JSON uses.
        val challenge = e.challenge.decodeBase64()
        // The relying-party id comes from CommonUtilsOfSystem.webUrl, the same one the FIDO2 path
        // uses.
        val rpId = CommonUtilsOfSystem.webUrl
        val request = JSONObject()
        request.put("challenge", Base64.encodeToString(challenge, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE))
        request.put("rpId", rpId)
        request.put("userVerification", "preferred")
        val authenticatorSelection = JSONObject()
        authenticatorSelection.put("authenticatorAttachment", "cross-platform")
        authenticatorSelection.put("residentKey", "preferred")
        request.put("authenticatorSelection", authenticatorSelection)
        val extensions = JSONObject()
        extensions.put("appid", false)
        extensions.put("cableAuthentication", true)
        request.put("extensions", extensions)
        val allowCredentials = JSONArray()
        // Only credentials that have a transport list without an exact "usb" element go here.
        // Credentials with no transports or with "usb" are left to signByHardwareKey.
        e.allowCredentials.filter {
            it.transports.contains("usb".toString()).not()
        }.filter {
            it.transports.isNotEmpty()
        }.forEach { credential ->
            val credentialJson = JSONObject()
            credentialJson.put("type", credential.type)
            credentialJson.put(
                "id",
                Base64.encodeToString(
                    credential.id.decodeBase64(),
                    Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
                )
            )
            // transports is copied as given, so values such as "hybrid" or "internal" reach
            // Credential Manager unchanged.
            credentialJson.put("transports", JSONArray(credential.transports))
            allowCredentials.put(credentialJson)
        }
        request.put("allowCredentials", allowCredentials)
        val requestJson = request.toString()
        LogUtil.logDebug("#PK#","signByPasswordManager requestJson:$requestJson")
        val getCredRequest = GetCredentialRequest.Builder()
            .addCredentialOption(GetPublicKeyCredentialOption(requestJson))
            .build()
        // Callbacks run on the main executor, so they can update the dialog's views directly.
        passkeyManager.getCredentialAsync(
            requireContext(),
            getCredRequest,
            null,
            ContextCompat.getMainExecutor(requireContext()),
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                override fun onResult(result: GetCredentialResponse) {
                    LogUtil.logWarning("#PK#","getCredentialAsync onResult:$result")
                    val responsePassKey = result.credential
                    when (responsePassKey) {
                        is PublicKeyCredential -> {
                            val responseJson = responsePassKey.authenticationResponseJson
                            // Gson maps the authentication response JSON onto
                            // PasskeyCertificationData; an error object in that JSON fills
                            // verifyInfo.error.
                            val verifyInfo =
                                Gson().fromJson(
                                    responseJson,
                                    PasskeyCertificationData::class.java
                                )
                            if (verifyInfo != null) {
                                // A response that carries an error shows a localized error tip and
                                // then falls back to the retry buttons.
                                if (verifyInfo.error != null) {
                                    mMessageShowManager.showTipForCode(
                                        requireActivity(),
                                        CommonUtilsOfSystem.getErrorMessage(requireContext(),
                                            verifyInfo.error?.code,
                                            verifyInfo.error?.message),
                                        NoticeTipType.ERROR
                                    )
                                    onVerifyFailed(mode)
                                    return
                                } else {
                                    handleSignData(verifyInfo)
                                }
                            }
                        }
                        is PasswordCredential -> {
                        }
                        is CustomCredential -> {
                        }
                    }
                }

                // Any Credential Manager error, including the user dismissing the sheet, ends in
                // onVerifyFailed.
                override fun onError(e: GetCredentialException) {
                    LogUtil.logWarning("#PK#","getCredentialAsync onError:${e.type} ${e.errorMessage}")
                    var error =
                        PasskeyCertificationDataError(
                            code = -1,
                            message = null
                        )
                    var verifyInfo = PasskeyCertificationData()
                    verifyInfo.error = error
                    onVerifyFailed(mode)
                }

            })

    }

    /**
     * id and rawId are decoded and re-encoded, so ids from both flows reach onSignSuccess in the
     * form encodeBase64 produces.
     */
    fun handleSignData(data: PasskeyCertificationData) {
        data.id = data.id?.let { e -> e.decodeBase64().encodeBase64() }
        data.rawId = data.rawId?.let { e -> e.decodeBase64().encodeBase64() }
        onSignSuccess?.invoke(this, data)
    }

    fun signByHardwareKey() {
        // Without prepareRsp nothing happens and no failure is reported.
        if (prepareRsp == null) return
        mBinding.tip.visibility = View.VISIBLE
        val mDescriptorList =
            prepareRsp.allowCredentials.filter {
                // Picks the credentials that signByPasswordManager leaves out: those with no
                // transports or with an exact "usb" element.
                it.transports.isEmpty() || it.transports.contains("usb".toString())
            }.map {
                PublicKeyCredentialDescriptor(
                    PublicKeyCredentialType.PUBLIC_KEY.toString(),
                    it.id.decodeBase64(),
                    if (it.transports.isEmpty()) {
                        // A credential with no transports is offered over the internal and hybrid
                        // transports.
                        listOf(Transport.INTERNAL, Transport.HYBRID)
                    } else {
                        it.transports.map { transport ->
                            if ("hybrid".equals(transport, ignoreCase = true)) {
                                Transport.HYBRID
                            } else {
                                try {
                                    // Transport.fromString throws for an unknown name; in that
                                    // case the transport becomes HYBRID and the error is logged.
                                    Transport.fromString(transport)
                                } catch (e: Exception) {
                                    LogUtil.logError("signByHardwareKey",e)
                                    Transport.HYBRID
                                }
                            }
                        }
                    }
                )
            }
        // Descriptors without a transport list count as USB-capable
        val transportUSBAll = mDescriptorList.map { it.transports?.contains(Transport.USB) ?: true }.all { it }
        // If every descriptor includes USB, each transport list is cut to USB alone; for example,
        // [usb, nfc] and [usb] both become [usb]. An empty-transport credential got [internal,
        // hybrid], so it makes this false. An empty list makes it true but leaves nothing to
        // change.
        if (transportUSBAll) {
            mDescriptorList.forEach {
                it.transports?.clear()
                it.transports?.addAll(listOf(
                    Transport.USB
                ))
            }
        }
        LogUtil.logDebug("#PK#","signByHardwareKey type:${mDescriptorList.joinToString { it.type.toString() }}")
        LogUtil.logDebug("#PK#","signByHardwareKey transports:${mDescriptorList.joinToString {
            it.transports.toString()
        }}")

        // The timeout is divided by 1000 before it is set as seconds; for example, 60000 gives
        // 60.0.
        val mTimeoutSeconds = (prepareRsp!!.timeout / 1000).toDouble()
        val mChallenge = prepareRsp!!.challenge.decodeBase64()
        val builder =
            PublicKeyCredentialRequestOptions.Builder()
                .setRpId(CommonUtilsOfSystem.webUrl)
                .setAllowList(mDescriptorList)
                .setTimeoutSeconds(mTimeoutSeconds)
                .setChallenge(mChallenge)
                .zzc(UserVerificationRequirement.fromString("preferred"))
        val requestOptions = builder.build()
        val fido2ApiClient =
            Fido.getFido2ApiClient(requireActivity())
        // The pending intent is only launched once the Play Services task succeeds; the signed
        // result then arrives in the signLauncher callback registered in onCreate.
        val result = fido2ApiClient.getSignPendingIntent(requestOptions)
        result.addOnSuccessListener { pendingIntent ->
            try {
                signLauncher.launch(
                    IntentSenderRequest.Builder(
                        pendingIntent.intentSender
                    ).build()
                )
            } catch (e: SendIntentException) {
                LogUtil.logError("signByHardwareKey",e)
                onVerifyFailed(mode)

            }
        }
        // If the sign intent cannot be created, the retry buttons appear.
        result.addOnFailureListener { e ->
            LogUtil.logError("signByHardwareKey", e)
            onVerifyFailed(mode)
        }
    }


    /**
     * key is the dialog's mode. Mode 4 keeps the password-manager button hidden, to match
     * onViewCreated.
     */
    override fun onVerifyFailed(key: Int) {
        if(key!=4) {
            mBinding.verifyByPasswordManager.visibility = View.VISIBLE
        }
        mBinding.verifyByManager.visibility = View.VISIBLE
        // The re-login button only appears when more than one credential is allowed.
        if ((prepareRsp?.allowCredentials?.size ?: 0) > 1) {
            mBinding.reLogin.visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE, so the tip animation keeps its space in the layout.
        mBinding.tip.visibility = View.INVISIBLE

    }
}
