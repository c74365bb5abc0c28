/*
 * Implements ViewBinding without any view references; getRoot() always returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityPerpetualTradehistoryDetailBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
