package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map entries that make the view model reachable by class. Both modules must use the
 * same key class or the lookup fails.
 */
public final class StuCopyDetailCurViewModle_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the instance into the ViewModel map under the class's name. Keying by name means the
     * class is not loaded just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StuCopyDetailCurViewModle.class)
    public abstract ViewModel binds(StuCopyDetailCurViewModle vm);
  }

  /**
   * Marker entry under the same key. The value is always true; only the presence of the key
   * matters.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StuCopyDetailCurViewModle.class)
    public static boolean provide() {
      return true;
    }
  }

  private StuCopyDetailCurViewModle_HiltModules() {
  }
}
