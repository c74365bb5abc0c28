/*
 * Binds the dialog_kline_changeorder_makesure layout: a LinearLayout root holding two
 * CustomTextView labels and a CheckBox. inflate turns the resource into a view tree and passes it
 * to bind. bind finds tvMakesure, tvCancel and checkbox in that order, and the binding is built
 * only when all three are present.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_kline_changeorder_makesure. */
public final class DialogKlineChangeorderMakesureBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView tvMakesure;
  @NonNull public final CustomTextView tvCancel;
  /**
   * The view found for R.id.checkbox is cast to CheckBox on assignment in bind, so the layout must
   * declare a CheckBox or a subclass under that id.
   */
  @NonNull public final CheckBox checkbox;

  private DialogKlineChangeorderMakesureBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvMakesure, @NonNull CustomTextView tvCancel, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.tvMakesure = tvMakesure;
    this.tvCancel = tvCancel;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKlineChangeorderMakesureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKlineChangeorderMakesureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_kline_changeorder_makesure, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKlineChangeorderMakesureBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id at the failed lookup; falling through is impossible because
    // the block ends in a return.
    missingId: {
      id = R.id.tvMakesure;
      CustomTextView tvMakesure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakesure == null) break missingId;
      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) break missingId;
      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogKlineChangeorderMakesureBinding((LinearLayout) rootView, tvMakesure, tvCancel, checkbox);
    }
    // For example, if tvCancel is absent, id equals R.id.tvCancel and the exception message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
