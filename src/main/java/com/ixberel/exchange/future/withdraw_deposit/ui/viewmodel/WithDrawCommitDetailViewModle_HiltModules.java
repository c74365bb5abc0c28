/*
 * Wires WithDrawCommitDetailViewModle into Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, contributes the instance to the HiltViewModelMap under its lazy class key.
 * KeyModule, in ActivityRetainedComponent, contributes true under the same key to the key set,
 * which marks the class as a Hilt view model.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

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
    topLevelClass = WithDrawCommitDetailViewModle.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithDrawCommitDetailViewModle_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Abstract binding: Dagger supplies the view model and stores it as a ViewModel value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WithDrawCommitDetailViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithDrawCommitDetailViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(WithDrawCommitDetailViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a presence marker; the key identifies the class.
      return true;
    }
  }
}
