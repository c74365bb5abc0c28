package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy map key paired with the key module's provide factory.
 */
@DaggerGenerated
@IdentifierNameString
public final class PatternLockSetupVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PatternLockSetupVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm";
}
