/*
 * Binds the dialog_exit_banned_full layout, whose LinearLayout root has six required children held
 * in one-letter fields. Each field is filled from the id made of the layout name plus that letter;
 * for example, field c comes from R.id.dialog_exit_banned_full_c. inflate builds the tree and
 * delegates to bind, which checks the ids in the order b, c, d, e, f, g and throws at the first
 * one absent.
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

/** View binding of layout dialog_exit_banned_full. */
public final class DialogExitBannedFullBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Fields are assigned only in the private constructor, which bind calls with views found under a
   * single root.
   */
  @NonNull public final CustomTextView b;
  @NonNull public final CustomTextView c;
  @NonNull public final CustomTextView d;
  @NonNull public final View e;
  @NonNull public final CustomTextView f;
  @NonNull public final View g;

  private DialogExitBannedFullBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView b, @NonNull CustomTextView c, @NonNull CustomTextView d, @NonNull View e, @NonNull CustomTextView f, @NonNull View g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBannedFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBannedFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_exit_banned_full, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBannedFullBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the id just tried.
    missingId: {
      id = R.id.dialog_exit_banned_full_b;
      CustomTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.dialog_exit_banned_full_c;
      CustomTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      id = R.id.dialog_exit_banned_full_d;
      CustomTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.dialog_exit_banned_full_e;
      // This lookup and the one for g are assigned to plain View, so a view of any class with that
      // id passes; the other four must cast to CustomTextView.
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) break missingId;
      id = R.id.dialog_exit_banned_full_f;
      CustomTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) break missingId;
      id = R.id.dialog_exit_banned_full_g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) break missingId;
      // Reached only when all six lookups found a view.
      return new DialogExitBannedFullBinding((LinearLayout) rootView, b, c, d, e, f, g);
    }
    // For example, if the view with R.id.dialog_exit_banned_full_f is missing, the break leaves id
    // at that value and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
