/*
 * Binds the pop_otp_guide layout, exposing a ConstraintLayout child, a CustomTextView child and
 * the LinearLayout root. inflate creates the tree, and bind resolves close and then knowBtn. The
 * private constructor receives them only when both exist.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_otp_guide. */
public final class PopOtpGuideBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ConstraintLayout close;
  @NonNull public final CustomTextView knowBtn;

  private PopOtpGuideBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout close, @NonNull CustomTextView knowBtn) {
    this.rootView = rootView;
    this.close = close;
    this.knowBtn = knowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOtpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOtpGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_otp_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOtpGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      // Found by ID as a ConstraintLayout, so the layout must declare this ID on a
      // ConstraintLayout or this assignment throws ClassCastException.
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) break missingId;
      id = R.id.knowBtn;
      CustomTextView knowBtn = ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) break missingId;
      return new PopOtpGuideBinding((LinearLayout) rootView, close, knowBtn);
    }
    // When close is missing, knowBtn is never looked up and the message names close's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
