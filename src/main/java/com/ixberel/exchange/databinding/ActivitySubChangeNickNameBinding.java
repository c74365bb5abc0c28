/*
 * Exposes the views of the nickname-change layout as typed final fields and holds the bindable
 * view model reference. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_sub_change_nick_name, and the bind overloads look up a binding for a view
 * already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModel, which stores
 * mViewModel and schedules a rebind, while getViewModel only reads the field.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextViewNew;

public abstract class ActivitySubChangeNickNameBinding extends ViewDataBinding {
  @NonNull
  public final ItemEditTextViewNew nickName;

  @NonNull
  public final MyTextView setNickNameSubmit;

  @NonNull
  public final TopToolView topToolView;

  @NonNull
  public final MyTextView userEmail;

  @Bindable
  protected ChangeNickNameViewModle mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding can register
   * listeners on. The four views arrive already looked up, so nothing is searched for here.
   */
  protected ActivitySubChangeNickNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemEditTextViewNew nickName, MyTextView setNickNameSubmit,
      TopToolView topToolView, MyTextView userEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
    this.setNickNameSubmit = setNickNameSubmit;
    this.topToolView = topToolView;
    this.userEmail = userEmail;
  }

  public abstract void setViewModel(@Nullable ChangeNickNameViewModle viewModel);

  @Nullable
  public ChangeNickNameViewModle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ActivitySubChangeNickNameBinding>inflateInternal(inflater, R.layout.activity_sub_change_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySubChangeNickNameBinding>inflateInternal(inflater, R.layout.activity_sub_change_nick_name, null, false, component);
  }

  public static ActivitySubChangeNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubChangeNickNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view against this layout id and casts it to this type.
    return (ActivitySubChangeNickNameBinding)bind(component, view, R.layout.activity_sub_change_nick_name);
  }
}
