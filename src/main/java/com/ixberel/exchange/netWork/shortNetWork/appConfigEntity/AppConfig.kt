/*
 * Groups app-level settings: nullable common and KYC sub-configs, two flags, and operate entries
 * and function tabs held in lists that are never reassigned but whose contents can change.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

class AppConfig : BaseEntity() {
    var commonConfig: CommonConfig? = null
    var kycConfig: KycConfigByCountry? = null
    /**
     * Readable anywhere, but assignable only inside this class.
     */
    var useOnlineStrings: Boolean = false
        private set
    val operating: ArrayList<HomeOperateBean> =ArrayList()
    var showRoiNew: Boolean?=false
    val functionTabs: ArrayList<FunctionTab> = ArrayList()
}
