/*
 * Keeps KeyModule's lazy class key for UserCopyDetailVm as a class-name string with a retained
 * field of that type.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserCopyDetailVm_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not assigned anywhere here; only its type matters, to stop UserCopyDetailVm being removed.
   */
  @KeepFieldType
  static UserCopyDetailVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCopyDetailVm";
}
