/*
 * Provides view binding for the buy-crypto success layout: inflate creates it without a parent,
 * and bind finds its one required child, the navigation bar, by id.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class ActivityBuyCryptoSuccessBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NavigationBarWidget navigationBar;

  public ActivityBuyCryptoSuccessBinding(ConstraintLayout rootView,
      NavigationBarWidget navigationBar) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityBuyCryptoSuccessBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_buy_crypto_success, null, false));
  }

  public static ActivityBuyCryptoSuccessBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.navigationBar;
      NavigationBarWidget navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) break missingId;
      // Reached only when the navigation bar was found. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityBuyCryptoSuccessBinding((ConstraintLayout) rootView, navigationBar);
    }
    // id still holds R.id.navigationBar here, so the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
