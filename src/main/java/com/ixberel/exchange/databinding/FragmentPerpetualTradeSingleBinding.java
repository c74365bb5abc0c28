package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
    public final CustomTextView buyLabel;

    /** 价格行容器 */
    @NonNull
    public final RelativeLayout priceRow;

    /** 虚线分隔条 */
    @NonNull
    public final DashedTv dashedDivider;

    /** 价格标签 */
    @NonNull
    public final CustomTextView priceLabel;

    /** 箭头图标 */
    @NonNull
    public final ImageView arrowIcon;

    /** 滑块行容器 */
    @NonNull
    public final RelativeLayout sliderRow;

    /** 仓位模式选择行 */
    @NonNull
    public final LinearLayout modeRow;

    /** 数量标签 */
    @NonNull
    public final CustomTextView amountLabel;

    /** 总额标签 */
    @NonNull
    public final CustomTextView totalLabel;

    /** 费用标签 */
    @NonNull
    public final CustomTextView feeLabel;

    /** 帮助图标 */
    @NonNull
    public final ImageView helpIcon;

    /** 限价选项 */
    @NonNull
    public final CustomTextView limitLabel;

    /** 市价选项 */
    @NonNull
    public final CustomTextView marketLabel;

    /** 价格输入框 */
    @NonNull
    public final PriceEditText priceInput;

    /** 数量输入框 */
    @NonNull
    public final PriceEditText amountInput;

    /** 杠杆标签 */
    @NonNull
    public final CustomTextView leverageLabel;

    /** 杠杆值拖动条 */
    @NonNull
    public final SIndicatorSeekBar leverageSeekBar;

    /** 价格步进器 */
    @NonNull
    public final PriceStepperView stepper;

    /** 订单类型选择行 */
    @NonNull
    public final LinearLayout typeRow;

    /** 详情组 */
    @NonNull
    public final Group detailGroup;

    /** 止损选项 */
    @NonNull
    public final CustomTextView stopLabel;

    /** 止盈止损选项 */
    @NonNull
    public final CustomTextView tpslLabel;

    /** 订单类型组 */
    @NonNull
    public final RadioGroup orderTypeGroup;

    /** 分隔线 */
    @NonNull
    public final View divider;

    /** 标签页行容器 */
    @NonNull
    public final RelativeLayout tabRow;

    /** 滑块容器 */
    @NonNull
    public final RelativeLayout sliderContainer;

    /** 选项行容器 */
    @NonNull
    public final LinearLayout optionRow;

    /** 选项标签 */
    @NonNull
    public final CustomTextView optionLabel;

    /** 关闭图标 */
    @NonNull
    public final ImageView closeIcon;

    /** 数量输入框 */
    @NonNull
    public final CurrencyEditText quantityInput;

    /** 单位标签 */
    @NonNull
    public final CustomTextView unitLabel;

    /** 限价单选按钮 */
    @NonNull
    public final RadioButton limitRadio;

    /** 确认行 */
    @NonNull
    public final LinearLayout confirmRow;

    /** 成本标签 */
    @NonNull
    public final CustomTextView costLabel;

    /** 获利标签 */
    @NonNull
    public final CustomTextView profitLabel;

    /** 风险提示标签 */
    @NonNull
    public final CustomTextView riskLabel;

    /** 仅减仓复选框 */
    @NonNull
    public final CheckBox reduceOnlyCheck;

    /** 仅挂单复选框 */
    @NonNull
    public final CheckBox postOnlyCheck;

    /** 市价单选按钮 */
    @NonNull
    public final RadioButton marketRadio;

    /** 提示标签 */
    @NonNull
    public final CustomTextView hintLabel;

    /**
     * 构造函数
     *
     * @param rootLayout 根布局容器
     * @param buyLabel 买入/卖出标签
     * @param priceRow 价格行
     * @param dashedDivider 虚线分隔条
     * @param priceLabel 价格标签
     * @param arrowIcon 箭头图标
     * @param sliderRow 滑块行
     * @param modeRow 仓位模式选择行
     * @param amountLabel 数量标签
     * @param totalLabel 总额标签
     * @param feeLabel 费用标签
     * @param helpIcon 帮助图标
     * @param limitLabel 限价标签
     * @param marketLabel 市价标签
     * @param priceInput 价格输入框
     * @param amountInput 数量输入框
     * @param leverageLabel 杠杆标签
     * @param leverageSeekBar 杠杆拖动条
     * @param stepper 步进器
     * @param typeRow 订单类型选择行
     * @param detailGroup 详情组
     * @param stopLabel 止损标签
     * @param tpslLabel 止盈止损标签
     * @param orderTypeGroup 订单类型组
     * @param divider 分隔线
     * @param tabRow 标签页行
     * @param sliderContainer 滑块容器
     * @param optionRow 选项行
     * @param optionLabel 选项标签
     * @param closeIcon 关闭图标
     * @param quantityInput 数量输入框
     * @param unitLabel 单位标签
     * @param limitRadio 限价单选按钮
     * @param confirmRow 确认行
     * @param costLabel 成本标签
     * @param profitLabel 获利标签
     * @param riskLabel 风险提示标签
     * @param reduceOnlyCheck 仅减仓复选框
     * @param postOnlyCheck 仅挂单复选框
     * @param marketRadio 市价单选按钮
     * @param hintLabel 提示标签
     */
    public FragmentPerpetualTradeSingleBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CustomTextView buyLabel,
            @NonNull RelativeLayout priceRow,
            @NonNull DashedTv dashedDivider,
            @NonNull CustomTextView priceLabel,
            @NonNull ImageView arrowIcon,
            @NonNull RelativeLayout sliderRow,
            @NonNull LinearLayout modeRow,
            @NonNull CustomTextView amountLabel,
            @NonNull CustomTextView totalLabel,
            @NonNull CustomTextView feeLabel,
            @NonNull ImageView helpIcon,
            @NonNull CustomTextView limitLabel,
            @NonNull CustomTextView marketLabel,
            @NonNull PriceEditText priceInput,
            @NonNull PriceEditText amountInput,
            @NonNull CustomTextView leverageLabel,
            @NonNull SIndicatorSeekBar leverageSeekBar,
            @NonNull PriceStepperView stepper,
            @NonNull LinearLayout typeRow,
            @NonNull Group detailGroup,
            @NonNull CustomTextView stopLabel,
            @NonNull CustomTextView tpslLabel,
            @NonNull RadioGroup orderTypeGroup,
            @NonNull View divider,
            @NonNull RelativeLayout tabRow,
            @NonNull RelativeLayout sliderContainer,
            @NonNull LinearLayout optionRow,
            @NonNull CustomTextView optionLabel,
            @NonNull ImageView closeIcon,
            @NonNull CurrencyEditText quantityInput,
            @NonNull CustomTextView unitLabel,
            @NonNull RadioButton limitRadio,
            @NonNull LinearLayout confirmRow,
            @NonNull CustomTextView costLabel,
            @NonNull CustomTextView profitLabel,
            @NonNull CustomTextView riskLabel,
            @NonNull CheckBox reduceOnlyCheck,
            @NonNull CheckBox postOnlyCheck,
            @NonNull RadioButton marketRadio,
            @NonNull CustomTextView hintLabel) {
        // Assignment follows the parameter list one to one. Many arguments share a type
        // (CustomTextView, RelativeLayout, LinearLayout, ImageView, CheckBox, RadioButton). A
        // caller that swaps two of them still compiles, but binds each field to the other view.
        this.rootLayout = rootLayout;
        this.buyLabel = buyLabel;
        this.priceRow = priceRow;
        this.dashedDivider = dashedDivider;
        this.priceLabel = priceLabel;
        this.arrowIcon = arrowIcon;
        this.sliderRow = sliderRow;
        this.modeRow = modeRow;
        this.amountLabel = amountLabel;
        this.totalLabel = totalLabel;
        this.feeLabel = feeLabel;
        this.helpIcon = helpIcon;
        this.limitLabel = limitLabel;
        this.marketLabel = marketLabel;
        // priceInput and amountInput are PriceEditText, while quantityInput is a CurrencyEditText.
        // Input handling must follow these types, not the label names.
        this.priceInput = priceInput;
        this.amountInput = amountInput;
        this.leverageLabel = leverageLabel;
        this.leverageSeekBar = leverageSeekBar;
        // stepper is a PriceStepperView kept separately from priceInput. Nothing in this class
        // links the two, so any syncing between them has to happen outside the binding.
        this.stepper = stepper;
        this.typeRow = typeRow;
        // detailGroup is a ConstraintLayout Group. Setting its visibility changes the views it
        // references rather than a subtree of its own children.
        this.detailGroup = detailGroup;
        this.stopLabel = stopLabel;
        this.tpslLabel = tpslLabel;
        // RadioGroup makes buttons mutually exclusive only when they sit inside it. Holding
        // limitRadio and marketRadio in fields does not by itself connect them to orderTypeGroup.
        this.orderTypeGroup = orderTypeGroup;
        this.divider = divider;
        this.tabRow = tabRow;
        // sliderRow and sliderContainer are both RelativeLayouts; only argument position keeps
        // them apart.
        this.sliderContainer = sliderContainer;
        this.optionRow = optionRow;
        this.optionLabel = optionLabel;
        this.closeIcon = closeIcon;
        this.quantityInput = quantityInput;
        this.unitLabel = unitLabel;
        // limitRadio and marketRadio are separate views from limitLabel and marketLabel, so
        // updating one pair does not update the other.
        this.limitRadio = limitRadio;
        this.confirmRow = confirmRow;
        this.costLabel = costLabel;
        this.profitLabel = profitLabel;
        this.riskLabel = riskLabel;
        // reduceOnlyCheck and postOnlyCheck are independent CheckBoxes; this binding does not stop
        // both from being checked at once.
        this.reduceOnlyCheck = reduceOnlyCheck;
        this.postOnlyCheck = postOnlyCheck;
        this.marketRadio = marketRadio;
        this.hintLabel = hintLabel;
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
