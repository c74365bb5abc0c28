/*
 * Exposes the RecyclerView of the third-party manager screen; no view model field exists, so
 * nothing is data-bound through this type.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityThirdPartyManagerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ActivityThirdPartyManagerBinding(DataBindingComponent component, View view,
      RecyclerView recyclerView) {
    super(component, 0, view);
    this.recyclerView = recyclerView;
  }
}
