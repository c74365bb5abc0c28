/*
 * Supplies the KeyModule marker as a Factory, delegating to KeyModule.provide() and boxing the
 * result in get().
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.internal.Factory;

public final class StuCopyDetailCurViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StuCopyDetailCurViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StuCopyDetailCurViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the one shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final StuCopyDetailCurViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new StuCopyDetailCurViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
