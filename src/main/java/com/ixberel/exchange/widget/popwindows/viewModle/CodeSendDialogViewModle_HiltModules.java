/*
 * Registers CodeSendDialogViewModle with Hilt's view model lookup through two nested modules. The
 * outer class has a private constructor and only groups them.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeSendDialogViewModle_HiltModules {
  private CodeSendDialogViewModle_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the view model into the ViewModelComponent's map of ViewModel instances, keyed lazily
    // by its class.
    @Binds
    @IntoMap
    @LazyClassKey(CodeSendDialogViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CodeSendDialogViewModle vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Adds the class key with the value true to the key set held in ActivityRetainedComponent,
    // which marks this view model as one Hilt may create.
    @Provides
    @IntoMap
    @LazyClassKey(CodeSendDialogViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
