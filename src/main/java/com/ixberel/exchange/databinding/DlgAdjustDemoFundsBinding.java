/*
 * Data-binding base for the demo funds adjustment dialog. It exposes the layout's amount input,
 * tab indicator, close icon, side buttons, confirm text and container as final fields. inflate
 * passes the layout resource to ViewDataBinding.inflateInternal with the default component to
 * obtain the concrete binding, and that class decides what the views receive at bind time.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.PriceEditTextNew;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Holds eight views. All are final and assigned once in the constructor.
 */
public abstract class DlgAdjustDemoFundsBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @NonNull
  public final PriceEditTextNew amountInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView leftButton;

  @NonNull
  public final CustomTextView rightButton;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CustomTextView adjustDemoFundsConfirm;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * The parameter order differs from the field order, and only position links each argument to its
   * field. Four arguments are CustomTextView, so swapping titleText, leftButton, rightButton or
   * adjustDemoFundsConfirm compiles but binds the wrong view.
   */
  public DlgAdjustDemoFundsBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView titleText, MagicIndicator tabIndicator, ImageView closeIcon,
      PriceEditTextNew amountInput, LinearLayout container, CustomTextView leftButton,
      CustomTextView rightButton, CustomTextView adjustDemoFundsConfirm) {
    super(_bindingComponent, 0, _root);
    this.adjustDemoFundsConfirm = adjustDemoFundsConfirm;
    this.amountInput = amountInput;
    this.container = container;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.tabIndicator = tabIndicator;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may still supply layout
   * parameters when it is not.
   */
  public static DlgAdjustDemoFundsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DlgAdjustDemoFundsBinding>inflateInternal(inflater, R.layout.dlg_adjust_demo_funds, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
