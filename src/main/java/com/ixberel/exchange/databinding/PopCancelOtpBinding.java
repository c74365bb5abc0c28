/*
 * Holds typed references to the content, leftText and rightText views of pop_cancel_otp, created
 * by inflate or found by bind from an existing root. bind succeeds only when all three ids are
 * found and throws a NullPointerException naming the first one that is not.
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

/** View binding of layout pop_cancel_otp. */
public final class PopCancelOtpBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView content;
  @NonNull public final CustomTextView leftText;
  @NonNull public final CustomTextView rightText;

  private PopCancelOtpBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView content, @NonNull CustomTextView leftText, @NonNull CustomTextView rightText) {
    this.rootView = rootView;
    this.content = content;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCancelOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCancelOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent size the root's layout
    // params, while the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.pop_cancel_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCancelOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss: if content is absent, leftText and rightText are never
      // searched and the message names content's id.
      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.leftText;
      CustomTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) break missingId;
      id = R.id.rightText;
      CustomTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) break missingId;
      return new PopCancelOtpBinding((LinearLayout) rootView, content, leftText, rightText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
