/*
 * A dialog event carrying the phone number, country code and area code, plus a mutable send type,
 * masked phone, config, country popup and countdown length.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.SwitchedActionFunction
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModleShowPhoneActivationCodePop1

class PhoneActivationCodeEvent(
    from: Class<*>,
    val phoneNumber: String?,
    val countryCode: String?,
    val areaCode: String?
) : DialogEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    /**
     * Starts as ANTI_EMAIL until a caller changes it.
     */
    var type = CodeSendType.ANTI_EMAIL
    var maskedPhone: String? = null
    var config: SwitchedActionFunction? = null
    var countryPopup: ChooseCountryViewModleShowPhoneActivationCodePop1? = null
    /**
     * The countdown length in seconds, 60 unless a caller sets another value.
     */
    var countdownSeconds: Long = 60L
}
