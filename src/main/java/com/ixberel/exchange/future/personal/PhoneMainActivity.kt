/*
 * Runs the screen where a logged-in user either binds a first phone number or replaces the one on
 * file, depending on whether the cached user info has a mobile number. onCreate reads that info
 * once to set isBindingPhone, preselect a country and wire every button. Three send buttons
 * request email, new-phone and old-phone codes, and each runs its own countdown with its own
 * counter and disposable. The commit button validates through checkData, resets all countdowns
 * with reInitSend, then calls bindPhone or updatePhone and finishes on success. The companion
 * entry points check login, confirmation, permission and 2FA status before opening the screen.
 */
package com.ixberel.exchange.future.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityPhoneMainBinding
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.BindPhoneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ParamMap
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneCodeSendReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpAddDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UpdatePhoneDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PhoneMainActivity : Hilt_PhoneMainActivity() {
    /**
     * Assigned in onCreate before any listener is registered; the launcher callback and click
     * handlers only run after that, so they never see it uninitialised.
     */
    private lateinit var mBinding: ActivityPhoneMainBinding

    @Inject
    lateinit var mWebSocketTool: WebSocketManager

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Each send button has its own subscription, so one countdown can be stopped or restarted
     * without touching the other two.
     */
    private var mEmailTimerDisposable: Disposable? = null
    private var mNewTimerDisposable: Disposable? = null
    private var mOldTimerDisposable: Disposable? = null
    /**
     * True when the cached user has no mobile number, and also when user info is null, since
     * onCreate then never changes it. It selects the email code purpose, which fields are shown,
     * whether checkData asks for the old-phone code, and whether commit calls bindPhone or
     * updatePhone.
     */
    private var isBindingPhone = true
    /**
     * Country whose mobile_code is sent as the dialing code; the new-phone code request and the
     * commit both quietly do nothing while this is null.
     */
    private var countryInfo: RegisterCountryListBean? = null
    private var dataMap: ParamMap? = null


    /**
     * Seconds left on each countdown, restored to 60 when a countdown ends and by reInitSend; the
     * tick handlers decrement before testing, so a countdown lasts 60 ticks.
     */
    private var mEmailTimes = 60L
    private var mNewPhoneTimes = 60L
    private var mOldPhoneTimes = 60L

    /**
     * Created as a property initializer because AndroidX requires registerForActivityResult to be
     * called before the activity is started. If the picker closes without a result intent, the
     * selection stays unchanged; otherwise the chosen country under "choosedData" replaces
     * countryInfo and updates the dialing code and flag.
     */
    var chooseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { intent ->
                val countryBean =
                    intent.getSerializableExtra("choosedData") as RegisterCountryListBean
                countryInfo = countryBean
                mBinding.verCountryName.text = "+${countryBean.mobile_code}"
                countryInfo?.let {
                    mBinding.verCountryIc.text = SystemUtils.getCountryFlag(it.code)
                }
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityPhoneMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // User info is read once here; if it is null the screen keeps its layout defaults, stays
        // in bind mode and has no country until the user picks one.
        val userData =  userAccountDataStore.mUserManager.mUserInfo.mInfo.value
        userData?.let {
            if (!mConfigManager.mCountryList.isEmpty()) {
                // findLast takes the last list entry whose code matches the user's country
                // ignoring case, e.g. user country "de" matches an entry with code "DE"; with no
                // match the first entry is used, so an empty list is skipped by the check above.
                countryInfo =
                    mConfigManager.mCountryList.findLast { tempItem -> tempItem.code.equals(userData?.country,true) }
                        ?: mConfigManager.mCountryList[0]
                mBinding.verCountryName?.let {
                    it.text = "+${countryInfo?.mobile_code}"
                }
                countryInfo?.let {
                    mBinding.verCountryIc.text = SystemUtils.getCountryFlag(it.code)
                }
            }
            // Users without a phone number bind one, the others change their existing number
            if (userData?.mobile_no.isNullOrEmpty()) {
                isBindingPhone = true
                // Hiding the old-phone field in bind mode matches checkData, which only asks for
                // the old-phone code when isBindingPhone is false.
                mBinding.oldPhoneCode.visibility = View.GONE
                mBinding.topToolView.setToolBarTitle(getString(R.string.bindphone_title))
                mBinding.phoneChangeTip.visibility = View.GONE
            } else {
                isBindingPhone = false
                mBinding.oldPhoneCode.visibility = View.VISIBLE
                mBinding.topToolView.setToolBarTitle(getString(R.string.bindphone_title_change))
                mBinding.phoneChangeTip.visibility = View.VISIBLE
            }
        }
        mBinding.chooseCountry.clickWithTrigger() {
            chooseLauncher.launch(Intent(this, CountryListAct::class.java))
        }



        // The purpose sent with the email code is chosen from the mode at click time,
        // CodeSendType.BindPhone or CodeSendType.ChangePhone.
        mBinding.EmailCode.setOnBtnClickListener {
            val codeSendType = if (isBindingPhone) {
                CodeSendType.BindPhone
            } else {
                CodeSendType.ChangePhone
            }
            userAccountDataStore.emailSend(EmailSendReq(dataMap, codeSendType.value))
                .compose(
                    mObservableHelper.lifecycleTransformer(this@PhoneMainActivity)
                ).subscribe(object : WebRequestObserver<Any?>(mExceptionManager) {
                    override fun onSuccess(data: Any?) {
                        messageShowManager.showTip(
                            this@PhoneMainActivity, resources.getString(
                                R.string.code_success
                            ), NoticeTipType.SUCCESS
                        )

                        // Disabling the button and disposing any earlier timer before starting a
                        // new one keeps exactly one subscription decrementing mEmailTimes.
                        mBinding.EmailCode.setOnBtnClickable(false)
                        mEmailTimerDisposable?.dispose()
                        // Count the resend button down once per second
                        mEmailTimerDisposable =
                            Flowable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                .observeOn(
                                    AndroidSchedulers.mainThread()
                                ).subscribe {
                                    // Ticks are observed on the main thread because they update
                                    // the button. From 60 the first tick shows "59s", the 59th
                                    // shows "1s", and the 60th reaches 0, which stops the timer,
                                    // shows the resend text, re-enables the button and resets the
                                    // counter.
                                    mEmailTimes--
                                    if (mEmailTimes < 1) {
                                        mEmailTimerDisposable?.dispose()
                                        mBinding.EmailCode.setBtnValue(resources.getString(R.string.system_resend))
                                        mBinding.EmailCode.setOnBtnClickable(true)
                                        mEmailTimes = 60L
                                    } else {
                                        mBinding.EmailCode.setBtnValue("${mEmailTimes}s")
                                    }
                                }
                    }

                    // On failure no countdown starts and the button stays enabled, so the user can
                    // ask again straight away after seeing the error message.
                    override fun onFailure(e: ErrorData) {
                        super.onFailure(e)
                        messageShowManager.showTip(
                            this@PhoneMainActivity, e.errorMessage, NoticeTipType.ERROR
                        )
                    }
                })
        }
        // Sends a code to the typed new number with the selected dialing code converted to Int;
        // the purpose string "MOBILE_CODE_BINDING_PHONE" is used in both bind and change mode.
        mBinding.newPhoneCode.setOnBtnClickListener {
            if (StringsManager.isNullOrEmpty(mBinding.newPhone.getText().toString())) {
                messageShowManager.showTip(
                    this, resources.getString(R.string.notice_phone_is_empty), NoticeTipType.NOTICE
                )
                return@setOnBtnClickListener
            }
            // A missing country gives no message; the tap is ignored.
            if (countryInfo == null) {
                return@setOnBtnClickListener
            }
            countryInfo?.let {
                userAccountDataStore.phoneSendPrivate(
                    PhoneSendReq(
                        PhoneCodeSendReq(
                            it.mobile_code.toInt(),
                            mBinding.newPhone.getText().toString(),
                        ), "MOBILE_CODE_BINDING_PHONE"
                    )
                ).compose(
                    mObservableHelper.lifecycleTransformer(this@PhoneMainActivity)
                ).subscribe(object : WebRequestObserver<Any?>(mExceptionManager) {
                    override fun onSuccess(data: Any?) {
                        messageShowManager.showTip(
                            this@PhoneMainActivity, resources.getString(
                                R.string.code_success
                            ), NoticeTipType.SUCCESS
                        )
                        // Same countdown scheme as the email button, but with mNewPhoneTimes and
                        // mNewTimerDisposable, so the two buttons count independently.
                        mBinding.newPhoneCode.setOnBtnClickable(false)
                        mNewTimerDisposable?.dispose()
                        mNewTimerDisposable =
                            Flowable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                .observeOn(
                                    AndroidSchedulers.mainThread()
                                ).subscribe {
                                    mNewPhoneTimes--
                                    if (mNewPhoneTimes < 1) {
                                        mNewTimerDisposable?.dispose()
                                        mBinding.newPhoneCode.setBtnValue(resources.getString(R.string.system_resend))
                                        mBinding.newPhoneCode.setOnBtnClickable(true)
                                        mNewPhoneTimes = 60L
                                    } else {
                                        mBinding.newPhoneCode.setBtnValue("${mNewPhoneTimes}s")
                                    }
                                }
                    }

                    override fun onFailure(e: ErrorData) {
                        super.onFailure(e)
                        messageShowManager.showTip(
                            this@PhoneMainActivity, e.errorMessage, NoticeTipType.ERROR
                        )
                    }
                })
            }

        }
        // The old-phone code goes to the number and dialing code stored in the current user info,
        // not to any typed value. If either is null the tap does nothing, so the !! below cannot
        // see null.
        mBinding.oldPhoneCode.setOnBtnClickListener {
            val userData =  userAccountDataStore.mUserManager.mUserInfo.mInfo.value
            userData?.let {
                if (it.mobile_no != null && it.mobile_code != null) {
                    userAccountDataStore.phoneSendPrivate(
                        PhoneSendReq(
                            PhoneCodeSendReq(
                                it.mobile_code!!, it.mobile_no!!
                            ), "MOBILE_CODE_CHANGE_PHONE"
                        )
                    ).compose(
                        mObservableHelper.lifecycleTransformer(this@PhoneMainActivity)
                    ).subscribe(object : WebRequestObserver<Any?>(mExceptionManager) {
                        override fun onSuccess(data: Any?) {
                            messageShowManager.showTip(
                                this@PhoneMainActivity, resources.getString(
                                    R.string.code_success
                                ), NoticeTipType.SUCCESS
                            )
                            // Third independent countdown, driven by mOldPhoneTimes and
                            // mOldTimerDisposable.
                            mBinding.oldPhoneCode.setOnBtnClickable(false)
                            mOldTimerDisposable?.dispose()
                            mOldTimerDisposable =
                                Flowable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                    .observeOn(
                                        AndroidSchedulers.mainThread()
                                    ).subscribe {
                                        mOldPhoneTimes--
                                        if (mOldPhoneTimes < 1) {
                                            mOldTimerDisposable?.dispose()
                                            mBinding.oldPhoneCode.setBtnValue(resources.getString(R.string.system_resend))
                                            mBinding.oldPhoneCode.setOnBtnClickable(true)
                                            mOldPhoneTimes = 60L
                                        } else {
                                            mBinding.oldPhoneCode.setBtnValue("${mOldPhoneTimes}s")
                                        }
                                    }
                        }

                        override fun onFailure(e: ErrorData) {
                            super.onFailure(e)
                            messageShowManager.showTip(
                                this@PhoneMainActivity, e.errorMessage, NoticeTipType.ERROR
                            )
                        }
                    })
                }
            }

        }
        // This button fills the 2FA field with the clipboard text returned by PasteUtils.getPaste.
        mBinding.TFACode.setOnBtnClickListener {
            mBinding.TFACode.setValue(PasteUtils.getPaste(this))
        }

        // Commit runs in this order: validate, reset the send buttons, then build the request and
        // choose the endpoint by mode.
        mBinding.phoneCommit.clickWithTrigger() {
            if (!checkData()) {
                return@clickWithTrigger
            }

            // Stopping every countdown before submitting re-enables all send buttons, so after a
            // failed submission the user can request fresh codes without waiting.
            reInitSend()
            countryInfo?.let {
                // A country without a dialing code ends the commit silently, after the send
                // buttons have already been reset.
                if (it.mobile_code == null) {
                    return@clickWithTrigger
                }
                // The email and 2FA inputs use !! because checkData has already returned false
                // when either getInput returned null.
                val commitReq = BindPhoneReq(
                    mBinding.EmailCode.getInput()!!,
                    it.mobile_code.toInt(),
                    mBinding.newPhone.getText().toString(),
                    mBinding.TFACode.getInput()!!
                )
                // Bind mode sends one phone code through setPhoneCode; change mode sets the
                // old-phone and new-phone codes separately.
                if (isBindingPhone) {
                    commitReq.setPhoneCode(mBinding.newPhoneCode.getInput())
                    userAccountDataStore.bindPhone(commitReq).compose(
                        mObservableHelper.lifecycleTransformer<Any>(
                            this@PhoneMainActivity
                        )
                    ).subscribe(object : WebRequestObserver<Any?>(mExceptionManager) {
                        override fun onSuccess(data: Any?) {
                            // The bind success message and finish only happen when data is
                            // non-null; with a null result the screen stays open and shows
                            // nothing.
                            data?.let {
                                messageShowManager.showTip(
                                    this@PhoneMainActivity,
                                    resources.getString(R.string.system_success),
                                    NoticeTipType.SUCCESS
                                )
                                finish()
                            }

                        }

                        override fun onFailure(e: ErrorData) {
                            super.onFailure(e)
                            messageShowManager.showTip(
                                this@PhoneMainActivity, e.errorMessage, NoticeTipType.ERROR
                            )
                        }
                    })
                } else {
                    commitReq.setOldPhoneCode(mBinding.oldPhoneCode.getInput())
                    commitReq.setNewPhoneCode(mBinding.newPhoneCode.getInput())
                    userAccountDataStore.updatePhone(commitReq).compose(
                        mObservableHelper.lifecycleTransformer<Any>(
                            this@PhoneMainActivity
                        )
                    ).subscribe(object : WebRequestObserver<Any?>(mExceptionManager) {
                        // Unlike the bind path, the update path shows its message and finishes
                        // whatever data holds.
                        override fun onSuccess(data: Any?) {
                            messageShowManager.showTip(
                                this@PhoneMainActivity,
                                resources.getString(R.string.system_ok),
                                NoticeTipType.SUCCESS
                            )
                            finish()
                        }

                        override fun onFailure(e: ErrorData) {
                            super.onFailure(e)
                            messageShowManager.showTip(
                                this@PhoneMainActivity, e.errorMessage, NoticeTipType.ERROR
                            )
                        }
                    })
                }


            }


        }
    }

    /**
     * Checks fields in a fixed order and stops at the first one missing, marking it with
     * setNoticeStatus and showing its tip. The new phone is checked with
     * StringsManager.isNullOrEmpty on its text, while the code fields are tested only for a null
     * getInput result. The old-phone code is required only in change mode.
     */
    private fun checkData(): Boolean {
        if (StringsManager.isNullOrEmpty(mBinding.newPhone.getText().toString())) {
            mBinding.newPhone?.setNoticeStatus()
            messageShowManager.showTip(
                this, resources.getString(R.string.notice_phone_is_empty), NoticeTipType.NOTICE
            )
            return false
        }
        if ((mBinding.EmailCode.getInput() == null)) {
            mBinding.EmailCode?.setNoticeStatus()
            messageShowManager.showTip(
                this,
                resources.getString(R.string.notice_email_code_is_empty),
                NoticeTipType.NOTICE
            )
            return false
        }

        if ((mBinding.newPhoneCode.getInput() == null)) {
            mBinding.newPhoneCode?.setNoticeStatus()
            messageShowManager.showTip(
                this,
                resources.getString(R.string.notice_new_phone_code_is_empty),
                NoticeTipType.NOTICE
            )
            return false
        }
        if (!isBindingPhone) {
            if ((mBinding.oldPhoneCode.getInput() == null)) {
                mBinding.oldPhoneCode?.setNoticeStatus()
                messageShowManager.showTip(
                    this,
                    resources.getString(R.string.notice_old_phone_code_is_empty),
                    NoticeTipType.NOTICE
                )
                return false
            }
        }
        if ((mBinding.TFACode.getInput() == null)) {
            mBinding.TFACode?.setNoticeStatus()
            messageShowManager.showTip(
                this,
                resources.getString(R.string.tfa_tip_input),
                NoticeTipType.NOTICE
            )
            return false
        }
        return true
    }

    /**
     * Puts all three send buttons back to the initial code_send label (not the resend label),
     * re-enables them, disposes their timers and resets each counter to 60. Any countdown in
     * progress is abandoned.
     */
    private fun reInitSend() {
        mBinding.EmailCode?.setBtnValue(resources.getString(R.string.code_send))
        mBinding.EmailCode?.setOnBtnClickable(true)
        mEmailTimerDisposable?.dispose()
        mEmailTimes = 60L
        mBinding.newPhoneCode?.setBtnValue(resources.getString(R.string.code_send))
        mBinding.newPhoneCode?.setOnBtnClickable(true)
        mNewTimerDisposable?.dispose()
        mNewPhoneTimes = 60L

        mBinding.oldPhoneCode?.setBtnValue(resources.getString(R.string.code_send))
        mBinding.oldPhoneCode?.setOnBtnClickable(true)
        mOldTimerDisposable?.dispose()
        mOldPhoneTimes = 60L
    }

    /**
     * Disposing the interval subscriptions here stops ticks from updating the views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        reInitSend()
    }


    companion object {
        /**
         * Nothing happens when ensureLoggedIn returns false. A user without a number goes straight
         * to startInner; a user with one must first confirm in UpdatePhoneDialog. In that branch
         * ctx is cast to FragmentActivity, so callers must pass one.
         */
        fun start(ctx: Context) {
            if (UserManager.instance.ensureLoggedIn(ctx)) {
                val userData = UserManager.instance.mUserInfo.mInfo.value
                if (userData?.mobile_no.isNullOrEmpty()) {
                    startInner(ctx,userData)
                }else{
                    val manager  = (ctx as FragmentActivity).supportFragmentManager
                    UpdatePhoneDialog(manager).apply {
                        setCallBack(object :UpdatePhoneDialog.CallBack{
                            override fun comfirm() {
                                startInner(ctx,userData)
                            }
                        })
                        // The dialog is shown only when SystemUtils.getActivity resolves an
                        // activity from ctx; otherwise the call ends without any feedback.
                        SystemUtils.getActivity(ctx)?.let {
                            show(it)
                        }
                    }
                }

            }
        }

        /**
         * Requires the AccountPhoneBind function permission and non-null user data. Users with 2FA
         * enabled get the screen, which fits checkData demanding a 2FA code; others are offered
         * OtpAddDialog, which leads to OTP setup, but only when ctx is a FragmentActivity.
         */
        fun startInner(ctx: Context, userData: QryUserInfoRsp?){
            if (SystemUtils.checkAccountFunctionPermission(ctx, FunctionList.AccountPhoneBind,true)) {


                userData?.let {
                    if(it.tfa_enabled) {
                        ctx.startActivity(Intent(ctx, PhoneMainActivity::class.java))
                    }else{
                        if (ctx is FragmentActivity) {
                            OtpAddDialog(ctx.supportFragmentManager).apply {
                                setCallBack(object :OtpAddDialog.CallBack{
                                    override fun confirm() {
                                        OTPFirstAct.startIfLoginEnabled(ctx)
                                    }
                                })
                                SystemUtils.getActivity(ctx)?.let {
                                    show(it)
                                }
                            }
                        }

                    }

                }

            }
        }
    }


}
