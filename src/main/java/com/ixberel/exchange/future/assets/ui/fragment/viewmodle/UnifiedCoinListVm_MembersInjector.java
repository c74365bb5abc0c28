/*
 * Member injector for UnifiedCoinListVm with no fields or methods to inject.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnifiedCoinListVm_MembersInjector implements MembersInjector<UnifiedCoinListVm> {
  // Intentionally empty; the instance is returned unchanged.
  @Override
  public void injectMembers(UnifiedCoinListVm instance) {
  }
}
