/*
 * Names ListTitleViewModle by its full class name for a string-keyed map, and keeps a static field
 * typed as that class under @KeepFieldType.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ListTitleViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ListTitleViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.home.ui.viewmodel.ListTitleViewModle";
}
