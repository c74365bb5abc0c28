/*
 * ViewBinding with no fields or factory methods; getRoot always returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PopShareAppItemBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
