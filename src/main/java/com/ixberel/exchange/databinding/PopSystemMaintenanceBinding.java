/*
 * Binds the pop_system_maintenance layout to two custom text views under the tvDate and tvTips
 * IDs. Inflating routes through bind, which checks both children in turn and throws naming the
 * first one it cannot find. The binding is final and tied to the tree it was built from.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_system_maintenance. */
public final class PopSystemMaintenanceBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Required by bind; if the layout lacks it, no binding is made.
   */
  @NonNull public final CustomTextView tvDate;
  @NonNull public final CustomTextView tvTips;

  private PopSystemMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvDate, @NonNull CustomTextView tvTips) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; only the flag below can add it to the parent.
    View root = inflater.inflate(R.layout.pop_system_maintenance, parent, false);
    if (attachToParent) {
      // The parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSystemMaintenanceBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup for use in the error path.
    int id;
    missingId: {
      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      // If tvDate was found but tvTips is missing, this break makes the message name tvTips.
      if (tvDate == null) break missingId;
      id = R.id.tvTips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) break missingId;
      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new PopSystemMaintenanceBinding((LinearLayout) rootView, tvDate, tvTips);
    }
    // Gives a readable name for the missing child before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
