/*
 * Serves the constant true from KeyModule as a Factory of Boolean; get and provide both delegate
 * to KeyModule.provide.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeSendDialogViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CodeSendDialogViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CodeSendDialogViewModle_HiltModules.KeyModule.provide();
  }

  // The holder defers creating the one shared factory until create first reads INSTANCE. Class
  // initialization makes that creation happen only once.
  private static final class InstanceHolder {
    private static final CodeSendDialogViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeSendDialogViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
