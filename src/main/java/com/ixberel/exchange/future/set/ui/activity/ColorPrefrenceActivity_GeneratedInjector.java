/*
 * Type through which a component injects a ColorPrefrenceActivity.
 */
package com.ixberel.exchange.future.set.ui.activity;

public interface ColorPrefrenceActivity_GeneratedInjector {
  void injectColorPrefrenceActivity(ColorPrefrenceActivity colorPrefrenceActivity);
}
