/*
 * Declares the typed binding for the pop_sendcode layout. It holds two ItemEditTextView rows
 * (sendCodeEmail and sendCodeTFA), several MyTextView texts, a back ImageView and a top
 * LinearLayout. The nine view fields are fixed in the constructor. mViewModel holds the
 * CodeSendDialogViewModle that the concrete subclass reads when it binds the emailHelp text.
 * Static inflate overloads create the layout and bind overloads wrap an existing view tree. Both
 * go through ViewDataBinding, which supplies the subclass that implements setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextView;
import com.ixberel.exchange.widget.popwindows.viewModle.CodeSendDialogViewModle;

public abstract class PopSendcodeBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView codeSendTitle;

  /**
   * emailHelp is the only view whose content is set by binding. The subclass gives it text and a
   * click callback taken from mViewModel.
   */
  @NonNull
  public final MyTextView emailHelp;

  @NonNull
  public final MyTextView sendCodeConfirm;

  @NonNull
  public final ItemEditTextView sendCodeEmail;

  @NonNull
  public final MyTextView sendCodeNotice;

  @NonNull
  public final MyTextView sendCodeNoticeMore;

  @NonNull
  public final ItemEditTextView sendCodeTFA;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final LinearLayout topItemView;

  /**
   * Null until setViewModel runs. The subclass reads it on each binding pass, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected CodeSendDialogViewModle mViewModel;

  /**
   * Each argument goes to the final field of the same name. The order must match the array slots
   * the subclass casts from.
   */
  protected PopSendcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView codeSendTitle, MyTextView emailHelp, MyTextView sendCodeConfirm,
      ItemEditTextView sendCodeEmail, MyTextView sendCodeNotice, MyTextView sendCodeNoticeMore,
      ItemEditTextView sendCodeTFA, ImageView toolbarBack, LinearLayout topItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeSendTitle = codeSendTitle;
    this.emailHelp = emailHelp;
    this.sendCodeConfirm = sendCodeConfirm;
    this.sendCodeEmail = sendCodeEmail;
    this.sendCodeNotice = sendCodeNotice;
    this.sendCodeNoticeMore = sendCodeNoticeMore;
    this.sendCodeTFA = sendCodeTFA;
    this.toolbarBack = toolbarBack;
    this.topItemView = topItemView;
  }

  public abstract void setViewModel(@Nullable CodeSendDialogViewModle viewModel);

  @Nullable
  public CodeSendDialogViewModle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopSendcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopSendcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSendcodeBinding>inflateInternal(inflater, R.layout.pop_sendcode, root, attachToRoot, component);
  }

  @NonNull
  public static PopSendcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopSendcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSendcodeBinding>inflateInternal(inflater, R.layout.pop_sendcode, null, false, component);
  }

  public static PopSendcodeBinding bind(@NonNull View view) {
    // The view should be the root of an inflated pop_sendcode layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopSendcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for the layout id, which is a PopSendcodeBinding only for
    // pop_sendcode.
    return (PopSendcodeBinding)bind(component, view, R.layout.pop_sendcode);
  }
}
