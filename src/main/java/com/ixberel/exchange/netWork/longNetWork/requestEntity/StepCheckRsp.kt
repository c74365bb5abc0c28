/*
 * The three pass flags are nullable Booleans, so an unset null differs from false.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class StepCheckRsp : BaseEntity() {

    var googleCodePassed: Boolean? = null
    var phoneCodePassed: Boolean? = null
    var ticket: String? = null
    var vcodePassed: Boolean? = null
}
