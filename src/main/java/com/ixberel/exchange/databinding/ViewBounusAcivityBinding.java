/*
 * Declares the data binding for a layout made of text views, three dashed lines, rows and columns,
 * and two constraint sections, passing all 38 views through its constructor into final fields. It
 * registers no observable fields and has no view model. Any text it sets comes from the
 * implementation's own bindings; of the views held here, the implementation writes only to
 * dashedTopLine.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * ViewBounusAcivityBinding类 - 数据绑定类
 * 用于处理视图与数据的绑定操作
 */
public abstract class ViewBounusAcivityBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below and read nowhere in this class.
   */
  public static final int DEFAULT_VALUE;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomTextView priceText;

  public final CustomTextView changeText;

  public final CustomTextView timeText;

  public final CustomTextView extraText;

  public final ImageView iconImage;

  /**
   * The only view the implementation gives text to: a string resource followed by " :".
   */
  public final DashedTv dashedTopLine;

  public final CustomTextView infoText;

  public final CustomTextView codeText;

  /**
   * The second of the three DashedTv views. Its field order sits between codeText and nameText,
   * not next to the other dashed lines.
   */
  public final DashedTv dashedDivider;

  public final CustomTextView nameText;

  public final CustomTextView captionText;

  public final CustomTextView valueText;

  public final CustomTextView statusText;

  public final DashedTv dashedBottomLine;

  public final CustomTextView footerText;

  public final CustomTextView detailText;

  public final CustomTextView actionText;

  public final CustomTextView noteText;

  public final CustomTextView hintText;

  public final CustomTextView labelText;

  /**
   * Held as a plain FrameLayout; the rows and columns below are LinearLayouts and the two sections
   * are ConstraintLayouts.
   */
  public final FrameLayout footerFrame;

  public final CustomTextView summaryText;

  public final CustomTextView rateText;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout middleRow;

  public final LinearLayout topRow;

  public final LinearLayout bottomRow;

  public final LinearLayout actionRow;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final CustomTextView unitText;

  public final CustomTextView balanceText;

  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public final CustomTextView totalText;

  public final CustomTextView feeText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameters must stay in the same order as the implementation's super call, because many
   * share the CustomTextView type and a swap would still compile.
   */
  public ViewBounusAcivityBinding(DataBindingComponent component, View view,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView priceText,
      CustomTextView changeText, CustomTextView timeText, CustomTextView extraText,
      ImageView iconImage, DashedTv dashedTopLine, CustomTextView infoText,
      CustomTextView codeText, DashedTv dashedDivider, CustomTextView nameText,
      CustomTextView captionText, CustomTextView valueText, CustomTextView statusText,
      DashedTv dashedBottomLine, CustomTextView footerText, CustomTextView detailText,
      CustomTextView actionText, CustomTextView noteText, CustomTextView hintText,
      CustomTextView labelText, FrameLayout footerFrame, CustomTextView summaryText,
      CustomTextView rateText, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout middleRow, LinearLayout topRow, LinearLayout bottomRow,
      LinearLayout actionRow, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      CustomTextView unitText, CustomTextView balanceText, LinearLayout leftColumn,
      LinearLayout rightColumn, CustomTextView totalText, CustomTextView feeText) {
    // The 0 matches the implementation, whose onFieldChange returns false for every field because
    // nothing observable is registered.
    super(component, 0, view);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.timeText = timeText;
    this.extraText = extraText;
    this.iconImage = iconImage;
    this.dashedTopLine = dashedTopLine;
    this.infoText = infoText;
    this.codeText = codeText;
    this.dashedDivider = dashedDivider;
    this.nameText = nameText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.dashedBottomLine = dashedBottomLine;
    this.footerText = footerText;
    this.detailText = detailText;
    this.actionText = actionText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.footerFrame = footerFrame;
    this.summaryText = summaryText;
    this.rateText = rateText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.middleRow = middleRow;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.actionRow = actionRow;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.unitText = unitText;
    this.balanceText = balanceText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.totalText = totalText;
    // Every field is final and set only here, so the views a binding holds cannot change after it
    // is constructed.
    this.feeText = feeText;
  }
}
