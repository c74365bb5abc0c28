/*
 * Holds mutable shared properties as a BaseEntity, defaulting to logged out, Android and English.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.Locale

class SensorsPointData(
    var is_login: Boolean = false,
    var platform_type: String = "Android",
    // 和语言有关
    var language_type: String = Locale.ENGLISH.language,
    // 子账户相关
    var is_sub_account: Boolean = false,
    var sub_account_id: String = "",
) : BaseEntity() {
    /**
     * Set only after construction, not through the constructor; starts as the English language
     * code.
     */
    var device_system_language: String = Locale.ENGLISH.language
    var device_system_country: String = Locale.ENGLISH.language
}
