/*
 * Collects typed references to the views of the fragment_demo_trading_placeorder layout. inflate
 * builds the layout without attaching it, adds it to the parent by hand when asked, and passes the
 * root to bind. bind looks up each required id inside the root in a fixed sequence. It then either
 * calls the constructor with all of them or throws a NullPointerException naming the first id it
 * failed to find. Because of that, every field of a constructed binding refers to a real view, and
 * getRoot returns the root LinearLayout.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Unlike FragmentDemoTradingBinding, it holds no nested binding: every field is a view found
 * directly by id, the ConstraintLayout Group among them.
 */
public final class FragmentDemoTradingPlaceorderBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it is given, so a root that is not a LinearLayout
   * fails with ClassCastException before construction.
   */
  public final LinearLayout rootLayout;

  public final CustomTextView tvPercentAmount;

  public final CustomTextView tvCostSell;

  public final RelativeLayout layoutTpslSet;

  public final CustomTextView tvCostBuy;

  public final CustomTextView tvMaxBuy;

  public final CustomTextView tvMaxSell;

  public final RelativeLayout layoutTpslEntry;

  public final LinearLayout layoutTpslTitle;

  public final CustomTextView tvTpslInfo;

  /**
   * etPrice and etTriggerPrice share a type and sit on either side of seekBarPercent in the
   * parameter list. Passing them in the wrong order makes the two inputs trade places without a
   * compile error.
   */
  public final PriceEditText etPrice;

  public final SIndicatorSeekBar seekBarPercent;

  public final PriceEditText etTriggerPrice;

  public final CustomTextView tvTimeInForce;

  public final ImageView ivRefresh;

  public final ImageView ivHideKeyboard;

  public final LinearLayout layoutTpslOption;

  public final ImageView ivTpslClear;

  public final LinearLayout layoutPostOnly;

  public final RelativeLayout layoutEstimate;

  /**
   * A ConstraintLayout Group is a helper view that applies visibility and elevation to the widgets
   * it references. bind requires it like any other view, so removing it from the layout makes bind
   * throw.
   */
  public final Group group;

  public final CustomTextView tvBuyMaxTitle;

  public final CustomTextView tvSellMaxTitle;

  /**
   * btnBuy and btnSell are CustomTextView like most of the tv fields, so the compiler cannot tell
   * them apart from their neighbours in the constructor call.
   */
  public final CustomTextView btnBuy;

  public final MagicIndicator magicIndicator;

  public final RelativeLayout layoutOrderType;

  public final CustomTextView btnSell;

  public final CustomTextView tvAmountUnit;

  public final CustomTextView tvTradeUnit;

  public final LinearLayout layoutTimeInForce;

  public final LinearLayout layoutTriggerPrice;

  public final LinearLayout sixthLayout;

  public final CustomTextView tvAvailable;

  public final ImageView fourthImage;

  public final RelativeLayout fifthRelativeLayout;

  /**
   * A CurrencyEditText, a different type from etPrice and etTriggerPrice, so a swap with either of
   * those in the constructor call is caught at compile time.
   */
  public final CurrencyEditText etAmount;

  public final CustomTextView tvEstimateBuy;

  public final LinearLayout seventhLayout;

  public final CustomTextView tvEstimateSell;

  public final CustomTextView tvPriceType;

  public final CustomTextView tvMarketPrice;

  public final CheckBox tradePostBilateral;

  public final CustomTextView tvStplPriceType;

  public final CustomTextView tvOrderType;

  public final CustomTextView tvPostOnly;

  /**
   * Assigns each argument to the matching field and does nothing else; bind, its caller, passes
   * only views it has checked for null. There are long runs of same-typed parameters, such as
   * tvCostBuy, tvMaxBuy and tvMaxSell. Because of them, the positional call in bind is the only
   * thing keeping each view under its right name.
   */
  public FragmentDemoTradingPlaceorderBinding(LinearLayout rootLayout,
      CustomTextView tvPercentAmount, CustomTextView tvCostSell,
      RelativeLayout layoutTpslSet, CustomTextView tvCostBuy,
      CustomTextView tvMaxBuy, CustomTextView tvMaxSell,
      RelativeLayout layoutTpslEntry, LinearLayout layoutTpslTitle, CustomTextView tvTpslInfo,
      PriceEditText etPrice, SIndicatorSeekBar seekBarPercent, PriceEditText etTriggerPrice,
      CustomTextView tvTimeInForce, ImageView ivRefresh, ImageView ivHideKeyboard,
      LinearLayout layoutTpslOption, ImageView ivTpslClear, LinearLayout layoutPostOnly,
      RelativeLayout layoutEstimate, Group group, CustomTextView tvBuyMaxTitle,
      CustomTextView tvSellMaxTitle, CustomTextView btnBuy, MagicIndicator magicIndicator,
      RelativeLayout layoutOrderType, CustomTextView btnSell,
      CustomTextView tvAmountUnit, CustomTextView tvTradeUnit, LinearLayout layoutTimeInForce,
      LinearLayout layoutTriggerPrice, LinearLayout sixthLayout, CustomTextView tvAvailable,
      ImageView fourthImage, RelativeLayout fifthRelativeLayout, CurrencyEditText etAmount,
      CustomTextView tvEstimateBuy, LinearLayout seventhLayout,
      CustomTextView tvEstimateSell, CustomTextView tvPriceType,
      CustomTextView tvMarketPrice, CheckBox tradePostBilateral, CustomTextView tvStplPriceType,
      CustomTextView tvOrderType, CustomTextView tvPostOnly) {
    this.rootLayout = rootLayout;
    this.tvPercentAmount = tvPercentAmount;
    this.tvCostSell = tvCostSell;
    this.layoutTpslSet = layoutTpslSet;
    this.tvCostBuy = tvCostBuy;
    this.tvMaxBuy = tvMaxBuy;
    this.tvMaxSell = tvMaxSell;
    this.layoutTpslEntry = layoutTpslEntry;
    this.layoutTpslTitle = layoutTpslTitle;
    this.tvTpslInfo = tvTpslInfo;
    this.etPrice = etPrice;
    this.seekBarPercent = seekBarPercent;
    this.etTriggerPrice = etTriggerPrice;
    this.tvTimeInForce = tvTimeInForce;
    this.ivRefresh = ivRefresh;
    this.ivHideKeyboard = ivHideKeyboard;
    this.layoutTpslOption = layoutTpslOption;
    this.ivTpslClear = ivTpslClear;
    this.layoutPostOnly = layoutPostOnly;
    this.layoutEstimate = layoutEstimate;
    this.group = group;
    this.tvBuyMaxTitle = tvBuyMaxTitle;
    this.tvSellMaxTitle = tvSellMaxTitle;
    this.btnBuy = btnBuy;
    this.magicIndicator = magicIndicator;
    this.layoutOrderType = layoutOrderType;
    this.btnSell = btnSell;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTradeUnit = tvTradeUnit;
    this.layoutTimeInForce = layoutTimeInForce;
    this.layoutTriggerPrice = layoutTriggerPrice;
    this.sixthLayout = sixthLayout;
    this.tvAvailable = tvAvailable;
    this.fourthImage = fourthImage;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.etAmount = etAmount;
    this.tvEstimateBuy = tvEstimateBuy;
    this.seventhLayout = seventhLayout;
    this.tvEstimateSell = tvEstimateSell;
    this.tvPriceType = tvPriceType;
    this.tvMarketPrice = tvMarketPrice;
    this.tradePostBilateral = tradePostBilateral;
    this.tvStplPriceType = tvStplPriceType;
    this.tvOrderType = tvOrderType;
    this.tvPostOnly = tvPostOnly;
  }

  @Override
  public final View getRoot() {
    // Returns the root LinearLayout as a View; every other field refers to a view found inside it.
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, parent can be null,
   * and the root is then built without layout params from a parent.
   */
  public static FragmentDemoTradingPlaceorderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent. Passing parent anyway still lets the root's XML layout attributes become layout
    // params.
    View root = inflater.inflate(R.layout.fragment_demo_trading_placeorder, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as inflating with attachToRoot true,
      // while root still points at the new layout for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of an inflated fragment_demo_trading_placeorder layout, whether it came from
   * inflate or from elsewhere; the lookups search only inside rootView.
   */
  public static FragmentDemoTradingPlaceorderBinding bind(View rootView) {
    int id;
    // Each step writes the id before searching and breaks out of the labeled block on null, so
    // after a break id names the view that failed. Example: if layoutTriggerPrice is missing,
    // every id up to layoutTimeInForce is found. The break then happens with id equal to
    // R.id.layoutTriggerPrice, and the remaining ids are not searched.
    missingId: {
      id = R.id.tvPercentAmount;
      CustomTextView tvPercentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentAmount == null) break missingId;
      id = R.id.tvCostSell;
      CustomTextView tvCostSell = ViewBindings.findChildViewById(rootView, id);
      if (tvCostSell == null) break missingId;
      id = R.id.layoutTpslSet;
      RelativeLayout layoutTpslSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTpslSet == null) break missingId;
      id = R.id.tvCostBuy;
      CustomTextView tvCostBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCostBuy == null) break missingId;
      id = R.id.tvMaxBuy;
      CustomTextView tvMaxBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuy == null) break missingId;
      id = R.id.tvMaxSell;
      CustomTextView tvMaxSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSell == null) break missingId;
      id = R.id.layoutTpslEntry;
      RelativeLayout layoutTpslEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutTpslEntry == null) break missingId;
      id = R.id.layoutTpslTitle;
      LinearLayout layoutTpslTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTpslTitle == null) break missingId;
      id = R.id.tvTpslInfo;
      CustomTextView tvTpslInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTpslInfo == null) break missingId;
      id = R.id.etPrice;
      PriceEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) break missingId;
      id = R.id.seekBarPercent;
      SIndicatorSeekBar seekBarPercent = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPercent == null) break missingId;
      id = R.id.etTriggerPrice;
      PriceEditText etTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTriggerPrice == null) break missingId;
      id = R.id.tvTimeInForce;
      CustomTextView tvTimeInForce = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInForce == null) break missingId;
      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) break missingId;
      id = R.id.ivHideKeyboard;
      ImageView ivHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivHideKeyboard == null) break missingId;
      id = R.id.layoutTpslOption;
      LinearLayout layoutTpslOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutTpslOption == null) break missingId;
      id = R.id.ivTpslClear;
      ImageView ivTpslClear = ViewBindings.findChildViewById(rootView, id);
      if (ivTpslClear == null) break missingId;
      id = R.id.layoutPostOnly;
      LinearLayout layoutPostOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostOnly == null) break missingId;
      id = R.id.layoutEstimate;
      RelativeLayout layoutEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimate == null) break missingId;
      id = R.id.group;
      // Group is a View subclass placed in the layout tree, so findChildViewById locates it the
      // same way as the visible widgets.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) break missingId;
      id = R.id.tvBuyMaxTitle;
      CustomTextView tvBuyMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMaxTitle == null) break missingId;
      id = R.id.tvSellMaxTitle;
      CustomTextView tvSellMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellMaxTitle == null) break missingId;
      id = R.id.btnBuy;
      CustomTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.layoutOrderType;
      RelativeLayout layoutOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderType == null) break missingId;
      id = R.id.btnSell;
      CustomTextView btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) break missingId;
      id = R.id.tvAmountUnit;
      CustomTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) break missingId;
      id = R.id.tvTradeUnit;
      CustomTextView tvTradeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeUnit == null) break missingId;
      id = R.id.layoutTimeInForce;
      LinearLayout layoutTimeInForce = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeInForce == null) break missingId;
      id = R.id.layoutTriggerPrice;
      LinearLayout layoutTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTriggerPrice == null) break missingId;
      id = R.id.sixthLayout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) break missingId;
      id = R.id.tvAvailable;
      CustomTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) break missingId;
      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) break missingId;
      id = R.id.fifthRelativeLayout;
      RelativeLayout fifthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthRelativeLayout == null) break missingId;
      id = R.id.etAmount;
      CurrencyEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) break missingId;
      id = R.id.tvEstimateBuy;
      CustomTextView tvEstimateBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateBuy == null) break missingId;
      id = R.id.seventhLayout;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) break missingId;
      id = R.id.tvEstimateSell;
      CustomTextView tvEstimateSell = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateSell == null) break missingId;
      id = R.id.tvPriceType;
      CustomTextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) break missingId;
      id = R.id.tvMarketPrice;
      CustomTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) break missingId;
      id = R.id.tradePostBilateral;
      CheckBox tradePostBilateral = ViewBindings.findChildViewById(rootView, id);
      if (tradePostBilateral == null) break missingId;
      id = R.id.tvStplPriceType;
      CustomTextView tvStplPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvStplPriceType == null) break missingId;
      id = R.id.tvOrderType;
      CustomTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) break missingId;
      id = R.id.tvPostOnly;
      CustomTextView tvPostOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOnly == null) break missingId;
      // Only reached when every lookup returned a view. The argument order follows the constructor
      // exactly, including etPrice, seekBarPercent and etTriggerPrice in that sequence.
      return new FragmentDemoTradingPlaceorderBinding((LinearLayout) rootView, tvPercentAmount, tvCostSell, layoutTpslSet, tvCostBuy, tvMaxBuy, tvMaxSell, layoutTpslEntry, layoutTpslTitle, tvTpslInfo, etPrice, seekBarPercent, etTriggerPrice, tvTimeInForce, ivRefresh, ivHideKeyboard, layoutTpslOption, ivTpslClear, layoutPostOnly, layoutEstimate, group, tvBuyMaxTitle, tvSellMaxTitle, btnBuy, magicIndicator, layoutOrderType, btnSell, tvAmountUnit, tvTradeUnit, layoutTimeInForce, layoutTriggerPrice, sixthLayout, tvAvailable, fourthImage, fifthRelativeLayout, etAmount, tvEstimateBuy, seventhLayout, tvEstimateSell, tvPriceType, tvMarketPrice, tradePostBilateral, tvStplPriceType, tvOrderType, tvPostOnly);
    }
    // Converts the failing numeric id to its full resource name for a readable message; this call
    // itself throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required view fails at runtime when bind is called, not
    // at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
