/*
 * Binds the pop_margin_trade_notice layout, giving typed access to a CheckBox, five CustomTextView
 * children and the LinearLayout root. Control runs from either inflate overload into bind, or
 * straight into bind for an already inflated view. bind looks up the six IDs in order and
 * constructs the binding only when all are present, otherwise throwing with the name of the first
 * absent one.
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

/** View binding of layout pop_margin_trade_notice. */
public final class PopMarginTradeNoticeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CheckBox checkbox;
  @NonNull public final CustomTextView btnConfirm;
  @NonNull public final CustomTextView tvContent;
  @NonNull public final CustomTextView tvRisk;
  @NonNull public final CustomTextView btnClose;
  @NonNull public final CustomTextView btnCancel;

  /**
   * Each argument is stored as given; the fields are final and set once per binding.
   */
  private PopMarginTradeNoticeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull CustomTextView btnConfirm, @NonNull CustomTextView tvContent, @NonNull CustomTextView tvRisk, @NonNull CustomTextView btnClose, @NonNull CustomTextView btnCancel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvRisk = tvRisk;
    this.btnClose = btnClose;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMarginTradeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMarginTradeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters at inflation. When attachToParent is true, the
    // addView below attaches the view, so a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_margin_trade_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMarginTradeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the error code, carrying the ID of the view
    // that was not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) break missingId;
      id = R.id.btnConfirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) break missingId;
      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) break missingId;
      id = R.id.tvRisk;
      CustomTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) break missingId;
      id = R.id.btnClose;
      CustomTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) break missingId;
      id = R.id.btnCancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) break missingId;
      // Reaching this line means all six lookups succeeded. The root is cast to LinearLayout to
      // match getRoot's return type.
      return new PopMarginTradeNoticeBinding((LinearLayout) rootView, checkbox, btnConfirm, tvContent, tvRisk, btnClose, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
