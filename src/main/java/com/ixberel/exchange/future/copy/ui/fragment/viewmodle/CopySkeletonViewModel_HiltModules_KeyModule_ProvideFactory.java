/*
 * Supplies the constant true from CopySkeletonViewModel_HiltModules.KeyModule as a boxed Boolean
 * through one shared factory instance.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class CopySkeletonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CopySkeletonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CopySkeletonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers creating the single instance until create first runs, and JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CopySkeletonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopySkeletonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
