package com.ixberel.exchange.future.subaccount.data;

import com.ixberel.exchange.future.subaccount.data.remote.SubAccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides SubAccountApi to the Dagger graph through the Factory interface. It has no fields and
 * takes no dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubAccountServiceModule_ProvideSubService$user_releaseFactory implements Factory<SubAccountApi> {
  @Override
  public final SubAccountApi get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
