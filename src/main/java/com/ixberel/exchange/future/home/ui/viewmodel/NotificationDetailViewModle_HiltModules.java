package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated modules for registering NotificationDetailViewModle as a {@link ViewModel}.
 */
public final class NotificationDetailViewModle_HiltModules {
  /**
   * Only a container for the nested modules; it is never instantiated.
   */
  private NotificationDetailViewModle_HiltModules() {
  }

  /**
   * Binds NotificationDetailViewModle into the {@link ViewModel} map under its class key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key holds NotificationDetailViewModle by name, so the class loads only when
     * its map entry is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationDetailViewModle.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationDetailViewModle vm);
  }

  /**
   * Provides the key entry for NotificationDetailViewModle: {@code true} under its class key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry's key, not its value, is what marks this view model as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationDetailViewModle.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
