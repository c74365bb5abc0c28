package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless factory for the key string. create() always returns one shared instance.
 */
public final class RegisterSuccessViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterSuccessViewModle_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the instance until the first create() call, and JVM class
    // initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null.
    return Preconditions.checkNotNullFromProvides(RegisterSuccessViewModle_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterSuccessViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterSuccessViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
