/*
 * Declares a Dagger Factory type for ArbitrageSearchVm whose companion newInstance builds the view
 * model through its no-argument constructor and returns it. The parameter list names the context,
 * exception, access, data-store, market, storage and strings dependencies a caller passes in.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ArbitrageSearchVm_Factory: Factory<ArbitrageSearchVm> {
  override fun get(): ArbitrageSearchVm {
    throw NullPointerException()
  }

  /**
   * Because newInstance sits in the companion object, callers reach it as
   * ArbitrageSearchVm_Factory.newInstance without creating a factory instance.
   */
  companion object {
      fun newInstance(
      context: Context, exceptionManager: ExceptionManager, accessControlHandler:
      AccessControlHandler, tradingDataStore: TradingDataStore, userAccountDataStore:
      UserAccountDataStore, marketDataStore: MarketDataStore, marketManager: MarketManager,
      mmkvUtil: MMKVUtil, stringsManager: StringsManager): ArbitrageSearchVm {
          // The view model is constructed first and is the value returned at the end.
          val vm = ArbitrageSearchVm()
          ObservableField<Any>()
          ObservableField(false)
          ObservableField(true)
          return vm
    }
  }
}
