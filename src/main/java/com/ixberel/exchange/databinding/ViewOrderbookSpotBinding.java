/*
 * Inflates the view_orderbook_spot layout and gives typed access to its LinearLayout root and 18
 * child views found by id. Both inflate overloads end in bind, which looks up each view in a fixed
 * order inside one labeled block. If every view is present, bind calls the private constructor;
 * otherwise it leaves the block and throws a NullPointerException naming the first id it could not
 * find. Every field is final and set only by that constructor, so a returned binding always has
 * all 18 views non-null.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.DashTextView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

/**
 * Holds nothing but view references, and bind creates a new instance on each call, so binding the
 * same root twice gives two objects that point at the same views.
 */
public final class ViewOrderbookSpotBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView amountUnit;

  @NonNull
  public final RelativeLayout askRecycleRl;

  @NonNull
  public final RelativeLayout bidRecycleRl;

  @NonNull
  public final ConstraintLayout centerItem;

  @NonNull
  public final ImageView changeMode;

  @NonNull
  public final RelativeLayout changeModeRl;

  @NonNull
  public final ImageView chooseShowType;

  /**
   * The only field typed as DashTextView; the view found at its id must be assignable to that
   * class, or bind fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final DashTextView markPriceValue;

  @NonNull
  public final MyTextView notice;

  @NonNull
  public final MyTextView orderBookLastPrice;

  @NonNull
  public final MyTextView orderBookPrice;

  @NonNull
  public final MyTextView percentValue;

  @NonNull
  public final MyTextView priceUnit;

  @NonNull
  public final MyTextView showAmountOrTotal;

  @NonNull
  public final MyTextView tradeFragmentChooseCurrency;

  @NonNull
  public final MyTextView valuebyRate;

  /**
   * The two RecyclerViews are looked up last, bottom before top, so a layout missing both is
   * reported with the bottom id.
   */
  @NonNull
  public final RecyclerView viewHandicapBottomRecycle;

  @NonNull
  public final RecyclerView viewHandicapTopRecycle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ViewOrderbookSpotBinding(@NonNull LinearLayout rootView, @NonNull MyTextView amountUnit,
      @NonNull RelativeLayout askRecycleRl, @NonNull RelativeLayout bidRecycleRl,
      @NonNull ConstraintLayout centerItem, @NonNull ImageView changeMode,
      @NonNull RelativeLayout changeModeRl, @NonNull ImageView chooseShowType,
      @NonNull DashTextView markPriceValue, @NonNull MyTextView notice,
      @NonNull MyTextView orderBookLastPrice, @NonNull MyTextView orderBookPrice,
      @NonNull MyTextView percentValue, @NonNull MyTextView priceUnit,
      @NonNull MyTextView showAmountOrTotal, @NonNull MyTextView tradeFragmentChooseCurrency,
      @NonNull MyTextView valuebyRate, @NonNull RecyclerView viewHandicapBottomRecycle,
      @NonNull RecyclerView viewHandicapTopRecycle) {
    this.rootView = rootView;
    this.amountUnit = amountUnit;
    this.askRecycleRl = askRecycleRl;
    this.bidRecycleRl = bidRecycleRl;
    this.centerItem = centerItem;
    this.changeMode = changeMode;
    this.changeModeRl = changeModeRl;
    this.chooseShowType = chooseShowType;
    this.markPriceValue = markPriceValue;
    this.notice = notice;
    this.orderBookLastPrice = orderBookLastPrice;
    this.orderBookPrice = orderBookPrice;
    this.percentValue = percentValue;
    this.priceUnit = priceUnit;
    this.showAmountOrTotal = showAmountOrTotal;
    this.tradeFragmentChooseCurrency = tradeFragmentChooseCurrency;
    this.valuebyRate = valuebyRate;
    this.viewHandicapBottomRecycle = viewHandicapBottomRecycle;
    this.viewHandicapTopRecycle = viewHandicapTopRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the same object that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ViewOrderbookSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to turn them into
    // LayoutParams, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderbookSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs; parent, when given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_orderbook_spot, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view given to bind directly.
    return bind(root);
  }

  @NonNull
  public static ViewOrderbookSpotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, so only a full pass
    // of all 18 checks reaches the return inside it.
    missingId: {
      id = R.id.amountUnit;
      // findChildViewById searches within rootView's children; null means no view in that part of
      // the tree carries this id.
      MyTextView amountUnit = ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      id = R.id.askRecycleRl;
      RelativeLayout askRecycleRl = ViewBindings.findChildViewById(rootView, id);
      if (askRecycleRl == null) {
        break missingId;
      }

      id = R.id.bidRecycleRl;
      RelativeLayout bidRecycleRl = ViewBindings.findChildViewById(rootView, id);
      if (bidRecycleRl == null) {
        break missingId;
      }

      id = R.id.centerItem;
      ConstraintLayout centerItem = ViewBindings.findChildViewById(rootView, id);
      if (centerItem == null) {
        break missingId;
      }

      id = R.id.changeMode;
      ImageView changeMode = ViewBindings.findChildViewById(rootView, id);
      if (changeMode == null) {
        break missingId;
      }

      id = R.id.changeModeRl;
      RelativeLayout changeModeRl = ViewBindings.findChildViewById(rootView, id);
      if (changeModeRl == null) {
        break missingId;
      }

      id = R.id.chooseShowType;
      ImageView chooseShowType = ViewBindings.findChildViewById(rootView, id);
      if (chooseShowType == null) {
        break missingId;
      }

      id = R.id.markPriceValue;
      DashTextView markPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (markPriceValue == null) {
        break missingId;
      }

      id = R.id.notice;
      MyTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.orderBookLastPrice;
      MyTextView orderBookLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderBookLastPrice == null) {
        break missingId;
      }

      id = R.id.orderBookPrice;
      MyTextView orderBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderBookPrice == null) {
        break missingId;
      }

      id = R.id.percentValue;
      MyTextView percentValue = ViewBindings.findChildViewById(rootView, id);
      if (percentValue == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      MyTextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.showAmountOrTotal;
      MyTextView showAmountOrTotal = ViewBindings.findChildViewById(rootView, id);
      if (showAmountOrTotal == null) {
        break missingId;
      }

      id = R.id.tradeFragmentChooseCurrency;
      MyTextView tradeFragmentChooseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tradeFragmentChooseCurrency == null) {
        break missingId;
      }

      id = R.id.valuebyRate;
      MyTextView valuebyRate = ViewBindings.findChildViewById(rootView, id);
      if (valuebyRate == null) {
        break missingId;
      }

      id = R.id.viewHandicapBottomRecycle;
      RecyclerView viewHandicapBottomRecycle = ViewBindings.findChildViewById(rootView, id);
      if (viewHandicapBottomRecycle == null) {
        break missingId;
      }

      id = R.id.viewHandicapTopRecycle;
      RecyclerView viewHandicapTopRecycle = ViewBindings.findChildViewById(rootView, id);
      if (viewHandicapTopRecycle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null, so the constructor never receives a
      // missing view.
      return new ViewOrderbookSpotBinding((LinearLayout) rootView, amountUnit, askRecycleRl,
          bidRecycleRl, centerItem, changeMode, changeModeRl, chooseShowType, markPriceValue,
          notice, orderBookLastPrice, orderBookPrice, percentValue, priceUnit, showAmountOrTotal,
          tradeFragmentChooseCurrency, valuebyRate, viewHandicapBottomRecycle,
          viewHandicapTopRecycle);
    }
    // Example: if every view except viewHandicapTopRecycle is found, the 17 earlier checks pass,
    // id holds R.id.viewHandicapTopRecycle, and getResourceName turns it into a full name of the
    // form package:id/viewHandicapTopRecycle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
