/*
 * A ViewBinding with no fields whose getRoot returns null, so it supplies no view to display.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentDtaBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
