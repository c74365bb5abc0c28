/*
 * Holds two LinearLayouts passed to the constructor: rootLayout, which getRoot returns, and
 * emptyLayout. There is no bind method here, so callers construct it with views they found.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ListEmptyviewBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  public final LinearLayout emptyLayout;

  public ListEmptyviewBinding(LinearLayout rootLayout,
      LinearLayout emptyLayout) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
