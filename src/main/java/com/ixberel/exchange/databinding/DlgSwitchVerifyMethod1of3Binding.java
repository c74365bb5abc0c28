/*
 * Wraps a dlg_switch_verify_method1of3 tree in a binding that holds its root LinearLayout, eight
 * CheckBoxes, one CustomTextView and one ImageView. The inflate overloads produce the tree and
 * pass it to bind. bind resolves the ten children one after another in declaration order and
 * builds the binding only if none is missing. Otherwise it throws a NullPointerException carrying
 * the resource name of the first ID that failed.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dlg_switch_verify_method1of3. */
public final class DlgSwitchVerifyMethod1of3Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts to LinearLayout, so a layout with
   * another root type fails with ClassCastException before any lookup result is used.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CheckBox phoneOption;
  @NonNull public final CheckBox emailOption;
  @NonNull public final CheckBox thirdMethodCheck;
  @NonNull public final CheckBox secondMethodCheck;
  @NonNull public final CheckBox firstMethodCheck;
  @NonNull public final CustomTextView firstOptionText;
  @NonNull public final ImageView closeIcon;
  @NonNull public final CheckBox secondCheckBox;
  @NonNull public final CheckBox firstCheckBox;
  @NonNull public final CheckBox thirdCheckBox;

  private DlgSwitchVerifyMethod1of3Binding(@NonNull LinearLayout rootView, @NonNull CheckBox phoneOption, @NonNull CheckBox emailOption, @NonNull CheckBox thirdMethodCheck, @NonNull CheckBox secondMethodCheck, @NonNull CheckBox firstMethodCheck, @NonNull CustomTextView firstOptionText, @NonNull ImageView closeIcon, @NonNull CheckBox secondCheckBox, @NonNull CheckBox firstCheckBox, @NonNull CheckBox thirdCheckBox) {
    this.rootView = rootView;
    this.phoneOption = phoneOption;
    this.emailOption = emailOption;
    this.thirdMethodCheck = thirdMethodCheck;
    this.secondMethodCheck = secondMethodCheck;
    this.firstMethodCheck = firstMethodCheck;
    this.firstOptionText = firstOptionText;
    this.closeIcon = closeIcon;
    this.secondCheckBox = secondCheckBox;
    this.firstCheckBox = firstCheckBox;
    this.thirdCheckBox = thirdCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSwitchVerifyMethod1of3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which yields a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSwitchVerifyMethod1of3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params; the inflater never attaches, and the addView below does so
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dlg_switch_verify_method1of3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSwitchVerifyMethod1of3Binding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in a fixed order, and a null from any of them breaks out with id left at
    // that ID. For example, if both firstOptionText and closeIcon are absent, firstOptionText is
    // checked first, so it is the one named and closeIcon is never searched for.
    missingId: {
      id = R.id.phoneOption;
      // The CheckBox type is inferred from the assignment. A view found under this ID but of
      // another widget type causes a ClassCastException, not the missing-view error.
      CheckBox phoneOption = ViewBindings.findChildViewById(rootView, id);
      if (phoneOption == null) break missingId;
      id = R.id.emailOption;
      CheckBox emailOption = ViewBindings.findChildViewById(rootView, id);
      if (emailOption == null) break missingId;
      id = R.id.thirdMethodCheck;
      CheckBox thirdMethodCheck = ViewBindings.findChildViewById(rootView, id);
      if (thirdMethodCheck == null) break missingId;
      id = R.id.secondMethodCheck;
      CheckBox secondMethodCheck = ViewBindings.findChildViewById(rootView, id);
      if (secondMethodCheck == null) break missingId;
      id = R.id.firstMethodCheck;
      CheckBox firstMethodCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstMethodCheck == null) break missingId;
      id = R.id.firstOptionText;
      CustomTextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) break missingId;
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) break missingId;
      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) break missingId;
      id = R.id.firstCheckBox;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) break missingId;
      id = R.id.thirdCheckBox;
      CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) break missingId;
      // Every one of the ten references is non-null at this point, so the constructor's @NonNull
      // contract holds.
      return new DlgSwitchVerifyMethod1of3Binding((LinearLayout) rootView, phoneOption, emailOption, thirdMethodCheck, secondMethodCheck, firstMethodCheck, firstOptionText, closeIcon, secondCheckBox, firstCheckBox, thirdCheckBox);
    }
    // getResourceName yields package:type/entry, for example ending in id/closeIcon when closeIcon
    // is the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
