/*
 * A dialog event that hands over the third-party login request, the public config store and two
 * callbacks: one that receives the chosen country as a string, and one for cancel.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq

/**
 * Google绑定-国家选择弹窗事件
 * [loginReq] 谷歌登录请求信息
 * [mPublicConfigDataStore] 公共配置数据存储
 */
class GoogleChooseCountyEvent(
    from: Class<*>,
    val loginReq: ThirdLoginReq,
    val mPublicConfigDataStore: PublicConfigDataStore,
    helper: ObservableHelper?,
    mExceptionManager: ExceptionManager,
    val onCountySelected: ((String) -> Unit)?,
    val onCancel: (() -> Unit)?
) : DialogEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    /**
     * The only callback that can be set after construction; it stays null unless a caller assigns
     * it.
     */
    var onDismissCallback: (() -> Unit)? = null
}
