/*
 * Holds a location that defaults to "index", plus a language tag and an app version.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.utils.LanguageUtils

data class GetBannerReq(var location: String = "index") : BaseEntity(){

    /**
     * Read from LanguageUtils once, when each instance is constructed.
     */
    var lang =  LanguageUtils.getHtmlLanguageTag()
    var  appVersion = "latest"
}
