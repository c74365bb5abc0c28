/*
 * View binding with no fields; getRoot returns null, so callers get no view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityWholeStyleBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
