/*
 * Hosts the country-specific registration form and turns view model events into navigation,
 * dialogs and an email suggestion popup. The companion start overloads pack the country code,
 * phone support, invite code, country name, serialized country info and an optional origin into
 * extras, and onCreate copies them onto RegistViewModle before calling viewModel.init(this). Two
 * clickable views share the open state held in viewModel.isOpen and use it to show or hide the
 * invitation-code field. Email input events rebuild mData from viewModel.mSupportList, and
 * mSelectEmail keeps a picked address from reopening the popup.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.PopupWindow
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.NetworkErrorEvent
import com.ixberel.exchange.databinding.ActivityRegistWithCountryBinding
import com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.RecaptchaEvent
import com.ixberel.exchange.presentation.viewevents.RecaptchaPopEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.binding.setValue
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemEmailPop
import com.ixberel.exchange.widget.popwindows.entity.SelectEmailEntity
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.viewModels

@AndroidEntryPoint
class RegistWithCountryActivity : Hilt_RegistWithCountryActivity() {

    /**
     * Obtained lazily through the activity-scoped viewModels delegate, so it is the instance that
     * RegistViewModle events are handled against.
     */
    private val viewModel: RegistViewModle by viewModels()
    private lateinit var mBinding: ActivityRegistWithCountryBinding
    /**
     * Built on the first event that yields suggestions and then reused, so each later event only
     * updates its data.
     */
    private var mEmailPop: SelectItemEmailPop? = null
    /**
     * The same list instance is handed to the popup and is cleared and refilled on every
     * qualifying input event.
     */
    private val mData = ArrayList<SelectEmailEntity>()
    /**
     * Holds the last address picked from the popup; an input value equal to it shows no
     * suggestions.
     */
    private var mSelectEmail: String? = null

    companion object {
        /**
         * This overload never sets isActivity, so onCreate reads it as false.
         */
        fun start(ctx: Context, supportPhone: Boolean, countryCode: String, inviteCode: String?, countryName: String, countryInfo: RegisterCountryListBean, from: String?) {
            val intent = Intent(ctx, RegistWithCountryActivity::class.java)
            val bundle = Bundle()
            bundle.putString("CountryCode", countryCode)
            bundle.putBoolean("SupportPhone", supportPhone)
            bundle.putString("inviteCode", inviteCode)
            bundle.putString("countryName", countryName)
            bundle.putSerializable("countryInfo", countryInfo)
            // When from is null the key is left out, and getStringExtra in onCreate then returns
            // null.
            from?.let {
                bundle.putString("from", from)
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

        /**
         * Differs from the first overload only in the extra isActivity flag.
         */
        fun start(
            ctx: Context,
            supportPhone: Boolean,
            countryCode: String,
            inviteCode: String?,
            countryName: String,
            isActivity: Boolean,
            countryInfo: RegisterCountryListBean,
            from: String?
        ) {
            val intent = Intent(ctx, RegistWithCountryActivity::class.java)
            val bundle = Bundle()
            bundle.putString("CountryCode", countryCode)
            bundle.putBoolean("SupportPhone", supportPhone)
            bundle.putString("inviteCode", inviteCode)
            bundle.putBoolean("isActivity", isActivity)
            bundle.putString("countryName", countryName)
            bundle.putSerializable("countryInfo", countryInfo)
            from?.let {
                bundle.putString("from", from)
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRegistWithCountryBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)

        // These key strings must match the ones written in the start overloads.
        viewModel.mCountryCode = intent.extras?.getString("CountryCode")
        viewModel.mInviteCode = intent.extras?.getString("inviteCode")
        viewModel.mSupportPhone = intent.extras?.getBoolean("SupportPhone", false) ?: false
        viewModel.activity = intent.extras?.getBoolean("isActivity", false) ?: false
        viewModel.countryName = intent.extras?.getString("countryName")
        // Both start overloads put countryInfo, and this non-null cast depends on it being a
        // RegisterCountryListBean.
        viewModel.countryInfo = intent.extras?.get("countryInfo") as RegisterCountryListBean
        viewModel.from = intent.getStringExtra("from")
        mBinding.viewModel = viewModel
        // Called only after every field above has been filled from the extras.
        viewModel.init(this)


        // If isOpen is true, the field collapses to height 0 and gets the up icon. Otherwise it
        // expands to 48dp, converted to pixels, and gets the down icon. For example, a tap while
        // isOpen is false expands the field and leaves isOpen true.
        mBinding.showInvitationCode.clickWithTrigger {
            mBinding.registPassword.clearFocus()
            if (viewModel.isOpen) {
                viewModel.showInvitationCodeImg.set(R.drawable.ic_up_middle_svg)
                mBinding.registInviteCode.layoutParams.height = 0
                mBinding.registInviteCode.requestLayout()
            } else {
                viewModel.showInvitationCodeImg.set(R.drawable.ic_down_small_svg)
                mBinding.registInviteCode.layoutParams.height = SystemUtils.Dp2Px(this, 48f)
                mBinding.registInviteCode.requestLayout()

            }
            // Flipped after the layout change, so isOpen describes the state that is now on
            // screen.
            viewModel.isOpen = !viewModel.isOpen
        }
        // Same toggle as the showInvitationCode handler; a change to one must be made in both to
        // keep the two views and isOpen in agreement.
        mBinding.registInviteTemp.clickWithTrigger {
            mBinding.registPassword.clearFocus()
            if (viewModel.isOpen) {
                viewModel.showInvitationCodeImg.set(R.drawable.ic_up_middle_svg)
                mBinding.registInviteCode.layoutParams.height = 0
                mBinding.registInviteCode.requestLayout()
            } else {
                viewModel.showInvitationCodeImg.set(R.drawable.ic_down_small_svg)
                mBinding.registInviteCode.layoutParams.height = SystemUtils.Dp2Px(this, 48f)
                mBinding.registInviteCode.requestLayout()

            }
            viewModel.isOpen = !viewModel.isOpen
        }
    }

    /**
     * Back navigation goes through the view model rather than the default finish.
     */
    private fun back() {
        viewModel.back()
    }


    override fun onDestroy() {
        // The password view's dialog is dismissed before super.onDestroy, while viewModel.destory
        // runs after it.
        mBinding.registPassword.dialogDimiss()
        super.onDestroy()
        viewModel.destory()
    }


    override fun onViewEvents() {
        super.onViewEvents()
        // Events without a handler of their own are passed on to eventRouter
        handleEvent<RegistViewModle, StartActivityEvent>()
        handleEvent<RegistViewModle, RecaptchaPopEvent>()
        handleEvent<RegistViewModle, RecaptchaEvent>()
        handleEvent<RegistViewModle, ActivationCodeEvent>()
        handleEvent<RegistViewModle, FinishActivityEvent>()
        handleEvent<RegistViewModle, HideKeyboardEvent>()
        handleEvent<RegistViewModle, PhoneCodeDialogEvent>()
        handleEvent<RegistViewModle, ShowMessageUtilEvent>()
        handleEvent<RegistViewModle, LoadingEvent>()
        handleEvent<RegistViewModle, EmailInputEvent>()
        // Only this event has its own handler. It sets BaseLaunchAppCore.isInitialized before
        // starting MainActivity with the Action extra "RegisteSuccess".
        handleEvent<RegistViewModle, RegisteSuccessEvent> {
            BaseLaunchAppCore.isInitialized = true
            val i = Intent(this, MainActivity::class.java)
            i.putExtra("Action", "RegisteSuccess")
            startActivity(i)
        }

    }

    /**
     * Any other event, and any other error code, falls through to the base router.
     */
    override fun eventRouter(event: Event) {
        // Network error 9906 is not routed on this screen
        if (event is NetworkErrorEvent && event.errorCode == 9906) {
            return
        }
        super.eventRouter(event)
    }


    /**
     * super is not called, so the system back behaviour is replaced entirely by back().
     */
    override fun onBackPressed() {
        back()
    }

    override fun showEmailInputPop(event: EmailInputEvent) {
        val value = event.value
        // Suggestions are built only when the value is non-blank, differs from the address just
        // picked, and the event asks to show them.
        if (value != null && value.isNotBlank() && value != mSelectEmail && event.isShow) {
            mData.clear()
            if (value.contains("@")) {
                // Only the first two parts are used. For "abc@g" the parts are "abc" and "g", so
                // options starting with "@g" become entries ("abc", option). For "abc@" the second
                // part is empty, so every option starting with "@" matches.
                val array = value.split("@")
                val last = array[1]
                for (options in viewModel.mSupportList) {
                    if (options.startsWith("@$last")) {
                        mData.add(SelectEmailEntity(array[0], options))
                    }
                }
            } else {
                // With no "@" typed, the whole value is paired with every supported option.
                for (option in viewModel.mSupportList) {
                    mData.add(SelectEmailEntity(value, option))
                }
            }

            // When nothing matches, an open popup is closed but kept for reuse.
            if (mData.isEmpty()) {
                if (mEmailPop?.isShowing == true) {
                    mEmailPop?.dismiss()
                }
                return
            }

            if (mEmailPop == null) {
                // The popup's width is taken once from the email field's measured width when the
                // popup is created.
                mEmailPop = SelectItemEmailPop(this, mData, mBinding.registEmail.measuredWidth).apply {
                    // Lets the popup's interaction with the soft keyboard follow whether the popup
                    // is focusable.
                    inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
                }
                mEmailPop?.setCallBack(object : SelectItemEmailPop.SelectCallBack {
                    override fun confirm(value: String) {
                        // The pick is stored before the field is set, so an input event carrying
                        // the same text is not treated as new typing.
                        mSelectEmail = value
                        setValue(mBinding.registEmail, value)
                    }
                })
            }


            // The popup is shown only if it is not already visible, but its data is refreshed on
            // every qualifying event.
            if (mEmailPop != null && mEmailPop?.isShowing == false) {
                mEmailPop?.show(this, mBinding.registEmail)
            }
            mEmailPop?.updateData(mData)
        } else {
            // A null or blank value, a value equal to the picked address, or isShow false all
            // close the popup.
            if (mEmailPop?.isShowing == true) {
                mEmailPop?.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
