package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key constant for the binds module entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class OtpStepTwoViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKey = 0;
}
