package com.ixberel.exchange.main.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Has no members; get() builds no object, so there is no shared instance to hold.
  public static final class InstanceHolder {
  }

  // Returns TRUE on every call and never null.
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }
}
