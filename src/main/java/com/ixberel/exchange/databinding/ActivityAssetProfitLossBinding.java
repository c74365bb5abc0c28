/*
 * Holds the views of the profit-and-loss layout under view binding, with no data binding or
 * observable state. inflate builds the layout without a parent and passes it to bind. bind looks
 * up every child by id in a fixed order and, once all are found, calls the constructor that copies
 * them into final fields. The first missing child stops the lookup and becomes a
 * NullPointerException naming that id's resource, so the layout must contain every id looked up
 * here.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.ixberel.exchange.future.widget.AssetsCalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class ActivityAssetProfitLossBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final BLLinearLayout summaryLayout;

  public final AssetsCalendarView calendarView;

  public final SmartRefreshLayout refreshLayout;

  public final ImageView fourteenthArrow;

  public final BLTextView fundingFeeText;

  public final BLTextView fundingTitleText;

  public final BLTextView maxDrawdownText;

  public final BLTextView monthText;

  public final TextView dailyProfitText;

  public final TextView endDateText;

  public final TextView tradeCountText;

  public final TextView tradeWinTimesText;

  public final BLTextView realizedProfitText;

  public final TextView unrealizedProfitText;

  public final TextView totalProfitText;

  public final TextView profitRateText;

  public final TextView winRateText;

  public final TextView lossCountText;

  public final TextView startDateText;

  public final TextView titleText;

  public final TextView yearAverageText;

  public final TextView weekAverageText;

  public final TextView weekTotalText;

  public final TextView yearTotalText;

  /**
   * Arguments arrive in the order bind finds them. Two TextViews passed in swapped positions still
   * compile but land in the wrong fields.
   */
  public ActivityAssetProfitLossBinding(ConstraintLayout rootView,
      BLLinearLayout summaryLayout, AssetsCalendarView calendarView,
      SmartRefreshLayout refreshLayout, ImageView fourteenthArrow,
      BLTextView fundingFeeText, BLTextView fundingTitleText,
      BLTextView maxDrawdownText, BLTextView monthText,
      TextView dailyProfitText, TextView endDateText,
      TextView tradeCountText, TextView tradeWinTimesText,
      BLTextView realizedProfitText, TextView unrealizedProfitText,
      TextView totalProfitText, TextView profitRateText,
      TextView winRateText, TextView lossCountText,
      TextView startDateText, TextView titleText, TextView yearAverageText,
      TextView weekAverageText, TextView weekTotalText, TextView yearTotalText) {
    this.rootView = rootView;
    this.summaryLayout = summaryLayout;
    this.calendarView = calendarView;
    this.refreshLayout = refreshLayout;
    this.fourteenthArrow = fourteenthArrow;
    this.fundingFeeText = fundingFeeText;
    this.fundingTitleText = fundingTitleText;
    this.maxDrawdownText = maxDrawdownText;
    this.monthText = monthText;
    this.dailyProfitText = dailyProfitText;
    this.endDateText = endDateText;
    this.tradeCountText = tradeCountText;
    this.tradeWinTimesText = tradeWinTimesText;
    this.realizedProfitText = realizedProfitText;
    this.unrealizedProfitText = unrealizedProfitText;
    this.totalProfitText = totalProfitText;
    this.profitRateText = profitRateText;
    this.winRateText = winRateText;
    this.lossCountText = lossCountText;
    this.startDateText = startDateText;
    this.titleText = titleText;
    this.yearAverageText = yearAverageText;
    this.weekAverageText = weekAverageText;
    this.weekTotalText = weekTotalText;
    this.yearTotalText = yearTotalText;
  }

  @Override
  public final View getRoot() {
    // Returns the root from the constructor, which bind only builds from a non-null view.
    return rootView;
  }

  public static ActivityAssetProfitLossBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached view. No parent layout params apply
    // to the root, and the caller must add the root to a container itself.
    return bind(inflater.inflate(R.layout.activity_asset_profit_loss, null, false));
  }

  public static ActivityAssetProfitLossBinding bind(View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the last id
    // tried.
    int id;
    // Each step writes id before its lookup. break missingId jumps past the return, so the code
    // after the block runs only when a view was absent.
    missingId: {
      id = R.id.summaryLayout;
      // findChildViewById searches the root's descendants, and a null result means no view there
      // has this id.
      BLLinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) break missingId;
      id = R.id.calendarView;
      AssetsCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) break missingId;
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) break missingId;
      id = R.id.fourteenthArrow;
      ImageView fourteenthArrow = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthArrow == null) break missingId;
      id = R.id.fundingFeeText;
      BLTextView fundingFeeText = ViewBindings.findChildViewById(rootView, id);
      if (fundingFeeText == null) break missingId;
      id = R.id.fundingTitleText;
      BLTextView fundingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fundingTitleText == null) break missingId;
      id = R.id.maxDrawdownText;
      BLTextView maxDrawdownText = ViewBindings.findChildViewById(rootView, id);
      if (maxDrawdownText == null) break missingId;
      id = R.id.monthText;
      BLTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) break missingId;
      id = R.id.dailyProfitText;
      TextView dailyProfitText = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitText == null) break missingId;
      id = R.id.endDateText;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) break missingId;
      id = R.id.tradeCountText;
      TextView tradeCountText = ViewBindings.findChildViewById(rootView, id);
      if (tradeCountText == null) break missingId;
      id = R.id.tradeWinTimesText;
      TextView tradeWinTimesText = ViewBindings.findChildViewById(rootView, id);
      if (tradeWinTimesText == null) break missingId;
      id = R.id.realizedProfitText;
      BLTextView realizedProfitText = ViewBindings.findChildViewById(rootView, id);
      if (realizedProfitText == null) break missingId;
      id = R.id.unrealizedProfitText;
      TextView unrealizedProfitText = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedProfitText == null) break missingId;
      id = R.id.totalProfitText;
      TextView totalProfitText = ViewBindings.findChildViewById(rootView, id);
      if (totalProfitText == null) break missingId;
      id = R.id.profitRateText;
      TextView profitRateText = ViewBindings.findChildViewById(rootView, id);
      if (profitRateText == null) break missingId;
      id = R.id.winRateText;
      TextView winRateText = ViewBindings.findChildViewById(rootView, id);
      if (winRateText == null) break missingId;
      id = R.id.lossCountText;
      TextView lossCountText = ViewBindings.findChildViewById(rootView, id);
      if (lossCountText == null) break missingId;
      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) break missingId;
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.yearAverageText;
      TextView yearAverageText = ViewBindings.findChildViewById(rootView, id);
      if (yearAverageText == null) break missingId;
      id = R.id.weekAverageText;
      TextView weekAverageText = ViewBindings.findChildViewById(rootView, id);
      if (weekAverageText == null) break missingId;
      id = R.id.weekTotalText;
      TextView weekTotalText = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalText == null) break missingId;
      id = R.id.yearTotalText;
      TextView yearTotalText = ViewBindings.findChildViewById(rootView, id);
      if (yearTotalText == null) break missingId;
      // Reached only when all 24 lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityAssetProfitLossBinding((ConstraintLayout) rootView, summaryLayout, calendarView, refreshLayout, fourteenthArrow, fundingFeeText, fundingTitleText, maxDrawdownText, monthText, dailyProfitText, endDateText, tradeCountText, tradeWinTimesText, realizedProfitText, unrealizedProfitText, totalProfitText, profitRateText, winRateText, lossCountText, startDateText, titleText, yearAverageText, weekAverageText, weekTotalText, yearTotalText);
    }
    // Example: if calendarView is absent, id still holds R.id.calendarView, the message names that
    // resource, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
