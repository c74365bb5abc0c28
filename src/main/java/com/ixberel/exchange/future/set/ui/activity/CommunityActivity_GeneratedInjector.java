/*
 * Single-method type through which a component injects a CommunityActivity.
 */
package com.ixberel.exchange.future.set.ui.activity;

public interface CommunityActivity_GeneratedInjector {
  void injectCommunityActivity(CommunityActivity communityActivity);
}
