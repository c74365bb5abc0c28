/*
 * Binds the three text views of an inflated dialog layout to typed fields, so callers need no
 * further lookups. Both inflate overloads funnel into bind, and bind can also be called on a root
 * inflated elsewhere. Any missing view aborts construction with an exception that names it.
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

/** View binding of layout dialog_non_compliant_position. */
public final class DialogNonCompliantPositionBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView btnGotIt;
  @NonNull public final CustomTextView tvTitle;
  @NonNull public final CustomTextView tvContent;

  private DialogNonCompliantPositionBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnGotIt, @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvContent) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNonCompliantPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNonCompliantPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and addView below does the attaching, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_non_compliant_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNonCompliantPositionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null jumps past the constructor to the error
    // path, so later views are not searched.
    missingId: {
      id = R.id.btnGotIt;
      CustomTextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) break missingId;
      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) break missingId;
      // The root is cast to LinearLayout only here, after every child has been found.
      return new DialogNonCompliantPositionBinding((LinearLayout) rootView, btnGotIt, tvTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
