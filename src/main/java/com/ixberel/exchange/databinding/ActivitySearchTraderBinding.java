/*
 * Implements ViewBinding with no views; getRoot always returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchTraderBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
