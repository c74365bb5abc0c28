/*
 * Binds the pop_share_baner layout to a Banner, a view found under the layoutRoot ID and a cancel
 * text view. The inflate overloads create the tree and pass it to bind, which requires all three
 * children and throws if one is missing. Nothing else is stored, and getRoot returns the inflated
 * root itself.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.youth.banner.Banner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_share_baner. */
public final class PopShareBanerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Banner banner;
  /**
   * Typed only as View, so bind accepts any view class under this ID; it is a child found by ID,
   * not the same object as rootView.
   */
  @NonNull public final View layoutRoot;
  @NonNull public final CustomTextView tvCancel;

  private PopShareBanerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull View layoutRoot, @NonNull CustomTextView tvCancel) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutRoot = layoutRoot;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced off so the manual addView below is the only place the root joins a parent.
    View root = inflater.inflate(R.layout.pop_share_baner, parent, false);
    if (attachToParent) {
      // Runs only for a true flag and needs a non-null parent then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBanerBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup in turn for the error path.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // On a miss, control jumps past the return to the exception code.
      if (banner == null) break missingId;
      id = R.id.layoutRoot;
      View layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) break missingId;
      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      // The three children were found, so the binding is built; the root must be a LinearLayout or
      // the cast fails.
      return new PopShareBanerBinding((LinearLayout) rootView, banner, layoutRoot, tvCancel);
    }
    // Gives the missing ID a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
