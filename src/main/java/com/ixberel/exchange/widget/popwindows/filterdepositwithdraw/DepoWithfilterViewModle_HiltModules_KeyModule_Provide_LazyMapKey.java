/*
 * Holds the fully qualified name of DepoWithfilterViewModle used as the lazy class key of
 * KeyModule.provide; it equals the BindsModule key string, so both name one class.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DepoWithfilterViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DepoWithfilterViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.filterdepositwithdraw.DepoWithfilterViewModle";
}
