/*
 * Holds the fully qualified name of DepoAddressFilterViewModle used as the lazy class key of
 * KeyModule.provide; it equals the BindsModule key string, so both entries point at one class.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DepoAddressFilterViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DepoAddressFilterViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.filterdepositaddress.DepoAddressFilterViewModle";
}
