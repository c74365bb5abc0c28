/*
 * Supplies the string form of the map key used by BindsModule.binds, plus a typed field that keeps
 * the class referenced during code shrinking.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PatternLockSetupVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PatternLockSetupVm keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the map lookup will not match.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm";
}
