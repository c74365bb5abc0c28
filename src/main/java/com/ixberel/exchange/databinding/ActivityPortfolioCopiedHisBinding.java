/*
 * Binds the activity_portfolio_copied_his layout to five children under a LinearLayout root: two
 * NavigationBarWidgets, a ViewPager2 and two MagicIndicators. The inflate overloads inflate
 * unattached, optionally add the view to the parent, and call bind. bind resolves ids in
 * declaration order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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

/** View binding of layout activity_portfolio_copied_his. */
public final class ActivityPortfolioCopiedHisBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final NavigationBarWidget topNavigation;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final MagicIndicator magicIndicator;
  @NonNull public final MagicIndicator copyHistoryIndicator;
  @NonNull public final NavigationBarWidget topToolView;

  /**
   * topNavigation and topToolView share a type, as do magicIndicator and copyHistoryIndicator.
   * Keep bind's argument order aligned with this signature, since a swap compiles unnoticed.
   */
  private ActivityPortfolioCopiedHisBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarWidget topNavigation, @NonNull ViewPager2 viewPager, @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator copyHistoryIndicator, @NonNull NavigationBarWidget topToolView) {
    this.rootView = rootView;
    this.topNavigation = topNavigation;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
    this.copyHistoryIndicator = copyHistoryIndicator;
    this.topToolView = topToolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioCopiedHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioCopiedHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is a separate addView so that
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_portfolio_copied_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioCopiedHisBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so the error path names exactly the view that was absent. For
    // example, a missing copyHistoryIndicator reports R.id.copyHistoryIndicator.
    missingId: {
      id = R.id.topNavigation;
      NavigationBarWidget topNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topNavigation == null) break missingId;
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.copyHistoryIndicator;
      MagicIndicator copyHistoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (copyHistoryIndicator == null) break missingId;
      id = R.id.topToolView;
      NavigationBarWidget topToolView = ViewBindings.findChildViewById(rootView, id);
      if (topToolView == null) break missingId;
      // Reached only after all five lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new ActivityPortfolioCopiedHisBinding((LinearLayout) rootView, topNavigation, viewPager, magicIndicator, copyHistoryIndicator, topToolView);
    }
    // The stored id is converted to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
