/*
 * Registers AntiPhishingCodeCreateVm with Hilt's view model lookup through two modules that share
 * the same lazy class key.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AntiPhishingCodeCreateVm.class)
public final class AntiPhishingCodeCreateVm_HiltModules
{
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule
    {

    /**
     * Binds the injected instance into the ViewModelComponent's HiltViewModelMap, so a lookup by
     * this class key yields the view model as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AntiPhishingCodeCreateVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AntiPhishingCodeCreateVm vm);
  }
    
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule
    {

    @Provides
    @IntoMap
    @LazyClassKey(AntiPhishingCodeCreateVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
