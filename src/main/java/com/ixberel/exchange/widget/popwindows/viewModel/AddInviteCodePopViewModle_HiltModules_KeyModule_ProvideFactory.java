/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean for this view model's key-set entry.
 * create returns one shared instance, and get and the static provide both delegate to the module,
 * so each call yields true.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddInviteCodePopViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance every time, which works because the factory holds no state.
  public static AddInviteCodePopViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddInviteCodePopViewModle_HiltModules.KeyModule.provide();
  }

  // The holder class initializes on first access from create, so the JVM builds INSTANCE exactly
  // once.
  private static final class InstanceHolder {
    private static final AddInviteCodePopViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddInviteCodePopViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
