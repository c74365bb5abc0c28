/*
 * Drives the passkey management screen and the FIDO2 registration handshake with the platform
 * authenticator. onCreate binds the layout to PasskeyViewModel, sets up the list, and installs a
 * callback through which the view model hands a server-issued PassKeyReadRsp to registerFido2.
 * registerFido2 keeps that request in mRegistePassKeyReadRsp, builds creation options and launches
 * the Fido2 pending intent. The outcome returns through onActivityResult, which turns the
 * credential into a PasskeyCertificationData and, for the register request code, passes it along
 * with the stored request to the view model's second creation step. Separately, onViewEvents
 * subscribes to events the view model posts, routing most of them and opening passkey dialogs for
 * the rest.
 */
package com.ixberel.exchange.future.safe.passkey.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.EC2Algorithm
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.toBase64
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityPasskeyMainBinding
import com.ixberel.exchange.future.safe.passkey.data.PassKeyReadRsp
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataError
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationDataResponse
import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.data.b64Decode
import com.ixberel.exchange.future.safe.passkey.ui.dialog.EditPasskeyNameDialog
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EditPasskeyNameEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Hilt injects this activity's dependencies through the generated Hilt_PasskeyMainActivity base
 * class, which in turn extends the app's activity base.
 */
@AndroidEntryPoint
class PasskeyMainActivity : Hilt_PasskeyMainActivity(){
    companion object{

        /**
         * Opens the screen only when user info has already been loaded and reports loginEnable as
         * true; a null mInfo or null value means nothing happens and no error is raised.
         */
        fun start(ctx:Context){
            UserManager.instance.mUserInfo.mInfo?.value?.let {
                // Because let is inline, this return leaves start itself, so no intent is started.
                if (!it.loginEnable) return
                ctx.startActivity(Intent(ctx, PasskeyMainActivity::class.java))
            }

        }

        private const val KEY_HANDLE_PREF = "key_handle"

        // 生成日志标签，在查看 Logcat 日志时将会很有帮助
        const val LOG_TAG = "Fido2Demo"

        // 用于注册 FIDO2 证书的请求代码
        const val REQUEST_CODE_REGISTER = 1

        // 用于将存储在本地的 credential 标识到服务器的请求代码
        const val REQUEST_CODE_SIGN = 2
    }

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding:ActivityPasskeyMainBinding
    /**
     * Activity-scoped view model, kept across configuration changes and also bound into the layout
     * as its viewModel variable.
     */
    private val viewModel: PasskeyViewModel by viewModels()
    private val mGson by lazy { Gson() }
    /**
     * Registration request saved when registerFido2 starts, so it can be paired with the
     * authenticator's answer when onActivityResult fires later.
     */
    private var mRegistePassKeyReadRsp: PassKeyReadRsp?=null

    private var deletePasskey: PasskeyListBean?=null//当前操作的删除对象
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated views pick it up.
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_passkey_main)
        mBinding.setViewModel(viewModel)
        viewModel.init(this)


        //初始化RecyclerView
        SystemUtils.initRecycleViewAdapter(
            this,
            mBinding.dataListView,
            viewModel.mAdapter,
            1,
            R.color.line_color,
            false,
            false
        )
        // The view model calls this lambda with a registration request to start the authenticator
        // flow; assigning it again replaces any earlier callback.
        viewModel.registerPasskey ={
            registerFido2(it)
        }

    }

    /**
     * Each subscription listens for one event type that PasskeyViewModel sends to this activity,
     * is bound to the activity lifecycle and is added to compositeDisposable so it is released on
     * teardown.
     */
    override fun onViewEvents() {
        super.onViewEvents()

        eventManager.onEvent(
            PasskeyViewModel::class.java,
            this@PasskeyMainActivity::class.java,
            VerifyCodeEvent::class.java
        )
            .filter { it.isInstance(VerifyCodeEvent::class.java) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                    null
                )
            )
            .subscribe({
                // The type check only logs a warning; the event is handed to eventRouter on both
                // branches.
                if (it !is VerifyCodeEvent) {
                    Log.e(
                        "event 类型不符！！！！",
                        "请确保EventManager filter所有event时event.isInstance()的逻辑正确性"
                    )
                    eventRouter(it)
                } else eventRouter(it)
            }, eventErrorHandler(VerifyCodeEvent::class.java))
            .addTo(compositeDisposable)

        eventManager.onEvent(PasskeyViewModel::class.java,this::class.java, ShowMessageUtilEvent::class.java)
            .filter { it.isInstance(ShowMessageUtilEvent::class.java) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                    null
                )
            )
            .subscribe({
                if (it !is ShowMessageUtilEvent) {
                    Log.e(
                        "event 类型不符！！！！",
                        "请确保EventManager filter所有event时event.isInstance()的逻辑正确性"
                    )
                    eventRouter(it)
                } else eventRouter(it)
            }, eventErrorHandler(ShowMessageUtilEvent::class.java))
            .addTo(compositeDisposable)

        eventManager.onEvent(PasskeyViewModel::class.java,this::class.java, LoadingEvent::class.java)
            .filter { it.isInstance(LoadingEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({
                if (it !is LoadingEvent) {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                } else eventRouter(it)
            }, eventErrorHandler(LoadingEvent::class.java))
            .addTo(compositeDisposable)

        eventManager.onEvent(PasskeyViewModel::class.java,this::class.java, CommonNewDialogEvent::class.java)
            .filter { it.isInstance(CommonNewDialogEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({
                if (it !is CommonNewDialogEvent) {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                } else eventRouter(it)
            }, eventErrorHandler(CommonNewDialogEvent::class.java))
            .addTo(compositeDisposable)


        eventManager.onEvent(PasskeyViewModel::class.java,this::class.java, SelectItemDialogEvent::class.java)
            .filter { it.isInstance(SelectItemDialogEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({
                if (it !is SelectItemDialogEvent<*>) {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                } else eventRouter(it)
            }, eventErrorHandler(SelectItemDialogEvent::class.java))
            .addTo(compositeDisposable)


        eventManager.onEvent(PasskeyViewModel::class.java,this::class.java, EditPasskeyNameEvent::class.java)
            .filter { it.isInstance(EditPasskeyNameEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({
                if (it !is EditPasskeyNameEvent) {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                } else{
                    // The rename dialog opens only when the event carries an id; the name typed by
                    // the user is passed back through the event's confirm callback, if one is set.
                    it.id?.let {id->
                        val dialog = EditPasskeyNameDialog(id,it.name, confirm = { newName ->
                            it.confirm?.invoke(newName)
                        })
                        // Shown with an empty fragment tag, so the fragment cannot be looked up
                        // later by tag.
                        dialog.show(this.supportFragmentManager,"")
                    }
                }
            }, eventErrorHandler(EditPasskeyNameEvent::class.java))
            .addTo(compositeDisposable)


        eventManager.onEvent(PasskeyViewModel::class.java,this::class.java,PasskeyCertificateEvent::class.java)
            .filter { it.isInstance(PasskeyCertificateEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({
                if (it !is PasskeyCertificateEvent) {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                } else{
                    // The certification dialog needs both a bean with an id and a tryOtherWay
                    // callback; if either is null the event is dropped without any message.
                    if (it.bean?.id != null && it.tryOtherWay != null) {
                        val dialog = PasskeyCertificationDialog(
                            it.passkeyCertificateType,
                            it.bean,
                            it.rsp,
                            it.success,
                            it.tryOtherWay,
                            it.loadingInvokey
                        )
                        dialog.show(this.supportFragmentManager,"")
                    }
                }
            }, eventErrorHandler(PasskeyCertificateEvent::class.java))
            .addTo(compositeDisposable)
    }


    private fun registerFido2(registerReq: PassKeyReadRsp) {
        mRegistePassKeyReadRsp = registerReq
        // Dividing by 1000 gives the seconds setTimeoutSeconds expects, e.g. 60000 becomes 60.0.
        // The options use the relying party id from SystemUtils, the user id string as bytes, the
        // challenge decoded from base64 by b64Decode, and offer ES256 public keys only, so the
        // authenticator must support that algorithm to create a credential.
        var d = (registerReq.timout/1000).toDouble()
        // proceed to register credential.
        val options = PublicKeyCredentialCreationOptions.Builder()
            .setRp(PublicKeyCredentialRpEntity(SystemUtils.getRpId(), "ExampleExchange", null))
            .setUser(PublicKeyCredentialUserEntity(registerReq.user.id.toByteArray(),registerReq.user.name,null,registerReq.user.displayName))
            .setChallenge(b64Decode(registerReq.challenge))
            .setParameters(
                listOf(
                    PublicKeyCredentialParameters( PublicKeyCredentialType.PUBLIC_KEY.toString(), EC2Algorithm.ES256.algoValue)
                )
            )
            .setTimeoutSeconds(d)
            .build()

        // The client is obtained from the application context rather than the activity.
        val client: Fido2ApiClient = Fido.getFido2ApiClient(applicationContext)
        // The request is asynchronous; only the success path is handled below, where the returned
        // pending intent opens the system passkey UI.
        val task = client.getRegisterIntent(options)


        task.addOnSuccessListener{fido2PendingIntent->
            if (fido2PendingIntent.hasPendingIntent()) {
                try {
                    // Launched with REQUEST_CODE_REGISTER, so onActivityResult knows this result
                    // belongs to registration.
                    fido2PendingIntent.launchPendingIntent(
                        this,
                        REQUEST_CODE_REGISTER
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // A failed launch is only printed; no result reaches onActivityResult and the
                    // view model is not told.
                    e.printStackTrace()
                }
            }
        }

    }



    /**
     * Branches on resultCode first and only looks at requestCode inside the OK branch, after the
     * credential has been parsed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.run {
                    var fido2Credential:PasskeyCertificationData?=null
                    // The binary extra is checked before the JSON one, so when both are present
                    // the binary PublicKeyCredential wins.
                    if (hasExtra("FIDO2_CREDENTIAL_EXTRA")) {
                        // 字节数组将作为 PublicKeyCredential 返回
                        getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")?.let {
                            // 反序列化为 FIDO2 error，register response 或 sign response
                            val publicKeyCredential = PublicKeyCredential.deserializeFromBytes(it)

                            // A new object per result; its fields are filled according to the kind
                            // of response the authenticator returned.
                            fido2Credential = PasskeyCertificationData()
                            val gResponse = PasskeyCertificationDataResponse()
                            // Assertion (sign) results carry a signature and user handle,
                            // attestation (register) results carry an attestation object and
                            // transports, and error results fill only the error field, leaving
                            // gResponse empty.
                            when (publicKeyCredential.response) {
                                is AuthenticatorAssertionResponse -> {
                                    // 处理 sign response
                                    val assertionResp =
                                        publicKeyCredential.response as AuthenticatorAssertionResponse
                                    // Each byte array is base64-encoded with the app's toBase64
                                    // extension so the data can be sent as strings.
                                    gResponse.clientDataJSON = assertionResp.clientDataJSON.toBase64()
                                    gResponse.authenticatorData = assertionResp.authenticatorData.toBase64()
                                    gResponse.signature  = assertionResp.signature.toBase64()
                                    // userHandle may be null for assertions; it then stays null
                                    // instead of becoming an encoded empty value.
                                    gResponse.userHandle  = assertionResp.userHandle?.toBase64()
                                }
                                is AuthenticatorAttestationResponse -> {
                                    // 处理 register response
                                    val attestResp =
                                        publicKeyCredential.response as AuthenticatorAttestationResponse
                                    gResponse.clientDataJSON =attestResp.clientDataJSON.toBase64()
                                    gResponse.attestationObject = attestResp.attestationObject.toBase64()
                                    gResponse.authenticatorData = attestResp.attestationObject.toBase64()
                                    // Transports are copied into a mutable list to fit the data
                                    // class field.
                                    gResponse.transports = attestResp.transports.toMutableList()
                                }
                                is AuthenticatorErrorResponse -> {
                                    // 处理 error response
                                    val errorResp =
                                        publicKeyCredential.response as AuthenticatorErrorResponse
                                    fido2Credential?.error = PasskeyCertificationDataError(
                                        errorResp.errorCode.code,
                                        errorResp.errorMessage
                                    )
                                }
                            }

                            // These shared fields are set for every response kind, so even an
                            // error result carries id, type and an empty response object.
                            fido2Credential?.id = publicKeyCredential.id
                            fido2Credential?.rawId = publicKeyCredential.rawId?.toBase64()
                            fido2Credential?.response = gResponse
                            fido2Credential?.authenticatorAttachment = publicKeyCredential.authenticatorAttachment
                            fido2Credential?.type = publicKeyCredential.type

                        }
                    } else if (hasExtra("FIDO2_CREDENTIAL_JSON_EXTRA")) {
                        // 凭据将作为 JSON 字符串返回
                        fido2Credential = Gson().fromJson( getStringExtra("FIDO2_CREDENTIAL_JSON_EXTRA"),PasskeyCertificationData::class.java)

                    }

                    // Only the register request code (1) is forwarded; a sign result (2) is parsed
                    // but goes no further from here.
                    when (requestCode) {
                        1 -> {
                            // 将生成的认证信息发给服务器验证
                            fido2Credential?.let { handleRegisterResponse(it) }
                        }
                    }

                }

            }
            // On cancel the user dismissed the system UI; apart from logging, nothing is sent to
            // the view model, so any loading state it shows is left to it.
            Activity.RESULT_CANCELED -> {
                // 用户取消操作， response 将为空
                if (requestCode == REQUEST_CODE_SIGN) {
                    PasskeyCertificationData().error = PasskeyCertificationDataError(-1, "")
                }
                Log.d(LOG_TAG, "Operation is cancelled")
            }
            else -> {
                // 在其他情况下，response 将为空。
                Log.e(LOG_TAG, "Operation failed, with resultCode: $resultCode")
            }
        }
    }

    /**
     * Sends the parsed credential and the request saved by registerFido2 to the view model for
     * server-side verification.
     */
    private fun handleRegisterResponse(bean: PasskeyCertificationData) {
        // 交给 viewModel 完成创建 passkey 的第二步
        with(bean){
            this.id = this.id
            this.rawId = this.rawId

            // mRegistePassKeyReadRsp is whatever registerFido2 last stored, or null if it has not
            // run in this activity instance.
            viewModel.createPasskeyStepTwo(bean,mRegistePassKeyReadRsp)
        }

    }



}
