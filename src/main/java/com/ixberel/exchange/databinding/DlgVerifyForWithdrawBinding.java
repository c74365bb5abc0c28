/*
 * Data-binding base for the withdrawal verification dialog. It shows the amount, fee, address and
 * note, three labelled code inputs and four hint texts inside scrolling row layouts. All
 * twenty-three views are final fields set once from constructor arguments, and the view model is
 * kept in mViewModel. setViewModel is abstract and getViewModel returns the stored model. inflate
 * delegates to ViewDataBinding.inflateInternal with the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyForWithdrawModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DlgVerifyForWithdrawBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @NonNull
  public final CustomTextView amountText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final CustomTextView label1;

  @NonNull
  public final CustomTextView label2;

  @NonNull
  public final CustomTextView label3;

  @NonNull
  public final CodeInputField codeInput1;

  @NonNull
  public final CodeInputField codeInput2;

  @NonNull
  public final CodeInputField codeInput3;

  @NonNull
  public final CustomTextView feeText;

  @NonNull
  public final CustomTextView addressText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * rowLayout2 is a LinearLayout while the other rows are RelativeLayout, so it cannot be passed
   * in their place without a compile error.
   */
  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final NavigationBarWidget navigationBar;

  @NonNull
  public final CustomTextView hint1;

  @NonNull
  public final CustomTextView hint2;

  @NonNull
  public final CustomTextView hint3;

  @NonNull
  public final CustomTextView hint4;

  @NonNull
  public final RelativeLayout rowLayout1;

  @NonNull
  public final RelativeLayout rowLayout3;

  @NonNull
  public final RelativeLayout rowLayout4;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Null until setViewModel is first called.
   */
  public VerifyForWithdrawModel mViewModel;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Arguments are matched only by position, in an order that differs from the field order. Many
   * share the CustomTextView, CodeInputField or RelativeLayout type, so swapping, for example,
   * hint2 and hint3 or codeInput1 and codeInput2 compiles but binds the wrong view.
   */
  public DlgVerifyForWithdrawBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView amountText, CustomTextView titleText, CustomTextView noteText,
      CustomTextView feeText, CustomTextView addressText, LinearLayout bottomLayout,
      LinearLayout topLayout, RelativeLayout rowLayout1, LinearLayout rowLayout2,
      RelativeLayout rowLayout3, RelativeLayout rowLayout4, ScrollView scrollView,
      NavigationBarWidget navigationBar, CodeInputField codeInput1, CustomTextView label1,
      CustomTextView hint1, CustomTextView hint2, CodeInputField codeInput2, CustomTextView label2,
      CustomTextView hint3, CustomTextView hint4, CodeInputField codeInput3, CustomTextView label3) {
    super(_bindingComponent, _root, 39);
    this.amountText = amountText;
    this.titleText = titleText;
    this.noteText = noteText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.feeText = feeText;
    this.addressText = addressText;
    this.bottomLayout = bottomLayout;
    this.rowLayout2 = rowLayout2;
    this.topLayout = topLayout;
    this.navigationBar = navigationBar;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.rowLayout1 = rowLayout1;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by the concrete binding; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable VerifyForWithdrawModel viewModel);
  public VerifyForWithdrawModel getViewModel() { return mViewModel; }

  /**
   * Returns the concrete binding for the layout resource; attachToRoot decides whether its root is
   * added to root.
   */
  public static DlgVerifyForWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DlgVerifyForWithdrawBinding>inflateInternal(inflater, R.layout.dlg_verify_for_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
