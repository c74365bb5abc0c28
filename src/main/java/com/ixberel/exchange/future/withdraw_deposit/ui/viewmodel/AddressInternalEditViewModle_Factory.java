/*
 * Creates AddressInternalEditViewModle instances for the injection graph from a context, an
 * exception manager, a user-account data store and a strings manager, as an unscoped and
 * unqualified binding.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressInternalEditViewModle_Factory implements Factory<AddressInternalEditViewModle> {
  @Override
  public final AddressInternalEditViewModle get() {
    throw null;
  }

  /**
   * Passes the four arguments on unchanged and in the constructor's order, with no null checks, so
   * a change to that constructor must be mirrored here.
   */
  public static AddressInternalEditViewModle newInstance(Context context,
      ExceptionManager exceptionManager, UserAccountDataStore userAccountDataStore,
      StringsManager stringsManager) {
    return new AddressInternalEditViewModle(context, exceptionManager, userAccountDataStore, stringsManager);
  }
}
