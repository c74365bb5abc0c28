/*
 * Runs the login screen. onCreate inflates the binding, passes the launch extras ("from" and an
 * optional serialized banner) to LoginViewModle, and gives it a callback that starts Google
 * sign-in through Credential Manager. A returned Google ID token is packed into a ThirdLoginReq
 * and sent back to the view model. onViewEvents subscribes to the view model's events: most pass
 * only the event type, while registration success and passkey certification get their own lambdas
 * here. As the user types an email, a suggestion popup is built from viewModel.mSupportList, and
 * the view model is told to stop and tear down in onStop and onDestroy.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import com.ixberel.exchange.databinding.ActivityLoginNewBinding
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.views.binding.setValue
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemEmailPop
import com.ixberel.exchange.widget.popwindows.entity.SelectEmailEntity
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : BaseActivity2() {

    private lateinit var mBinding : ActivityLoginNewBinding

    /**
     * Overrides the base hook with a one-element list naming only OTPNoticeEvent.
     */
    override fun eventRemoveList(): ArrayList<Class<out Event>> {
        return arrayListOf<Class<out Event>>(OTPNoticeEvent::class.java)
    }

    override fun setAnimalIn() {
        animalRI()
    }

    override fun setAnimalOut() {
        animalRO()
    }

    /**
     * Holds the last email picked from the popup. showEmailInputPop shows no suggestions while the
     * input equals it, so writing the chosen value back into the field does not reopen the popup.
     */
    private var mSelectEmail: String? = null
    private val viewModel :LoginViewModle by viewModels()
    /**
     * Created on the first non-empty suggestion list and then reused; an empty list only dismisses
     * it.
     */
    private var mEmailPop : SelectItemEmailPop? = null

    /**
     * The request offers saved passwords and Google ID tokens together. The work runs in
     * lifecycleScope, so it ends with the activity. A GetCredentialException is only logged, and
     * no loading state or message is shown.
     */
    private fun googleLogin(){
        val signInWithGoogleOption: GetGoogleIdOption =
            GetGoogleIdOption.Builder()
                .setServerClientId(resources.getString(R.string.server_client_id))
                .build()
        val passwordOption = GetPasswordOption()
        val request: GetCredentialRequest =
            GetCredentialRequest(listOf(passwordOption, signInWithGoogleOption))
        lifecycleScope.launch {
            try {
                val credentialManager1 = CredentialManager.create(this@LoginActivity)
                val result1 = credentialManager1.getCredential(
                    context = this@LoginActivity,
                    request = request,
                )
                handleSignIn(result1)
            } catch (e: GetCredentialException) {
                Log.e("TAG1212","error:"+e.message)
            }
        }

    }

    fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential
        when (credential) {
            is PublicKeyCredential -> {
                credential.authenticationResponseJson
            }
            is PasswordCredential -> {
                credential.id
                credential.password
            }
            is CustomCredential -> {
                // The ID token and given name are read with the Google ID library's bundle keys; a
                // missing key gives null.
                val bundle = credential.data
                val req = ThirdLoginReq()
                req.identityToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                req.googleClientId = getString(R.string.server_client_id)
                req.grant_type = "google_bingding_auth"
                req.step = null
                // Loading is switched on before the request is handed off.
                viewModel.showLoading(true)
                // The given name travels next to the request rather than inside it.
                viewModel.goolgeLoginFinal(req, bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"))
            }
            else -> {
                // Catch any unrecognized credential type here.
                Log.e("TAG1212", "Unexpected type of credential")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the view model is attached to it and before any popup
        // measures apiLoginEmailView.
        mBinding = ActivityLoginNewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.viewModel = viewModel
        // "from" and the banner are set before viewModel.init runs, and onBackPressed reads "from"
        // later.
        viewModel.from = intent.extras?.getString("from")
        if (intent.extras != null && intent.extras?.containsKey("banner") == true) {
            viewModel.setBanner(intent.extras?.get("banner") as BannerEntity)
        }
        viewModel.init(this)
        // The view model calls this lambda to start Google sign-in; the activity keeps the
        // Credential Manager work.
        viewModel.setSignGoogle {
            googleLogin()
        }
    }

    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent<StartActivityEvent>(LoginViewModle::class.java)

        handleEvent<ActivationCodeEvent>(LoginViewModle::class.java)

        handleEvent<CodeSendTFADialogEvent>(LoginViewModle::class.java)

        handleEvent<FinishActivityEvent>(LoginViewModle::class.java)

        handleEvent<GoogleChooseCountyEvent>(LoginViewModle::class.java)

        handleEvent<HideKeyboardEvent>(LoginViewModle::class.java)

        handleEvent<LoginCodeSendTFAEvent>(LoginViewModle::class.java)

        handleEvent<PhoneCodeDialogEvent>(LoginViewModle::class.java)

        handleEvent<LoadingEvent>(LoginViewModle::class.java)

        handleEvent<ShowMessageUtilEvent>(LoginViewModle::class.java)

        handleEvent<StoragePermissionEvent>(LoginViewModle::class.java)

        handleEvent<EmailInputEvent>(LoginViewModle::class.java)

        handleEvent<LoginPsdErrorEvent>(LoginViewModle::class.java)

        handleEvent<CommonNewDialogEvent>(LoginViewModle::class.java)

        handleEvent<NewDeviceCodeEvent>(LoginViewModle::class.java)
        // Sets BaseLaunchAppCore.isInitialized to true before starting MainActivity with Action
        // "RegisteSuccess"; this activity is not finished here.
        handleEvent<RegisteSuccessEvent>(LoginViewModle::class.java, handleByChild = { _ ->
            BaseLaunchAppCore.isInitialized = true
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("Action","RegisteSuccess")
            startActivity(intent)
        })

        // Builds the passkey dialog from the event's type, bean, response and callbacks, and shows
        // it with an empty fragment tag.
        handleEvent<PasskeyCertificateEvent>(LoginViewModle::class.java, handleByChild = { passkeyCertificateEvent ->
            val passkeyDialog = PasskeyCertificationDialog(passkeyCertificateEvent.passkeyCertificateType, passkeyCertificateEvent.bean,
                passkeyCertificateEvent.rsp, passkeyCertificateEvent.success ,
                passkeyCertificateEvent.tryOtherWay, passkeyCertificateEvent.loadingInvokey)
            passkeyDialog.show(supportFragmentManager,"");
        })

    }

    override fun showEmailInputPop(event: EmailInputEvent) {

        val value = event.value
        if(value != null && !value.isBlank() && value != mSelectEmail && event.isShow){
            mData.clear()
            if(value.contains("@")){
                // Only the first two pieces are used, so "a@b@c" filters on "b".
                val emailSplit = value.split("@")
                val front = emailSplit[0]
                val end = emailSplit[1]
                for(item in viewModel.mSupportList){
                    // Prefix match, so "bob@" (end is empty) keeps every domain that starts with
                    // "@".
                    if(item.startsWith("@$end")){
                        mData.add(SelectEmailEntity(front , item))
                    }
                }
            }else{
                for(item in viewModel.mSupportList){
                    mData.add(SelectEmailEntity(value , item))
                }
            }

            // With no match, the popup is hidden but kept for later input.
            if(mData.isEmpty()){
                if(mEmailPop?.isShowing == true){
                    mEmailPop?.dismiss()
                }
                return
            }
            if(mEmailPop == null){
                // The popup width is taken from the email field only when the popup is created.
                mEmailPop = SelectItemEmailPop(this, mData, mBinding.apiLoginEmailView.measuredWidth)
                mEmailPop?.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE)
                mEmailPop?.setCallBack(object : SelectItemEmailPop.SelectCallBack {
                    override fun confirm(value: String) {
                        mSelectEmail = value
                        mBinding.apiLoginEmailView.setValue(value)
                    }
                })
            }
            if(mEmailPop?.isShowing == false){
                mEmailPop?.show( this,mBinding.apiLoginEmailView)
            }
            // The data is pushed every time, including just after show, so an open popup follows
            // each keystroke.
            mEmailPop?.updateData(mData)
        }else{
            if(mEmailPop?.isShowing == true){
                mEmailPop?.dismiss()
            }
        }
    }

    /**
     * One shared list, cleared at the start of each rebuild and handed to the popup by reference
     * at creation and on update.
     */
    private var mData: ArrayList<SelectEmailEntity> = ArrayList()

    override fun onStop() {
        super.onStop()
        viewModel.stop()
    }

    override fun onDestroy() {
        // The view model is torn down before the base class's onDestroy runs.
        viewModel.destory()
        super.onDestroy()
    }

    companion object{
        /**
         * The cast selects the banner overload, so this opens the screen with an empty bundle and
         * no "from".
         */
        fun start(ctx: Context) {
            start(ctx, null as BannerEntity?)
        }

        /**
         * "from" is stored under the key onCreate reads; the value "welcome" changes back
         * behaviour.
         */
        fun start(ctx: Context, from:String) {
            val intent = Intent(ctx, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putString("from",from)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

        fun start(ctx: Context, banner: BannerEntity?) {
            val intent = Intent(ctx, LoginActivity::class.java)
            val bundle = Bundle()
            // A null banner leaves the bundle empty, so onCreate's containsKey check skips
            // setBanner.
            banner?.let {
                bundle.putSerializable("banner",it)
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
    
    /**
     * super.onBackPressed is not called. When "from" is "welcome" (any case), MainActivity is
     * opened first; a null or other "from" just finishes.
     */
    override fun onBackPressed() {
        if(viewModel.from.equals("welcome", ignoreCase = true)){
            MainActivity.start(this)
        }
        finish()
    }
}
