/*
 * Builds AddAddressViewModle instances for the dependency-injection graph by passing seven
 * collaborators, from an Android Context to a StringsManager, straight into its constructor.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata and QualifierMetadata record that this binding is unscoped and has no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressViewModle_Factory implements Factory<AddAddressViewModle> {
  @Override
  public final AddAddressViewModle get() {
    throw null;
  }

  /**
   * Forwards each argument unchanged and in the constructor's own order, with no null checks, so
   * any change to the AddAddressViewModle constructor's parameters must be mirrored here.
   */
  public static AddAddressViewModle newInstance(Context context, ExceptionManager exceptionManager,
      AccessControlHandler accessControlHandler, PublicConfigDataStore publicConfigDataStore,
      UserAccountDataStore userAccountDataStore, MarketManager marketManager,
      StringsManager stringsManager) {
    return new AddAddressViewModle(context, exceptionManager, accessControlHandler, publicConfigDataStore, userAccountDataStore, marketManager, stringsManager);
  }
}
