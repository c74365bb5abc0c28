/*
 * Holds direct references to the views of one inflated layout, so callers reach the title, the
 * list, the bottom panel and the two progress bars without repeated lookups. Both inflate methods
 * build the layout and pass its root to bind. bind resolves every required id in a fixed order and
 * throws on the first one it cannot find, so a binding object only exists with all five child
 * references filled.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_asset_verification_apply. */
public final class ActivityAssetVerificationApplyBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a root of any other type
   * throws ClassCastException there.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView titleView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final LinearLayout bottomLayout;
  @NonNull public final ProgressBar firstProgress;
  @NonNull public final ProgressBar secondProgress;

  private ActivityAssetVerificationApplyBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView titleView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout bottomLayout, @NonNull ProgressBar firstProgress, @NonNull ProgressBar secondProgress) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.bottomLayout = bottomLayout;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetVerificationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetVerificationApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. A non-null parent still
    // lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_asset_verification_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetVerificationApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id holds the
    // first id that was not found. For example, a layout without firstProgress passes the first
    // three checks and breaks with id equal to R.id.firstProgress.
    missingId: {
      id = R.id.titleView;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) break missingId;
      id = R.id.firstProgress;
      ProgressBar firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) break missingId;
      id = R.id.secondProgress;
      ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) break missingId;
      return new ActivityAssetVerificationApplyBinding((LinearLayout) rootView, titleView, recyclerView, bottomLayout, firstProgress, secondProgress);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
