/*
 * Builds LoadingStateVm, whose constructor takes no arguments, so this factory keeps no providers
 * and get needs no inputs.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadingStateVm_Factory implements Factory<LoadingStateVm> {
  public LoadingStateVm_Factory() {
  }

  @Override
  public LoadingStateVm get() {
    new LoadingStateVm();
    return newInstance();
  }

  // Returns a new factory on each call; since it holds no state, any instance behaves the same.
  public static LoadingStateVm_Factory create() {
    return new LoadingStateVm_Factory();
  }

  public static LoadingStateVm newInstance() {
    return new LoadingStateVm();
  }
}
