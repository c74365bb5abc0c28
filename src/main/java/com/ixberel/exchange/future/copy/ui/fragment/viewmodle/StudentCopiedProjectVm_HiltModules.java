/*
 * Registers StudentCopiedProjectVm with Hilt's view-model lookup in two halves. One module binds
 * the instance into the ViewModel map, and the other adds its class key to the key set that tells
 * Hilt this class may be created.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for StudentCopiedProjectVm: BindsModule (ViewModelComponent) and KeyModule (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = StudentCopiedProjectVm.class
)
public final class StudentCopiedProjectVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    /**
     * No body ever runs. Dagger exposes the view model built by its factory as a ViewModel under
     * its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StudentCopiedProjectVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudentCopiedProjectVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The true value only marks this class as a member of the key set and carries no other
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StudentCopiedProjectVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
