/*
 * Binds the dta_fragment layout to typed view references: text views, hide-capable value views,
 * images, a card, a RelativeLayout and a RecyclerView, all under a SmartRefreshLayout root. The
 * inflate overloads inflate the layout and pass the root to bind; a caller that already has the
 * root calls bind directly. bind looks up each required child by its id in a fixed order and
 * abandons the work at the first absent one, throwing an exception that names its resource. Only a
 * complete set of children reaches the private constructor, so a returned binding never holds a
 * null field, and getRoot and refreshLayout both give the same root object.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.definedSystemView.MyTextViewWithHide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All state is the final references assigned in the constructor. A binding adds no behaviour to
 * its views and stays tied to the single tree it was built from.
 */
public final class DtaFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to this class, so the layout's top element must be a
   * SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Its id is R.id.EquityTitle with a capital E, as is R.id.EquityValue below. bind depends on
   * those exact spellings, so renaming the ids in the layout breaks the lookups.
   */
  @NonNull
  public final MyTextView EquityTitle;

  @NonNull
  public final MyTextViewWithHide EquityValue;

  @NonNull
  public final MyTextView assetCoin;

  @NonNull
  public final MyTextView capitalTitle;

  @NonNull
  public final MyTextView cashTitle;

  @NonNull
  public final MyTextViewWithHide cashValue;

  @NonNull
  public final MyTextView deltaTitle;

  @NonNull
  public final MyTextViewWithHide deltaValue;

  @NonNull
  public final RelativeLayout detailMore;

  @NonNull
  public final ImageView dtaBill;

  @NonNull
  public final ImageView dtaHideOrShow;

  @NonNull
  public final MyTextViewWithHide dtaTotalValue;

  @NonNull
  public final CardView dtaTransfer;

  @NonNull
  public final MyTextView iMTitle;

  @NonNull
  public final MyTextViewWithHide iMValue;

  @NonNull
  public final MyTextView imPercentTitle;

  @NonNull
  public final MyTextViewWithHide imPercentValue;

  @NonNull
  public final MyTextViewWithHide lastPnlValue;

  @NonNull
  public final MyTextView marginBalanceTitle;

  @NonNull
  public final MyTextViewWithHide marginBalanceValue;

  @NonNull
  public final MyTextViewWithHide mmPercentValue;

  @NonNull
  public final MyTextView mmTitle;

  @NonNull
  public final MyTextViewWithHide mmValue;

  /**
   * Distinct from pnlTitle below. The two fields match two ids that differ only in letter case,
   * and bind requires both to exist.
   */
  @NonNull
  public final MyTextView pNLTitle;

  @NonNull
  public final MyTextView pnlTitle;

  @NonNull
  public final MyTextViewWithHide pnlValue;

  @NonNull
  public final RecyclerView positionList;

  /**
   * The root itself, not a descendant, so it is the same reference as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView showHideMore;

  /**
   * tempFour, tempOne, tempThree and tempTwo are each bound to the id of the same name. bind looks
   * them up in that alphabetical order, not in numeric order.
   */
  @NonNull
  public final MyTextView tempFour;

  @NonNull
  public final MyTextView tempOne;

  @NonNull
  public final MyTextView tempThree;

  @NonNull
  public final MyTextView tempTwo;

  @NonNull
  public final MyTextView transferContent;

  @NonNull
  public final MyTextView usdtUnit;

  /**
   * Private: only bind calls it, and only after each argument has passed its null check.
   */
  private DtaFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyTextView EquityTitle, @NonNull MyTextViewWithHide EquityValue,
      @NonNull MyTextView assetCoin, @NonNull MyTextView capitalTitle,
      @NonNull MyTextView cashTitle, @NonNull MyTextViewWithHide cashValue,
      @NonNull MyTextView deltaTitle, @NonNull MyTextViewWithHide deltaValue,
      @NonNull RelativeLayout detailMore, @NonNull ImageView dtaBill,
      @NonNull ImageView dtaHideOrShow, @NonNull MyTextViewWithHide dtaTotalValue,
      @NonNull CardView dtaTransfer, @NonNull MyTextView iMTitle,
      @NonNull MyTextViewWithHide iMValue, @NonNull MyTextView imPercentTitle,
      @NonNull MyTextViewWithHide imPercentValue, @NonNull MyTextViewWithHide lastPnlValue,
      @NonNull MyTextView marginBalanceTitle, @NonNull MyTextViewWithHide marginBalanceValue,
      @NonNull MyTextViewWithHide mmPercentValue, @NonNull MyTextView mmTitle,
      @NonNull MyTextViewWithHide mmValue, @NonNull MyTextView pNLTitle,
      @NonNull MyTextView pnlTitle, @NonNull MyTextViewWithHide pnlValue,
      @NonNull RecyclerView positionList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView showHideMore, @NonNull MyTextView tempFour, @NonNull MyTextView tempOne,
      @NonNull MyTextView tempThree, @NonNull MyTextView tempTwo,
      @NonNull MyTextView transferContent, @NonNull MyTextView usdtUnit) {
    this.rootView = rootView;
    this.EquityTitle = EquityTitle;
    this.EquityValue = EquityValue;
    this.assetCoin = assetCoin;
    this.capitalTitle = capitalTitle;
    this.cashTitle = cashTitle;
    this.cashValue = cashValue;
    this.deltaTitle = deltaTitle;
    this.deltaValue = deltaValue;
    this.detailMore = detailMore;
    this.dtaBill = dtaBill;
    this.dtaHideOrShow = dtaHideOrShow;
    this.dtaTotalValue = dtaTotalValue;
    this.dtaTransfer = dtaTransfer;
    this.iMTitle = iMTitle;
    this.iMValue = iMValue;
    this.imPercentTitle = imPercentTitle;
    this.imPercentValue = imPercentValue;
    this.lastPnlValue = lastPnlValue;
    this.marginBalanceTitle = marginBalanceTitle;
    this.marginBalanceValue = marginBalanceValue;
    this.mmPercentValue = mmPercentValue;
    this.mmTitle = mmTitle;
    this.mmValue = mmValue;
    this.pNLTitle = pNLTitle;
    this.pnlTitle = pnlTitle;
    this.pnlValue = pnlValue;
    this.positionList = positionList;
    this.refreshLayout = refreshLayout;
    this.showHideMore = showHideMore;
    this.tempFour = tempFour;
    this.tempOne = tempOne;
    this.tempThree = tempThree;
    this.tempTwo = tempTwo;
    this.transferContent = transferContent;
    this.usdtUnit = usdtUnit;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. With attach
    // set to false, adding it stays under the flag below, and it happens before bind runs.
    View root = inflater.inflate(R.layout.dta_fragment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because each lookup breaks out at the first absent child, a layout missing several ids reports
   * only the first in this order. Fixing that one may then expose the next.
   */
  @NonNull
  public static DtaFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.EquityTitle;
      // findChildViewById searches the descendants of rootView. If a view with this id exists but
      // is not a MyTextView, the assignment throws ClassCastException rather than reaching the
      // null check.
      MyTextView EquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (EquityTitle == null) {
        break missingId;
      }

      id = R.id.EquityValue;
      MyTextViewWithHide EquityValue = ViewBindings.findChildViewById(rootView, id);
      if (EquityValue == null) {
        break missingId;
      }

      id = R.id.assetCoin;
      MyTextView assetCoin = ViewBindings.findChildViewById(rootView, id);
      if (assetCoin == null) {
        break missingId;
      }

      id = R.id.capitalTitle;
      MyTextView capitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (capitalTitle == null) {
        break missingId;
      }

      id = R.id.cashTitle;
      MyTextView cashTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashTitle == null) {
        break missingId;
      }

      id = R.id.cashValue;
      MyTextViewWithHide cashValue = ViewBindings.findChildViewById(rootView, id);
      if (cashValue == null) {
        break missingId;
      }

      id = R.id.deltaTitle;
      MyTextView deltaTitle = ViewBindings.findChildViewById(rootView, id);
      if (deltaTitle == null) {
        break missingId;
      }

      id = R.id.deltaValue;
      MyTextViewWithHide deltaValue = ViewBindings.findChildViewById(rootView, id);
      if (deltaValue == null) {
        break missingId;
      }

      id = R.id.detailMore;
      RelativeLayout detailMore = ViewBindings.findChildViewById(rootView, id);
      if (detailMore == null) {
        break missingId;
      }

      id = R.id.dtaBill;
      ImageView dtaBill = ViewBindings.findChildViewById(rootView, id);
      if (dtaBill == null) {
        break missingId;
      }

      id = R.id.dtaHideOrShow;
      ImageView dtaHideOrShow = ViewBindings.findChildViewById(rootView, id);
      if (dtaHideOrShow == null) {
        break missingId;
      }

      id = R.id.dtaTotalValue;
      MyTextViewWithHide dtaTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (dtaTotalValue == null) {
        break missingId;
      }

      id = R.id.dtaTransfer;
      CardView dtaTransfer = ViewBindings.findChildViewById(rootView, id);
      if (dtaTransfer == null) {
        break missingId;
      }

      id = R.id.iMTitle;
      MyTextView iMTitle = ViewBindings.findChildViewById(rootView, id);
      if (iMTitle == null) {
        break missingId;
      }

      id = R.id.iMValue;
      MyTextViewWithHide iMValue = ViewBindings.findChildViewById(rootView, id);
      if (iMValue == null) {
        break missingId;
      }

      id = R.id.imPercentTitle;
      MyTextView imPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (imPercentTitle == null) {
        break missingId;
      }

      id = R.id.imPercentValue;
      MyTextViewWithHide imPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (imPercentValue == null) {
        break missingId;
      }

      id = R.id.lastPnlValue;
      MyTextViewWithHide lastPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (lastPnlValue == null) {
        break missingId;
      }

      id = R.id.marginBalanceTitle;
      MyTextView marginBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (marginBalanceTitle == null) {
        break missingId;
      }

      id = R.id.marginBalanceValue;
      MyTextViewWithHide marginBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (marginBalanceValue == null) {
        break missingId;
      }

      id = R.id.mmPercentValue;
      MyTextViewWithHide mmPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (mmPercentValue == null) {
        break missingId;
      }

      id = R.id.mmTitle;
      MyTextView mmTitle = ViewBindings.findChildViewById(rootView, id);
      if (mmTitle == null) {
        break missingId;
      }

      id = R.id.mmValue;
      MyTextViewWithHide mmValue = ViewBindings.findChildViewById(rootView, id);
      if (mmValue == null) {
        break missingId;
      }

      // Looked up separately from pnlTitle below. The ids differ only in letter case and are
      // distinct resources.
      id = R.id.pNLTitle;
      MyTextView pNLTitle = ViewBindings.findChildViewById(rootView, id);
      if (pNLTitle == null) {
        break missingId;
      }

      id = R.id.pnlTitle;
      MyTextView pnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (pnlTitle == null) {
        break missingId;
      }

      id = R.id.pnlValue;
      MyTextViewWithHide pnlValue = ViewBindings.findChildViewById(rootView, id);
      if (pnlValue == null) {
        break missingId;
      }

      id = R.id.positionList;
      RecyclerView positionList = ViewBindings.findChildViewById(rootView, id);
      if (positionList == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root of another class throws
      // ClassCastException here, after every earlier lookup has succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.showHideMore;
      ImageView showHideMore = ViewBindings.findChildViewById(rootView, id);
      if (showHideMore == null) {
        break missingId;
      }

      // From here the temp fields are looked up as Four, One, Three, Two. If tempOne and tempTwo
      // were both absent, the error would name tempOne.
      id = R.id.tempFour;
      MyTextView tempFour = ViewBindings.findChildViewById(rootView, id);
      if (tempFour == null) {
        break missingId;
      }

      id = R.id.tempOne;
      MyTextView tempOne = ViewBindings.findChildViewById(rootView, id);
      if (tempOne == null) {
        break missingId;
      }

      id = R.id.tempThree;
      MyTextView tempThree = ViewBindings.findChildViewById(rootView, id);
      if (tempThree == null) {
        break missingId;
      }

      id = R.id.tempTwo;
      MyTextView tempTwo = ViewBindings.findChildViewById(rootView, id);
      if (tempTwo == null) {
        break missingId;
      }

      id = R.id.transferContent;
      MyTextView transferContent = ViewBindings.findChildViewById(rootView, id);
      if (transferContent == null) {
        break missingId;
      }

      id = R.id.usdtUnit;
      MyTextView usdtUnit = ViewBindings.findChildViewById(rootView, id);
      if (usdtUnit == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again for the constructor's
      // first parameter and is also passed as refreshLayout, so both fields refer to one object.
      return new DtaFragmentBinding((SmartRefreshLayout) rootView, EquityTitle, EquityValue,
          assetCoin, capitalTitle, cashTitle, cashValue, deltaTitle, deltaValue, detailMore,
          dtaBill, dtaHideOrShow, dtaTotalValue, dtaTransfer, iMTitle, iMValue, imPercentTitle,
          imPercentValue, lastPnlValue, marginBalanceTitle, marginBalanceValue, mmPercentValue,
          mmTitle, mmValue, pNLTitle, pnlTitle, pnlValue, positionList, refreshLayout, showHideMore,
          tempFour, tempOne, tempThree, tempTwo, transferContent, usdtUnit);
    }
    // id still holds the last id tried. For example, if showHideMore is absent, getResourceName
    // yields its full name in package:id/showHideMore form, and the exception message ends with
    // it. Callers see a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
