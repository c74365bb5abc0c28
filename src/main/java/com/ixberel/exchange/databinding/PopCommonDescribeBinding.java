/*
 * Implements ViewBinding with no view fields and no inflate or bind method.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PopCommonDescribeBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
