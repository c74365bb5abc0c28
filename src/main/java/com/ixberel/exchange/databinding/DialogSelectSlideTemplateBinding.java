/*
 * Binds two text views and a wheel picker of an inflated dialog layout to typed fields, resolved
 * once at creation. inflate always finishes in bind. bind searches under the given root and either
 * returns a complete object or throws for the first absent ID.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.aigestudio.wheelpicker.WheelPicker;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_select_slide_template. */
public final class DialogSelectSlideTemplateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView btnSelectCancel;
  @NonNull public final CustomTextView btnSelectDone;
  @NonNull public final WheelPicker wpSelectSy;

  private DialogSelectSlideTemplateBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnSelectCancel, @NonNull CustomTextView btnSelectDone, @NonNull WheelPicker wpSelectSy) {
    this.rootView = rootView;
    this.btnSelectCancel = btnSelectCancel;
    this.btnSelectDone = btnSelectDone;
    this.wpSelectSy = wpSelectSy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSlideTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSlideTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_slide_template, parent, false);
    // Attaching is done by hand after inflating so that root stays the layout's root. This needs
    // parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSlideTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.btnSelectCancel;
      CustomTextView btnSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCancel == null) break missingId;
      id = R.id.btnSelectDone;
      CustomTextView btnSelectDone = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDone == null) break missingId;
      id = R.id.wpSelectSy;
      // The found view is cast to WheelPicker on assignment, so another widget type under this ID
      // throws ClassCastException instead of reaching the error path.
      WheelPicker wpSelectSy = ViewBindings.findChildViewById(rootView, id);
      if (wpSelectSy == null) break missingId;
      return new DialogSelectSlideTemplateBinding((LinearLayout) rootView, btnSelectCancel, btnSelectDone, wpSelectSy);
    }
    // If both buttons are found but the picker is not, id is R.id.wpSelectSy and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
