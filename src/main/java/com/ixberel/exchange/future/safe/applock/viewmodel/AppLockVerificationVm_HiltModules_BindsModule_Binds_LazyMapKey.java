package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key for this view model's binds module.
 */
@DaggerGenerated
@IdentifierNameString
public final class AppLockVerificationVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
