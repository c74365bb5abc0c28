/*
 * Wraps an optional APM config, which is null until assigned.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

class CommonConfig : BaseEntity(){
    var apm:ApmConfig? = null
}
