/*
 * A ViewEvent that gives a dialog an optional address record to edit and a callback that receives
 * a nullable address record.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.SwitchedActionFunction
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData

/**
 * 添加目标地址弹窗事件
 * [addressData] 待编辑的地址数据
 * [onAddressAdded] 地址添加成功回调
 */
class InternalAddAddressDialogEvent(
    from: Class<*>,
    val addressData: InternalAddressQryRspData?,
    val onAddressAdded: ((InternalAddressQryRspData?) -> Unit)?
) : ViewEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    /**
     * Null until a caller sets it after construction; it is not part of the constructor.
     */
    var dialogConfig: SwitchedActionFunction? = null
}
