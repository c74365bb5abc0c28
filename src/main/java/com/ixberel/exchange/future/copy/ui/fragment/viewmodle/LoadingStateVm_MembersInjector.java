/*
 * Performs member injection on an existing LoadingStateVm by calling its no-argument init method,
 * the injector's only effect.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadingStateVm_MembersInjector implements MembersInjector<LoadingStateVm> {
  @Override
  public void injectMembers(LoadingStateVm instance) {
    instance.init();
  }
}
