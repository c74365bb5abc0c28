/*
 * Creates HomeLoadingStateVm, whose constructor takes no arguments. Both get and newInstance
 * therefore build a fresh instance directly, with no dependencies to resolve.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeLoadingStateVm_Factory implements Factory<HomeLoadingStateVm> {
  @Override
  public final HomeLoadingStateVm get() {
    // Each call returns a new object. Nothing is shared between calls.
    return new HomeLoadingStateVm();
  }

  public static HomeLoadingStateVm newInstance() {
    return new HomeLoadingStateVm();
  }
}
