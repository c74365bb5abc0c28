/*
 * Implements Dagger's Factory contract for VerifyThreeCodeViewModel, the provider type that the
 * view model graph holds for this class.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyThreeCodeViewModel_Factory implements Factory<VerifyThreeCodeViewModel> {
  @Override
  public VerifyThreeCodeViewModel get() {
    throw null;
  }
}
