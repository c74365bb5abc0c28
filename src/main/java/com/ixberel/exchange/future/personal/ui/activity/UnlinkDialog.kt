/*
 * Asks the user to confirm unlinking a third-party sign-in. The login type passed to the
 * constructor selects Apple or Google logos and warning text. The message is shown as the linked
 * account email, and the cached user profile supplies a masked contact and the user id. Any other
 * login type leaves the logo and warning views as the layout defines them. Cancel only dismisses
 * the dialog, while Unlink dismisses it and then runs the callback.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.SwitchedActionFunction
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogUnlinkBinding
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnlinkDialog(private val loginType: String?, private val message: String?,
                   val callback: SwitchedActionFunction) :
    Hilt_UnlinkDialog<DialogUnlinkBinding>() {

    /**
     * Injected by Hilt before the view is created. Only its mUserManager is read here, to get the
     * cached user profile.
     */
    @Inject
    lateinit var mUseCase: UserSessionManager

    @Inject
    lateinit var mStringsManager: StringsManager

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogUnlinkBinding {
        return DialogUnlinkBinding.inflate(inflater, container, false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The comparison ignores case, so "APPLEID" also matches. A null loginType matches neither
        // branch.
        if ("appleId".equals(loginType, ignoreCase = true)) {
            mBinding.ivLogo.setImageResource(R.drawable.icon_apple_global)
            mBinding.tvUnLinkContent.text = stringsManager.getOnlineString(context, R.string.string_apple_email)
            mBinding.ivWarningLogo.setImageResource(R.drawable.ic_warning)
            val warningTemplate = stringsManager.getOnlineString(context, R.string.string_unlink_warning)
            val untieText = stringsManager.getOnlineString(context, R.string.string_untie_apple_id)
            // The untie text replaces every "{temp}" in the warning template. For example,
            // "Unlinking {temp} removes access" with "Apple ID" becomes "Unlinking Apple ID
            // removes access". That same inserted text is then passed with the hint_text color to
            // colorizeIgnoreCase.
            val unLinkWaring = warningTemplate.replace("{temp}", untieText)
            val spannableString = SpannableStringBuilder(unLinkWaring)
            StringsManager.colorizeIgnoreCase(spannableString, untieText, requireContext().resources.getColor(R.color.hint_text))
            mBinding.tvWarningDesc.text = spannableString
        }else if("google".equals(loginType, ignoreCase = true)) {
            mBinding.ivLogo.setImageResource(R.drawable.google_bg)
            mBinding.tvUnLinkContent.text = stringsManager.getOnlineString(context, R.string.string_google_email)
            mBinding.ivWarningLogo.setImageResource(R.drawable.google)
            val warningTemplate = stringsManager.getOnlineString(context, R.string.string_unlink_warning)
            val untieText = stringsManager.getOnlineString(context, R.string.string_untie_google)
            val unLinkWaring = warningTemplate.replace("{temp}", untieText)
            val spannableString = SpannableStringBuilder(unLinkWaring)
            StringsManager.colorizeIgnoreCase(spannableString, untieText, requireContext().resources.getColor(R.color.hint_text))
            mBinding.tvWarningDesc.text = spannableString
        }

        // A null message shows an empty email line.
        mBinding.tvUnlinkEmail.text = message ?: ""
        // Reads the profile's current value once, so later profile updates do not change the text
        // already shown.
        val userInfo = mUseCase.mUserManager.getUserProfileDataStore().userInfo.value
        val phone = userInfo?.mobile_no ?: ""
        // A null result from maskMiddleDigits falls back to an empty string.
        val maskedPhone = CommonUtils.maskMiddleDigits(phone) ?: ""
        // With no cached user info or mobile code, the code part is empty, so this reads "+ "
        // followed by the masked part.
        val desensitizedPhone = "+" + (userInfo?.mobile_code?.toString() ?: "") + " " + maskedPhone
        // Shows the masked email when one is set, otherwise the masked phone number
        val desensitizedEmail = if (userInfo != null && userInfo.emailSetted) {
            userInfo.emailDesensitization
        } else {
            desensitizedPhone
        }
        // The label and the chosen contact are joined as "label: value".
        mBinding.tvEmail.text = "${stringsManager.getOnlineString(context, R.string.string_linkPhone)}: $desensitizedEmail"
        // With no user info the id is left empty.
        mBinding.tvId.text = "${stringsManager.getOnlineString(context, R.string.string_Id)}:  ${userInfo?.id ?: ""}"

        mBinding.btnCancel.setDebouncedClickListener {
            dialog?.dismiss()
        }
        mBinding.btnUnlink.setDebouncedClickListener {
            dialog?.dismiss()
            // The dialog is dismissed before the callback runs, so the callback acts after the
            // dialog has closed.
            callback()
        }
    }

}
