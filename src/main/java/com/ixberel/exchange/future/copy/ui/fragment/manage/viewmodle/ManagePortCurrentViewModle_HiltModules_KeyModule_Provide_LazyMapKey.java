/*
 * Gives ManagePortCurrentViewModle a string key made of its full class name, while the annotated
 * static field keeps a typed reference to that class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ManagePortCurrentViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ManagePortCurrentViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ManagePortCurrentViewModle";
}
