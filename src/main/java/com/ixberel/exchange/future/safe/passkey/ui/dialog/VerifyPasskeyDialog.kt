/*
 * Shows a full-screen dialog that signs the server's passkey challenge and hands the signed
 * assertion to VerifyPasskeyViewModel for checking. onCreate looks at the transports of the
 * allowed credentials to pick verifyType. It also registers the launcher that receives FIDO2
 * hardware-key results. onViewCreated wires the buttons and starts signing at once.
 * signByPasswordManager either goes through Credential Manager or passes the work to
 * signByHardwareKey; both routes end in handleCertification on success or onVerifyFailed on
 * failure, and onVerifyFailed leaves a retry screen where tapping the title or description signs
 * again.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import android.app.Activity
import android.app.PendingIntent
import android.content.DialogInterface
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
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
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
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.databinding.DialogVerifyPasskeyBinding
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataError
import com.ixberel.exchange.future.safe.passkey.data.decodeBase64
import com.ixberel.exchange.future.safe.passkey.data.encodeBase64
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

/**
 * prepareRsp supplies the challenge, the allowed credentials and the timeout; with it null,
 * neither signing route does anything. onVerifyResult receives whatever the view model reports
 * after checkPasskey, and onCancelAction fires on every user cancel path.
 */
@AndroidEntryPoint
class VerifyPasskeyDialog(
    private val verifyTypeBean: SupportVerifyBean,
    private val prepareRsp: PreparePasskeyRsp?,
    val onVerifyResult: ((Any?) -> Unit)?,
    val onCancelAction: (() -> Unit)?,
    val onDataCallback: ((Any?) -> Unit)?,
    private val bizType: BizType? = null,
    private val extraParams: HashMap<String, Any>? = null,
    private val authTicket: String? = null
) : Hilt_VerifyPasskeyDialog<DialogVerifyPasskeyBinding>() {

    /**
     * Parses both the Credential Manager response JSON and the JSON rebuilt from a FIDO2 assertion
     * into the same PasskeyCertificationData shape.
     */
    private val gson = Gson()

    override fun getDialogStyle(): DialogStyle =
        DialogStyle.FULL

    override fun getGravity(): Int =
        Gravity.CENTER

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogVerifyPasskeyBinding.inflate(inflater, container, false)
    }
    /**
     * Read in onViewCreated to find the user's 2FA flag for some biz types.
     */
    @Inject
    lateinit var mUserSessionManager:UserSessionManager
    /**
     * Assigned in onCreate; signByHardwareKey launches the FIDO2 sign intent through it.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private val viewModel: VerifyPasskeyViewModel by viewModels()
    /**
     * Shows the error tip when a Credential Manager response carries an error object.
     */
    @Inject
    lateinit var mMessageShowManager: MessageShowManager

    /**
     * Decides whether the cancel button is visible, both on first show and after each failure.
     */
    private var tfaEnabled=true

    /**
     * The launcher must be registered here, before the fragment is started; registering later
     * throws. verifyType is also settled here, before onViewCreated starts signing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null or empty list, verifyType keeps its initial 0 (Credential Manager).
        val allowCredentials = prepareRsp?.allowCredentials
        if (!allowCredentials.isNullOrEmpty()){
            // Only credentials with non-empty transports are compared. A credential counts as usb
            // when the string form of its transport list contains "usb", so ["usb","nfc"] counts.
            if (allowCredentials.size != 1) {
                // 2个及以上的passkey：按是否包含usb决定签名方式
                if (allowCredentials.filter { it.transports.isNotEmpty() }
                        .firstOrNull { !it.transports.toString().contains("usb", ignoreCase = true) } == null) {
                    // 硬件签名
                    verifyType = 1
                }
                // If no credential lists any transport, both checks above find nothing: verifyType
                // is set to 1 and then back to 0.
                if (allowCredentials.filter { it.transports.isNotEmpty() }
                        .firstOrNull { it.transports.toString().contains("usb", ignoreCase = true) } == null) {
                    // 手机签名
                    verifyType = 0
                }
                // A mix such as ["internal"] plus ["usb"] yields 2. Credential Manager is then
                // tried with only the non-usb credentials.
                if (allowCredentials.filter { it.transports.isNotEmpty() }
                        .firstOrNull { it.transports.toString().contains("usb", ignoreCase = true) } != null
                    && allowCredentials.filter { it.transports.isNotEmpty() }
                        .firstOrNull { !it.transports.toString().contains("usb", ignoreCase = true) } != null
                ) {
                    verifyType = 2
                }
            } else {
                // 就1个passkey，可能为空，可能有usb
                if (allowCredentials[0].transports.isEmpty()) {
                    // A single credential with no transports is treated like a hardware key.
                    verifyType = 1
                } else if (allowCredentials[0].transports.toString().contains("usb", ignoreCase = true)) {
                    verifyType = 1
                } else {
                    verifyType = 0
                }
            }
        }
        // Handles the result of the FIDO2 sign intent. Without RESULT_OK, the credential extra, or
        // an assertion response, it fails.
        activityResultLauncher = registerForActivityResult<IntentSenderRequest, ActivityResult>(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            val code = result.resultCode
            val bytes = result.data?.getByteArrayExtra(Fido.FIDO2_KEY_CREDENTIAL_EXTRA)
            val credential = if (code == Activity.RESULT_OK && bytes != null) {
                com.google.android.gms.fido.fido2.api.common.PublicKeyCredential.deserializeFromBytes(bytes)
            } else null
            val response = credential?.response
            if (credential == null || response !is AuthenticatorAssertionResponse) {
                onVerifyFailed(0)
            } else {
                // URL-safe, unpadded, single-line base64, the form WebAuthn JSON uses for binary
                // fields.
                val flags = Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
                // Rebuilds the same JSON layout that Credential Manager returns, so both routes
                // share handleCertification.
                val json = JSONObject().apply {
                    put("id", credential.id)
                    put("rawId", Base64.encodeToString(credential.rawId, flags))
                    put("type", credential.type)
                    put("response", JSONObject().apply {
                        put("clientDataJSON", Base64.encodeToString(response.clientDataJSON, flags))
                        put("authenticatorData", Base64.encodeToString(response.authenticatorData, flags))
                        put("signature", Base64.encodeToString(response.signature, flags))
                        // userHandle is optional in an assertion and is only added when present.
                        response.userHandle?.let { put("userHandle", Base64.encodeToString(it, flags)) }
                    })
                }
                // A null parse result also counts as a failure and restores the retry UI.
                val certificationData = gson.fromJson(json.toString(), PasskeyCertificationData::class.java)
                if (certificationData != null) {
                    handleCertification(certificationData)
                } else {
                    onVerifyFailed(0)
                }
            }
        }
    }

    /**
     * 0 = Credential Manager, 1 = FIDO2 hardware key, 2 = Credential Manager with non-usb
     * credentials only; any other value makes signByPasswordManager do nothing.
     */
    private var verifyType=0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the view model drive messages, navigation and loading UI shown by this dialog.
        subscribeEvent(VerifyPasskeyViewModel::class.java, ShowMessageUtilEvent::class.java)
        subscribeEvent(VerifyPasskeyViewModel::class.java, StartActivityEvent::class.java)
        subscribeEvent(VerifyPasskeyViewModel::class.java, ArchitectureLoadingEvent::class.java)

        // The result callback passes the view model's outcome on and then closes the dialog.
        viewModel.initData( verifyTypeBean,this, this, { data ->
            // 校验结果回调
            onVerifyResult?.invoke(data)
            dismiss()
        }, bizType, extraParams, authTicket)

        val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)
        // Back and the cancel text both notify and dismiss. The cancel text dismisses first.
        mBinding.navigationBar.setBackClicker {
            onCancelAction?.invoke()
            dismiss()
        }
        mBinding.submitText.setDebouncedClickListener {
            dismiss()
            onCancelAction?.invoke()
        }
        // Title and description are hidden until onVerifyFailed shows them; tapping either retries
        // signing with the same verifyType.
        mBinding.titleText.setDebouncedClickListener {
            signByPasswordManager()
        }
        mBinding.descriptionText.setDebouncedClickListener {
            signByPasswordManager()
        }
        mBinding.submitText.text = stringsManager.getOnlineString(context, R.string.Key_Cancel)
        when {
            // these biz types follow the user's 2FA setting
            bizType != null && bizType.ordinal in 14..31 -> {
                tfaEnabled = (mUserSessionManager.userManager.getUserProfileDataStore().userInfo.getValue() as QryUserInfoRsp?)?.tfa_enabled ?: false
            }
            else -> {
                tfaEnabled = true
            }
        }
        if (tfaEnabled) {
            mBinding.submitText.visibility = View.VISIBLE
        } else {
            mBinding.submitText.visibility = View.GONE
        }
        mBinding.animationView.playAnimation()
        // Signing starts without user input as soon as the view exists.
        signByPasswordManager()
    }

    /** Secondary (cancel) action: the same as tapping submitText. */
    fun onSecondaryActionClick() {
        dismiss()
        onCancelAction?.invoke()
    }

    /**
     * Types 0 and 2 fall through to the Credential Manager request below. Type 1 goes to the
     * hardware-key route and returns.
     */
    private fun signByPasswordManager(){

        LogUtil.logDebug("#PK#", "certification verifyType:${verifyType}")
        when(verifyType){
            0 -> {}
            1 -> {
                signByHardwareKey()
                return
            }
            2 -> {}
            else -> return
        }
        if (prepareRsp != null) {
            mBinding.animationView.visibility = View.VISIBLE
            val manager = CredentialManager.create(requireContext())
            // The server challenge is decoded with the project helper and re-encoded as URL-safe
            // unpadded base64 for the request JSON.
            val challenge = prepareRsp.challenge.decodeBase64()
            // The rpId must match the relying party the credentials were registered for, or no
            // credential will match.
            val webSiteIp = CommonUtilsOfSystem.getWebsiteUrl()
            val options = JSONObject().apply {
                put("challenge", Base64.encodeToString(challenge, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE))
                put("rpId", webSiteIp)
                put("userVerification", "preferred")
                val authenticatorSelection = JSONObject()
                authenticatorSelection.put("authenticatorAttachment", "cross-platform")
                authenticatorSelection.put(
                    "residentKey",
                    "preferred"
                )
                put("authenticatorSelection", authenticatorSelection)

                val extensions = JSONObject()
                extensions.put("appid", false)
                extensions.put("cableAuthentication", true)
                put("extensions", extensions)

                val allowCredentialsArray = JSONArray()
                // Keeps credentials whose transports list has no exact "usb" entry and is
                // non-empty. With a single usb-only credential the array would be empty, but that
                // case always takes type 1.
                for (credential in prepareRsp!!.allowCredentials!!.filter { !it.transports.contains("usb") }
                    .filter { it.transports.isNotEmpty() }) {
                    val credentialObj = JSONObject()
                    credentialObj.put("type", credential.type)
                    credentialObj.put(
                        "id",
                        Base64.encodeToString(credential.id.decodeBase64(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
                    )
                    credentialObj.put("transports", JSONArray(credential.transports))
                    allowCredentialsArray.put(credentialObj)
                }
                put("allowCredentials", allowCredentialsArray)
            }

            val requestJson = options.toString()
            LogUtil.logDebug("#PK#", "signByPasswordManager requestJson:${requestJson}")
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(GetPublicKeyCredentialOption(requestJson = requestJson))
                .build()
            // Callbacks run on the main thread, so they can update views directly.
            val mainExecutor: java.util.concurrent.Executor =
                ContextCompat.getMainExecutor(requireContext())
            manager.getCredentialAsync(
                requireContext(),
                request,
                /* cancellationSignal = */ null,
                /* executor = */ mainExecutor,
                object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                    override fun onError(e: GetCredentialException) {
                        LogUtil.logWarning("#PK#", "getCredentialAsync onError:${e.type} ${e.errorMessage}")
                        val certificationData = PasskeyCertificationData()
                        certificationData.error = PasskeyCertificationDataError(code = -1, message = null)
                        // Any Credential Manager error, including a user dismissal, only restores
                        // the retry UI. No message is shown.
                        onVerifyFailed(0)
                    }

                    override fun onResult(result: GetCredentialResponse) {
                        LogUtil.logWarning("#PK#", "getCredentialAsync onResult:${result}")
                        when (val cred = result.credential) {
                            is PublicKeyCredential -> {
                                val responseJson = cred.authenticationResponseJson
                                val certificationData =
                                    gson.fromJson(responseJson, PasskeyCertificationData::class.java)
                                if (certificationData != null) {
                                    // An error object inside the response is shown as a tip and
                                    // treated as a failure.
                                    if (certificationData.error != null) {
                                        mMessageShowManager.showTipForCode(
                                            requireActivity(),
                                            CommonUtilsOfSystem.getErrorMessage(
                                                requireContext(),
                                                certificationData.error?.code,
                                                certificationData.error?.message
                                            ),
                                            NoticeTipType.ERROR
                                        )
                                        onVerifyFailed(0)
                                    } else {
                                        handleCertification(certificationData)
                                    }
                                }
                            }
                            is PasswordCredential -> {

                            }
                            is CustomCredential -> {

                            }
                        }
                    }

                }
            )
        }
    }

    fun handleCertification(certification: PasskeyCertificationData){
        // id and rawId go through decodeBase64 and then encodeBase64, so the view model receives
        // the encodeBase64 form whichever route produced them. A null value stays null.
        certification.id = certification.id?.decodeBase64()?.encodeBase64()
        certification.rawId = certification.rawId?.decodeBase64()?.encodeBase64()
        viewModel.checkPasskey(certification)
    }

    /**
     * Picks credentials with no transports or an exact "usb" entry and requests a FIDO2 assertion
     * for them. The result arrives in the launcher callback registered in onCreate.
     */
    fun signByHardwareKey(){
        prepareRsp ?: return
        mBinding.animationView.visibility = View.VISIBLE
        // 1. 构造允许的凭证列表
        val usbCredentials = prepareRsp.allowCredentials?.filter { it.transports.isEmpty() || it.transports.contains("usb") } ?: listOf()

        val allowCredentials =
            usbCredentials.map {

                // A credential with no listed transports is offered as INTERNAL plus HYBRID.
                val transportList: MutableList<Transport> = if (it.transports.isEmpty()) {
                    listOf(Transport.INTERNAL, Transport.HYBRID).toMutableList()
                } else {
                    it.transports.map { data ->
                        if (data.equals("hybrid", ignoreCase = true)) {
                            // "hybrid" is matched case-insensitively before fromString. Any other
                            // unknown string is logged and falls back to HYBRID.
                            return@map  Transport.HYBRID
                        }
                        try {
                            Transport.fromString(data)
                        } catch (e: Exception) {
                            LogUtil.logError("usb allowCredentials", e)
                            Transport.HYBRID
                        }
                    }.toMutableList()
                }

                PublicKeyCredentialDescriptor(
                    PublicKeyCredentialType.PUBLIC_KEY.toString(),
                    it.id.decodeBase64(),
                    transportList
                )
            }

        // If every descriptor lists USB, each is narrowed to USB only. For example, [usb, nfc]
        // becomes [USB], while one credential with empty transports keeps all lists unchanged. An
        // empty list leaves allUsb true, but there is nothing to change.
        var allUsb = true
        allowCredentials.forEach {
            if (it.transports?.contains(Transport.USB) == false) {
                allUsb = false
            }
        }
        if (allUsb){
            allowCredentials.forEach {
                it.transports?.clear()
                it.transports?.addAll(listOf(Transport.USB))
            }
        }
        LogUtil.logDebug("#PK#", "signByHardwareKey type:${allowCredentials.joinToString {  it.type.toString() }}")
        LogUtil.logDebug("#PK#", "signByHardwareKey transports:${allowCredentials.joinToString {  it.transports.toString() }}")
        val fido2ApiClient = Fido.getFido2ApiClient(requireActivity())
        val options =
            PublicKeyCredentialRequestOptions.Builder()
                .setRpId(CommonUtilsOfSystem.getWebsiteUrl())
                .setAllowList(allowCredentials)
                .setTimeoutSeconds((prepareRsp.timeout / 1000).toDouble())
                .setChallenge(prepareRsp.challenge.decodeBase64())
                .zzc(UserVerificationRequirement.fromString("preferred"))
                .build()
        // Success launches the system sign UI. A failure to build the intent restores the retry
        // UI.
        fido2ApiClient.getSignPendingIntent(options)
            .addOnSuccessListener { result: PendingIntent ->
                activityResultLauncher.launch(
                    IntentSenderRequest.Builder(
                        result
                    ).build()
                )
            }
            .addOnFailureListener {
                onVerifyFailed(0)
            }
    }
    /**
     * errorCode is not used. The dialog stays open in a retry state rather than closing.
     */
    override fun onVerifyFailed(errorCode:Int) {
        if (tfaEnabled) {
            mBinding.submitText.visibility = View.VISIBLE
        } else {
            mBinding.submitText.visibility = View.GONE
        }
        mBinding.titleText.visibility = View.VISIBLE
        val size = prepareRsp?.allowCredentials?.size?:0
        if (size> 1) {
            // The description text only appears when more than one credential is allowed.
            mBinding.descriptionText.visibility = View.VISIBLE
        }
        // INVISIBLE keeps the animation's space in the layout, so the other views do not shift.
        mBinding.animationView.visibility = View.INVISIBLE
    }
    /**
     * Covers system cancels such as touching outside the dialog. dismiss() does not go through
     * onCancel, so the click handlers' own invoke is not repeated here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelAction?.invoke()
    }

}
