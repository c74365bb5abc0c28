/*
 * Binds a wheel date picker and two text views of an inflated dialog layout to typed fields.
 * Callers get an instance from inflate, which delegates to bind, or from bind on a root they
 * supply. bind either finds all three views or throws.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_select_birthday. */
public final class DialogSelectBirthdayBinding implements ViewBinding {
  /**
   * Root of the layout. bind requires it to be a LinearLayout and casts it only after the lookups.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final WheelDatePicker datePicker;
  @NonNull public final CustomTextView tvConfirm;
  @NonNull public final CustomTextView tvCancel;

  private DialogSelectBirthdayBinding(@NonNull LinearLayout rootView, @NonNull WheelDatePicker datePicker, @NonNull CustomTextView tvConfirm, @NonNull CustomTextView tvCancel) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. Inflating with attachToRoot
    // true would return parent instead, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.dialog_select_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datePicker;
      // The found view is cast to WheelDatePicker on assignment, so a different widget type under
      // this ID fails with ClassCastException.
      WheelDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) break missingId;
      id = R.id.tvConfirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) break missingId;
      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      return new DialogSelectBirthdayBinding((LinearLayout) rootView, datePicker, tvConfirm, tvCancel);
    }
    // Reached only through a break, when id still holds the ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
