/*
 * Holds the class name used as the lazy map key for BecomeTeacherVm, so building the map does not
 * load the class.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BecomeTeacherVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BecomeTeacherVm keepFieldType;

  /**
   * Must equal the fully qualified name of BecomeTeacherVm, or the key will not match.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.BecomeTeacherVm";
}
