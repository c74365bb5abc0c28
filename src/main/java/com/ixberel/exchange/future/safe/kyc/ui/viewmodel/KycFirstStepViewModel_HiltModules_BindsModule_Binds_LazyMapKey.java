/*
 * Holds the fully qualified class name used as the lazy map key for the view model binding, while
 * the kept static field preserves the type reference.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class KycFirstStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static KycFirstStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel";
}
