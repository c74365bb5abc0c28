package com.ixberel.exchange.future.partner.ui.activity;

/**
 * Implemented by the object that generatedComponent() returns; Hilt_MyInviteCodeListActivity casts
 * to this type.
 */
public interface MyInviteCodeListActivity_GeneratedInjector {
  void injectMyInviteCodeListActivity(MyInviteCodeListActivity myInviteCodeListActivity);
}
