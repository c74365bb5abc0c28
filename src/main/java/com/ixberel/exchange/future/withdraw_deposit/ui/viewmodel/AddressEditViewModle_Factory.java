/*
 * Creates AddressEditViewModle instances for the injection graph from three dependencies, as an
 * unscoped and unqualified binding.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressEditViewModle_Factory implements Factory<AddressEditViewModle> {
  @Override
  public final AddressEditViewModle get() {
    throw null;
  }

  /**
   * The parameter order here, with the data store first and the context last, matches the
   * constructor's order. Each argument is passed on unchanged, with no null checks.
   */
  public static AddressEditViewModle newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, Context context) {
    return new AddressEditViewModle(userAccountDataStore, exceptionManager, context);
  }
}
