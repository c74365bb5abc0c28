package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeSendDialogViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodeSendDialogViewModle_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is used. The holder class creates it
    // lazily on the first create().
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if KeyModule.provide() ever returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(CodeSendDialogViewModle_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CodeSendDialogViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeSendDialogViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
