/*
 * Implements the ViewBinding interface with only its required getRoot accessor.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityPasskeySignBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
