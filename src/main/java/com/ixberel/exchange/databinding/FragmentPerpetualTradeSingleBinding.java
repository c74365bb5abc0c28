package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.PriceStepperView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * 单侧模式永续交易布局 ViewBinding
 */
public final class FragmentPerpetualTradeSingleBinding implements ViewBinding {
    /** 根布局容器 */
    @NonNull
    public final LinearLayout rootLayout;

    /** 买入/卖出标签 */
    @NonNull
    public final CustomTextView availableBalance;

    /** 价格行容器 */
    @NonNull
    public final RelativeLayout bonusLayout;

    /** 虚线分隔条 */
    @NonNull
    public final DashedTv bonusTypeLabel;

    /** 价格标签 */
    @NonNull
    public final CustomTextView bonusValue;

    /** 箭头图标 */
    @Nullable
    public final ImageView infoIcon;

    /** 滑块行容器 */
    @NonNull
    public final RelativeLayout tpslAddRow;

    /** 仓位模式选择行 */
    @NonNull
    public final LinearLayout contentLayout;

    /** 数量标签 */
    @NonNull
    public final CustomTextView triggerTypeRow;

    /** 总额标签 */
    @NonNull
    public final CustomTextView priceTypeLabel;

    /** 费用标签 */
    @NonNull
    public final CustomTextView costValue;

    /** 帮助图标 */
    @Nullable
    public final ImageView arrowIcon;

    /** 限价选项 */
    @NonNull
    public final CustomTextView tifLabel;

    /** 市价选项 */
    @NonNull
    public final CustomTextView sideTitle;

    /** 价格输入框 */
    @NonNull
    public final PriceEditText priceInput;

    /** 数量输入框 */
    @NonNull
    public final PriceEditText triggerPriceInput;

    /** 杠杆标签 */
    @NonNull
    public final CustomTextView maxValue;

    /** 杠杆值拖动条 */
    @NonNull
    public final SIndicatorSeekBar percentSeekBar;

    /** 价格步进器 */
    @NonNull
    public final PriceStepperView priceStepper;

    /** 订单类型选择行 */
    @NonNull
    public final LinearLayout quantityLayout;

    /** 详情组 */
    @NonNull
    public final Group quantityDetailGroup;

    /** 止损选项 */
    @NonNull
    public final CustomTextView quantityDetailValue;

    /** 止盈止损选项 */
    @NonNull
    public final CustomTextView quantityUnitSuffix;

    /** 订单类型组 */
    @NonNull
    public final RadioGroup tabGroup;

    /** 分隔线 */
    @NonNull
    public final View divider;

    /** 标签页行容器 */
    @Nullable
    public final RelativeLayout optionRow;

    /** 滑块容器 */
    @NonNull
    public final RelativeLayout priceContainer;

    /** 选项行容器 */
    @NonNull
    public final LinearLayout tpslInfoRow;

    /** 选项标签 */
    @NonNull
    public final CustomTextView tpslText;

    /** 关闭图标 */
    @NonNull
    public final ImageView tpslCloseIcon;

    /** 数量输入框 */
    @NonNull
    public final CurrencyEditText quantityInput;

    /** 单位标签 */
    @NonNull
    public final CustomTextView tradeUnitLabel;

    /** 限价单选按钮 */
    @NonNull
    public final RadioButton firstTabButton;

    /** 确认行 */
    @NonNull
    public final LinearLayout orderTypeRow;

    /** 成本标签 */
    @NonNull
    public final CustomTextView confirmButton;

    /** 获利标签 */
    @NonNull
    public final CustomTextView marketPriceLabel;

    /** 风险提示标签 */
    @NonNull
    public final CustomTextView percentText;

    /** 仅减仓复选框 */
    @NonNull
    public final CheckBox tradePostSingle;

    /** 仅挂单复选框 */
    @NonNull
    public final CheckBox reduceOnlyCheck;

    /** 市价单选按钮 */
    @NonNull
    public final RadioButton secondTabButton;

    /** 提示标签 */
    @NonNull
    public final CustomTextView orderTypeLabel;

    /** 止盈止损触发价格类型标签 */
    @NonNull
    public final CustomTextView stopPriceTypeLabel;

    /**
     * 构造函数
     *
     * @param rootLayout 根布局容器
     * @param availableBalance 买入/卖出标签
     * @param bonusLayout 价格行
     * @param bonusTypeLabel 虚线分隔条
     * @param bonusValue 价格标签
     * @param infoIcon 箭头图标
     * @param tpslAddRow 滑块行
     * @param contentLayout 仓位模式选择行
     * @param triggerTypeRow 数量标签
     * @param priceTypeLabel 总额标签
     * @param costValue 费用标签
     * @param arrowIcon 帮助图标
     * @param tifLabel 限价标签
     * @param sideTitle 市价标签
     * @param priceInput 价格输入框
     * @param triggerPriceInput 数量输入框
     * @param maxValue 杠杆标签
     * @param percentSeekBar 杠杆拖动条
     * @param priceStepper 步进器
     * @param quantityLayout 订单类型选择行
     * @param quantityDetailGroup 详情组
     * @param quantityDetailValue 止损标签
     * @param quantityUnitSuffix 止盈止损标签
     * @param tabGroup 订单类型组
     * @param divider 分隔线
     * @param optionRow 标签页行
     * @param priceContainer 滑块容器
     * @param tpslInfoRow 选项行
     * @param tpslText 选项标签
     * @param tpslCloseIcon 关闭图标
     * @param quantityInput 数量输入框
     * @param tradeUnitLabel 单位标签
     * @param firstTabButton 限价单选按钮
     * @param orderTypeRow 确认行
     * @param confirmButton 成本标签
     * @param marketPriceLabel 获利标签
     * @param percentText 风险提示标签
     * @param tradePostSingle 仅减仓复选框
     * @param reduceOnlyCheck 仅挂单复选框
     * @param secondTabButton 市价单选按钮
     * @param orderTypeLabel 提示标签
     */
    public FragmentPerpetualTradeSingleBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CustomTextView availableBalance,
            @NonNull RelativeLayout bonusLayout,
            @NonNull DashedTv bonusTypeLabel,
            @NonNull CustomTextView bonusValue,
            @Nullable ImageView infoIcon,
            @NonNull RelativeLayout tpslAddRow,
            @NonNull LinearLayout contentLayout,
            @NonNull CustomTextView triggerTypeRow,
            @NonNull CustomTextView priceTypeLabel,
            @NonNull CustomTextView costValue,
            @Nullable ImageView arrowIcon,
            @NonNull CustomTextView tifLabel,
            @NonNull CustomTextView sideTitle,
            @NonNull PriceEditText priceInput,
            @NonNull PriceEditText triggerPriceInput,
            @NonNull CustomTextView maxValue,
            @NonNull SIndicatorSeekBar percentSeekBar,
            @NonNull PriceStepperView priceStepper,
            @NonNull LinearLayout quantityLayout,
            @NonNull Group quantityDetailGroup,
            @NonNull CustomTextView quantityDetailValue,
            @NonNull CustomTextView quantityUnitSuffix,
            @NonNull RadioGroup tabGroup,
            @NonNull View divider,
            @Nullable RelativeLayout optionRow,
            @NonNull RelativeLayout priceContainer,
            @NonNull LinearLayout tpslInfoRow,
            @NonNull CustomTextView tpslText,
            @NonNull ImageView tpslCloseIcon,
            @NonNull CurrencyEditText quantityInput,
            @NonNull CustomTextView tradeUnitLabel,
            @NonNull RadioButton firstTabButton,
            @NonNull LinearLayout orderTypeRow,
            @NonNull CustomTextView confirmButton,
            @NonNull CustomTextView marketPriceLabel,
            @NonNull CustomTextView percentText,
            @NonNull CheckBox tradePostSingle,
            @NonNull CheckBox reduceOnlyCheck,
            @NonNull RadioButton secondTabButton,
            @NonNull CustomTextView orderTypeLabel) {
        // Assignment follows the parameter list one to one. Many arguments share a type
        // (CustomTextView, RelativeLayout, LinearLayout, ImageView, CheckBox, RadioButton). A
        // caller that swaps two of them still compiles, but binds each field to the other view.
        this.rootLayout = rootLayout;
        this.availableBalance = availableBalance;
        this.bonusLayout = bonusLayout;
        this.bonusTypeLabel = bonusTypeLabel;
        this.bonusValue = bonusValue;
        this.infoIcon = infoIcon;
        this.tpslAddRow = tpslAddRow;
        this.contentLayout = contentLayout;
        this.triggerTypeRow = triggerTypeRow;
        this.priceTypeLabel = priceTypeLabel;
        this.costValue = costValue;
        this.arrowIcon = arrowIcon;
        this.tifLabel = tifLabel;
        this.sideTitle = sideTitle;
        // priceInput and triggerPriceInput are PriceEditText, while quantityInput is a CurrencyEditText.
        // Input handling must follow these types, not the label names.
        this.priceInput = priceInput;
        this.triggerPriceInput = triggerPriceInput;
        this.maxValue = maxValue;
        this.percentSeekBar = percentSeekBar;
        // priceStepper is a PriceStepperView kept separately from priceInput. Nothing in this class
        // links the two, so any syncing between them has to happen outside the binding.
        this.priceStepper = priceStepper;
        this.quantityLayout = quantityLayout;
        // quantityDetailGroup is a ConstraintLayout Group. Setting its visibility changes the views it
        // references rather than a subtree of its own children.
        this.quantityDetailGroup = quantityDetailGroup;
        this.quantityDetailValue = quantityDetailValue;
        this.quantityUnitSuffix = quantityUnitSuffix;
        // RadioGroup makes buttons mutually exclusive only when they sit inside it. Holding
        // firstTabButton and secondTabButton in fields does not by itself connect them to tabGroup.
        this.tabGroup = tabGroup;
        this.divider = divider;
        this.optionRow = optionRow;
        // tpslAddRow and priceContainer are both RelativeLayouts; only argument position keeps
        // them apart.
        this.priceContainer = priceContainer;
        this.tpslInfoRow = tpslInfoRow;
        this.tpslText = tpslText;
        this.tpslCloseIcon = tpslCloseIcon;
        this.quantityInput = quantityInput;
        this.tradeUnitLabel = tradeUnitLabel;
        // firstTabButton and secondTabButton are separate views from tifLabel and sideTitle, so
        // updating one pair does not update the other.
        this.firstTabButton = firstTabButton;
        this.orderTypeRow = orderTypeRow;
        this.confirmButton = confirmButton;
        this.marketPriceLabel = marketPriceLabel;
        this.percentText = percentText;
        // tradePostSingle and reduceOnlyCheck are independent CheckBoxes; this binding does not stop
        // both from being checked at once.
        this.tradePostSingle = tradePostSingle;
        this.reduceOnlyCheck = reduceOnlyCheck;
        this.secondTabButton = secondTabButton;
        this.orderTypeLabel = orderTypeLabel;
        this.stopPriceTypeLabel = rootLayout.findViewById(com.ixberel.exchange.R.id.stopPriceTypeLabel);
    }

    /**
     * Returns the LinearLayout passed as the first constructor argument. The field is final, so
     * every call gives the same view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
