package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views; its getRoot method returns null to every caller.
 */
public final class OrderlinePlaceorderBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
