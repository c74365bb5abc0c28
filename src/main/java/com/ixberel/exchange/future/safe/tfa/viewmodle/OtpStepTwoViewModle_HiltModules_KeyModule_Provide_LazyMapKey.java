package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key constant for the key module entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class OtpStepTwoViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKey = 0;
}
