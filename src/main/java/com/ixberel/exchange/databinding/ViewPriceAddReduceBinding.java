package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPriceAddReduceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  public ViewPriceAddReduceBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView1) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always returns rootLayout, the layout passed to the constructor, never the image view.
    return rootLayout;
  }

}
