package com.ixberel.exchange.future.safe.passkey.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key constant for the binds module entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class PasskeyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKey = 0;
}
