/*
 * Predicate matching a country list entry whose code equals the given country code, ignoring case.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

class PhoneCountryMatcher(private val countryCode: String) : (RegisterCountryListBean) -> Boolean {
    override fun invoke(it: RegisterCountryListBean): Boolean {
        return it.code.equals(countryCode, true)
    }

}
