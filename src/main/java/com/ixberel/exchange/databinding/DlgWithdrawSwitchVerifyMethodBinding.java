/*
 * Binds the dlg_withdraw_switch_verify_method layout to a root LinearLayout, three plain Views and
 * five CheckBoxes. The inflate overloads create the tree and call bind. bind resolves the eight
 * children by ID in a fixed order that differs from the field order, and throws a
 * NullPointerException naming the first ID it cannot find. So a returned binding has every field
 * set.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dlg_withdraw_switch_verify_method. */
public final class DlgWithdrawSwitchVerifyMethodBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final View e;
  @NonNull public final View f;
  @NonNull public final CheckBox c;
  @NonNull public final CheckBox d;
  @NonNull public final View b;
  @NonNull public final CheckBox firstMethodCheckBox;
  @NonNull public final CheckBox secondMethodCheckBox;
  @NonNull public final CheckBox switchButton;

  private DlgWithdrawSwitchVerifyMethodBinding(@NonNull LinearLayout rootView, @NonNull View e, @NonNull View f, @NonNull CheckBox c, @NonNull CheckBox d, @NonNull View b, @NonNull CheckBox firstMethodCheckBox, @NonNull CheckBox secondMethodCheckBox, @NonNull CheckBox switchButton) {
    this.rootView = rootView;
    this.e = e;
    this.f = f;
    this.c = c;
    this.d = d;
    this.b = b;
    this.firstMethodCheckBox = firstMethodCheckBox;
    this.secondMethodCheckBox = secondMethodCheckBox;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgWithdrawSwitchVerifyMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgWithdrawSwitchVerifyMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent provides layout params while false keeps the inflater from attaching. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_withdraw_switch_verify_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgWithdrawSwitchVerifyMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run _e, _f, _c, _d, _b, then firstMethodCheckBox, secondMethodCheckBox,
    // switchButton. Each sets id first, so a break reports the earliest failure in that sequence;
    // for example, with both _c and switchButton missing, the message names
    // dialog_withdraw_switch_verify_method_c.
    missingId: {
      id = R.id.dlg_withdraw_switch_verify_method_e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) break missingId;
      id = R.id.dlg_withdraw_switch_verify_method_f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) break missingId;
      id = R.id.dlg_withdraw_switch_verify_method_c;
      // The CheckBox type is inferred from the assignment. A non-CheckBox view under this ID
      // throws ClassCastException instead of reaching the missing-view path.
      CheckBox c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      id = R.id.dlg_withdraw_switch_verify_method_d;
      CheckBox d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.dlg_withdraw_switch_verify_method_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.firstMethodCheckBox;
      CheckBox firstMethodCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstMethodCheckBox == null) break missingId;
      id = R.id.secondMethodCheckBox;
      CheckBox secondMethodCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondMethodCheckBox == null) break missingId;
      id = R.id.switchButton;
      CheckBox switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) break missingId;
      // Reached only after all eight lookups succeed. The arguments follow constructor order, not
      // lookup order.
      return new DlgWithdrawSwitchVerifyMethodBinding((LinearLayout) rootView, e, f, c, d, b, firstMethodCheckBox, secondMethodCheckBox, switchButton);
    }
    // Only the failing ID's resource name goes into the message; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
