package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.Factory;

/**
 * Supplies the key-set entry for ListTitleViewModle as a Factory by delegating to
 * KeyModule.provide, which always yields true.
 */
public final class ListTitleViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListTitleViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListTitleViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call, so the single shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ListTitleViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListTitleViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
