/*
 * Hosts the passkey management screen and runs passkey registration through the Android Credential
 * Manager. PasskeyViewModel owns the list data, the adapter and the dialogs; the activity binds
 * them to the layout and routes the view model's UI events. When the view model fires
 * registerCallback with a server challenge, the activity builds a WebAuthn creation request as
 * JSON and asks the platform to create a credential. It then hands the parsed result back through
 * commitPasskey. Loading state is toggled on the main thread around the platform call, and every
 * failure is reported as a dialog or a toast.
 */
package com.ixberel.exchange.future.safe.passkey.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityPasskeyMainBinding
import com.ixberel.exchange.future.safe.passkey.data.ArousePasskeyRequest
import com.ixberel.exchange.future.safe.passkey.data.ExcludePublicKeyCredentialDescriptor
import com.ixberel.exchange.future.safe.passkey.data.PassKeyReadRsp
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.decodeBase64
import com.ixberel.exchange.future.safe.passkey.data.encodeBase64
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyFido2Handler
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EditPasskeyNameEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PasskeyMainAct : Hilt_PasskeyMainAct() {
    companion object {
        /**
         * Opens the screen only when the cached profile is a QryUserInfoRsp with loginEnable set;
         * a null profile or a false flag leaves the call with no effect and no feedback.
         */
        fun start(ctx: Context) {
            (UserManager.getInstance().getUserProfileDataStore().userInfo?.value as QryUserInfoRsp?)?.let {
                if (it.loginEnable) {
                    ctx.startActivity(Intent(ctx, PasskeyMainAct::class.java))
                }
            }
        }
    }

    /**
     * Registers handling for each event type the view model emits; the two passkey-specific events
     * get a PasskeyMainEventHandler bound to this activity with codes 1 and 2.
     */
    override fun onViewEvents() {
        handleEvent<PasskeyViewModel, PasskeyMainAct, VerifyThreeCodeEvent>()
        handleEvent<PasskeyViewModel, PasskeyMainAct, ShowMessageUtilEvent>()
        handleEvent<PasskeyViewModel, PasskeyMainAct, LoadingEvent>()
        handleEvent<PasskeyViewModel, PasskeyMainAct, CommonNewDialogEvent>()
        handleEvent<PasskeyViewModel, PasskeyMainAct, SelectItemDialogEvent<*>>()
        handleEvent<PasskeyViewModel, PasskeyMainAct, StartActivityEvent>()
        handleEvent<PasskeyViewModel, PasskeyMainAct, EditPasskeyNameEvent>(PasskeyMainEventHandler(this, 1))
        handleEvent<PasskeyViewModel, PasskeyMainAct, PasskeyCertificateEvent>(PasskeyMainEventHandler(this, 2))
    }

    private val viewModel: PasskeyViewModel by viewModels()
    private val gson by lazy { Gson() }

    /**
     * Assigned in onCreate, so touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityPasskeyMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the content view is inflated.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_passkey_main)
        mBinding.setViewModel(viewModel)
        viewModel.apply {
            // The lifecycle owner is set before getData so that LiveData bound in the layout can
            // observe with this activity's lifecycle.
            lifecycleOwner=this@PasskeyMainAct
            getData(true)
            // Child clicks in the passkey list go to a PasskeyFido2Handler built around the view
            // model.
            adapter.onItemChildClickListener =PasskeyFido2Handler(this)
            UIUtils.setupListFull(
                this@PasskeyMainAct,
                mBinding.recyclerView,
                adapter, 1, 2131100083, false, false, false
            )
            // The view model calls this with the server's registration options whenever it needs a
            // new passkey.
            registerCallback = { rsp ->
                // Registration runs off the main thread; UI updates switch back to Main
                lifecycleScope.launch(Dispatchers.IO) {
                    passkeyCreateCertification(rsp)
                }
            }
        }
        mBinding.root.setupWindowInsets()
    }

    /**
     * Builds the WebAuthn creation JSON from rsp, runs the platform dialog, then submits the
     * result. Expected to start off the main thread; every UI step inside is wrapped in
     * withContext(Dispatchers.Main).
     */
    internal suspend fun passkeyCreateCertification(rsp: PassKeyReadRsp) {
        val activity = this
        try {
            val credentialManager = CredentialManager.create(activity)


            // Each id goes through the local decode and encode helpers, so the request carries ids
            // in the form encodeBase64 produces. A null id stays null through the safe calls, and
            // an empty list gives an empty exclude list.
            val excludePasskeyRequest = rsp.excludeCredentials.map {
                ExcludePublicKeyCredentialDescriptor(
                    it.id?.decodeBase64()?.encodeBase64(),
                    "public-key"
                )
            }


            // The challenge is decoded before re-encoding, while user.id is taken as raw string
            // bytes and encoded as is. The timeout is two minutes, 120000 ms, and
            // authenticatorSelection is passed through from the server unchanged.
            val arousePasskeyRequest = ArousePasskeyRequest(
                rsp.challenge.decodeBase64().encodeBase64(),
                ArousePasskeyRequest.Rp("Sample Exchange", CommonUtilsOfSystem.getWebsiteUrl()),
                ArousePasskeyRequest.User(
                    rsp.user.id.toByteArray().encodeBase64(),
                    rsp.user.name,
                    rsp.user.displayName
                ),
                // COSE algorithm ids: ES256 (-7) and RS256 (-257)
                listOf(
                    ArousePasskeyRequest.PubKeyCredParams("public-key", -7),
                    ArousePasskeyRequest.PubKeyCredParams("public-key", -257)
                ), TimeUnit.MINUTES.toMillis(2), excludePasskeyRequest,
                rsp.authenticatorSelection
            )
            // The loading indicator starts only after the request is built, so an error above it
            // reaches the catch with nothing showing, where showLoading(false) is still called.
            withContext(Dispatchers.Main) {
                viewModel.showLoading(true)
            }
            // gson serialises the request object into the requestJson string that the Credential
            // Manager expects.
            val createPublicKeyCredentialRequest =
                CreatePublicKeyCredentialRequest(
                    requestJson = gson.toJson(arousePasskeyRequest),
                    preferImmediatelyAvailableCredentials = true,
                    isAutoSelectAllowed = true
                )

            // A suspending call that shows the system passkey UI over this activity and resumes
            // with the created credential or throws a CreateCredentialException.
            val response = credentialManager.createCredential(
                activity,
                createPublicKeyCredentialRequest
            )
            withContext(Dispatchers.Main) {
                viewModel.showLoading(false)
                // A response that is not a CreatePublicKeyCredentialResponse fails the cast. That
                // ClassCastException lands in the catch and ends in the generic toast branch.
                val data =
                    Gson().fromJson<PasskeyCertificationData>(
                        (response as CreatePublicKeyCredentialResponse).registrationResponseJson,
                        PasskeyCertificationData::class.java
                    )
                // Whatever attachment the authenticator reported in the JSON is replaced with
                // "cross-platform" before submission.
                data.authenticatorAttachment = "cross-platform"
                LogUtil.logDebug("#PK#", "Start invoke commitPasskey ${data.name}")
                // Submission happens on the main thread after loading is hidden, so the view model
                // can show its own progress or results.
                viewModel.commitPasskey(data)
            }
        } catch (e: Exception) {
            // Logged before the type is inspected, so every failure, including parsing errors,
            // leaves a log entry.
            LogUtil.logError("passkeyCreateCertification", e)
            withContext(Dispatchers.Main) {
                viewModel.showLoading(false)
                if (e is CreateCredentialException) {
                    // The mapped message is only logged, never shown to the user; user-facing text
                    // comes from the type checks below.
                    val errorMsg = when (e) {
                        is CreatePublicKeyCredentialDomException -> {
                            "An error occurred while creating a passkey, please check logs for additional details."
                        }

                        is CreateCredentialCancellationException -> {
                            "The user intentionally canceled the operation and chose not to register the credential. Check logs for additional details."
                        }

                        is CreateCredentialInterruptedException -> {
                            "The operation was interrupted, please retry the call. Check logs for additional details."
                        }

                        is CreateCredentialProviderConfigurationException -> {
                            "Your app is missing the provider configuration dependency. Check logs for additional details."
                        }

                        is CreateCredentialUnknownException -> {
                            "An unknown error occurred while creating passkey. Check logs for additional details."
                        }

                        is CreateCredentialCustomException -> {
                            "An unknown error occurred from a 3rd party SDK. Check logs for additional details."
                        }

                        else -> {
                            Log.w("#PK#", "Unexpected exception type ${e::class.java.name}")
                            "An unknown error occurred."
                        }
                    }
                    LogUtil.logError("#PK#$errorMsg", e)
                    // The match is on the exact type string. The DOM NotAllowed error, for example
                    // when the user dismisses the sheet or the request is rejected, gets a
                    // two-level warning dialog. The InvalidState error gets a cancel tip with no
                    // title. Any other type shows the raw exception message.
                    when (e.type) {
                        "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> {
                            // Both texts come from the online strings manager, so the dialog shows
                            // the server-provided wording for these resource ids.
                            viewModel.showCommonTips(
                                DialogShowEntity(
                                    activity.stringsManager.getOnlineString(activity, R.string.passkey_generate_warning_tips_level4),
                                    activity.stringsManager.getOnlineString(activity, R.string.passkey_generate_warning_tips_level3)
                                )
                            )
                        }

                        "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> {
                            viewModel.showCommonTips(
                                DialogShowEntity(
                                    null as String?,
                                    activity.stringsManager.getOnlineString(activity, R.string.add_passkey_tips_cancel)
                                )
                            )
                        }

                        else -> Toast.makeText(activity, e.message.toString(), Toast.LENGTH_LONG)
                            .show()
                    }
                } else {
                    // Errors that are not CreateCredentialExceptions, such as JSON parsing or cast
                    // failures, skip the dialog logic and surface only their message.
                    Toast.makeText(activity, e.message.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
