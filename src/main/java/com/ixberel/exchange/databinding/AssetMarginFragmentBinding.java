/*
 * Binds the asset_margin_fragment layout to typed view references, so callers reach its children
 * through fields instead of repeated lookups. Callers either inflate the layout through an inflate
 * overload, which hands the new root to bind, or pass an already inflated root straight to bind.
 * bind finds each required child by id and stops at the first one absent. Only when all are
 * present does it build an instance through the private constructor, so every public field of a
 * returned binding is non-null. The root is a SmartRefreshLayout, returned by getRoot and also
 * exposed as refreshLayout.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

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
 * Instances hold only final references set once in the constructor and keep no other state, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class AssetMarginFragmentBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and bind requires it to be a SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MyTextView availableBalanceTitle;

  @NonNull
  public final MyTextViewWithHide availableBalanceValue;

  @NonNull
  public final MyTextView borrowTitle;

  @NonNull
  public final MyTextViewWithHide borrowValue;

  @NonNull
  public final MyTextView capitalTitle;

  @NonNull
  public final MyTextViewWithHide capitalValue;

  @NonNull
  public final MyTextView marginAssetTitle;

  @NonNull
  public final ImageView marginBill;

  @NonNull
  public final CheckBox marginFilterByNumber;

  @NonNull
  public final ImageView marginHideOrShow;

  @NonNull
  public final MyTextViewWithHide marginPnlValue;

  @NonNull
  public final RecyclerView marginPositionList;

  @NonNull
  public final EditText marginSearch;

  @NonNull
  public final MyTextViewWithHide marginTotalValue;

  @NonNull
  public final CardView marginTransfer;

  @NonNull
  public final MyTextView pnlTitle;

  /**
   * Same object as rootView, not a child found by id: bind fills it by casting the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyTextView temp;

  @NonNull
  public final MyTextView transferContent;

  @NonNull
  public final MyTextView usdtUnit;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private AssetMarginFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyTextView availableBalanceTitle, @NonNull MyTextViewWithHide availableBalanceValue,
      @NonNull MyTextView borrowTitle, @NonNull MyTextViewWithHide borrowValue,
      @NonNull MyTextView capitalTitle, @NonNull MyTextViewWithHide capitalValue,
      @NonNull MyTextView marginAssetTitle, @NonNull ImageView marginBill,
      @NonNull CheckBox marginFilterByNumber, @NonNull ImageView marginHideOrShow,
      @NonNull MyTextViewWithHide marginPnlValue, @NonNull RecyclerView marginPositionList,
      @NonNull EditText marginSearch, @NonNull MyTextViewWithHide marginTotalValue,
      @NonNull CardView marginTransfer, @NonNull MyTextView pnlTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyTextView temp,
      @NonNull MyTextView transferContent, @NonNull MyTextView usdtUnit) {
    this.rootView = rootView;
    this.availableBalanceTitle = availableBalanceTitle;
    this.availableBalanceValue = availableBalanceValue;
    this.borrowTitle = borrowTitle;
    this.borrowValue = borrowValue;
    this.capitalTitle = capitalTitle;
    this.capitalValue = capitalValue;
    this.marginAssetTitle = marginAssetTitle;
    this.marginBill = marginBill;
    this.marginFilterByNumber = marginFilterByNumber;
    this.marginHideOrShow = marginHideOrShow;
    this.marginPnlValue = marginPnlValue;
    this.marginPositionList = marginPositionList;
    this.marginSearch = marginSearch;
    this.marginTotalValue = marginTotalValue;
    this.marginTransfer = marginTransfer;
    this.pnlTitle = pnlTitle;
    this.refreshLayout = refreshLayout;
    this.temp = temp;
    this.transferContent = transferContent;
    this.usdtUnit = usdtUnit;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetMarginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetMarginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from that
    // parent while leaving the attach to the step below. The root is therefore in place, if at
    // all, before bind runs.
    View root = inflater.inflate(R.layout.asset_margin_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. When several children are absent, the error names the first in
   * that order.
   */
  @NonNull
  public static AssetMarginFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.availableBalanceTitle;
      // findChildViewById searches the root's descendants. A view with this id but a different
      // class makes this assignment throw ClassCastException before the null check is reached.
      MyTextView availableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.availableBalanceValue;
      MyTextViewWithHide availableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceValue == null) {
        break missingId;
      }

      id = R.id.borrowTitle;
      MyTextView borrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (borrowTitle == null) {
        break missingId;
      }

      id = R.id.borrowValue;
      MyTextViewWithHide borrowValue = ViewBindings.findChildViewById(rootView, id);
      if (borrowValue == null) {
        break missingId;
      }

      id = R.id.capitalTitle;
      MyTextView capitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (capitalTitle == null) {
        break missingId;
      }

      id = R.id.capitalValue;
      MyTextViewWithHide capitalValue = ViewBindings.findChildViewById(rootView, id);
      if (capitalValue == null) {
        break missingId;
      }

      id = R.id.marginAssetTitle;
      MyTextView marginAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (marginAssetTitle == null) {
        break missingId;
      }

      id = R.id.marginBill;
      ImageView marginBill = ViewBindings.findChildViewById(rootView, id);
      if (marginBill == null) {
        break missingId;
      }

      id = R.id.marginFilterByNumber;
      CheckBox marginFilterByNumber = ViewBindings.findChildViewById(rootView, id);
      if (marginFilterByNumber == null) {
        break missingId;
      }

      id = R.id.marginHideOrShow;
      ImageView marginHideOrShow = ViewBindings.findChildViewById(rootView, id);
      if (marginHideOrShow == null) {
        break missingId;
      }

      id = R.id.marginPnlValue;
      MyTextViewWithHide marginPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (marginPnlValue == null) {
        break missingId;
      }

      id = R.id.marginPositionList;
      RecyclerView marginPositionList = ViewBindings.findChildViewById(rootView, id);
      if (marginPositionList == null) {
        break missingId;
      }

      id = R.id.marginSearch;
      EditText marginSearch = ViewBindings.findChildViewById(rootView, id);
      if (marginSearch == null) {
        break missingId;
      }

      id = R.id.marginTotalValue;
      MyTextViewWithHide marginTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (marginTotalValue == null) {
        break missingId;
      }

      id = R.id.marginTransfer;
      CardView marginTransfer = ViewBindings.findChildViewById(rootView, id);
      if (marginTransfer == null) {
        break missingId;
      }

      id = R.id.pnlTitle;
      MyTextView pnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (pnlTitle == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for a child. A root of any other class throws
      // ClassCastException here, and only after every lookup above has succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.temp;
      MyTextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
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

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new AssetMarginFragmentBinding((SmartRefreshLayout) rootView, availableBalanceTitle,
          availableBalanceValue, borrowTitle, borrowValue, capitalTitle, capitalValue,
          marginAssetTitle, marginBill, marginFilterByNumber, marginHideOrShow, marginPnlValue,
          marginPositionList, marginSearch, marginTotalValue, marginTransfer, pnlTitle,
          refreshLayout, temp, transferContent, usdtUnit);
    }
    // For example, if marginSearch is absent, id still holds R.id.marginSearch, getResourceName
    // gives the full name in package:id/marginSearch form, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
