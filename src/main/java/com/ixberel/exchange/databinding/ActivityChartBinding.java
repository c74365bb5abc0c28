/*
 * Binds a layout holding one FrameLayout container and two Guidelines under a LinearLayout root.
 * bind finds the three ids in order and throws on the first missing one. The inflate overloads
 * create the tree and delegate to bind.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_chart. */
public final class ActivityChartBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final FrameLayout chartListContainer;
  /**
   * guideLine and guideline differ only in letter case but are separate ids, each resolved and
   * required on its own.
   */
  @NonNull public final Guideline guideLine;
  @NonNull public final Guideline guideline;

  private ActivityChartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout chartListContainer, @NonNull Guideline guideLine, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.chartListContainer = chartListContainer;
    this.guideLine = guideLine;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching, if requested, is done by addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if only guideline is missing, the block breaks with id
    // equal to R.id.guideline.
    missingId: {
      id = R.id.chartListContainer;
      FrameLayout chartListContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartListContainer == null) break missingId;
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) break missingId;
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) break missingId;
      return new ActivityChartBinding((LinearLayout) rootView, chartListContainer, guideLine, guideline);
    }
    // Builds the exception text from that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
