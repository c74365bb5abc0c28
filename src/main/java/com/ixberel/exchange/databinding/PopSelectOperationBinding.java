/*
 * Wraps the pop_select_operation layout: a LinearLayout root with four CustomTextView children,
 * tvMsg, tvous, tvin and tvojk. Both inflate overloads create the tree and pass it to bind, which
 * looks each ID up under the root and builds the binding only when all four are present.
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

/** View binding of layout pop_select_operation. */
public final class PopSelectOperationBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView tvMsg;
  /**
   * All four children share the CustomTextView type, so the constructor call in bind relies on
   * argument position alone to match each view to its field.
   */
  @NonNull public final CustomTextView tvous;
  @NonNull public final CustomTextView tvin;
  @NonNull public final CustomTextView tvojk;

  private PopSelectOperationBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvMsg, @NonNull CustomTextView tvous, @NonNull CustomTextView tvin, @NonNull CustomTextView tvojk) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvous = tvous;
    this.tvin = tvin;
    this.tvojk = tvojk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the root unattached even when a parent is given; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.pop_select_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectOperationBinding bind(@NonNull View rootView) {
    int id;
    // On the first null the break skips the constructor, so a binding with a missing view is never
    // created; id then names that view for the message.
    missingId: {
      id = R.id.tvMsg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) break missingId;
      id = R.id.tvous;
      CustomTextView tvous = ViewBindings.findChildViewById(rootView, id);
      if (tvous == null) break missingId;
      id = R.id.tvin;
      CustomTextView tvin = ViewBindings.findChildViewById(rootView, id);
      if (tvin == null) break missingId;
      id = R.id.tvojk;
      CustomTextView tvojk = ViewBindings.findChildViewById(rootView, id);
      if (tvojk == null) break missingId;
      return new PopSelectOperationBinding((LinearLayout) rootView, tvMsg, tvous, tvin, tvojk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
