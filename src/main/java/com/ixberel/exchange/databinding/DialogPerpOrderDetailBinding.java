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

  public final FlexboxLayout tagsLayout;

  public final FlexboxLayout infoTagsLayout;

  /**
   * divider, topDivider and bottomDivider are typed as plain View, so only View methods apply to
   * them without a cast.
   */
  public final View divider;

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

  public final RecyclerView detailList;

  public final View topDivider;

  public final View bottomDivider;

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
  public DialogPerpOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout contentLayout, ImageView closeIcon, CustomTextView titleText, FlexboxLayout tagsLayout, FlexboxLayout infoTagsLayout, View divider, ImageView shareIcon, CustomTextView symbolText, CustomTextView sideText, CustomTextView priceText, CustomTextView amountText, CustomTextView statusText, CustomTextView timeText, LinearLayout footerLayout, CustomTextView feeText, CustomTextView avgPriceText, CustomTextView pnlText, DashedTv dashedLine, CustomTextView leverageText, CustomTextView marginText, CustomTextView liqPriceText, CustomTextView orderIdText, CustomTextView createTimeText, RecyclerView detailList, View topDivider, View bottomDivider, CustomTextView cancelText, CustomTextView confirmText, LinearLayout buttonLayout, LinearLayout bottomLayout) {
    // ViewDataBinding takes 30 as its local field count, which sizes its observer slots.
    super(_bindingComponent, 30, _root);
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.tagsLayout = tagsLayout;
    this.infoTagsLayout = infoTagsLayout;
    this.divider = divider;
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
    this.detailList = detailList;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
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
