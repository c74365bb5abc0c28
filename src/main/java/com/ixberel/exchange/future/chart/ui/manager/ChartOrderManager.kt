package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One instance per activity. It holds no logic of its own; the cancel callback and the order
 * observers reach the repositories and helpers through this single reference.
 */
@ActivityScoped
class ChartOrderManager @Inject constructor(
    val tradePerpetualRepository: TradePerpetualRepository,
    val copyTradingDataStore: CopyTradingRepository,
    val observableHelper: ObservableHelper,
    val exceptionManager: ExceptionManager,
    val messageShowManager: MessageShowManager,
    val stringsManager: StringsManager,
    val mTradeRepo: TradingDataStore
) {

}
