/*
 * Binds the dialog_perp_order_detail layout through data binding. It has thirty public final view
 * fields: mostly CustomTextView value cells, plus two icons, two FlexboxLayout rows, three plain
 * View placeholders, a DashedTv, a RecyclerView and four LinearLayout sections. A mutable
 * PerpOrderDetailViewModel field sits alongside them. The class is abstract, so inflate depends on
 * the data-binding runtime to return a concrete subclass that passes the views to this constructor
 * and implements setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DialogPerpOrderDetailBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block rather than at its declaration, so it is not a compile-time
   * constant and is read from the field, not inlined.
   */
  public static final int DEFAULT_VALUE;

  public final LinearLayout filledAmountLayout;

  public final ImageView closeIcon;

  public final CustomTextView symbolNameTv;

  /**
   * detailFirstLine and detailSecondLine are FlexboxLayouts from the Google flexbox library, which
   * can wrap children onto further lines.
   */
  public final FlexboxLayout detailFirstLine;

  public final FlexboxLayout detailSecondLine;

  /**
   * firstRowPlaceHolder, secondRowPlaceHolder1 and secondRowPlaceHolder2 are typed as plain View, so only View methods apply to
   * them without a cast.
   */
  public final View firstRowPlaceHolder;

  public final ImageView copyIcon;

  public final CustomTextView sideValue;

  public final CustomTextView orderTypeValue;

  public final CustomTextView priceValue;

  public final CustomTextView volumeLabelTv;

  public final CustomTextView stateValue;

  public final CustomTextView timeValue;

  public final LinearLayout nonPerpetualTopLayout;

  public final CustomTextView feeValue;

  public final CustomTextView averagePriceValue;

  public final CustomTextView rplValue;

  /**
   * A DashedTv, the one custom view type here besides CustomTextView; like the rest, this class
   * only holds it.
   */
  public final DashedTv perpetualTip;

  public final CustomTextView filledAmountValue;

  public final CustomTextView triggerValue;

  public final CustomTextView stopValue;

  public final CustomTextView orderIdValue;

  public final CustomTextView timeInForceValue;

  /**
   * This class attaches no adapter or data to the list.
   */
  public final RecyclerView orderDetailTradeDetailList;

  public final View secondRowPlaceHolder1;

  public final View secondRowPlaceHolder2;

  public final CustomTextView profitValue;

  /**
   * reduceOnlyView is a CustomTextView like the value cells, despite the View suffix in its name.
   */
  public final CustomTextView reduceOnlyView;

  public final LinearLayout tpslLayout;

  public final LinearLayout trailingLayout;

  /**
   * Not final and not set by the constructor, so it is null until assigned; the body of
   * setViewModel is left to the subclass.
   */
  public PerpOrderDetailViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Stores all thirty view references as passed, without null checks.
   */
  public DialogPerpOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout filledAmountLayout, ImageView closeIcon, CustomTextView symbolNameTv, FlexboxLayout detailFirstLine, FlexboxLayout detailSecondLine, View firstRowPlaceHolder, ImageView copyIcon, CustomTextView sideValue, CustomTextView orderTypeValue, CustomTextView priceValue, CustomTextView volumeLabelTv, CustomTextView stateValue, CustomTextView timeValue, LinearLayout nonPerpetualTopLayout, CustomTextView feeValue, CustomTextView averagePriceValue, CustomTextView rplValue, DashedTv perpetualTip, CustomTextView filledAmountValue, CustomTextView triggerValue, CustomTextView stopValue, CustomTextView orderIdValue, CustomTextView timeInForceValue, RecyclerView orderDetailTradeDetailList, View secondRowPlaceHolder1, View secondRowPlaceHolder2, CustomTextView profitValue, CustomTextView reduceOnlyView, LinearLayout tpslLayout, LinearLayout trailingLayout) {
    super(_bindingComponent, 30, _root);
    this.filledAmountLayout = filledAmountLayout;
    this.closeIcon = closeIcon;
    this.symbolNameTv = symbolNameTv;
    this.detailFirstLine = detailFirstLine;
    this.detailSecondLine = detailSecondLine;
    this.firstRowPlaceHolder = firstRowPlaceHolder;
    this.copyIcon = copyIcon;
    this.sideValue = sideValue;
    this.orderTypeValue = orderTypeValue;
    this.priceValue = priceValue;
    this.volumeLabelTv = volumeLabelTv;
    this.stateValue = stateValue;
    this.timeValue = timeValue;
    this.nonPerpetualTopLayout = nonPerpetualTopLayout;
    this.feeValue = feeValue;
    this.averagePriceValue = averagePriceValue;
    this.rplValue = rplValue;
    this.perpetualTip = perpetualTip;
    this.filledAmountValue = filledAmountValue;
    this.triggerValue = triggerValue;
    this.stopValue = stopValue;
    this.orderIdValue = orderIdValue;
    this.timeInForceValue = timeInForceValue;
    this.orderDetailTradeDetailList = orderDetailTradeDetailList;
    this.secondRowPlaceHolder1 = secondRowPlaceHolder1;
    this.secondRowPlaceHolder2 = secondRowPlaceHolder2;
    this.profitValue = profitValue;
    this.reduceOnlyView = reduceOnlyView;
    this.tpslLayout = tpslLayout;
    this.trailingLayout = trailingLayout;
  }

  /**
   * Abstract: the concrete subclass returned by inflate supplies the body.
   */
  public abstract void setViewModel(PerpOrderDetailViewModel viewModel);

  /**
   * Delegates to ViewDataBinding.inflateInternal with the dialog_perp_order_detail layout and the
   * default DataBindingComponent. attachToRoot passes through unchanged, and the result is typed
   * only by the generic argument.
   */
  public static DialogPerpOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPerpOrderDetailBinding>inflateInternal(inflater, R.layout.dialog_perp_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
