/*
 * Holds typed references to the views of the fragment_perpetual_trade_bilateral layout so callers
 * can reach them without repeated lookups. The usual path starts with inflate, which builds the
 * view tree and hands its root to bind. bind finds each required child by id in a fixed order and
 * passes all of them to the constructor, which stores them in final fields. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so a binding that is
 * returned has every field non-null. The root itself must be a LinearLayout, and getRoot returns
 * that same view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Every field is final and set once in the constructor, so one binding describes one inflated view
 * tree; inflating again yields a new binding rather than updating this one.
 */
public final class FragmentPerpetualTradeBilateralBinding implements ViewBinding {
    /** 根布局容器 */
    @NonNull
    public final LinearLayout rootLayout;

    /** 买入标签 */
    @NonNull
    public final CustomTextView buyLabel;

    /** 卖出标签 */
    @NonNull
    public final CustomTextView sellLabel;

    /** 虚线分隔条 */
    @NonNull
    public final DashedTv dashedDivider;

    /** 价格标签 */
    @NonNull
    public final CustomTextView priceLabel;

    /** 价格输入行容器 */
    @NonNull
    public final RelativeLayout priceRow;

    /** 分隔线 */
    @NonNull
    public final View divider;

    /** 数量标签 */
    @NonNull
    public final CustomTextView amountLabel;

    /** 总金额标签 */
    @NonNull
    public final CustomTextView totalLabel;

    /** 费用标签 */
    @NonNull
    public final CustomTextView feeLabel;

    /** 下拉箭头图标 */
    @NonNull
    public final ImageView arrowIcon;

    /** 滑块行容器 */
    @NonNull
    public final RelativeLayout sliderRow;

    /** 杠杆选项行 */
    @NonNull
    public final LinearLayout leverageRow;

    /** 杠杆值标签 */
    @NonNull
    public final CustomTextView leverageLabel;

    /** 保证金标签 */
    @NonNull
    public final CustomTextView marginLabel;

    /** 关闭图标 */
    @NonNull
    public final ImageView closeIcon;

    /** 价格输入框 */
    @NonNull
    public final PriceEditText priceInput;

    /** 数量输入框 */
    @NonNull
    public final PriceEditText amountInput;

    /** 杠杆滑动条 */
    @NonNull
    public final SIndicatorSeekBar leverageSeekBar;

    /** 帮助图标 */
    @NonNull
    public final ImageView helpIcon;

    /** 模式选择行 */
    @NonNull
    public final LinearLayout modeRow;

    /** 信息图标 */
    @NonNull
    public final ImageView infoIcon;

    /** 类型选择行 */
    @NonNull
    public final LinearLayout typeRow;

    /** 标签页行 */
    @NonNull
    public final RelativeLayout tabRow;

    /** 明细组 */
    @NonNull
    public final Group detailGroup;

    /** 限价标签 */
    @NonNull
    public final CustomTextView limitLabel;

    /** 市价标签 */
    @NonNull
    public final CustomTextView marketLabel;

    /** 止损标签 */
    @NonNull
    public final CustomTextView stopLabel;

    /** 标签页指示器 */
    @NonNull
    public final MagicIndicator tabIndicator;

    /** 分隔符 */
    @NonNull
    public final View separator;

    /** 可用余额标签 */
    @NonNull
    public final CustomTextView availableLabel;

    /** 单位标签 */
    @NonNull
    public final CustomTextView unitLabel;

    /** 最大值标签 */
    @NonNull
    public final CustomTextView maxLabel;

    /** 最大行 */
    @NonNull
    public final RelativeLayout maxRow;

    /** 底部分隔线 */
    @NonNull
    public final View bottomDivider;

    /** 主要内容区域 */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** 提交按钮 */
    @NonNull
    public final CustomTextView submitLabel;

    /** 问题图标 */
    @NonNull
    public final ImageView questionIcon;

    /** 数量输入行 */
    @NonNull
    public final RelativeLayout quantityRow;

    /** 数量输入框 */
    @NonNull
    public final CurrencyEditText quantityInput;

    /** 数量标签 */
    @NonNull
    public final CustomTextView quantityLabel;

    /** 选项行 */
    @NonNull
    public final LinearLayout optionRow;

    /** 选项标签 */
    @NonNull
    public final CustomTextView optionLabel;

    /** 成本标签 */
    @NonNull
    public final CustomTextView costLabel;

    /** 获利标签 */
    @NonNull
    public final CustomTextView profitLabel;

    /** 确认复选框 */
    @NonNull
    public final CheckBox tradePostBilateral;

    /** 风险标签 */
    @NonNull
    public final CustomTextView riskLabel;

    /** 手续费率标签 */
    @NonNull
    public final CustomTextView feeRateLabel;

    /** 提示标签 */
    @NonNull
    public final CustomTextView hintLabel;

    /**
     * 构造函数
     *
     * @param rootLayout 根布局容器
     * @param buyLabel 买入标签
     * @param sellLabel 卖出标签
     * @param dashedDivider 虚线分隔条
     * @param priceLabel 价格标签
     * @param priceRow 价格输入行
     * @param divider 分隔线
     * @param amountLabel 数量标签
     * @param totalLabel 总金额标签
     * @param feeLabel 费用标签
     * @param arrowIcon 下拉箭头
     * @param sliderRow 滑块行
     * @param leverageRow 杠杆选项行
     * @param leverageLabel 杠杆值标签
     * @param marginLabel 保证金标签
     * @param closeIcon 关闭图标
     * @param priceInput 价格输入框
     * @param amountInput 数量输入框
     * @param leverageSeekBar 杠杆滑动条
     * @param helpIcon 帮助图标
     * @param modeRow 模式选择行
     * @param infoIcon 信息图标
     * @param typeRow 类型选择行
     * @param tabRow 标签页行
     * @param detailGroup 明细组
     * @param limitLabel 限价标签
     * @param marketLabel 市价标签
     * @param stopLabel 止损标签
     * @param tabIndicator 标签页指示器
     * @param separator 分隔符
     * @param availableLabel 可用余额标签
     * @param unitLabel 单位标签
     * @param maxLabel 最大标签
     * @param maxRow 最大行
     * @param bottomDivider 底部分隔线
     * @param contentLayout 内容区域
     * @param submitLabel 提交按钮
     * @param questionIcon 问题图标
     * @param quantityRow 数量行
     * @param quantityInput 数量输入框
     * @param quantityLabel 数量标签
     * @param optionRow 选项行
     * @param optionLabel 选项标签
     * @param costLabel 成本标签
     * @param profitLabel 获利标签
     * @param tradePostBilateral 确认复选框
     * @param riskLabel 风险标签
     * @param feeRateLabel 手续费率标签
     * @param hintLabel 提示标签
     */
    public FragmentPerpetualTradeBilateralBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CustomTextView buyLabel,
            @NonNull CustomTextView sellLabel,
            @NonNull DashedTv dashedDivider,
            @NonNull CustomTextView priceLabel,
            @NonNull RelativeLayout priceRow,
            @NonNull View divider,
            @NonNull CustomTextView amountLabel,
            @NonNull CustomTextView totalLabel,
            @NonNull CustomTextView feeLabel,
            @NonNull ImageView arrowIcon,
            @NonNull RelativeLayout sliderRow,
            @NonNull LinearLayout leverageRow,
            @NonNull CustomTextView leverageLabel,
            @NonNull CustomTextView marginLabel,
            @NonNull ImageView closeIcon,
            @NonNull PriceEditText priceInput,
            @NonNull PriceEditText amountInput,
            @NonNull SIndicatorSeekBar leverageSeekBar,
            @NonNull ImageView helpIcon,
            @NonNull LinearLayout modeRow,
            @NonNull ImageView infoIcon,
            @NonNull LinearLayout typeRow,
            @NonNull RelativeLayout tabRow,
            @NonNull Group detailGroup,
            @NonNull CustomTextView limitLabel,
            @NonNull CustomTextView marketLabel,
            @NonNull CustomTextView stopLabel,
            @NonNull MagicIndicator tabIndicator,
            @NonNull View separator,
            @NonNull CustomTextView availableLabel,
            @NonNull CustomTextView unitLabel,
            @NonNull CustomTextView maxLabel,
            @NonNull RelativeLayout maxRow,
            @NonNull View bottomDivider,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CustomTextView submitLabel,
            @NonNull ImageView questionIcon,
            @NonNull RelativeLayout quantityRow,
            @NonNull CurrencyEditText quantityInput,
            @NonNull CustomTextView quantityLabel,
            @NonNull LinearLayout optionRow,
            @NonNull CustomTextView optionLabel,
            @NonNull CustomTextView costLabel,
            @NonNull CustomTextView profitLabel,
            @NonNull CheckBox tradePostBilateral,
            @NonNull CustomTextView riskLabel,
            @NonNull CustomTextView feeRateLabel,
            @NonNull CustomTextView hintLabel) {
        // Arguments are assigned purely by position, and many share a type (most are
        // CustomTextView), so a call that swaps two of them still compiles and silently wires a
        // field to the wrong view; the constructor call in bind must keep the same order as this
        // parameter list.
        this.rootLayout = rootLayout;
        this.buyLabel = buyLabel;
        this.sellLabel = sellLabel;
        this.dashedDivider = dashedDivider;
        this.priceLabel = priceLabel;
        this.priceRow = priceRow;
        this.divider = divider;
        this.amountLabel = amountLabel;
        this.totalLabel = totalLabel;
        this.feeLabel = feeLabel;
        this.arrowIcon = arrowIcon;
        this.sliderRow = sliderRow;
        this.leverageRow = leverageRow;
        this.leverageLabel = leverageLabel;
        this.marginLabel = marginLabel;
        this.closeIcon = closeIcon;
        // priceInput and amountInput are both PriceEditText, whereas quantityInput further down is
        // a CurrencyEditText, so the three inputs are not interchangeable wherever a specific type
        // is expected.
        this.priceInput = priceInput;
        this.amountInput = amountInput;
        // leverageSeekBar is stored without any listener, like every field here, so a progress
        // change reaches other views only through code outside this class.
        this.leverageSeekBar = leverageSeekBar;
        this.helpIcon = helpIcon;
        this.modeRow = modeRow;
        this.infoIcon = infoIcon;
        this.typeRow = typeRow;
        this.tabRow = tabRow;
        // Group is a ConstraintLayout helper, so toggling its visibility or elevation is applied
        // to each view it lists by id, not to children of its own.
        this.detailGroup = detailGroup;
        this.limitLabel = limitLabel;
        this.marketLabel = marketLabel;
        this.stopLabel = stopLabel;
        // tabIndicator is only stored here; setting up its tabs is left to the code that uses the
        // binding.
        this.tabIndicator = tabIndicator;
        this.separator = separator;
        this.availableLabel = availableLabel;
        this.unitLabel = unitLabel;
        this.maxLabel = maxLabel;
        this.maxRow = maxRow;
        this.bottomDivider = bottomDivider;
        // contentLayout is a ConstraintLayout found beneath the LinearLayout root; it is a
        // separate field from rootLayout, and getRoot never returns it.
        this.contentLayout = contentLayout;
        this.submitLabel = submitLabel;
        this.questionIcon = questionIcon;
        this.quantityRow = quantityRow;
        this.quantityInput = quantityInput;
        this.quantityLabel = quantityLabel;
        this.optionRow = optionRow;
        this.optionLabel = optionLabel;
        this.costLabel = costLabel;
        this.profitLabel = profitLabel;
        // tradePostBilateral is the only CheckBox here; nothing in this binding ties its checked state
        // to any other field.
        this.tradePostBilateral = tradePostBilateral;
        this.riskLabel = riskLabel;
        this.feeRateLabel = feeRateLabel;
        this.hintLabel = hintLabel;
    }

    /**
     * Returns rootLayout, the same view that bind received and cast, so attaching or detaching the
     * whole layout goes through this view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Builds the layout and binds it. The inflater is given parent but told not to attach, which
     * lets the parent produce matching layout params for the root without adding it. The view is
     * then added by hand only when attachToParent is true. With attachToParent true and a null
     * parent, the addView call throws a NullPointerException.
     */
    public static FragmentPerpetualTradeBilateralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_perpetual_trade_bilateral, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a lookup in bind fails, the new root has
            // already been placed inside parent when the exception propagates.
            parent.addView(root);
        }
        // All id checks happen in bind; inflate does no validation of its own.
        return bind(root);
    }

    /**
     * Looks up every required child under rootView in a fixed order and builds the binding. The
     * labeled block gives failures a single exit: each lookup first stores its id in id, and a
     * null result breaks out of the block with that id still set. Reaching the return means all
     * lookups succeeded. Falling out of the block means one lookup failed, and the code after the
     * block turns the remembered id into an error.
     */
    public static FragmentPerpetualTradeBilateralBinding bind(View rootView) {
        // id is declared outside the block so that its last value survives the break and can be
        // used on the error path below.
        int id;
        missingId: {
            // Storing the id before searching is what makes the error precise. For example, if
            // buyLabel is found but sellLabel is not, id holds R.id.sellLabel when the break
            // fires, so the message names sellLabel.
            id = R.id.buyLabel;
            // findChildViewById searches the views beneath rootView for this id and returns null
            // when none matches. The result is assigned straight to the declared type, so a view
            // with the right id but another class fails here with a ClassCastException instead of
            // the missing-view error.
            CustomTextView buyLabel = ViewBindings.findChildViewById(rootView, id);
            // A null result breaks out at once, so later views are never looked up and only the
            // first missing id is reported, even when several views are absent.
            if (buyLabel == null) break missingId;
            id = R.id.sellLabel;
            CustomTextView sellLabel = ViewBindings.findChildViewById(rootView, id);
            if (sellLabel == null) break missingId;
            id = R.id.dashedDivider;
            DashedTv dashedDivider = ViewBindings.findChildViewById(rootView, id);
            if (dashedDivider == null) break missingId;
            id = R.id.priceLabel;
            CustomTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) break missingId;
            id = R.id.priceRow;
            RelativeLayout priceRow = ViewBindings.findChildViewById(rootView, id);
            if (priceRow == null) break missingId;
            id = R.id.divider;
            // divider, separator and bottomDivider are looked up as plain View, so a view of any
            // class with those ids is accepted; only the id must exist.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            id = R.id.amountLabel;
            CustomTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) break missingId;
            id = R.id.totalLabel;
            CustomTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) break missingId;
            id = R.id.feeLabel;
            CustomTextView feeLabel = ViewBindings.findChildViewById(rootView, id);
            if (feeLabel == null) break missingId;
            id = R.id.arrowIcon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) break missingId;
            id = R.id.sliderRow;
            RelativeLayout sliderRow = ViewBindings.findChildViewById(rootView, id);
            if (sliderRow == null) break missingId;
            id = R.id.leverageRow;
            LinearLayout leverageRow = ViewBindings.findChildViewById(rootView, id);
            if (leverageRow == null) break missingId;
            id = R.id.leverageLabel;
            CustomTextView leverageLabel = ViewBindings.findChildViewById(rootView, id);
            if (leverageLabel == null) break missingId;
            id = R.id.marginLabel;
            CustomTextView marginLabel = ViewBindings.findChildViewById(rootView, id);
            if (marginLabel == null) break missingId;
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) break missingId;
            id = R.id.priceInput;
            PriceEditText priceInput = ViewBindings.findChildViewById(rootView, id);
            if (priceInput == null) break missingId;
            id = R.id.amountInput;
            PriceEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) break missingId;
            id = R.id.leverageSeekBar;
            SIndicatorSeekBar leverageSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (leverageSeekBar == null) break missingId;
            id = R.id.helpIcon;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) break missingId;
            id = R.id.modeRow;
            LinearLayout modeRow = ViewBindings.findChildViewById(rootView, id);
            if (modeRow == null) break missingId;
            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) break missingId;
            id = R.id.typeRow;
            LinearLayout typeRow = ViewBindings.findChildViewById(rootView, id);
            if (typeRow == null) break missingId;
            id = R.id.tabRow;
            RelativeLayout tabRow = ViewBindings.findChildViewById(rootView, id);
            if (tabRow == null) break missingId;
            id = R.id.detailGroup;
            // Finding the Group by id says nothing about whether the views it references exist;
            // those views are checked only where they have their own lookup in this sequence.
            Group detailGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailGroup == null) break missingId;
            id = R.id.limitLabel;
            CustomTextView limitLabel = ViewBindings.findChildViewById(rootView, id);
            if (limitLabel == null) break missingId;
            id = R.id.marketLabel;
            CustomTextView marketLabel = ViewBindings.findChildViewById(rootView, id);
            if (marketLabel == null) break missingId;
            id = R.id.stopLabel;
            CustomTextView stopLabel = ViewBindings.findChildViewById(rootView, id);
            if (stopLabel == null) break missingId;
            id = R.id.tabIndicator;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) break missingId;
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) break missingId;
            id = R.id.availableLabel;
            CustomTextView availableLabel = ViewBindings.findChildViewById(rootView, id);
            if (availableLabel == null) break missingId;
            id = R.id.unitLabel;
            CustomTextView unitLabel = ViewBindings.findChildViewById(rootView, id);
            if (unitLabel == null) break missingId;
            id = R.id.maxLabel;
            CustomTextView maxLabel = ViewBindings.findChildViewById(rootView, id);
            if (maxLabel == null) break missingId;
            id = R.id.maxRow;
            RelativeLayout maxRow = ViewBindings.findChildViewById(rootView, id);
            if (maxRow == null) break missingId;
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) break missingId;
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.submitLabel;
            CustomTextView submitLabel = ViewBindings.findChildViewById(rootView, id);
            if (submitLabel == null) break missingId;
            id = R.id.questionIcon;
            ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
            if (questionIcon == null) break missingId;
            id = R.id.quantityRow;
            RelativeLayout quantityRow = ViewBindings.findChildViewById(rootView, id);
            if (quantityRow == null) break missingId;
            id = R.id.quantityInput;
            // quantityInput must be a CurrencyEditText in the layout, while the two inputs above
            // must be PriceEditText, for these assignments to succeed.
            CurrencyEditText quantityInput = ViewBindings.findChildViewById(rootView, id);
            if (quantityInput == null) break missingId;
            id = R.id.quantityLabel;
            CustomTextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (quantityLabel == null) break missingId;
            id = R.id.optionRow;
            LinearLayout optionRow = ViewBindings.findChildViewById(rootView, id);
            if (optionRow == null) break missingId;
            id = R.id.optionLabel;
            CustomTextView optionLabel = ViewBindings.findChildViewById(rootView, id);
            if (optionLabel == null) break missingId;
            id = R.id.costLabel;
            CustomTextView costLabel = ViewBindings.findChildViewById(rootView, id);
            if (costLabel == null) break missingId;
            id = R.id.profitLabel;
            CustomTextView profitLabel = ViewBindings.findChildViewById(rootView, id);
            if (profitLabel == null) break missingId;
            id = R.id.tradePostBilateral;
            CheckBox tradePostBilateral = ViewBindings.findChildViewById(rootView, id);
            if (tradePostBilateral == null) break missingId;
            id = R.id.riskLabel;
            CustomTextView riskLabel = ViewBindings.findChildViewById(rootView, id);
            if (riskLabel == null) break missingId;
            id = R.id.feeRateLabel;
            CustomTextView feeRateLabel = ViewBindings.findChildViewById(rootView, id);
            if (feeRateLabel == null) break missingId;
            id = R.id.hintLabel;
            CustomTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
            // hintLabel is the last required view, so passing this check means all 48 child
            // lookups succeeded.
            if (hintLabel == null) break missingId;
            // rootView itself is never searched. It is cast to LinearLayout and becomes
            // rootLayout, so a layout whose root is another ViewGroup type throws a
            // ClassCastException only here, after every child lookup has passed. The arguments
            // follow the constructor's parameter order exactly.
            return new FragmentPerpetualTradeBilateralBinding((LinearLayout) rootView, buyLabel, sellLabel, dashedDivider, priceLabel, priceRow, divider, amountLabel, totalLabel, feeLabel, arrowIcon, sliderRow, leverageRow, leverageLabel, marginLabel, closeIcon, priceInput, amountInput, leverageSeekBar, helpIcon, modeRow, infoIcon, typeRow, tabRow, detailGroup, limitLabel, marketLabel, stopLabel, tabIndicator, separator, availableLabel, unitLabel, maxLabel, maxRow, bottomDivider, contentLayout, submitLabel, questionIcon, quantityRow, quantityInput, quantityLabel, optionRow, optionLabel, costLabel, profitLabel, tradePostBilateral, riskLabel, feeRateLabel, hintLabel);
        }
        // This line is reached only through a break, so id holds the resource id whose lookup
        // returned null; getResourceName turns it into the package:type/name form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
