/*
 * Holds references to the root and three child views of pop_change_remark_pop. inflate builds the
 * tree and calls bind, which looks each child up by id. bind builds the binding only when all
 * three exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.edit.EditTvItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_change_remark_pop. */
public final class PopChangeRemarkPopBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final EditTvItem d;
  @NonNull public final View b;
  @NonNull public final View c;

  private PopChangeRemarkPopBinding(@NonNull LinearLayout rootView, @NonNull EditTvItem d, @NonNull View b, @NonNull View c) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeRemarkPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeRemarkPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false in every case, so the returned view is the layout root that bind
    // casts; addView does any attaching.
    View root = inflater.inflate(R.layout.pop_change_remark_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeRemarkPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is d, then b, then c; when several are absent, the message names the first one
      // in this order.
      id = R.id.pop_change_remark_pop_d;
      EditTvItem d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.pop_change_remark_pop_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.pop_change_remark_pop_c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      return new PopChangeRemarkPopBinding((LinearLayout) rootView, d, b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
