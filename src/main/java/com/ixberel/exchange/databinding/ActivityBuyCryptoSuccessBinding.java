package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.NavigationBarWidget;

/**
 * Plain view binding holding only the root layout and its navigation bar.
 */
public final class ActivityBuyCryptoSuccessBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NavigationBarWidget navigationBar;

  public ActivityBuyCryptoSuccessBinding(ConstraintLayout rootView,
      NavigationBarWidget navigationBar) {
    // Both fields are final and stored without a null check.
    this.rootView = rootView;
    this.navigationBar = navigationBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
