/*
 * Abstract data binding for the withdrawal record details layout. It holds nineteen views, mostly
 * text views plus a status icon and three container layouts, together with the details view model.
 * A subclass fills in setViewModel and binds the view model's values into these views. The
 * superclass is told to reserve twenty-six observable field slots, so the subclass can watch that
 * many observable values for changes.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordWithdrawDetailsViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityWithdrawRecordDetailsBinding extends ViewDataBinding {
  public final CustomTextView orderNoText;

  public final CustomTextView amountText;

  public final CustomTextView feeText;

  public final CustomTextView timeText;

  public final CustomTextView addressText;

  public final CustomTextView txIdText;

  public final CustomTextView statusText;

  public final CustomTextView coinText;

  public final CustomTextView networkText;

  public final CustomTextView remarkText;

  public final ImageView statusIcon;

  public final CustomTextView feeValueText;

  public final CustomTextView arrivalText;

  public final CustomTextView noteText;

  public final LinearLayout detailsLayout;

  public final LinearLayout recordLayout;

  public final RelativeLayout headerLayout;

  public final CustomTextView copyText;

  public final CustomTextView shareText;

  /**
   * Assigned by subclass setViewModel and returned by getViewModel; null until a model is set.
   */
  public RecordWithdrawDetailsViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields, so a subclass passing views from its
   * bindings array must keep this order, or views land in the wrong fields.
   */
  public ActivityWithdrawRecordDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView orderNoText, CustomTextView amountText,
      CustomTextView feeText, CustomTextView timeText, CustomTextView addressText,
      CustomTextView txIdText, CustomTextView statusText, CustomTextView coinText,
      CustomTextView networkText, CustomTextView remarkText, ImageView statusIcon,
      CustomTextView feeValueText, CustomTextView arrivalText, CustomTextView noteText,
      LinearLayout detailsLayout, LinearLayout recordLayout, RelativeLayout headerLayout,
      CustomTextView copyText, CustomTextView shareText) {
    // Twenty-six is the number of local observable field slots; the subclass's field ids must stay
    // below it.
    super(_bindingComponent, _root, 26);
    this.orderNoText = orderNoText;
    this.amountText = amountText;
    this.feeText = feeText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.txIdText = txIdText;
    this.statusText = statusText;
    this.coinText = coinText;
    this.networkText = networkText;
    this.remarkText = remarkText;
    this.statusIcon = statusIcon;
    this.feeValueText = feeValueText;
    this.arrivalText = arrivalText;
    this.noteText = noteText;
    this.detailsLayout = detailsLayout;
    this.recordLayout = recordLayout;
    this.headerLayout = headerLayout;
    this.copyText = copyText;
    this.shareText = shareText;
  }

  /**
   * Implementations keep the model in mViewModel and request a rebind so the views refresh.
   */
  public abstract void setViewModel(RecordWithdrawDetailsViewModel viewModel);
  public RecordWithdrawDetailsViewModel getViewModel() { return mViewModel; }
}
