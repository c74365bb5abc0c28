/*
 * Abstract BaseActivity2 subclass whose final inject override is empty, so subclasses cannot
 * replace it.
 */
package com.ixberel.exchange.demo.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_DemoActivity extends BaseActivity2 {
  @Override
  public final void inject() {
  }
}
