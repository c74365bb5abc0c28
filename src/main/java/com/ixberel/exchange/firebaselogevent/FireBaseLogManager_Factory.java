/*
 * Builds FireBaseLogManager objects for Dagger. The two providers are stored at construction, and
 * each get call pulls a Context and an MMKVManager from them and passes both to the constructor
 * through newInstance. Each get call therefore constructs a new FireBaseLogManager.
 */
package com.ixberel.exchange.firebaselogevent;

import android.content.Context;

import com.ixberel.exchange.library.mmkv.MMKVManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireBaseLogManager_Factory implements Factory<FireBaseLogManager> {
  private final Provider<Context> contextProvider;

  private final Provider<MMKVManager> mmkvUtilProvider;

  public FireBaseLogManager_Factory(Provider<Context> contextProvider,
      Provider<MMKVManager> mmkvUtilProvider) {
    this.contextProvider = contextProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
  }

  @Override
  public FireBaseLogManager get() {
    return newInstance(contextProvider.get(), mmkvUtilProvider.get());
  }

  public static FireBaseLogManager_Factory create(Provider<Context> contextProvider,
      Provider<MMKVManager> mmkvUtilProvider) {
    return new FireBaseLogManager_Factory(contextProvider, mmkvUtilProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both dependencies.
   */
  public static FireBaseLogManager newInstance(Context context, MMKVManager mmkvUtil) {
    return new FireBaseLogManager(context, mmkvUtil);
  }
}
