/*
 * Wraps a value together with its creation time in milliseconds, an empty API version and the
 * app's version name.
 */
package com.ixberel.exchange.utils.DataSaveUtils

import com.ixberel.exchange.base.App
import com.ixberel.exchange.core.entity.BaseEntity

class SaveValueBean<T : Any> constructor(var data: T? =null) : BaseEntity() {
    var timestamp: Long = System.currentTimeMillis()
    var api_version: String? = ""
    var app_version: String? = App.versionName
}
