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

/**
 * Data-binding base for the perpetual order detail dialog. A subclass implements setViewModel, and
 * this class holds the thirty view references.
 */
public abstract class DialogPerpOrderDetailBinding extends ViewDataBinding {
  /**
   * This is assigned in the static block, so it is not a compile-time constant and other classes
   * read it at run time.
   */
  public static final int DEFAULT_VALUE;

  public final LinearLayout contentLayout;

  public final ImageView closeIcon;

  public final CustomTextView titleText;

  public final FlexboxLayout detailFirstLine;

  public final FlexboxLayout detailSecondLine;

  /**
   * firstRowPlaceHolder, secondRowPlaceHolder1 and secondRowPlaceHolder2 are typed as plain View, so only View methods apply to
   * them without a cast.
   */
  public final View firstRowPlaceHolder;

  public final ImageView shareIcon;

  public final CustomTextView symbolText;

  public final CustomTextView sideText;

  public final CustomTextView priceText;

  public final CustomTextView amountText;

  public final CustomTextView statusText;

  public final CustomTextView timeText;

  public final LinearLayout footerLayout;

  public final CustomTextView feeText;

  public final CustomTextView avgPriceText;

  public final CustomTextView pnlText;

  public final DashedTv dashedLine;

  public final CustomTextView leverageText;

  public final CustomTextView marginText;

  public final CustomTextView liqPriceText;

  public final CustomTextView orderIdText;

  public final CustomTextView createTimeText;

  public final RecyclerView orderDetailTradeDetailList;

  public final View secondRowPlaceHolder1;

  public final View secondRowPlaceHolder2;

  public final CustomTextView cancelText;

  public final CustomTextView confirmText;

  public final LinearLayout buttonLayout;

  public final LinearLayout bottomLayout;

  /**
   * This field is not final and is never assigned in this class, so it holds null until it is set
   * from outside.
   */
  public PerpOrderDetailViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields are assigned in argument order. With many CustomTextView arguments, a swapped pair
   * compiles but binds the wrong view.
   */
  public DialogPerpOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout contentLayout, ImageView closeIcon, CustomTextView titleText, FlexboxLayout detailFirstLine, FlexboxLayout detailSecondLine, View firstRowPlaceHolder, ImageView shareIcon, CustomTextView symbolText, CustomTextView sideText, CustomTextView priceText, CustomTextView amountText, CustomTextView statusText, CustomTextView timeText, LinearLayout footerLayout, CustomTextView feeText, CustomTextView avgPriceText, CustomTextView pnlText, DashedTv dashedLine, CustomTextView leverageText, CustomTextView marginText, CustomTextView liqPriceText, CustomTextView orderIdText, CustomTextView createTimeText, RecyclerView orderDetailTradeDetailList, View secondRowPlaceHolder1, View secondRowPlaceHolder2, CustomTextView cancelText, CustomTextView confirmText, LinearLayout buttonLayout, LinearLayout bottomLayout) {
    // ViewDataBinding takes 30 as its local field count, which sizes its observer slots.
    super(_bindingComponent, 30, _root);
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.detailFirstLine = detailFirstLine;
    this.detailSecondLine = detailSecondLine;
    this.firstRowPlaceHolder = firstRowPlaceHolder;
    this.shareIcon = shareIcon;
    this.symbolText = symbolText;
    this.sideText = sideText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.feeText = feeText;
    this.avgPriceText = avgPriceText;
    this.pnlText = pnlText;
    this.dashedLine = dashedLine;
    this.leverageText = leverageText;
    this.marginText = marginText;
    this.liqPriceText = liqPriceText;
    this.orderIdText = orderIdText;
    this.createTimeText = createTimeText;
    this.orderDetailTradeDetailList = orderDetailTradeDetailList;
    this.secondRowPlaceHolder1 = secondRowPlaceHolder1;
    this.secondRowPlaceHolder2 = secondRowPlaceHolder2;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.buttonLayout = buttonLayout;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setViewModel(PerpOrderDetailViewModel viewModel);

  public static DialogPerpOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPerpOrderDetailBinding>inflateInternal(inflater, R.layout.dialog_perp_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
