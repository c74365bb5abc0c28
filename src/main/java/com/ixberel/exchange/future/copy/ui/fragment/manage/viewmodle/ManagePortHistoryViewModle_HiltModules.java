package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register ManagePortHistoryViewModle in class-keyed map bindings. The
 * private constructor keeps it from being instantiated.
 */
public final class ManagePortHistoryViewModle_HiltModules {
  private ManagePortHistoryViewModle_HiltModules() {
  }

  /**
   * Adds an entry keyed by ManagePortHistoryViewModle whose value is always true.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManagePortHistoryViewModle.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps the same class key to the injected view model, typed as ViewModel.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManagePortHistoryViewModle.class)
    public abstract ViewModel binds(ManagePortHistoryViewModle vm);
  }
}
