/*
 * Acts as the set of callbacks behind the country picker and sign-up form of
 * ChooseCountryViewModle, with each instance sharing and changing that view model's state.
 * Choosing a country stores it and its displayed code. A captcha token starts either a phone or an
 * e-mail registration with encrypted credentials, and a captcha failure ends loading. IP lookup
 * results decide the selected country and refill the supported e-mail list, and any other kind
 * rates password strength.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.netWork.longNetWork.requestEntity.RegisterByPhoneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.RegisterReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.PatternUtils

/**
 * Callbacks of [ChooseCountryViewModle], chosen by [kind]:
 * 0 mobile code selected, 1 captcha token received, 2 captcha failed,
 * 3 IP lookup failed, 4 IP lookup done, otherwise password strength update.
 */
internal class ChooseCountryFunction(
    private val viewModle: ChooseCountryViewModle,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        // kind is fixed at construction, so an instance only ever runs one branch; obj must have
        // the type that branch casts to, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val bean = obj as RegisterCountryListBean
                viewModle.mobileCountry = bean
                // The label is the code with a plus prefix, so a mobile_code of 82 shows as +82.
                viewModle.mobileCodeText.set("+" + bean.mobile_code)
            }
            1 -> {
                val token = obj as String
                // An empty token means there is no captcha pass, so loading is stopped and no
                // request is sent.
                if (token.isNotEmpty()) {
                    if (viewModle.canSubmitPhone()) {
                        val phoneData = HashMap<String, String?>()
                        val accountStr = viewModle.inputAccount ?: ""
                        val mobileCode = viewModle.selectedCountry?.mobile_code ?: ""
                        // The number is built from the typed account and the selected country's
                        // code, and each falls back to an empty string when null.
                        phoneData["mobileNo"] = CommonUtils.stripLeadingZero(accountStr, mobileCode)
                        phoneData["password"] = viewModle.password
                        // The password travels only inside the encrypted info; the request itself
                        // carries the country code, raw input, token and country.
                        val encryptInfo = CryptoUtil.encryptJsonMap(phoneData)
                        val data = RegisterByPhoneReq(
                            viewModle.selectedCountry?.mobile_code ?: "", viewModle.accountInput.get(), token,
                            viewModle.selectedCountry?.code, encryptInfo
                        )
                        // The lifecycle transformer ties the request to lifecycleOwner, and
                        // RegisterByPhoneObserver handles the response.
                        viewModle.loginRepository.registerByPhone(data)
                            .compose(viewModle.observableHelper.lifecycleTransformer(viewModle.lifecycleOwner))
                            .subscribe(RegisterByPhoneObserver(viewModle, viewModle.exceptionManager))
                    } else {
                        // The e-mail path builds the same encrypted map, keyed by email instead,
                        // and sends it through registerByEmail to RegisterByEmailObserver.
                        val emailData = HashMap<String, String?>()
                        emailData["email"] = viewModle.inputAccount
                        emailData["password"] = viewModle.password
                        val encryptInfo = CryptoUtil.encryptJsonMap(emailData)
                        val data =
                            RegisterReq(viewModle.accountInput.get(), token, viewModle.selectedCountry?.code, encryptInfo)
                        viewModle.loginRepository.registerByEmail(data)
                            .compose(viewModle.observableHelper.lifecycleTransformer(viewModle.lifecycleOwner))
                            .subscribe(RegisterByEmailObserver(viewModle, viewModle.exceptionManager))
                    }
                } else {
                    viewModle.setLoading(false)
                }
            }
            2 -> {
                val error = obj as Throwable
                viewModle.setLoading(false)
                // Loading always stops, but a notice appears only when the throwable carries a
                // message.
                error.message?.let { viewModle.showMessage(it, NoticeTipType.ERROR) }
            }
            3 -> {
                // With no IP data, a country the user already picked is kept; otherwise matching
                // runs with a null IP entity.
                if (viewModle.selectedCountry != null) {
                    viewModle.updateSelectedCountry()
                } else {
                    viewModle.matchCountryByIp(null)
                }
            }
            4 -> {
                // A null IP entity or country compares unequal, so isKorea becomes false.
                viewModle.isKorea = viewModle.ipEntity?.country.equals("KR", ignoreCase = true)
                // China IPs take their own path and skip the country update; this branch only ever
                // sets isChina to true.
                if (viewModle.ipEntity?.country.equals("CN", ignoreCase = true)) {
                    viewModle.isChina = true
                    viewModle.handleChinaIp()
                } else if (viewModle.selectedCountry != null) {
                    viewModle.updateSelectedCountry()
                } else {
                    viewModle.matchCountryByIp(viewModle.ipEntity)
                }
                // Supported e-mail domains depend on the selected country
                val emailList = viewModle.supportEmails
                // Clearing first stops entries from piling up over repeated lookups, and with no
                // config the list stays empty.
                emailList.clear()
                val emailConfig = viewModle.supportEmailConfig
                if (emailConfig != null) {
                    // The code is read after the branch above, so the country just chosen counts;
                    // codes other than JP, KR and KZ, or no country at all, get Others.
                    when (viewModle.selectedCountry?.code) {
                        "JP" -> emailList.addAll(emailConfig.JP)
                        "KR" -> emailList.addAll(emailConfig.KR)
                        "KZ" -> emailList.addAll(emailConfig.KZ)
                        else -> emailList.addAll(emailConfig.Others)
                    }
                }
            }
            else -> {
                val password = obj as String
                // A length of 8 to 32 scores one, then a digit, a letter and a symbol each add
                // one, for a range of 0 to 4; for example, abc12345 scores 1 + 1 + 1 = 3.
                var strength = if (password.length in 8..32) 1 else 0
                if (PatternUtils.hasDigit(password)) {
                    strength++
                }
                if (PatternUtils.hasLetter(password)) {
                    strength++
                }
                if (PatternUtils.hasSymbol(password)) {
                    strength++
                }
                viewModle.passwordStrength = strength
            }
        }
    }
}
