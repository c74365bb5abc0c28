/*
 * Wraps the pop_select_cardtype layout, exposing its RecyclerView and a ConstraintLayout named
 * close beside the LinearLayout root. Both inflate overloads end in bind, which finds the two
 * children by ID and throws NullPointerException naming the first one missing.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_select_cardtype. */
public final class PopSelectCardtypeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ConstraintLayout close;

  private PopSelectCardtypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout close) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.close = close;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCardtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCardtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_cardtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks either ID fails here rather
    // than later, at first use of the field.
    return bind(root);
  }

  @NonNull
  public static PopSelectCardtypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.close;
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      // close is typed as ConstraintLayout; if the view under that ID is of another class, the
      // assignment from the generic lookup throws ClassCastException.
      if (close == null) break missingId;
      return new PopSelectCardtypeBinding((LinearLayout) rootView, recyclerView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
