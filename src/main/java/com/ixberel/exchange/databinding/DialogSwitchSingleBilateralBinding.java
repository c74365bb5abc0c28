/*
 * Wraps an inflated dialog_switch_single_bilateral tree in an object that holds direct references
 * to its root LinearLayout, four CustomTextView buttons and two plain Views. Both inflate
 * overloads build the tree from the layout and pass it to bind. bind looks up each required child
 * by ID in a fixed order and either returns a filled binding or throws, naming the first ID it
 * could not find. Callers that inflated the tree themselves can call bind directly.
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

/** View binding of layout dialog_switch_single_bilateral. */
public final class DialogSwitchSingleBilateralBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's top element must be one, or a ClassCastException follows.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView btnIsolatedCross;
  @NonNull public final CustomTextView btnIsolatedPosition;
  @NonNull public final CustomTextView btnFixedPosition;
  @NonNull public final CustomTextView btnIsolatedFixed;
  @NonNull public final View openClosePanelFixedIsolated;
  @NonNull public final View openClosePanelIsolatedFixed;

  private DialogSwitchSingleBilateralBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnIsolatedCross, @NonNull CustomTextView btnIsolatedPosition, @NonNull CustomTextView btnFixedPosition, @NonNull CustomTextView btnIsolatedFixed, @NonNull View openClosePanelFixedIsolated, @NonNull View openClosePanelIsolatedFixed) {
    this.rootView = rootView;
    this.btnIsolatedCross = btnIsolatedCross;
    this.btnIsolatedPosition = btnIsolatedPosition;
    this.btnFixedPosition = btnFixedPosition;
    this.btnIsolatedFixed = btnIsolatedFixed;
    this.openClosePanelFixedIsolated = openClosePanelFixedIsolated;
    this.openClosePanelIsolatedFixed = openClosePanelIsolatedFixed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchSingleBilateralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchSingleBilateralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching; attaching happens below, and only on request. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_switch_single_bilateral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchSingleBilateralBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the exception below names the first missing view. Reaching the return means all six were
    // found.
    missingId: {
      id = R.id.btnIsolatedCross;
      CustomTextView btnIsolatedCross = ViewBindings.findChildViewById(rootView, id);
      if (btnIsolatedCross == null) break missingId;
      id = R.id.btnIsolatedPosition;
      CustomTextView btnIsolatedPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnIsolatedPosition == null) break missingId;
      id = R.id.btnFixedPosition;
      CustomTextView btnFixedPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnFixedPosition == null) break missingId;
      id = R.id.btnIsolatedFixed;
      CustomTextView btnIsolatedFixed = ViewBindings.findChildViewById(rootView, id);
      if (btnIsolatedFixed == null) break missingId;
      id = R.id.openClosePanelFixedIsolated;
      View openClosePanelFixedIsolated = ViewBindings.findChildViewById(rootView, id);
      if (openClosePanelFixedIsolated == null) break missingId;
      id = R.id.openClosePanelIsolatedFixed;
      View openClosePanelIsolatedFixed = ViewBindings.findChildViewById(rootView, id);
      if (openClosePanelIsolatedFixed == null) break missingId;
      return new DialogSwitchSingleBilateralBinding((LinearLayout) rootView, btnIsolatedCross, btnIsolatedPosition, btnFixedPosition, btnIsolatedFixed, openClosePanelFixedIsolated, openClosePanelIsolatedFixed);
    }
    // getResourceName gives the package:type/entry form. For example, a tree lacking
    // btnFixedPosition breaks with id = R.id.btnFixedPosition, and the message ends in
    // id/btnFixedPosition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
