/*
 * Holds the class name used as the lazy map key for `SearchVm`'s binding, tied to the type through
 * a kept field.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.home.ui.viewmodel.SearchVm";
}
