/*
 * Declares the data-binding base for the passkey verification dialog. It holds five views from the
 * layout in final fields. inflate delegates to ViewDataBinding.inflateInternal with the default
 * binding component, which creates the concrete binding mapped to this layout.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DialogVerifyPasskeyBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final NavigationBarWidget navigationBar;

  @NonNull
  public final CustomTextView submitText;

  static {
    // DEFAULT_ID is set once in the static initializer and never changes afterwards.
    DEFAULT_ID = 0;
  }

  /**
   * Views are matched by position, and three are CustomTextView. Swapping titleText,
   * descriptionText or submitText compiles but binds the wrong view.
   */
  public DialogVerifyPasskeyBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView animationView, CustomTextView titleText, CustomTextView descriptionText,
      NavigationBarWidget navigationBar, CustomTextView submitText) {
    super(_bindingComponent, 0, _root);
    this.animationView = animationView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.navigationBar = navigationBar;
    this.submitText = submitText;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; either way the layout resource is
   * fixed.
   */
  public static DialogVerifyPasskeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVerifyPasskeyBinding>inflateInternal(inflater, R.layout.dialog_verify_passkey, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
