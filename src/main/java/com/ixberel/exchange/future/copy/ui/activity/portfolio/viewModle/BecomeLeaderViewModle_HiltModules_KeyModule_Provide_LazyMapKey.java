/*
 * Gives BecomeLeaderViewModle a string key made of its full class name, while the annotated static
 * field keeps a reference to that class type.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BecomeLeaderViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BecomeLeaderViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.BecomeLeaderViewModle";
}
