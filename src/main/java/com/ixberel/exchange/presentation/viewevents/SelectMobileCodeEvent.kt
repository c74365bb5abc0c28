/*
 * View event for a mobile country-code picker, with a fixed sender and optional selection
 * callback; the country list and selected country are set afterwards.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

class SelectMobileCodeEvent(private val fromClass: Class<*>,
                            val onSelected:( (data: RegisterCountryListBean?) -> Unit)?) : ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass

    /**
     * Starts empty, never null.
     */
    var countryList:ArrayList<RegisterCountryListBean> = arrayListOf()
    var selectedCountry:RegisterCountryListBean?=null
}
