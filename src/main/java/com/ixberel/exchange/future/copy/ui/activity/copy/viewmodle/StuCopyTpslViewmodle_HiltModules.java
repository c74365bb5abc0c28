package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StuCopyTpslViewmodle_HiltModules {
  private StuCopyTpslViewmodle_HiltModules() {
  }

  // Marks StuCopyTpslViewmodle as present in the ViewModel key map.
  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StuCopyTpslViewmodle.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the instance into the ViewModel map under the same lazy class key as KeyModule, so it
   * can be looked up by class.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StuCopyTpslViewmodle.class)
    public abstract ViewModel binds(StuCopyTpslViewmodle vm);
  }
}
