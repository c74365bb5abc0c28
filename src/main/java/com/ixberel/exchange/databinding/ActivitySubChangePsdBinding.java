/*
 * Exposes the views of the password-change layout, including the scroll container, both password
 * inputs and the submit text, as typed final fields, and holds the bindable SubChangePsdViewModle
 * reference under the name mViewModle. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_sub_change_psd; the bind overloads look
 * up a binding for a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModle to store the
 * reference and schedule a rebind, while getViewModle only reads it.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.PsdItemEditTextView;

public abstract class ActivitySubChangePsdBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView psdMore;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PsdItemEditTextView setPasswordConfirm;

  @NonNull
  public final PsdItemEditTextView setPasswordNew;

  @NonNull
  public final MyTextView setPasswordSubmit;

  @NonNull
  public final TopToolView topToolView;

  @Bindable
  protected SubChangePsdViewModle mViewModle;

  /**
   * _localFieldCount tells the base class how many observable fields this binding can register on;
   * the six views arrive already looked up and are only stored here.
   */
  protected ActivitySubChangePsdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyTextView psdMore, ScrollView scrollView,
      PsdItemEditTextView setPasswordConfirm, PsdItemEditTextView setPasswordNew,
      MyTextView setPasswordSubmit, TopToolView topToolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psdMore = psdMore;
    this.scrollView = scrollView;
    this.setPasswordConfirm = setPasswordConfirm;
    this.setPasswordNew = setPasswordNew;
    this.setPasswordSubmit = setPasswordSubmit;
    this.topToolView = topToolView;
  }

  public abstract void setViewModle(@Nullable SubChangePsdViewModle viewModle);

  @Nullable
  public SubChangePsdViewModle getViewModle() {
    return mViewModle;
  }

  @NonNull
  public static ActivitySubChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySubChangePsdBinding>inflateInternal(inflater, R.layout.activity_sub_change_psd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubChangePsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivitySubChangePsdBinding>inflateInternal(inflater, R.layout.activity_sub_change_psd, null, false, component);
  }

  public static ActivitySubChangePsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubChangePsdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it to this type.
    return (ActivitySubChangePsdBinding)bind(component, view, R.layout.activity_sub_change_psd);
  }
}
