/*
 * Registers OtpStepOneViewModel with Hilt's view model lookup in two halves. One binding puts the
 * instance into the ViewModel map in the view-model component. One entry adds its class to the key
 * set in the activity-retained component. Both use the class as a lazy key.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OtpStepOneViewModel.class
)
public final class OtpStepOneViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Exposes the injected OtpStepOneViewModel as a plain ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OtpStepOneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtpStepOneViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Only the presence of this key matters. The value true just fills the map entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OtpStepOneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
