package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePsdNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always TRUE. Only the entry's presence in the key map matters, not its value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
