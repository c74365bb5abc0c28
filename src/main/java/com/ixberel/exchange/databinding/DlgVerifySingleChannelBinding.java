/*
 * Data-binding base for a single-channel code verification dialog. It exposes the title, action,
 * description, help, hint and submit texts, the code input, the navigation bar and two relative
 * layouts as final fields, and keeps the current view model in mViewModel. setViewModel is
 * abstract and getViewModel returns the stored model. inflate obtains the concrete binding through
 * ViewDataBinding.inflateInternal with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.SingleChannelVerifyViewModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DlgVerifySingleChannelBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView actionText;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final CustomTextView tvHelp;

  @NonNull
  public final CodeInputField codeInput;

  @NonNull
  public final NavigationBarWidget navigationBar;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final CustomTextView submitText;

  /**
   * firstLayout and secondLayout share a type and sit next to each other in the constructor, so
   * swapping them compiles but binds each to the other's view.
   */
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  /**
   * Null until setViewModel is called.
   */
  public SingleChannelVerifyViewModel mViewModel;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Six arguments are CustomTextView and are matched only by position, not by name. The order here
   * differs from the field order, so reordering parameters must change every caller together with
   * this constructor.
   */
  public DlgVerifySingleChannelBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView titleText, CustomTextView actionText, CustomTextView descriptionText,
      RelativeLayout firstLayout, RelativeLayout secondLayout, CustomTextView tvHelp,
      CustomTextView hintText, CustomTextView submitText, NavigationBarWidget navigationBar,
      CodeInputField codeInput) {
    super(_bindingComponent, 13, _root);
    this.titleText = titleText;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.tvHelp = tvHelp;
    this.codeInput = codeInput;
    this.navigationBar = navigationBar;
    this.hintText = hintText;
    this.submitText = submitText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  /**
   * The annotation allows null; the concrete class stores the model and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable SingleChannelVerifyViewModel viewModel);
  public SingleChannelVerifyViewModel getViewModel() { return mViewModel; }

  /**
   * With attachToRoot true the tree is added to root; otherwise the caller attaches getRoot.
   */
  public static DlgVerifySingleChannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DlgVerifySingleChannelBinding>inflateInternal(inflater, R.layout.dlg_verify_single_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
