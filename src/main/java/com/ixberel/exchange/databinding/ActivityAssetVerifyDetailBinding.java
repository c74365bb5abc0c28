/*
 * Binds the eight children of one layout: seven CustomTextViews and a RecyclerView under a
 * LinearLayout root. inflate creates the tree and optionally adds it to a parent, then both paths
 * go through bind. bind finds each id in turn and builds the object only when none is absent. The
 * class only holds these views and never writes their text or adapters; that is left to whoever
 * uses the fields.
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
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_asset_verify_detail. */
public final class ActivityAssetVerifyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull private final LinearLayout rootView;
  /**
   * Seven text fields follow. Each has its own id and must be present, or bind throws.
   */
  @NonNull public final CustomTextView verifyAmount;
  @NonNull public final CustomTextView verifyCoin;
  @NonNull public final CustomTextView verifyStatus;
  @NonNull public final CustomTextView bizTypeName;
  @NonNull public final CustomTextView bizAmount;
  @NonNull public final CustomTextView createTime;
  @NonNull public final CustomTextView expirationTime;
  /**
   * The single list in this layout, looked up last in bind.
   */
  @NonNull public final RecyclerView recyclerView;

  private ActivityAssetVerifyDetailBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView verifyAmount, @NonNull CustomTextView verifyCoin, @NonNull CustomTextView verifyStatus, @NonNull CustomTextView bizTypeName, @NonNull CustomTextView bizAmount, @NonNull CustomTextView createTime, @NonNull CustomTextView expirationTime, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.verifyAmount = verifyAmount;
    this.verifyCoin = verifyCoin;
    this.verifyStatus = verifyStatus;
    this.bizTypeName = bizTypeName;
    this.bizAmount = bizAmount;
    this.createTime = createTime;
    this.expirationTime = expirationTime;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and false, so the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetVerifyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the root is added at the end of the parent's children by addView.
    View root = inflater.inflate(R.layout.activity_asset_verify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetVerifyDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the catch-all after the block can report it. For
    // example, if createTime is missing, the first five lookups succeed and the sixth breaks with
    // id equal to R.id.createTime.
    missingId: {
      id = R.id.verifyAmount;
      CustomTextView verifyAmount = ViewBindings.findChildViewById(rootView, id);
      if (verifyAmount == null) break missingId;
      id = R.id.verifyCoin;
      CustomTextView verifyCoin = ViewBindings.findChildViewById(rootView, id);
      if (verifyCoin == null) break missingId;
      id = R.id.verifyStatus;
      CustomTextView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) break missingId;
      id = R.id.bizTypeName;
      CustomTextView bizTypeName = ViewBindings.findChildViewById(rootView, id);
      if (bizTypeName == null) break missingId;
      id = R.id.bizAmount;
      CustomTextView bizAmount = ViewBindings.findChildViewById(rootView, id);
      if (bizAmount == null) break missingId;
      id = R.id.createTime;
      CustomTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) break missingId;
      id = R.id.expirationTime;
      CustomTextView expirationTime = ViewBindings.findChildViewById(rootView, id);
      if (expirationTime == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      // The cast assumes the layout's top element is a LinearLayout; a different root type fails
      // here after all lookups pass.
      return new ActivityAssetVerifyDetailBinding((LinearLayout) rootView, verifyAmount, verifyCoin, verifyStatus, bizTypeName, bizAmount, createTime, expirationTime, recyclerView);
    }
    // Builds the error text from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
