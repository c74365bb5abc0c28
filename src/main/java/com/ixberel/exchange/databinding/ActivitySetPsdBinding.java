/*
 * Exposes the five views of the activity_set_psd layout as public final fields and holds the
 * SetPsdViewModle they are bound to. Instances come from the inflate overloads or from bind, which
 * resolve through ViewDataBinding to a concrete subclass such as ActivitySetPsdBindingImpl. That
 * subclass implements setViewModel and wires the two PsdItemEditTextView inputs and the submit
 * label to the model.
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
import com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.PsdItemEditTextView;

public abstract class ActivitySetPsdBinding extends ViewDataBinding {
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

  /**
   * Protected so the subclass setter can store it; it is null until setViewModel runs, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected SetPsdViewModle mViewModel;

  /**
   * Stores the views the subclass found in the inflated layout. The first three arguments go to
   * ViewDataBinding, where _localFieldCount sets how many observable fields the binding can watch.
   */
  protected ActivitySetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, PsdItemEditTextView setPasswordConfirm,
      PsdItemEditTextView setPasswordNew, MyTextView setPasswordSubmit, TopToolView topToolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.setPasswordConfirm = setPasswordConfirm;
    this.setPasswordNew = setPasswordNew;
    this.setPasswordSubmit = setPasswordSubmit;
    this.topToolView = topToolView;
  }

  public abstract void setViewModel(@Nullable SetPsdViewModle viewModel);

  @Nullable
  public SetPsdViewModle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only path that takes a caller-chosen parent; the three-argument overload forwards here
    // with the default component.
    return ViewDataBinding.<ActivitySetPsdBinding>inflateInternal(inflater, R.layout.activity_set_psd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivitySetPsdBinding>inflateInternal(inflater, R.layout.activity_set_psd, null, false, component);
  }

  public static ActivitySetPsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_set_psd instead of inflating it again.
    return (ActivitySetPsdBinding)bind(component, view, R.layout.activity_set_psd);
  }
}
