/*
 * Declares one method, injectBaseApplication, which takes the BaseApplication instance to be
 * injected.
 */
package com.ixberel.exchange.baseConfig;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
