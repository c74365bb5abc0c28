/*
 * Holds the data-binding state for a notification detail screen: the title, formatted subtitle and
 * styled body text, flags for the empty, error and content states, and the NotifyMsg being shown.
 * At first showEmptyState and showContent are both true and showError is false; nothing here
 * changes them.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Context

import androidx.databinding.ObservableField

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.home.ui.activity.AppNotificationInfoAct
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * The constructor parameters lack val, so none of them is stored on the instance.
 */
@HiltViewModel
class NotificationDetailVm  @Inject constructor (
    @ApplicationContext context: Context,
    stringsManager: StringsManager,
    marketManager: MarketManager,
    tradingDataStore: TradingDataStore,
    accountDataStore: UserAccountDataStore,
    exceptionManager: ExceptionManager
) : BaseViewModel() {

    // 无配置数据
    val showEmptyState = ObservableField<Boolean>(true)

    // 网络错误
    val showError = ObservableField<Boolean>(false)

    // 公告内容
    val title = ObservableField<String>()               // 标题
    /**
     * The formatted time line under the title.
     */
    val subtitle = ObservableField<String>()               // 副标题
    /**
     * Spanned lets the body carry styled text rather than a plain string.
     */
    val message = ObservableField<android.text.Spanned>()           // 正文内容

    var notifyMsg: NotifyMsg?= null

    val showContent = ObservableField<Boolean>(true)  // 正常显示内容

    /**
     * Both class getters return fixed classes: the notification activity here and this view model
     * below.
     */
    val fragmentClass: Class<*>
        get() = AppNotificationInfoAct::class.java

    val viewModelClass: Class<*>
        get() = NotificationDetailVm::class.java

}
