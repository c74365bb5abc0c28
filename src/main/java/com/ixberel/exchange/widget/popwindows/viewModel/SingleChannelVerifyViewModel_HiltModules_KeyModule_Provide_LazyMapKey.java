/*
 * Holds the class name behind the lazy class key of the key-module entry, with a typed field that
 * keeps the class through shrinking so the string and the class stay matched.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SingleChannelVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SingleChannelVerifyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.viewModel.SingleChannelVerifyViewModel";
}
