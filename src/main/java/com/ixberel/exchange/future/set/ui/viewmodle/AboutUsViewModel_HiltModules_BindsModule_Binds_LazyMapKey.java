/*
 * Holds AboutUsViewModel's fully qualified name as the string key of its BindsModule map entry;
 * keepFieldType keeps that class type referenced.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AboutUsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.set.ui.viewmodle.AboutUsViewModel";
}
