/*
 * Declares one method that takes the WebViewActivity to be injected.
 */
package com.ixberel.exchange.baseConfig;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
