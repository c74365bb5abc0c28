package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Holds a root FrameLayout and one CustomTextView. Both are final and assigned only in the
 * constructor.
 */
public final class DlgBindEmailRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView recommendText;

  public DlgBindEmailRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView recommendText) {
    this.rootView = rootView;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
