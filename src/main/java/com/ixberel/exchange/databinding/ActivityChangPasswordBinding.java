/*
 * Base type for the change-password screen binding. It holds the views of activity_chang_password
 * as final fields: the old, new and confirm password editors, the submit and email texts, the
 * scroll view, the tip texts and icon, and the top toolbar. It also holds the ChangePsdViewModel.
 * setViewModel is abstract, so the subclass owns the dirty-flag handling for a new model. The
 * static inflate and bind factories pass either the default component or a given one to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.PsdItemEditTextView;

public abstract class ActivityChangPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PsdItemEditTextView changePasswordConfirm;

  @NonNull
  public final PsdItemEditTextView changePasswordNew;

  @NonNull
  public final PsdItemEditTextView changePasswordOld;

  @NonNull
  public final MyTextView changePasswordSubmit;

  @NonNull
  public final MyTextView changePsdEmail;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MyTextView tipContent;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final MyTextView tipLogin1;

  @NonNull
  public final MyTextView tipLogin2;

  @NonNull
  public final MyTextView tipNext;

  @NonNull
  public final TopToolView topToolView;

  /**
   * Protected so the subclass can assign it. getViewModel returns null until a model is set.
   */
  @Bindable
  protected ChangePsdViewModel mViewModel;

  /**
   * The subclass passes the views in this exact parameter order. _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected ActivityChangPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PsdItemEditTextView changePasswordConfirm, PsdItemEditTextView changePasswordNew,
      PsdItemEditTextView changePasswordOld, MyTextView changePasswordSubmit,
      MyTextView changePsdEmail, ScrollView scrollView, MyTextView tipContent, ImageView tipIcon,
      MyTextView tipLogin1, MyTextView tipLogin2, MyTextView tipNext, TopToolView topToolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordConfirm = changePasswordConfirm;
    this.changePasswordNew = changePasswordNew;
    this.changePasswordOld = changePasswordOld;
    this.changePasswordSubmit = changePasswordSubmit;
    this.changePsdEmail = changePsdEmail;
    this.scrollView = scrollView;
    this.tipContent = tipContent;
    this.tipIcon = tipIcon;
    this.tipLogin1 = tipLogin1;
    this.tipLogin2 = tipLogin2;
    this.tipNext = tipNext;
    this.topToolView = topToolView;
  }

  public abstract void setViewModel(@Nullable ChangePsdViewModel viewModel);

  @Nullable
  public ChangePsdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot has the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, always with
    // R.layout.activity_chang_password.
    return ViewDataBinding.<ActivityChangPasswordBinding>inflateInternal(inflater, R.layout.activity_chang_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityChangPasswordBinding>inflateInternal(inflater, R.layout.activity_chang_password, null, false, component);
  }

  @NonNull
  public static ActivityChangPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_chang_password.
    return (ActivityChangPasswordBinding)bind(component, view, R.layout.activity_chang_password);
  }
}
