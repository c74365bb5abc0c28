/*
 * Mutable holder of client details: AppsFlyer id, store, app version, OS and Android key-value
 * pairs.
 */
package com.ixberel.exchange.netWork

import com.ixberel.exchange.core.entity.BaseEntity

class HeaderCustomData : BaseEntity() {
    var appsflyer_id: String? = null
    var app_store: String? = null
    var app_version_name: String? = null
    var android: MutableMap<String, String> = HashMap()
    var OS: String? = null

}
