package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the KeyModule entry that marks this class as a Hilt view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class PhoneVerificationVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
