/*
 * Registers SubAccountEmailChangeVm with Hilt's view-model lookup in two parts. BindsModule, in
 * ViewModelComponent, puts the instance into the ViewModel map. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to the key set. Both use the same lazy class
 * key so the two entries line up.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SubAccountEmailChangeVm.class
)
public final class SubAccountEmailChangeVm_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Binds adds no code of its own. The constructor-built view model is upcast to ViewModel and
     * stored under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubAccountEmailChangeVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubAccountEmailChangeVm vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(SubAccountEmailChangeVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the entry; the class key carries the meaning.
      return true;
    }
  }
}
