/*
 * Observes the user-info response and copies it into the security-settings view model's observable
 * fields. A non-null response sets, in order, the KYC label and icon, the anti-phishing field,
 * which password row shows, the phone subtitle, a security score with its status and tip, and then
 * the account-log, third-party and point-country flags. The score adds six items worth 0 or 1
 * each. It is compared with a target of 6, 5 or 4 that depends on the account kind, so the same
 * score can mean a different status. A null response changes nothing.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp

class SecuritySettingsUpdater(val viewModel: SecuritySettingsVm) : Observer<QryUserInfoRsp?> {
    override fun onChanged(response: QryUserInfoRsp?) {
        response?.let { qryUserInfo ->
            val vm = viewModel
            vm.tfaEnabled.set(qryUserInfo.tfa_enabled)

            // KYC status
            if (qryUserInfo.kycType == 2) {
                vm.nullField.set(vm.stringsManager.getOnlineString(vm.context, R.string.string_regional_kyc))
                if (qryUserInfo.kycStatus == 4 || qryUserInfo.kycStatus == 5) {
                    vm.iconRes.set(R.drawable.icon_dui)
                }
            } else {
                // For other KYC types, the name label is set only when the profile store already
                // holds user info. The icon, though, is always replaced: icon_dui for status 4 or
                // 5, and diverge otherwise.
                if (qryUserInfo.kycStatus == 4 || qryUserInfo.kycStatus == 5) {
                    if (vm.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value != null) {
                        vm.nullField.set(vm.stringsManager.getOnlineString(vm.context, R.string.string_third_name))
                    }
                    vm.iconRes.set(R.drawable.icon_dui)
                } else {
                    if (vm.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value != null) {
                        vm.nullField.set(vm.stringsManager.getOnlineString(vm.context, R.string.string_third_name))
                    }
                    vm.iconRes.set(R.drawable.diverge)
                }
            }

            // Anti-phishing code
            if (qryUserInfo.fantifishingSetted) {
                // The icon hides once a code is set, and
                // the field is cleared when none is.
                vm.iconVisibility.set(View.GONE)
                vm.emptyField.set(qryUserInfo.fantifishing)
            } else {
                vm.emptyField.set("")
                vm.iconVisibility.set(View.VISIBLE)
            }

            // Password visibility
            val initPassword = qryUserInfo.init_password
            // The two password rows are exclusive. When init_password is true, the
            // initial-password row shows and the edit row hides; when it is false, the reverse
            // happens.
            if (initPassword) {
                vm.initPasswordVisible.set(true)
                vm.editPasswordVisible.set(false)
            } else {
                vm.initPasswordVisible.set(false)
                vm.editPasswordVisible.set(true)
            }

            vm.refreshSecurityItems()

            // The subtitle is written as "+<mobile_code> <mobile_no>" only when a number exists;
            // otherwise the previous subtitle stays.
            if (qryUserInfo.mobile_no != null) {
                vm.subtitleText.set("+" + qryUserInfo.mobile_code + " " + (qryUserInfo.mobile_no ?: ""))
            }

            // Security status calculation
            val isPassword = if (qryUserInfo.is_password) 1 else 0
            // Each item adds 0 or 1, so the score ranges from 0 to 6. The phone item counts only
            // for point main accounts that have a number, and the email item counts only for
            // TFA-eligible users who have email set.
            val havePasskeyFlag = if (qryUserInfo.havePasskey) 1 else 0
            val tfaCount = if (qryUserInfo.tfa_enabled) 1 else 0
            val mobileCount2 = if (SecuritySettingsVm.isPointMainAccount(qryUserInfo) && !qryUserInfo.mobile_no.isNullOrEmpty()) 1 else 0
            val fantiCount = if (qryUserInfo.fantifishingSetted) 1 else 0
            val emailCount = if (vm.isTfaEligible(qryUserInfo) && qryUserInfo.emailSetted) 1 else 0
            val status = isPassword + havePasskeyFlag + tfaCount + mobileCount2 + fantiCount + emailCount
            val color = vm.colorManager.getThemeColor()

            // The thresholds depend on the account kind. For example, a TFA-eligible user with
            // password, TFA and anti-phishing set scores 3, which calls setStatusDanger. A score
            // with no matching branch leaves the status as it was.
            if (vm.isTfaEligible(qryUserInfo)) {
                when (status) {
                    0, 1, 2 -> vm.setStatusWarning()
                    3, 4, 5 -> vm.setStatusDanger()
                    6 -> vm.setStatusNormal()
                }
            } else if (SecuritySettingsVm.isPointMainAccount(qryUserInfo)) {
                when (status) {
                    0, 1 -> vm.setStatusWarning()
                    2, 3, 4 -> vm.setStatusDanger()
                    5 -> vm.setStatusNormal()
                }
            } else {
                when (status) {
                    0, 1 -> vm.setStatusWarning()
                    2, 3 -> vm.setStatusDanger()
                    4 -> vm.setStatusNormal()
                }
            }

            // The target is the top score for the account kind. Any score below it shows the badge
            // and a tip that names the first missing item.
            val target = when {
                vm.isTfaEligible(qryUserInfo) -> 6
                SecuritySettingsVm.isPointMainAccount(qryUserInfo) -> 5
                else -> 4
            }

            if (status < target) {
                vm.badgeCount.set(View.VISIBLE)
                val emptySetting = vm.isTfaEligible(qryUserInfo)
                val firstRequied = !qryUserInfo.is_password
                val secondRequred = !qryUserInfo.tfa_enabled
                val thirdRequired = !qryUserInfo.havePasskey
                val forthRequired = SecuritySettingsVm.isPointMainAccount(qryUserInfo) && qryUserInfo.mobile_no.isNullOrEmpty()
                val fifthRequired = !qryUserInfo.fantifishingSetted
                val sixRequired = emptySetting && !qryUserInfo.emailSetted

                // The check order is password, TFA, passkey, email, phone, then anti-phishing, so
                // email is tested before phone despite the variable numbering. For example, a user
                // missing both email and phone gets the email label.
                val key = when {
                    firstRequied -> vm.stringsManager.getOnlineString(vm.context, R.string.string_1_password)
                    secondRequred -> vm.stringsManager.getOnlineString(vm.context, R.string.string_google_vrify)
                    thirdRequired -> vm.stringsManager.getOnlineString(vm.context, R.string.passkey_settings_title)
                    sixRequired -> vm.stringsManager.getOnlineString(vm.context, R.string.string_email_ver)
                    forthRequired -> vm.stringsManager.getOnlineString(vm.context, R.string.string_phone_verify)
                    fifthRequired -> vm.stringsManager.getOnlineString(vm.context, R.string.string_anti_phishing)
                    else -> ""
                }

                // When email is the chosen item, a dedicated email tip is used in place of the
                // generic template.
                if (emptySetting && !qryUserInfo.emailSetted && key == vm.stringsManager.getOnlineString(vm.context, R.string.string_email_ver)) {
                    val str = vm.stringsManager.getOnlineString(vm.context, R.string.string_email_verify)
                    vm.tipSpannable.set(SpannableStringBuilder(str))
                } else {
                    // The generic template has {setting} replaced by the item's label, and that
                    // label is colored with the theme color. If the label cannot be found in the
                    // result, the text is shown without color.
                    val str = vm.stringsManager.getOnlineString(vm.context, R.string.string_setting_info)
                    val newStr = str.replace("{setting}", key)
                    val ss = SpannableStringBuilder(newStr)
                    val firstIndex = newStr.indexOf(key)
                    if (firstIndex == -1) {
                        vm.tipSpannable.set(SpannableStringBuilder(newStr))
                    } else {
                        ss.setSpan(ForegroundColorSpan(color), firstIndex, firstIndex + key.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    vm.tipSpannable.set(ss)
                }
            } else {
                // At or above the target, the badge hides and the completed-settings tip shows.
                vm.badgeCount.set(View.GONE)
                val str = vm.stringsManager.getOnlineString(vm.context, R.string.string_setting_info_begged)
                vm.tipSpannable.set(SpannableStringBuilder(str))
            }

            // Account log permission
            val accountLogAction = qryUserInfo.permConfig
            // A missing permConfig hides the account-log entry, and so does any account_log value
            // other than 1.
            if (accountLogAction != null && accountLogAction.account_log == 1) {
                vm.countField.set(View.VISIBLE)
            } else {
                vm.countField.set(View.GONE)
            }

            // Third party relationship flag
            val thirdRet = accountLogAction
            // This reads the same permConfig: trueField is true only when thirdparty_relationship
            // is 1, and false when the config is missing.
            if (thirdRet != null && thirdRet.thirdparty_relationship == 1) {
                vm.trueField.set(true)
            } else {
                vm.trueField.set(false)
            }

            // Combined point-country and KYC flag, only for main accounts with flag 0
            val deletionPointCountry = qryUserInfo.withdrawSettingDto?.isPointCountry ?: false
            val kycFlag = qryUserInfo.kycStatus == 4 || qryUserInfo.kycStatus == 5
            val isMain = vm.isPointCountry(qryUserInfo)
            val hasMain = qryUserInfo.type == "main"
            val pointMain = qryUserInfo.flag == 0
            // The flag is true only for type "main" with flag 0, and then only in one of two
            // cases. Either the withdraw settings mark a point country while KYC is not in status
            // 4 or 5, or KYC is in 4 or 5 and the view model's isPointCountry holds. A missing
            // withdrawSettingDto counts as false.
            vm.flagField.set(((deletionPointCountry && !kycFlag) || (kycFlag && isMain)) && hasMain && pointMain)
        }
    }
}
