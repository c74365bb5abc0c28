/*
 * Gives typed access to the view pager, magic indicator and navigation bar of the asset bills
 * screen. inflate() builds the view tree, and bind() looks these three views up below the root,
 * failing fast with the resource name of the missing id. The root is held privately and returned
 * by getRoot().
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.ixberel.exchange.views.NavigationBarWidget;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_asset_bills. */
public final class ActivityAssetBillsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final MagicIndicator magicIndicator;
  @NonNull public final NavigationBarWidget navigationBar;

  private ActivityAssetBillsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull MagicIndicator magicIndicator, @NonNull NavigationBarWidget navigationBar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach false so that bind() receives the new root itself,
    // and attaching is done by hand; passing attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_asset_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetBillsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first view not found; for example,
    // with magicIndicator absent, the navigationBar lookup never runs and the message names
    // R.id.magicIndicator.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.navigationBar;
      NavigationBarWidget navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) break missingId;
      // The cast throws ClassCastException if the layout root isn't a LinearLayout.
      return new ActivityAssetBillsBinding((LinearLayout) rootView, viewPager, magicIndicator, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
