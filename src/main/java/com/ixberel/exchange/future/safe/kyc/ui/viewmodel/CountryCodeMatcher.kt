/*
 * Tests whether a country-list entry has the given country code, for any caller expecting a
 * predicate over RegisterCountryListBean.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

internal class CountryCodeMatcher(private val countryCode: String) :
    Function1<RegisterCountryListBean, Boolean> {
    override fun invoke(bean: RegisterCountryListBean): Boolean {
        // Case is ignored, so "us" matches an entry coded "US".
        return bean.code.equals(countryCode, true)
    }

}
