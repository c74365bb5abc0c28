package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.utils.LocalFavoManager
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * 收藏相关管理类
 * 负责：收藏 UI 反馈
 */
@ActivityScoped
class ChartCollectManager @Inject constructor(
    val observableHelper: ObservableHelper,
    val exceptionManager: ExceptionManager,
    val messageShowUtil: MessageShowManager,
    val localFavoManager: LocalFavoManager,
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager
)
