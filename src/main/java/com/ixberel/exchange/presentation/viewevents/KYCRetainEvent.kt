/*
 * A dialog event holding a source class, an isFromKO flag, a showAgain flag, a confirm callback,
 * and retain and dialog config payloads, all mutable.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RetainEntity

class KYCRetainEvent(): DialogEvent() {
    /**
     * The empty constructor runs first, so property defaults apply before these two values
     * overwrite them.
     */
    constructor(fromClass: Class<*>?, isFromKO: Boolean) : this() { this.fromClass = fromClass; this.isFromKO = isFromKO }
    var isFromKO = false
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var showAgain = false
    var onConfirm : (() ->Unit)? = null
    var retainEntity: RetainEntity? = null
    var dialogConfig: DialogConfigRsp? = null
}
