/*
 * Binds four views of an inflated dialog layout, found by IDs prefixed with the layout's name, to
 * fields named by single letters. Inflation goes through inflate into bind, and bind can also wrap
 * a root inflated elsewhere. The fields are filled only after all four IDs resolve.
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

/** View binding of layout dialog_regist_retain. */
public final class DialogRegistRetainBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView d;
  @NonNull public final CustomTextView e;
  @NonNull public final CustomTextView b;
  @NonNull public final View c;

  private DialogRegistRetainBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView d, @NonNull CustomTextView e, @NonNull CustomTextView b, @NonNull View c) {
    this.rootView = rootView;
    this.d = d;
    this.e = e;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, shapes the root's layout params. Passing false keeps root as the
    // layout's own view, because an attaching inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_regist_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistRetainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID name differs from its field name, so a missing view is reported in the exception
      // by the prefixed ID name.
      id = R.id.dialog_regist_retain_d;
      CustomTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.dialog_regist_retain_e;
      CustomTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) break missingId;
      id = R.id.dialog_regist_retain_b;
      CustomTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.dialog_regist_retain_c;
      // This lookup asks only for View, so any widget type carrying this ID passes.
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      return new DialogRegistRetainBinding((LinearLayout) rootView, d, e, b, c);
    }
    // With the first three found and the last missing, id is R.id.dialog_regist_retain_c, and that
    // entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
