/*
 * Holds a registration record's type, country and trigger time, with a platform type defaulting to
 * android.
 */
package com.ixberel.exchange.appsflyers

import com.ixberel.exchange.core.entity.BaseEntity

class AfSubmitRegister(
    var register_type: String,//注册类型
    var register_country: String,//注册地区
    var create_time: String,//触发时间
) : BaseEntity() {
    var platform_type: String = "android"

}
