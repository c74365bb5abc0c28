/*
 * Binds the activity_exit_banned_full layout to typed view references. bind looks up five
 * CustomTextView children by id under a LinearLayout root and passes them to the private
 * constructor, and both inflate overloads end in bind. If any id is absent from the inflated tree,
 * bind throws a NullPointerException naming that resource, so the failure shows on the first
 * inflate rather than later on a field access.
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

/** View binding of layout activity_exit_banned_full. */
public final class ActivityExitBannedFullBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView signOut;
  @NonNull public final CustomTextView closePosition;
  @NonNull public final CustomTextView title;
  @NonNull public final CustomTextView content;
  @NonNull public final CustomTextView bottomTips;

  /**
   * The parameter order differs from the field order: bottomTips comes second, matching the order
   * bind finds the views. Every argument after rootView is a CustomTextView, so swapping two of
   * them in a call compiles but wires the wrong view to a field.
   */
  private ActivityExitBannedFullBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView bottomTips, CustomTextView signOut, CustomTextView closePosition, CustomTextView title, CustomTextView content) {
    this.signOut = signOut;
    this.closePosition = closePosition;
    this.title = title;
    this.content = content;
    this.rootView = rootView;
    this.bottomTips = bottomTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBannedFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBannedFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the view is added by
    // hand afterwards. With attachToParent true and a null parent, parent.addView throws.
    View root = inflater.inflate(R.layout.activity_exit_banned_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBannedFullBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id holds the id that failed. For
    // example, when signOut is absent, id equals R.id.signOut and the message names it.
    missingId: {
      id = R.id.bottomTips;
      CustomTextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) break missingId;
      id = R.id.signOut;
      CustomTextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) break missingId;
      id = R.id.closePosition;
      CustomTextView closePosition = ViewBindings.findChildViewById(rootView, id);
      if (closePosition == null) break missingId;
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExitBannedFullBinding((LinearLayout) rootView, bottomTips, signOut, closePosition, title, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
