/*
 * Dagger factory that supplies the Boolean key-set entry for EmailManageViewModel by delegating to
 * KeyModule.provide(). One shared instance serves all callers.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmailManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static EmailManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailManageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final EmailManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
