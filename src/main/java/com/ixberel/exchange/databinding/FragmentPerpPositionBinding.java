/*
 * Wraps an inflated layout in typed fields. inflate looks up four views by id and passes them,
 * with the root, to the public constructor, which finds two more CustomTextViews itself.
 * findViewById returns null for an absent id and nothing here checks it, so such a field stays
 * null.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixberel.exchange.R;

/** View binding of layout layout_7f0d0176; ViewBindingInflater looks the views up and passes them in; the two refresh texts are taken from the root. */
public final class FragmentPerpPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CustomTextView btnRefresh;

  @NonNull
  public final CustomTextView tvRefresh;

  /**
   * Arguments are stored by position: contentLayout takes the third, rvPosition the fourth and
   * emptyLayout the fifth, in the order of inflate's lookups.
   */
  public FragmentPerpPositionBinding(@NonNull LinearLayout root, @NonNull LinearLayout viewOpenEdit, @NonNull LinearLayout view, @NonNull RecyclerView empty, @NonNull LinearLayout nextLayout) {
    this.rootView = root;
    this.contentLayout = view;
    this.rvPosition = empty;
    this.emptyLayout = nextLayout;
    this.btnRefresh = root.findViewById(R.id.id_7f0a03d9);
    this.tvRefresh = root.findViewById(R.id.id_7f0a1002);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerpPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_7f0d0176, parent, false);
    if (attachToParent) parent.addView(root);
    // The lookup order must match the constructor's parameters. The LinearLayout cast and each
    // generic lookup throw ClassCastException if the layout's views are of another class.
    return new FragmentPerpPositionBinding((LinearLayout) root, root.findViewById(R.id.id_7f0a03c8), root.findViewById(R.id.id_7f0a0964),
        root.findViewById(R.id.id_7f0a09e7), root.findViewById(R.id.id_7f0a0fff));
  }
}
