/*
 * Adapts the country-code picker's selection callback to a SelectMobileCodeEvent: each selected
 * RegisterCountryListBean, which may be null, goes to the event's onSelected handler when one is
 * set.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog

internal class CountryCodeSelectCallback(
    private val event: SelectMobileCodeEvent
) : SelectItemDialog.CallBack<RegisterCountryListBean> {
    override fun onSelect(bean: RegisterCountryListBean?) {
        event.onSelected?.invoke(bean)
    }
}
