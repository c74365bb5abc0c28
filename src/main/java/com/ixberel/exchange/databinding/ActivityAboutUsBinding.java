/*
 * Abstract data binding that keeps six views passed in by its subclass, three RelativeLayouts, a
 * Switch, a CustomTextView and an ImageView, together with the AboutInfoVm variable. Every view
 * field is final and set once in the constructor; the subclass implements setViewModel and stores
 * into mViewModel, which getViewModel returns.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.set.ui.viewmodle.AboutInfoVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fistLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final Switch switchview;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final ImageView twitterBtn;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as stored.
   */
  public AboutInfoVm mViewModel;

  public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout fistLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      Switch switchview, CustomTextView textView, ImageView twitterBtn) {
    // Unlike the other bindings here, the root comes before the number in this super call.
    super(bindingComponent, root, 4);
    this.fistLayout = fistLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.switchview = switchview;
    this.textView = textView;
    this.twitterBtn = twitterBtn;
  }

  public abstract void setViewModel(@Nullable AboutInfoVm viewModel);
  public AboutInfoVm getViewModel() { return mViewModel; }
}
