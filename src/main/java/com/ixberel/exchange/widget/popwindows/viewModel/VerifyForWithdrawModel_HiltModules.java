/*
 * Registers VerifyForWithdrawModel with Hilt in two parts. The view-model-scoped module binds the
 * instance into the class-keyed ViewModel map. The activity-retained module adds the same class
 * key to the key set, which lets Hilt recognise the class as injectable without creating it.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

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
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VerifyForWithdrawModel.class
)
public final class VerifyForWithdrawModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(VerifyForWithdrawModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyForWithdrawModel vm);
  }

  /**
   * Provides only a marker entry, so this module touches no dependencies of the view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(VerifyForWithdrawModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
