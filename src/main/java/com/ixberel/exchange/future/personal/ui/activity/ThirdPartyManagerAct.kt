/*
 * Shows a full-screen list backed by the view model's adapter and runs Google sign-in through
 * Credential Manager for items that ask for it. onCreate binds the layout, attaches the adapter,
 * passes googleLogin to the view model as the sign-in callback and then loads data. googleLogin
 * fetches a credential in the lifecycle scope, and handleCredentialResponse takes the ID token out
 * of it and passes it with the web client id to bindThirdPartyAccount. The view model's view
 * events reach this screen through the base activity's handler.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.personal.ui.viewmodel.ThirdPartyBindingVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.UnlinkDialogEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivityThirdPartyManagerBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThirdPartyManagerAct : Hilt_ThirdPartyManagerAct() {
    /**
     * Assigned in onCreate by setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityThirdPartyManagerBinding
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel: ThirdPartyBindingVm by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so the views are created after the theme call.
        CommonUtilsOfSystem.applyColorTheme(this@ThirdPartyManagerAct)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_third_party_manager)
        UIUtils.setupListFull(
            this,
            mBinding.recyclerView,
            viewModel.adapter,
            0,
            R.color.color_bg_page,
            false,
            false,
            true,
        )
        // The view model keeps this activity and asks it to start the Google sign-in when an item needs it
        viewModel.initAdapter(this) { request -> googleLogin(request) }
        // Called only after initAdapter, so the adapter and the sign-in callback are in place
        // before any data is requested.
        viewModel.getData()
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    // Forward every view event type of the view model to the base activity's handler
    override fun onViewEvents() {
        handleEvent<ThirdPartyBindingVm, ThirdPartyManagerAct, StartActivityEvent>()
        handleEvent<ThirdPartyBindingVm, ThirdPartyManagerAct, FinishActivityEvent>()
        handleEvent<ThirdPartyBindingVm, ThirdPartyManagerAct, PermissionEvent>()
        handleEvent<ThirdPartyBindingVm, ThirdPartyManagerAct, ShowMessageUtilEvent>()
        handleEvent<ThirdPartyBindingVm, ThirdPartyManagerAct, VerifyThreeCodeEvent>()
        handleEvent<ThirdPartyBindingVm, ThirdPartyManagerAct, LoadingEvent>()
        handleEvent<ThirdPartyBindingVm, ThirdPartyManagerAct, CommonNewDialogEvent>()
        handleEvent<ThirdPartyBindingVm, ThirdPartyManagerAct, UnlinkDialogEvent>()
    }



    /**
     * Only a CustomCredential leads to a bind call; the ID token is read from its data bundle, and
     * if that key is absent an empty string is still passed to bindThirdPartyAccount.
     */
    fun handleCredentialResponse(result: GetCredentialResponse) {
        val credential = result.credential
        if (credential is CustomCredential) {
            val idToken = credential.data.getString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
            ) ?: ""
            viewModel.bindThirdPartyAccount(
                idToken,
                resources.getString(R.string.google_web_client_id),
            )
        } else {
            // Any other credential type is only logged, and the view model is not called.
            Log.e(
                "TAG1212", "Unexpected type of credential"
            )
        }
    }


   fun googleLogin(request: GetCredentialRequest){
        // getCredential suspends while the sign-in UI is shown, so it runs in lifecycleScope,
        // which is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val result = try {
                val credentialManager = CredentialManager.create(this@ThirdPartyManagerAct)
                credentialManager.getCredential(
                    request =  request,
                    context = this@ThirdPartyManagerAct,
                )

            }catch (e: GetCredentialException){
                // A failed request is logged and the coroutine returns early, so
                // handleCredentialResponse is never reached and nothing is bound.
                LogUtil.logError("googleLogin getCredential",e)
                return@launch
            }
            try {
                handleCredentialResponse(result)
            }catch (e: GetCredentialException){
                LogUtil.logError("googleLogin getCredential",e)
            }
        }
    }
    companion object{
        const val INITIAL_VALUE = 0
    }
}
