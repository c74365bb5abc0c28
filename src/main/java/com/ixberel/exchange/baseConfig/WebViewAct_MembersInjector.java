/*
 * Dagger members injector for WebViewAct with an empty injectMembers body, so no members are set.
 */
package com.ixberel.exchange.baseConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewAct_MembersInjector implements MembersInjector<WebViewAct> {
  @Override
  public void injectMembers(WebViewAct instance) {
  }
}
