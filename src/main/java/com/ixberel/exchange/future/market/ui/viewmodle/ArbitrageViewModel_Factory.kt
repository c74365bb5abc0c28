/*
 * Factory for ArbitrageViewModel. get() throws NullPointerException, while newInstance ignores its
 * Context and UserSessionManager arguments and returns a new no-argument ArbitrageViewModel.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context

import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ArbitrageViewModel_Factory : Factory<ArbitrageViewModel> {
  override fun get(): ArbitrageViewModel = throw NullPointerException()

  companion object {
    // Both parameters go unused, because ArbitrageViewModel takes no constructor arguments.
    @JvmStatic
    fun newInstance(
      context: Context,
      mUserSessionManager: UserSessionManager
    ): ArbitrageViewModel = ArbitrageViewModel()
  }
}
