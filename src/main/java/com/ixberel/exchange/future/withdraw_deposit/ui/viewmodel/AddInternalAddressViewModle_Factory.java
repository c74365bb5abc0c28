/*
 * Creates AddInternalAddressViewModle instances for the injection graph, as an unscoped and
 * unqualified binding.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddInternalAddressViewModle_Factory implements Factory<AddInternalAddressViewModle> {
  @Override
  public final AddInternalAddressViewModle get() {
    throw null;
  }

  /**
   * Each call builds a new AddInternalAddressViewModle through its no-argument constructor.
   */
  public static AddInternalAddressViewModle newInstance(Context context) {
    return new AddInternalAddressViewModle();
  }
}
