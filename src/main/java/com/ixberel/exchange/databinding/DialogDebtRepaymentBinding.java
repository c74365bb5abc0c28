/*
 * Holds typed references to the views of the dialog_debt_repayment layout, so callers reach them
 * without looking each one up. Both inflate overloads build the view tree from the layout resource
 * and then pass its root to bind, and bind can also be called alone on a tree that already exists.
 * bind finds all ten children by id in a fixed order and stops at the first one that is absent, so
 * an instance exists only when every field points at a view under the same root.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_debt_repayment. */
public final class DialogDebtRepaymentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot. bind casts the root to LinearLayout, so the
   * layout's top element must be one, or bind throws ClassCastException.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView tvDesc;
  @NonNull public final CustomTextView tvAmountLabel;
  @NonNull public final CustomTextView tvAmount;
  @NonNull public final CustomTextView tvReasonLabel;
  @NonNull public final CustomTextView tvReason;
  @NonNull public final LinearLayout llDetail;
  @NonNull public final CustomTextView tvTitle;
  @NonNull public final CustomTextView tvConfirm;
  @NonNull public final ImageView ivStatus;
  @NonNull public final ImageView ivAction;

  /**
   * Private, so bind is the only way to build an instance and every field comes from one root.
   */
  private DialogDebtRepaymentBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvAmountLabel, @NonNull CustomTextView tvAmount, @NonNull CustomTextView tvReasonLabel, @NonNull CustomTextView tvReason, @NonNull LinearLayout llDetail, @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvConfirm, @NonNull ImageView ivStatus, @NonNull ImageView ivAction) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmount = tvAmount;
    this.tvReasonLabel = tvReasonLabel;
    this.tvReason = tvReason;
    this.llDetail = llDetail;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
    this.ivStatus = ivStatus;
    this.ivAction = ivAction;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebtRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebtRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the root passed to
    // bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_debt_repayment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebtRepaymentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id just tried, so the
    // code after the block can name that view.
    missingId: {
      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) break missingId;
      id = R.id.tvAmountLabel;
      CustomTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) break missingId;
      id = R.id.tvAmount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) break missingId;
      id = R.id.tvReasonLabel;
      CustomTextView tvReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLabel == null) break missingId;
      id = R.id.tvReason;
      CustomTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) break missingId;
      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) break missingId;
      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      id = R.id.tvConfirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) break missingId;
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) break missingId;
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) break missingId;
      return new DialogDebtRepaymentBinding((LinearLayout) rootView, tvDesc, tvAmountLabel, tvAmount, tvReasonLabel, tvReason, llDetail, tvTitle, tvConfirm, ivStatus, ivAction);
    }
    // For example, if tvAmount is absent, the break leaves id at R.id.tvAmount and the message
    // names that resource. The local missingId does not clash with the label, since labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
