/*
 * Names HomeMainFragmentViewModle by its fully qualified class name for use as a string map key;
 * keepFieldType keeps a typed reference to that class.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeMainFragmentViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeMainFragmentViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.home.ui.viewmodel.HomeMainFragmentViewModle";
}
