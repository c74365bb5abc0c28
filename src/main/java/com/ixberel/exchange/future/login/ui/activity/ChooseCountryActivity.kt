/*
 * Runs a registration screen with email, password and collapsible invite-code fields, backed by
 * two view models bound into the layout: ChooseCountryViewModle for registration and
 * LoginViewModle for Google sign-in. The companion launch helpers pack extras that onCreate copies
 * into the view models before binding and init. onCreate then wires listeners that keep the
 * focused field in view above the keyboard, block or allow manual scrolling, and move the password
 * check popup as the page scrolls. Google sign-in goes through Credential Manager, and a Google ID
 * token from a custom credential is passed to LoginViewModle. Events from both view models are
 * subscribed in onViewEvents, and email suffix suggestions are shown in one reused popup.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityChooseCountryBinding
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.BannedIpWarnDialogEvent
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.RecaptchaEvent
import com.ixberel.exchange.presentation.viewevents.RecaptchaPopEvent
import com.ixberel.exchange.presentation.viewevents.RegistRetainEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.binding.setValue
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemEmailPop
import com.ixberel.exchange.widget.popwindows.entity.SelectEmailEntity
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Hilt entry point; both view models come from viewModels(), so each is scoped to this activity
 * and outlives configuration changes.
 */
@AndroidEntryPoint
class ChooseCountryActivity :  Hilt_ChooseCountryActivity() {
    /**
     * Assigned in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityChooseCountryBinding

    private val viewModel: ChooseCountryViewModle by viewModels()

    //邮箱提示框
    private var mEmailPop: SelectItemEmailPop? = null
    /**
     * Last suggestion the user picked from the popup; showEmailInputPop closes the popup when the
     * input equals it exactly, so a just-picked value does not reopen the list.
     */
    private var mSelectEmail: String? = null
    /**
     * The one global layout listener added by scrollToEmailView, kept so that method can remove
     * the previous listener before adding a new one.
     */
    private var mEmailLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val viewModelLoginNew: LoginViewModle by viewModels()

    /**
     * Keys shared between the launch helpers and onCreate; "from" and "countryInfo" are written as
     * literals in both places, so renaming one side silently breaks the other.
     */
    companion object {
        const val InviteCodeKey = "inviteCode"
        const val IsActivityKey = "isActivity"

        // Passes only the invite code; isActivity then falls back to false and "from" reads as
        // null in onCreate.
        fun start(ctx: Context, code: String, ) {
            val intent = Intent(ctx, ChooseCountryActivity::class.java)
            val bundle = Bundle()
            bundle.putString(InviteCodeKey, code)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }


        fun start(ctx: Context, code: String, isActivity: Boolean) {
            val intent = Intent(ctx, ChooseCountryActivity::class.java)
            val bundle = Bundle()
            bundle.putString(InviteCodeKey, code)
            bundle.putBoolean(IsActivityKey, isActivity)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

        // No invite code is put, so onCreate hands null to setMInviteCode.
        fun start(ctx: Context,   isActivity: Boolean) {
            val intent = Intent(ctx, ChooseCountryActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(IsActivityKey, isActivity)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

        // "from" is put only when non-null; with null the intent has no extras at all and every
        // read in onCreate yields null or false.
        fun register(ctx: Context, from: String?) {
            val intent = Intent(ctx, ChooseCountryActivity::class.java)
            if (from != null) {
                val bundle = Bundle()
                bundle.putString("from", from)
                intent.putExtras(bundle)
            }

            ctx.startActivity(intent)
        }


        // No extras: intent.extras is null, so every safe-call read in onCreate gives null and
        // isActivity becomes false.
        fun start(ctx: Context) {
            val intent = Intent(ctx, ChooseCountryActivity::class.java)
            ctx.startActivity(intent)
        }

        // putSerializable needs RegisterCountryListBean to be Serializable; onCreate reads it back
        // with get and a cast.
        fun start(ctx: Context, from: String?,  countryInfo: RegisterCountryListBean) {
            val intent = Intent(ctx, ChooseCountryActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("countryInfo",countryInfo)
            if (from != null) {
                bundle.putString("from", from)
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

        // Same as the three-argument helper plus the isActivity flag; the second put of
        // "countryInfo" writes the same value under the same key, so the bundle holds one entry.
        fun start(ctx: Context, from: String?, isActivity: Boolean,  countryInfo: RegisterCountryListBean) {
            val intent = Intent(ctx, ChooseCountryActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("countryInfo",countryInfo)
            if (from != null) {
                bundle.putString("from", from)
            }
            bundle.putBoolean(IsActivityKey, isActivity)
            bundle.putSerializable("countryInfo",countryInfo)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    /**
     * Suggestion list reused across calls to showEmailInputPop: cleared and refilled each time,
     * then handed to the popup.
     */
    private val mData: ArrayList<SelectEmailEntity> = ArrayList()


    /**
     * Extras are copied into both view models before binding and before viewModel.init, so init
     * and the layout see the launch values from the start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemUtils.initTheme(this)

        mBinding = ActivityChooseCountryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Both view models get the same "from"; onBackPressed later checks it for "welcome".
        viewModel.from = intent.extras?.getString("from")
        viewModelLoginNew.from = intent.extras?.getString("from")
        LogUtil.log("from=register==" + viewModelLoginNew.from)
        // A missing "countryInfo" yields null through the nullable cast rather than a
        // ClassCastException.
        viewModel.setCountryInfo(intent.extras?.get("countryInfo") as RegisterCountryListBean?)
        viewModel.setMInviteCode(intent.extras?.getString(InviteCodeKey))
        // getBoolean already defaults to false; the elvis covers extras being null.
        viewModel.setActivity(intent.extras?.getBoolean(IsActivityKey, false)?:false)

        mBinding.viewModel = viewModel
        mBinding.viewModelLogin = viewModelLoginNew
        viewModel.init(this)

        viewModelLoginNew.initLifecy(this)

        // Tells the login view model which activity class is current.
        viewModelLoginNew.setToClass(ChooseCountryActivity::class.java)



        // Toggles the invite-code row: the branch reads isOpen before it flips, so an open row
        // collapses to height 0 and a closed one grows to 48dp; the arrow icon then follows the
        // new state. The handler at registInviteTemp repeats this exactly.
        mBinding.showInvitationCode.clickWithTrigger {
            mBinding.registPassword.clearFocus()
            if (viewModel.isOpen) {
                mBinding.registInviteCode.layoutParams.height = 0
                mBinding.registInviteCode.requestLayout()
            } else {
                mBinding.registInviteCode.layoutParams.height = SystemUtils.Dp2Px(this, 48f)
                mBinding.registInviteCode.requestLayout()
            }
            viewModel.isOpen = !viewModel.isOpen
            viewModel.showInvitationCodeImg.set(if (viewModel.isOpen) R.drawable.ic_up_middle_svg else R.drawable.ic_down_small_svg)
        }

        mBinding.registInviteTemp.clickWithTrigger {
            mBinding.registPassword.clearFocus()
            if (viewModel.isOpen) {
                mBinding.registInviteCode.layoutParams.height = 0
                mBinding.registInviteCode.requestLayout()
            } else {
                mBinding.registInviteCode.layoutParams.height = SystemUtils.Dp2Px(this, 48f)
                mBinding.registInviteCode.requestLayout()
            }
            viewModel.isOpen = !viewModel.isOpen
            viewModel.showInvitationCodeImg.set(if (viewModel.isOpen) R.drawable.ic_up_middle_svg else R.drawable.ic_down_small_svg)
        }

        //邮箱点击提示，并都滚动到合适位置
        viewModel.setEmailScrollEvent {
            LogUtil.log("email===Focus====$it")
            scrollToEmailView()
        }

        //错误提示，从上到下滚动
        viewModel.setPsdScrollEvent {
            LogUtil.log("psd===Focus====$it")
            // A false value scrolls to the top and lets the ScrollView take touches again; any
            // other value, including null, sets isScrollView false so the touch listener swallows
            // drags.
            if (it == false) {
                scrollToTop()
                isScrollView = true
            } else {
                isScrollView = false

            }

        }

        // Returning true consumes the touch before the ScrollView handles it, so manual scrolling
        // works only while isScrollView is true.
        mBinding.scrollView.setOnTouchListener { _, _ ->
            return@setOnTouchListener !isScrollView
        }
        // Leaving the invite-code field scrolls the page back to the top after the same 100 ms
        // delay used by scrollToTop.
        mBinding.registInviteCode.setOnFocusChangeListener { _, b ->
            LogUtil.log("registInviteCode===Focus====$b")
            if (!b) {
                scrollToTop()
            }
        }

        // Done on the keyboard clears focus and hides the soft keyboard through the input's window
        // token; the password field below does the same.
        mBinding.registEmail.setOnEditorActionListener {
            mBinding.registEmail.getItemInput().clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(mBinding.registEmail.getItemInput().windowToken, 0)
        }
        mBinding.registPassword.setOnEditorActionListener {
            mBinding.registPassword.getItemInput().clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(mBinding.registPassword.getItemInput().windowToken, 0)
        }

        // On every scroll the check popup's position is recomputed in a post, so measured sizes
        // are read after layout. y is the anchor's screen top minus the popup height plus 20dp
        // overlap; for an anchor at 900px, a 300px popup and 20dp = 60px at density 3, y = 660.
        // Nothing moves while the popup is hidden.
        mBinding.scrollView.setOnScrollChangeListener { view, i, i2, i3, i4 ->
            mBinding.registPassword.checkDialog?.view?.post {
                val checkDialog = mBinding.registPassword.checkDialog
                if (checkDialog?.isShowing == true) {
                    val mHeight = mBinding.registPassword.checkDialog?.getContentView()?.measuredHeight ?: 0
                    val mWidth = mBinding.registPassword.checkDialog?.getContentView()?.measuredWidth ?: 0
                    //更新弹窗的位置
                    val location = IntArray(2)
                    mBinding.registPassword.itemActionCheck.getLocationOnScreen(location)
                    val xPos = mBinding.registPassword.checkDialog?.getDialogX() ?: 0
                    val yPos = location[1] - mHeight + SystemUtils.Dp2Px(this@ChooseCountryActivity, 20f)
                    mBinding.registPassword.checkDialog?.update(xPos, yPos, mWidth, mHeight)
                }
            }
        }

        // The login view model triggers googleLogin through this callback.
        viewModelLoginNew.setSignGoogle {
            googleLogin()
        }

        // The fields' hide-keyboard callbacks only clear focus.
        mBinding.registEmail.setItemInputHidKeyBoard {
            mBinding.registEmail.getItemInput().clearFocus()
        }
        mBinding.registPassword.setItemInputHidKeyBoard {
            mBinding.registPassword.getItemInput().clearFocus()
        }

    }

    /**
     * Builds a request with one Google ID option carrying the server client id, then asks
     * Credential Manager in lifecycleScope, so the coroutine is cancelled with the activity. A
     * GetCredentialException, such as the user cancelling or no account being available, is only
     * logged and the screen stays as it was.
     */
    private fun googleLogin() {

        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
                .setServerClientId(getString(R.string.server_client_id))
                .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()


        // getCredential is a suspend call. lifecycleScope runs on the main dispatcher, so handleSignIn
        // also runs on the main thread.
        lifecycleScope.launch {
            try {

                val context: Context = this@ChooseCountryActivity
                val credentialManager: CredentialManager = CredentialManager.create(context)

                val result: GetCredentialResponse = credentialManager.getCredential(
                        context = context,
                        request = request
                )

                handleSignIn(result)

            } catch (e: GetCredentialException) {

                Log.e("TAG1212", "error:" + e.message)
            }

        }
    }

    /**
     * Branches on the credential's runtime type; only the CustomCredential branch shows loading
     * and calls into a view model.
     */
    fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        when (credential) {

            is PublicKeyCredential -> {
                val responseJson = credential.authenticationResponseJson
            }

            is PasswordCredential -> {
                val username = credential.id
                val password = credential.password
            }

            is CustomCredential -> {
                // Google ID token credential: log in with the token from its data bundle
                val data = credential.data

                // The request carries the ID token from the credential bundle, the same server
                // client id used to ask for it, a fixed grant type and a null step.
                val req = ThirdLoginReq()
                req.identityToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                req.googleClientId = getString(R.string.server_client_id)
                req.grant_type = "google_bingding_auth"
                req.step = null

                // Loading is shown before the login call, and the given name from the same bundle
                // goes along with the request.
                viewModel.showLoading(true)
                viewModelLoginNew.goolgeLoginFinal(req, data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"))
            }

            else -> {
                // Catch any unrecognized credential type here.
                Log.e("TAG1212", "Unexpected type of credential")
            }
        }
    }

    /**
     * Starts true so the page scrolls normally; set by the password scroll event and read by the
     * ScrollView touch listener.
     */
    var isScrollView = true

    /**
     * Compares the control's bottom on screen with the ScrollView height minus the keyboard height
     * and a 48dp margin. Example: height 2000, visible frame bottom 1200 gives keyboard 800; with
     * 48dp = 144px the limit is 1056, so a bottom of 1100 returns true and one of 1000 returns
     * false.
     */
    fun isControlAboveKeyboard(scrollView: ScrollView, control: View): Boolean {
        // 获取控件在窗口中的位置
        val controlLocation = IntArray(2)
        control.getLocationOnScreen(controlLocation)
        val controlBottom = controlLocation[1] + control.height

        // 获取ScrollView底部的位置
        val scrollViewHeight = scrollView.height

        // 获取键盘高度
        val windowRect = Rect()
        scrollView.getWindowVisibleDisplayFrame(windowRect)
        val keyboardHeight = scrollView.height - windowRect.bottom
        return controlBottom > scrollViewHeight - (keyboardHeight + SystemUtils.Dp2Px(this, 48f))
    }


    /**
     * Back shows a retain dialog instead of leaving; only its left button finishes, first opening
     * MainActivity when "from" equals "welcome" ignoring case. A null "from" compares false
     * through Kotlin's nullable equals.
     */
    override fun onBackPressed() {
        val event = RegistRetainEvent(javaClass, viewModel.isFromKO)
        event?.setLeftClick {
            if (viewModel?.from.equals("welcome", true)) {
                MainActivity.start(this)
            }
            finish()
        }
        event?.setRegistRetain(viewModel?.mRegistRetain)
        showRegistRetainDialog(event)
    }


    //滚动到选择的邮箱输入框
    fun scrollToEmailView() {
        //表示获取到输入框
        val innerViewTop = mBinding.registEmail.top
        // innerViewTop is captured once here and reused by the listener below, so a later layout
        // change scrolls to the email field's old top.
        LogUtil.log("scrollEvent=======" + innerViewTop)
        if (mBinding.registEmail.getItemInput().isFocused) {
            mBinding.scrollView.postDelayed({
                LogUtil.log("scrollToEmail=========" + innerViewTop)
                mBinding.scrollView.smoothScrollTo(0, innerViewTop)
            }, 100)

        }
        // Replaces any earlier listener, so only one is attached through this method; the new one
        // stays registered until the next call and re-scrolls on every global layout, such as the
        // keyboard appearing, while the email input has focus.
        val rootView = window.decorView
        mEmailLayoutListener?.let { rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {

            var mPreviousKeyboardHeight = -1

            override fun onGlobalLayout() {
                if (mBinding.registEmail.getItemInput().isFocused) {
                    mBinding.scrollView.postDelayed({
                        LogUtil.log("scrollToEmail=========" + innerViewTop)
                        mBinding.scrollView.smoothScrollTo(0, innerViewTop)
                    }, 100)
                }
            }
        }
        mEmailLayoutListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    //滚动到顶部
    fun scrollToTop() {
        // The 100 ms delay lets layout settle, for example after the keyboard or error views
        // change, before scrolling to the top.
        mBinding.scrollView.postDelayed({
            mBinding.scrollView.smoothScrollTo(0, 0)
        }, 100)
    }

    /**
     * Subscribes to events from each view model separately; some event types are handled for both.
     */
    override fun onViewEvents() {
        super.onViewEvents()

        handleEvent<ChooseCountryViewModle, BannedIpWarnDialogEvent>()
        handleEvent<ChooseCountryViewModle, CommonNewDialogEvent>()

        handleEvent<ChooseCountryViewModle, FinishActivityEvent>()

        handleEvent<ChooseCountryViewModle, StartActivityEvent>()

        handleEvent<ChooseCountryViewModle, RegistRetainEvent>()

        handleEvent<ChooseCountryViewModle, RecaptchaPopEvent>()
        handleEvent<ChooseCountryViewModle, RecaptchaEvent>()
        handleEvent<ChooseCountryViewModle, ActivationCodeEvent>()

        handleEvent<ChooseCountryViewModle, HideKeyboardEvent>()

        handleEvent<ChooseCountryViewModle, PhoneCodeDialogEvent>()

        handleEvent<ChooseCountryViewModle, ShowMessageUtilEvent>()

        handleEvent<ChooseCountryViewModle, LoadingEvent>()

        handleEvent<ChooseCountryViewModle, EmailInputEvent>()
        // Registration success from either view model marks BaseLaunchAppCore initialized and
        // opens MainActivity with Action set to RegisteSuccess; this activity is not finished
        // here.
        handleEvent<ChooseCountryViewModle, RegisteSuccessEvent> { event ->
            LogUtil.log("chooseCountry===success=11===")
            BaseLaunchAppCore.isInitialized = true
            val intent = Intent(this@ChooseCountryActivity, MainActivity::class.java)
            intent.putExtra("Action", "RegisteSuccess")
            startActivity(intent)

        }


        //viewmodel login
        handleEvent<LoginViewModle, StartActivityEvent>()

        handleEvent<LoginViewModle, ActivationCodeEvent>()

        handleEvent<LoginViewModle, CodeSendTFADialogEvent>()
        handleEvent<LoginViewModle, FinishActivityEvent>()

        handleEvent<LoginViewModle, GoogleChooseCountyEvent>()

        handleEvent<LoginViewModle, HideKeyboardEvent>()

        handleEvent<LoginViewModle, LoginCodeSendTFAEvent>()
        handleEvent<LoginViewModle, PhoneCodeDialogEvent>()
        handleEvent<LoginViewModle, LoadingEvent>()



        handleEvent<LoginViewModle, ShowMessageUtilEvent>()




        handleEvent<LoginViewModle, StoragePermissionEvent>()
        handleEvent<LoginViewModle, CommonNewDialogEvent>()
        handleEvent<LoginViewModle, NewDeviceCodeEvent>()

        handleEvent<LoginViewModle, RegisteSuccessEvent> { event ->
            LogUtil.log("chooseCountry===success=222===")
            BaseLaunchAppCore.isInitialized = true
            val intent = Intent(this@ChooseCountryActivity, MainActivity::class.java)
            intent.putExtra("Action", "RegisteSuccess")
            startActivity(intent)

        }
    }

    /**
     * Closes the popup when the input is blank, equals the last pick or the event asks to hide;
     * otherwise rebuilds mData from viewModel.mSupportList.
     */
    override fun showEmailInputPop(event: EmailInputEvent) {
        val input = event.value
        if (input.isNullOrBlank() || input == mSelectEmail || !event.isShow) {
            //不显示
            mEmailPop?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            return
        }
        mData.clear()
        // With "@", the text before it is kept and only entries starting with "@" plus the typed
        // suffix remain: "bob@gm" keeps an entry such as "@gmail.com" as ("bob", "@gmail.com").
        // For "a@b@c" only "b" is used as the suffix. Without "@", every supported entry is paired
        // with the whole input.
        if (input.contains("@")) {
            val suffixNameId = input.split("@")
            val suffixInputText = suffixNameId[1]
            //找到后缀一样的，进行提示
            viewModel.mSupportList.forEach {
                if (it.startsWith("@" + suffixInputText)) {
                    val value = suffixNameId[0]
                    mData.add(SelectEmailEntity(value, it))
                }
            }

        } else {
            viewModel.mSupportList.forEach {
                mData.add(SelectEmailEntity(input, it))
            }
        }
        //不展示
        if (mData.isEmpty()) {
            mEmailPop?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            return
        }
        // The popup is created once, sized to the email field's measured width;
        // INPUT_METHOD_FROM_FOCUSABLE lets the keyboard stay usable while it shows. A pick records
        // mSelectEmail and writes the value into the field.
        if (mEmailPop == null) {
            mEmailPop = SelectItemEmailPop(this, mData, mBinding.registEmail.measuredWidth).apply {
                inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
            }
            mEmailPop?.setCallBack(object : SelectItemEmailPop.SelectCallBack {
                override fun confirm(value: String) {
                    mSelectEmail = value
                    setValue(mBinding.registEmail, value)
                }
            })
        }
        // show and scrollToEmailView run only when the popup was hidden; updateData runs on every
        // call so the list follows the typing.
        mEmailPop?.let {
            if (!it.isShowing) {
                it.show(this, mBinding.registEmail)
                scrollToEmailView()
            }
        }
        mEmailPop?.updateData(mData)
    }
}
