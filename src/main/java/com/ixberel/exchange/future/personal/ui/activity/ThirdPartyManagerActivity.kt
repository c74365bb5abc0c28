/*
 * Lets a signed-in user link third-party accounts, Google in particular, from a list whose adapter
 * and state belong to ThirdPartyManagerViewModel. The companion start methods open the screen only
 * when the cached user info allows it. onCreate binds the layout and hands the view model a
 * callback that runs googleLogin. googleLogin gets a Google ID token through Credential Manager,
 * and handleSignIn passes it to viewModel.bindGoogle. onViewEvents routes the view model's events
 * to the screen's handlers.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityThirdPartyManagerBinding
import com.ixberel.exchange.future.personal.ui.viewmodel.ThirdPartyManagerViewModel
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.UnlinkDialogEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThirdPartyManagerActivity : Hilt_ThirdPartyManagerActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityThirdPartyManagerBinding
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes.
     */
    private val viewModel: ThirdPartyManagerViewModel by viewModels()

    companion object {


        // Opens the screen only if ensureLoggedIn returns true, cached user info is non-null and
        // emailSetted is true; otherwise it does nothing and reports nothing.
        fun start(ctx: Context) {
            if (UserManager.instance.ensureLoggedIn(ctx)) {
                UserManager.instance.mUserInfo.mInfo.value?.let {
                    if (it.emailSetted) {
                        val intent = Intent(ctx, ThirdPartyManagerActivity::class.java)
                        ctx.startActivity(intent)
                    }
                }
            }
        }

        fun start(ctx: Context, isBindPhone:Boolean?) {
            if (UserManager.instance.ensureLoggedIn(ctx)) {
                UserManager.instance.mUserInfo.mInfo.value?.let {
                    // isBindPhone must be exactly false, so both null and true block the launch,
                    // and a null tfa_enabled counts as not enabled. For example, isBindPhone =
                    // false with tfa_enabled = null starts the activity, while tfa_enabled = true
                    // does not.
                    if (it.emailSetted && isBindPhone == false && UserManager.instance.mUserInfo.mInfo.value?.tfa_enabled != true) {
                        val intent = Intent(ctx, ThirdPartyManagerActivity::class.java)
                        // The !! cannot fail here, because the condition above already required
                        // isBindPhone == false.
                        intent.putExtra("isBindPhone", isBindPhone!!)
                        ctx.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the theme is set up before the layout is inflated.
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView<ActivityThirdPartyManagerBinding>(
            this,
            R.layout.activity_third_party_manager
        )
        SystemUtils.initRecycleViewAdapter(
            this, mBinding.list, viewModel.thirdPartyListAdapter, 0, R.color.transparent, false, false
        )
        mBinding.viewModel = viewModel
        // The view model gets the activity and a callback; it starts the Google sign-in flow by
        // calling googleLogin through that callback.
        viewModel.init(this){
            googleLogin()
        }
    }



    private fun googleLogin() {
        // The server client ID comes from resources, and the same value is sent again to
        // bindGoogle in handleSignIn.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId(resources.getString(R.string.server_client_id))
            .build()
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        val scope = lifecycleScope
        // getCredential suspends while the system sign-in UI is shown, so it must run inside a
        // coroutine. lifecycleScope keeps handleSignIn on the main thread and is cancelled when
        // the activity is destroyed.
        scope.launch {
            try {
                val credentialManager = CredentialManager.create(this@ThirdPartyManagerActivity)
                val result = credentialManager.getCredential(
                    request = request,
                    context = this@ThirdPartyManagerActivity,
                )
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                Log.e("TAG1212", "error:${e.message}")
            }
        }
    }

    /**
     * Picks a branch by credential type; only the CustomCredential branch passes anything on to
     * the view model.
     */
    fun handleSignIn(result: GetCredentialResponse) {
        val credential = result.credential
        when (credential) {

            // Passkey credential
            is PublicKeyCredential -> {
                val responseJson = credential.authenticationResponseJson
            }

            // Password credential
            is PasswordCredential -> {
                val username = credential.id
                val password = credential.password
            }

            // GoogleIdToken credential
            is CustomCredential -> {
                // If the bundle has no ID token, an empty string is still passed to bindGoogle
                // rather than stopping here.
                val idToken = credential.data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                    ?: ""
                val webServerClientId = resources.getString(R.string.server_client_id)
                viewModel.bindGoogle(idToken, "", webServerClientId)
            }

            else -> {
                Log.e("TAG1212", "Unexpected type of credential")
            }
        }
    }


    /**
     * Each handleEvent call registers handling of one event type that ThirdPartyManagerViewModel
     * can emit; the handling itself comes from the base class.
     */
    override fun onViewEvents() {
        super.onViewEvents()

        handleEvent<ThirdPartyManagerViewModel, StartActivityEvent>()

        handleEvent<ThirdPartyManagerViewModel, FinishActivityEvent>()

        handleEvent<ThirdPartyManagerViewModel, PermissionEvent>()

        handleEvent<ThirdPartyManagerViewModel, ShowMessageUtilEvent>()

        handleEvent<ThirdPartyManagerViewModel, VerifyCodeEvent>()

        handleEvent<ThirdPartyManagerViewModel, LoadingEvent>()

        handleEvent<ThirdPartyManagerViewModel, CommonNewDialogEvent>()

        handleEvent<ThirdPartyManagerViewModel, UnlinkDialogEvent>()
    }


}
