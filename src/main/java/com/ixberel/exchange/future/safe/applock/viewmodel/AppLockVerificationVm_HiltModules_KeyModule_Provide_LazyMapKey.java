package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key paired with the key module's provide factory.
 */
@DaggerGenerated
@IdentifierNameString
public final class AppLockVerificationVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
