/*
 * Full-screen dialog that collects a phone number and verification code for phone binding, and
 * forwards the result to a callback supplied by the caller. It wires its fields into a
 * Hilt-provided view model. onViewCreated gives the view model hooks for failure, dismissal and
 * keyboard display, preselects a country, and builds a help line whose text after the first comma
 * gets its own action. onStart opens the keyboard on the code input shortly after showing and then
 * runs the optional start hook.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BindPhoneDialogAction
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.DlgBindPhoneVerifyBinding
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.widget.popwindows.viewModel.BindPhoneVerifyViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 绑定手机号验证弹窗
 *
 */
@AndroidEntryPoint
class BindPhoneVerifyDialog(
    val eventHandler: CodeSendCallBack,
    val onStartCallback: (() -> Unit)? = null,
    val scene: Int
) :
    Hilt_BindPhoneVerifyDialog<DlgBindPhoneVerifyBinding>() {
    interface CodeSendCallBack {
        /**
         * The view model holds this as its dialogHandler; areaCode may be null.
         */
        fun onCodeSend(areaCode: String?, phoneNum: String, code: String)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DlgBindPhoneVerifyBinding {
        return DlgBindPhoneVerifyBinding.inflate(inflater, parent, false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.FULL
    }

    override fun getGravity(): Int {
        return Gravity.FILL
    }

    val viewModel: BindPhoneVerifyViewModel by viewModels()

    /** Opens the keyboard on the code input. */
    private fun showSoftInputMethod() = CommonUtilsOfSystem.showSoftKeyboard(mBinding.codeInput)

    /**
     * The code argument is ignored: every failure only sets the view model's sendVisible flag to
     * false.
     */
    override fun onVerifyFailed(code: Int) {
        viewModel.sendVisible.set(false)
    }

    override fun onStart() {
        super.onStart()

        // This is posted with a 10 ms delay on the input's queue instead of being called directly,
        // so the keyboard request runs after the current start pass.
        mBinding.codeInput.postDelayed({ showSoftInputMethod() }, 10)

        onStartCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mBinding.viewModel = viewModel
        viewModel.hintDetail = { onVerifyFailed(8) }
        viewModel.dialogHandler = eventHandler
        viewModel.backInvoke = { dismissAllowingStateLoss() }
        // Scene 0 picks string n1702, and any other scene value picks n4176.
        viewModel.codeError.set(viewModel.mStringManager.getOnlineString(viewModel.context, if (scene == 0) R.string.n1702  else R.string.n4176))

        // Preselect the user's own country among the supported ones, else the first supported one
        val pointCountries = viewModel.mConfigManager.countryList.filter { it.isPointCountry }
        // If the profile is absent or the user's country is not a point country, this falls back
        // to the first point country; with no point countries, setCountry is never called.
        val country = pointCountries.firstOrNull {
            it.code == UserManager.getInstance().getUserProfileDataStore().userInfo.value?.country
        } ?: pointCountries.firstOrNull()
        if (country != null) {
            viewModel.setCountry(country)
        }

        viewModel.setPhone(null)
        viewModel.hintSubtitle = { showSoftInputMethod() }

        var supportTxt = stringsManager.getOnlineString(context, R.string.n4283)

        var startTxtIndex = 0

        // This finds the first ASCII or full-width comma. A comma at index 0 is handled the same
        // as no comma.
        for (i in 0 until supportTxt.length) {
            if (supportTxt[i].toString() == ","  || supportTxt[i].toString() == "，" ) {
                startTxtIndex = i
                break
            }
        }

        // For example, "Need help,Contact us" has its comma at 9, which gives "Contact us"; a
        // trailing comma gives "".
        val orange = if (startTxtIndex > 0) {
            supportTxt.substring(startTxtIndex + 1)
        } else {
            ""
        }


        // The whole text is shown, and only the substring in orange carries BindPhoneDialogAction,
        // with no underline.
        setCustomText(
            mBinding.tvHelp,
            supportTxt,
            orange,
            BindPhoneDialogAction(this, 3),
            null, null, noUnderLine = true)

        subscribeEvent(BindPhoneVerifyViewModel::class.java, ShowMessageUtilEvent::class.java)
        subscribeEvent(BindPhoneVerifyViewModel::class.java, LoadingEvent::class.java)
        subscribeEvent(BindPhoneVerifyViewModel::class.java, SelectMobileCodeEvent::class.java)

    }
}
