/*
 * Holds typed references to seven child views of pop_change_basic_position: a title text, four
 * relative layouts and two image views. inflate builds the tree and calls bind. bind looks up all
 * seven by id in declared order and constructs the binding only when each is found; otherwise it
 * throws, naming the missing id.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_change_basic_position. */
public final class PopChangeBasicPositionBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView clTitle;
  @NonNull public final RelativeLayout rlCross;
  @NonNull public final RelativeLayout rlIsolated;
  @NonNull public final ImageView ivCross;
  @NonNull public final ImageView ivIsolated;
  @NonNull public final RelativeLayout rlDashboard;
  @NonNull public final RelativeLayout rlClosedPosition;

  private PopChangeBasicPositionBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView clTitle, @NonNull RelativeLayout rlCross, @NonNull RelativeLayout rlIsolated, @NonNull ImageView ivCross, @NonNull ImageView ivIsolated, @NonNull RelativeLayout rlDashboard, @NonNull RelativeLayout rlClosedPosition) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rlCross = rlCross;
    this.rlIsolated = rlIsolated;
    this.ivCross = ivCross;
    this.ivIsolated = ivIsolated;
    this.rlDashboard = rlDashboard;
    this.rlClosedPosition = rlClosedPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeBasicPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeBasicPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. Attaching, if asked, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_change_basic_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeBasicPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup's return type is taken from the variable it is assigned to. An id naming a
      // different view class therefore fails with ClassCastException at that assignment, not with
      // the missing-id message.
      id = R.id.clTitle;
      CustomTextView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) break missingId;
      id = R.id.rlCross;
      RelativeLayout rlCross = ViewBindings.findChildViewById(rootView, id);
      if (rlCross == null) break missingId;
      id = R.id.rlIsolated;
      RelativeLayout rlIsolated = ViewBindings.findChildViewById(rootView, id);
      if (rlIsolated == null) break missingId;
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) break missingId;
      id = R.id.ivIsolated;
      ImageView ivIsolated = ViewBindings.findChildViewById(rootView, id);
      if (ivIsolated == null) break missingId;
      id = R.id.rlDashboard;
      RelativeLayout rlDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rlDashboard == null) break missingId;
      id = R.id.rlClosedPosition;
      RelativeLayout rlClosedPosition = ViewBindings.findChildViewById(rootView, id);
      // Example: with rlClosedPosition absent, the six earlier lookups succeed, id holds
      // R.id.rlClosedPosition at the break, and the thrown message ends with that id's resource
      // name.
      if (rlClosedPosition == null) break missingId;
      // Requires the root to be a LinearLayout, as the type of the root field says.
      return new PopChangeBasicPositionBinding((LinearLayout) rootView, clTitle, rlCross, rlIsolated, ivCross, ivIsolated, rlDashboard, rlClosedPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
