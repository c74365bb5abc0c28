package com.ixberel.exchange.main.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  // Compile-time constant, so code that reads it inlines zero instead of loading this field.
  public static final int lazyMapKey = 0;
}
