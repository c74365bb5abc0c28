package com.ixberel.exchange.future.safe.passkey.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key constant for the key module entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class PasskeyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKey = 0;
}
