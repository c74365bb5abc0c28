package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds a single compile-time constant, 0, and has no other members.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecuritySettingsVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
