/*
 * Implements Dagger's Factory contract for VerifyTwoCodeDialogViewNewModle, the provider type the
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
public final class VerifyTwoCodeDialogViewNewModle_Factory implements Factory<VerifyTwoCodeDialogViewNewModle> {
  @Override
  public VerifyTwoCodeDialogViewNewModle get() {
    throw null;
  }
}
