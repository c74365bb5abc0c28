/*
 * Caches ten child views of one layout: two NavigationBarWidgets, four CustomTextViews, two
 * RecyclerViews and two SmartRefreshLayouts. The inflate overloads create the view tree and hand
 * its root to bind, which looks up each id in declaration order. It returns a filled binding only
 * when all ten lookups succeed, and otherwise throws with the name of the first missing id. The
 * fields are final and set once in the private constructor, so a binding always reflects the tree
 * it was built from.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_asset_verify. */
public final class ActivityAssetVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view an activity would pass to setContentView.
   */
  @NonNull private final LinearLayout rootView;
  /**
   * topToolView and navigationBar have the same type but separate ids. Each is resolved on its
   * own, and both must exist for bind to succeed.
   */
  @NonNull public final NavigationBarWidget topToolView;
  @NonNull public final CustomTextView assetStatus;
  @NonNull public final CustomTextView tvAllAssetValue;
  @NonNull public final RecyclerView assetVerifyRcy;
  /**
   * The two SmartRefreshLayout fields, like the two RecyclerView fields, are distinct required
   * ids. Using one in place of the other would act on a different view.
   */
  @NonNull public final SmartRefreshLayout assetVerifyRefresh;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final NavigationBarWidget navigationBar;
  @NonNull public final CustomTextView statusSelect;
  @NonNull public final CustomTextView totalVerifyAsset;
  @NonNull public final RecyclerView recyclerView;

  private ActivityAssetVerifyBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarWidget topToolView, @NonNull CustomTextView assetStatus, @NonNull CustomTextView tvAllAssetValue, @NonNull RecyclerView assetVerifyRcy, @NonNull SmartRefreshLayout assetVerifyRefresh, @NonNull SmartRefreshLayout refreshLayout, @NonNull NavigationBarWidget navigationBar, @NonNull CustomTextView statusSelect, @NonNull CustomTextView totalVerifyAsset, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.topToolView = topToolView;
    this.assetStatus = assetStatus;
    this.tvAllAssetValue = tvAllAssetValue;
    this.assetVerifyRcy = assetVerifyRcy;
    this.assetVerifyRefresh = assetVerifyRefresh;
    this.refreshLayout = refreshLayout;
    this.navigationBar = navigationBar;
    this.statusSelect = statusSelect;
    this.totalVerifyAsset = totalVerifyAsset;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never delegated to the inflater; the explicit addView below does it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_asset_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in this order, and the first null stops the rest. If both statusSelect and
    // recyclerView are absent, only statusSelect is reported, because recyclerView is never
    // checked.
    missingId: {
      id = R.id.topToolView;
      // findChildViewById returns a generic type that is cast to the declared type on assignment.
      // A view of a different class under this id therefore throws ClassCastException rather than
      // reaching the missing-id path.
      NavigationBarWidget topToolView = ViewBindings.findChildViewById(rootView, id);
      if (topToolView == null) break missingId;
      id = R.id.assetStatus;
      CustomTextView assetStatus = ViewBindings.findChildViewById(rootView, id);
      if (assetStatus == null) break missingId;
      id = R.id.tvAllAssetValue;
      CustomTextView tvAllAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAssetValue == null) break missingId;
      id = R.id.assetVerifyRcy;
      RecyclerView assetVerifyRcy = ViewBindings.findChildViewById(rootView, id);
      if (assetVerifyRcy == null) break missingId;
      id = R.id.assetVerifyRefresh;
      SmartRefreshLayout assetVerifyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (assetVerifyRefresh == null) break missingId;
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) break missingId;
      id = R.id.navigationBar;
      NavigationBarWidget navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) break missingId;
      id = R.id.statusSelect;
      CustomTextView statusSelect = ViewBindings.findChildViewById(rootView, id);
      if (statusSelect == null) break missingId;
      id = R.id.totalVerifyAsset;
      CustomTextView totalVerifyAsset = ViewBindings.findChildViewById(rootView, id);
      if (totalVerifyAsset == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      return new ActivityAssetVerifyBinding((LinearLayout) rootView, topToolView, assetStatus, tvAllAssetValue, assetVerifyRcy, assetVerifyRefresh, refreshLayout, navigationBar, statusSelect, totalVerifyAsset, recyclerView);
    }
    // Reached only through a break, with id still naming the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
