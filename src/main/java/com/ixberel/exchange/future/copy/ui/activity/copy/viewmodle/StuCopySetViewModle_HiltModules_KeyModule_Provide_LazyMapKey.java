/*
 * Gives StuCopySetViewModle a string key made of its full class name, while the annotated static
 * field keeps a reference to that class type.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StuCopySetViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StuCopySetViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StuCopySetViewModle";
}
