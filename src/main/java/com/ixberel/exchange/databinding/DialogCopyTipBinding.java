/*
 * Binds the dialog_copy_tip layout. bind looks up five required views under ids prefixed
 * dialog_copy_tip_ and stores them, with the LinearLayout root, in public final fields; the
 * inflate overloads build the tree and delegate to bind. The first id not found makes bind throw a
 * NullPointerException with that id's name.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_copy_tip. */
public final class DialogCopyTipBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView f;
  @NonNull public final CustomTextView d;
  @NonNull public final ImageView e;
  @NonNull public final CustomTextView b;
  @NonNull public final CustomTextView c;

  /**
   * Private; only bind creates instances, after all five lookups succeed.
   */
  private DialogCopyTipBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView f, @NonNull CustomTextView d, @NonNull ImageView e, @NonNull CustomTextView b, @NonNull CustomTextView c) {
    this.rootView = rootView;
    this.f = f;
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
  public static DialogCopyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the method returns the dialog's root in both inflate cases.
    View root = inflater.inflate(R.layout.dialog_copy_tip, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; if only R.id.dialog_copy_tip_b is
    // absent, three lookups succeed before the break.
    missingId: {
      id = R.id.dialog_copy_tip_f;
      CustomTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) break missingId;
      id = R.id.dialog_copy_tip_d;
      CustomTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.dialog_copy_tip_e;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) break missingId;
      id = R.id.dialog_copy_tip_b;
      CustomTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.dialog_copy_tip_c;
      CustomTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      // The root cast can still throw ClassCastException after all lookups succeed.
      return new DialogCopyTipBinding((LinearLayout) rootView, f, d, e, b, c);
    }
    // Turns the id left by the break into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
