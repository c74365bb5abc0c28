/*
 * Implements ViewBinding with no view fields, and getRoot always returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityAssetTransferBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
