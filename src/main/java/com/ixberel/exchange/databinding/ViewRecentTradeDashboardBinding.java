/*
 * View binding for a layout whose LinearLayout root contains a LinearLayout child with the ID
 * tradeLayout. inflate creates the view tree and delegates to bind, which resolves the child and
 * stores both views in final fields.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewRecentTradeDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tradeLayout;

  public ViewRecentTradeDashboardBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout tradeLayout) {
    this.rootLayout = rootLayout;
    this.tradeLayout = tradeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  public static ViewRecentTradeDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and attaching to the parent is
    // done separately below.
    View root = inflater.inflate(R.layout.view_recent_trade_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRecentTradeDashboardBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of the block with id set, so the exception message can name the
    // resource that was not found.
    missingId: {
      id = R.id.tradeLayout;
      LinearLayout tradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeLayout == null) break missingId;
      // The root must be a LinearLayout, or the cast throws.
      return new ViewRecentTradeDashboardBinding((LinearLayout) rootView, tradeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
