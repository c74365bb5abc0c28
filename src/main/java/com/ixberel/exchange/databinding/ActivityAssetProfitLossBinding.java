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

/**
 * Plain view binding for the profit and loss page. It has no variables or observable fields, so
 * nothing is ever rebound.
 */
public final class ActivityAssetProfitLossBinding implements ViewBinding {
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
      TextView startDateText, TextView titleText) {
    // Every field is final and set only here. No null check is made, so whatever is passed is kept
    // as is.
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
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
