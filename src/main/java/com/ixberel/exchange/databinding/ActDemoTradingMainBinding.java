/*
 * View binding for the act_demo_trading_main layout, whose root is a FrameLayout and which exposes
 * no child views. inflate inflates the layout with no parent and hands the result to bind, which
 * wraps it; getRoot returns that same view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ixberel.exchange.R;
import android.view.LayoutInflater;

public final class ActDemoTradingMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActDemoTradingMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ActDemoTradingMainBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.act_demo_trading_main, null, false));
  }

  public static ActDemoTradingMainBinding bind(View rootView) {
    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new ActDemoTradingMainBinding((FrameLayout) rootView);
  }
}
