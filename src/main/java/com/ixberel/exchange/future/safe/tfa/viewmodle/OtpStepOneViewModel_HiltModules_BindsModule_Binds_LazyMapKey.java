/*
 * Carries the class name used as the lazy map key for the binds-module entry.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OtpStepOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OtpStepOneViewModel keepFieldType;

  /**
   * Must equal OtpStepOneViewModel's fully qualified name, or the key will not match.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel";
}
