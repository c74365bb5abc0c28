/*
 * String form of the view model's class name for the key-set entry, plus a typed field that keeps
 * the class name intact under shrinking.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ActiveProjectManagementVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ActiveProjectManagementVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ActiveProjectManagementVm";
}
